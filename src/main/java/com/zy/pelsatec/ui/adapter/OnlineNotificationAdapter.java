/*
 * Lists batches of online-user notices, each row showing its send time and a wrapping grid of user
 * names from a nested OnlineNotificationUserAdapter. Tapping a name reports it through the
 * listener the first time it is read, marks it read locally, logs a click event and opens an audio
 * chat with that user. LoadMoreModule lets the list load further batches.
 */
package com.zy.pelsatec.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.OnlineNotification;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.login.ChannelUtils;

import org.jetbrains.annotations.NotNull;

public class OnlineNotificationAdapter extends BaseQuickAdapter<OnlineNotification.OnlineUserBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Optional. When it is null, a tap still marks the user read and opens the chat, but no read
     * is reported.
     */
    public OnUserReadListener readListener;

    public OnlineNotificationAdapter() {
        super(R.layout.item_online_notification);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OnlineNotification.OnlineUserBean item) {
        // Concatenating with "" turns the send time into a String, so the CharSequence overload is
        // used.
        helper.setText(R.id.tv_time, item.getSendTime() + "");
        RecyclerView rcvOnline = helper.getView(R.id.rcv_online);
        // A new layout manager and a new nested adapter are made on each bind, so a row's inner
        // list holds only the item just bound.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        rcvOnline.setLayoutManager(layoutManager);
        OnlineNotificationUserAdapter adapter = new OnlineNotificationUserAdapter();
        rcvOnline.setAdapter(adapter);
        adapter.setList(item.getDetailSet());

        // 禁用动画
        ((SimpleItemAnimator) rcvOnline.getItemAnimator()).setSupportsChangeAnimations(false);
        // The listener captures this item, so the reported batch id belongs to the row that was
        // tapped.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            OnlineNotification.OnlineUserBean.OnlineUser onlineUser = adapter.getItem(position);
            // Only unread users trigger onRead, so tapping a name twice reports it once.
            if (readListener != null && !onlineUser.isRead()) {
                readListener.onRead(item.getBatchId(), onlineUser.getUserId());
            }
            // The flag is set to 1 whatever it was before, and then only that cell is redrawn to
            // drop its unread style. Change animations are off, so the cell does not flash.
            onlineUser.setRead(1);
            adapter.notifyItemChanged(position);

            // 添加点击上报
            ChannelUtils.getInstance().sendEventWithExtra(getContext(), YouMengtEventProvider.ONLINE_ASSISTANT, UserInfo.getInstance().getUserId(), onlineUser.getUserId(), "click", "");
            // The context is cast to Activity, so the list must be shown within an Activity or the
            // cast throws.
            ChatActivity.startAudioChat((Activity) getContext(), 1, onlineUser.getUserId(), onlineUser.getNickName());
        });
    }

    /**
     * Defers to the interface default, which builds the load-more module for this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    public void setReadListener(OnUserReadListener readListener) {
        this.readListener = readListener;
    }

    /**
     * Receives the row's batch id and the tapped user's id.
     */
    public interface OnUserReadListener {
        void onRead(String batchId, String userId);
    }
}
