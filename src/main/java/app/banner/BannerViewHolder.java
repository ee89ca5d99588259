/*
 * Base holder for home banner items: bind does nothing here so that subclasses can call it first,
 * and the stored item-click listener is there for subclasses to invoke.
 */
package app.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeBannerAdapter;

import com.zy.gamlib.bean.BannerBean;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public HomeBannerAdapter.OnItemClickListener listener;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(BannerBean bannerBean, int position) {
    }

    public void setListener(HomeBannerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
