/*
 * Shows each online user's nickname as a text item. Its selected state marks the user as unread,
 * so the layout's selectors style unread names differently.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.OnlineNotification;

import org.jetbrains.annotations.NotNull;

public class OnlineNotificationUserAdapter extends BaseQuickAdapter<OnlineNotification.OnlineUserBean.OnlineUser, BaseViewHolder> {

    public OnlineNotificationUserAdapter() {
        super(R.layout.item_online_notification_user);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OnlineNotification.OnlineUserBean.OnlineUser item) {
        TextView textView = helper.getView(R.id.tv_user);
        textView.setText(item.getNickName());
        // A read user is unselected and an unread user is selected. Both states are set because
        // recycled views keep the old one.
        if (item.isRead()) {
            textView.setSelected(false);
        } else {
            textView.setSelected(true);
        }
    }
}
