/*
 * Shows each quick message's name in a single text row, and registers the delete icon as a child
 * click view so the owning screen handles its taps through the adapter's child click listener.
 */
package com.zy.pelsatec.ui.chat.greet;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.R;

public class ChatGreetChooseAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder>
{

    public ChatGreetChooseAdapter() {
        super(R.layout.item_chat_greet_choose);
        // Without this registration, taps on the delete icon are not delivered to the child click
        // listener.
        addChildClickViewIds(R.id.delete_iv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FastMessageBean bean) {
        baseViewHolder.setText(R.id.name_tv, bean.getMessageName());
    }
}
