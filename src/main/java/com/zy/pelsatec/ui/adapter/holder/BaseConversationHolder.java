/*
 * Base holder for conversation banner pages. Its bind does nothing so subclasses can call super
 * freely, and it stores a click listener for subclasses to report taps to.
 */
package com.zy.pelsatec.ui.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.ui.adapter.ConversationBannerAdapter;

public class BaseConversationHolder extends RecyclerView.ViewHolder {
    /**
     * May be null until setListener is called, and readers check for that before use.
     */
    public ConversationBannerAdapter.OnItemClickListener listener;

    public BaseConversationHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(BannerBean bannerBean,int position) {

    }

    public void setListener(ConversationBannerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
