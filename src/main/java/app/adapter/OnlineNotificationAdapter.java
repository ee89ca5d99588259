/*
 * Lists online-user notification batches. Each row shows the batch's send time and a wrapping set
 * of user chips, filled by a nested OnlineUserAdapter. Tapping a chip reports it as read to
 * OnlineReadListener the first time, marks it read, redraws it and starts an audio chat with that
 * user.
 */
package app.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.model.responseBean.OnlineNotification;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class OnlineNotificationAdapter extends BaseQuickAdapter<OnlineNotification.OnlineUserBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Optional. When it is null, taps still mark users read and open the chat, but nothing is
     * reported.
     */
    public OnlineReadListener onlineReadListener;

    public OnlineNotificationAdapter() {
        super(R.layout.item_online_notification);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, OnlineNotification.OnlineUserBean bean) {
        // Concatenation turns the send time into text as it is, with no date formatting.
        baseViewHolder.setText(R.id.tv_time, "" + (bean.getSendTime()));
        RecyclerView rcvOnlineUser = baseViewHolder.getView(R.id.rcv_online);
        // A new layout manager and a new child adapter are made on every bind, so a recycled row
        // keeps nothing from its previous batch.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // Flexbox constants: direction 0 is row, wrap 1 wraps chips onto new lines, align 2
        // centers them and justify 0 packs them at the start.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setAlignItems(2);
        layoutManager.setJustifyContent(0);
        rcvOnlineUser.setLayoutManager(layoutManager);

        OnlineUserAdapter userAdapter = new OnlineUserAdapter();
        rcvOnlineUser.setAdapter(userAdapter);
        userAdapter.setList(bean.getDetailSet());
        androidx.recyclerview.widget.SimpleItemAnimator i_Item_animator = (androidx.recyclerview.widget.SimpleItemAnimator) rcvOnlineUser.getItemAnimator();
        // With change animations off, the notifyItemChanged after a tap redraws the chip in place
        // without a cross-fade.
        i_Item_animator.setSupportsChangeAnimations(false);
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            OnlineNotification.OnlineUserBean.OnlineUser onlineUser = userAdapter.getItem(position);
            // Only an unread user triggers the read callback, so repeat taps report nothing. The
            // chat opens on every tap.
            if (onlineReadListener != null && !onlineUser.isRead()) {
                onlineReadListener.onOnlineRead(bean.getBatchId(),onlineUser.getUserId());
            }
            onlineUser.setRead(1);
            userAdapter.notifyItemChanged(position);
            // getContext() must be an Activity here, or the cast throws.
            ChatActivity.startAudioChat((Activity) getContext(), 1, onlineUser.getUserId(), onlineUser.getNickName());
        });
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }


    public interface OnlineReadListener {
        void onOnlineRead(String batchId, String userId);
    }

    public void setOnlineReadListener(OnlineReadListener onlineReadListener) {
        this.onlineReadListener = onlineReadListener;
    }
}
