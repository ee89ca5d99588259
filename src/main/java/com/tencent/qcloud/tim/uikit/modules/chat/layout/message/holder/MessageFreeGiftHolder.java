/*
 * Binds a chat row for a free gift card that shows the describe and content text, loads the gift
 * icon from the expand JSON, and fills one time label. That label shows a used label, an invalid
 * label or a live countdown. The countdown runs in TimerManager under a name built from the
 * adapter position; each bind cancels it and every callback checks it. The send button forwards
 * clicks whether the gift is live, used or expired; only the label differs.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.utils.TimerManager;

import java.util.Locale;

public class MessageFreeGiftHolder extends MessageEmptyHolder {
    private ImageView ivGif;
    private TextView tvSend, tvDescribe, tvContent, tvTime;

    public MessageFreeGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_free_gift;
    }

    @Override
    public void initVariableViews() {
        tvSend = rootView.findViewById(R.id.tvSend);
        tvDescribe = rootView.findViewById(R.id.tvDescribe);
        tvContent = rootView.findViewById(R.id.tvContent);
        tvTime = rootView.findViewById(R.id.tvTime);
        ivGif = rootView.findViewById(R.id.ivGif);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (!validateMessage(msg)) {
            return;
        }
        final TipCustomMessage customMessage = parseCustomMessage(msg);
        if (customMessage == null) return;

        tvDescribe.setText(customMessage.getDescribe() + "");
        tvContent.setText(customMessage.getContent() + "");

        // The listener is set before any state is known, so the click reaches the item listener
        // even when the gift is used or expired.
        tvSend.setOnClickListener(v -> onItemClickListener.onMessageClick(v, position, msg));

        //关闭计时器
        TimerManager.getInstance().cancel("notify_msg_free_gift" + getLayoutPosition());

        String expand = customMessage.getExpand();
        // With no expand payload the icon is not loaded, so the image view keeps what it showed
        // before.
        if (expand == null) {
            tvTime.setText( "已失效");
            return;
        }
        String iconUrl = JsonUtils.getString(expand, "iconUrl");
        GlideEngine.loadOriginImage(ivGif, iconUrl);

        CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg.getTimMessage());
        // Message state 1 means the gift was already used, and this takes precedence over the
        // expiry time.
        if (cloudCustomData!=null && cloudCustomData.getMsgState()==1){
            tvTime.setText("已使用" );
            return;
        }

        long expireTime = JsonUtils.getLong(expand, "expireTime");
        // Milliseconds left until expireTime; zero or a negative value means the gift has expired.
        long expiredTime = expireTime - System.currentTimeMillis();
        if (expiredTime <= 0) {
            tvTime.setText("已失效" );
        } else {
            // For example, 45,900 ms left gives 45 s, shown in the short format as 00:45后失效.
            int duration = (int) (expiredTime / 1000);
            tvTime.setText(formatTimeText(duration));
            countDown(duration);
        }
    }

    /**
     * 格式化剩余时间文本
     */
    private String formatTimeText(int remianTime) {
        // Same split as the video-call card but without parentheses, so 3,725 s gives 01:02:05后失效.
        int hour = remianTime / 60 / 60;
        int min = remianTime / 60 % 60;
        int second = remianTime % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d后失效", hour, min, second);
        } else {
            return String.format(Locale.CHINA, "%02d:%02d后失效", min, second);
        }
    }

    /**
     * 倒计时
     */
    public void countDown(int duration) {
        //定时器的名称
        String name = "notify_msg_free_gift" + getLayoutPosition();
        // Stops any earlier countdown under this position's name before the new one is scheduled.
        TimerManager.getInstance().cancel(name);
        TimerManager.getInstance().schedule(name, duration, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String timerName, int delay) {
                // Callbacks whose name no longer matches this holder's current position are
                // dropped, so a stale timer does not update a recycled holder.
                if (!timerName.equals("notify_msg_free_gift" + getLayoutPosition())) {
                    return;
                }
                // For example, duration 300 and delay 10 leave 290 s, shown as 04:50后失效.
                int remianTime = duration - delay;
                tvTime.setText(formatTimeText(remianTime));
            }

            @Override
            public void onTimeEnd(String timerName) {
                if (!timerName.equals("notify_msg_free_gift" + getLayoutPosition())) {
                    return;
                }
                TimerManager.getInstance().cancel("notify_msg_free_gift" + getLayoutPosition());
                tvTime.setText("已失效");
            }
        });
    }
}
