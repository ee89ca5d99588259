/*
 * Binds a chat row for a free video-call trial card, reading the avatar, video image and expiry
 * time from the JSON in the custom message's expand field. layoutViews picks one of three end
 * states: invalid, already used, or live. A live card shows its remaining time and starts a
 * TimerManager countdown named after the holder's adapter position. Each bind cancels the timer
 * under that name first, and clicks are forwarded only while isEnable is true.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.utils.TimerManager;

import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageFreeCallVideoHolder extends MessageEmptyHolder {
    private ImageView ivHead;
    private ShapeableImageView ivHead2;
    private TextView tv_call_video, tv_describe, tv_content, tvTime;
    private LinearLayout callView;
    /**
     * Click gate, reset to false on every bind and set true only for a live card. A listener left
     * over from an earlier binding of this recycled holder therefore ignores clicks once the card
     * is invalid, used or expired.
     */
    private boolean isEnable;

    public MessageFreeCallVideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_free_callvideo;
    }

    @Override
    public void initVariableViews() {
        tv_call_video = rootView.findViewById(R.id.tv_call_video);
        tv_describe = rootView.findViewById(R.id.tv_describe);
        tv_content = rootView.findViewById(R.id.tv_content);
        tvTime = rootView.findViewById(R.id.tvTime);
        ivHead = rootView.findViewById(R.id.ivHead);
        ivHead2 = rootView.findViewById(R.id.ivHead2);
        callView = rootView.findViewById(R.id.callView);

    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        // When the base class rejects the message or no payload parses, the views keep whatever
        // the previous binding set.
        if (!validateMessage(msg)) {
            return;
        }
        final TipCustomMessage customMessage = parseCustomMessage(msg);
        if (customMessage == null) return;
        tv_describe.setText(customMessage.getDescribe() + "");
        tv_content.setText(customMessage.getContent() + "");

        //关闭计时器
        TimerManager.getInstance().cancel("notify_msg_free_call" + getLayoutPosition());
        isEnable = false;

        String expand = customMessage.getExpand();
        // Without an expand payload there is no expiry data, so the card gets the disabled
        // (selected) look and no time, and the images are not loaded.
        if (expand == null) {
            callView.setSelected(true);
            tvTime.setVisibility(View.GONE);
            tv_call_video.setText("已失效");
            return;
        }
        String headImg = JsonUtils.getString(expand, "headImg", "");
        String videoImage = JsonUtils.getString(expand, "videoUrl", "");
        GlideEngine.loadRoundImg(headImg, ivHead, AutoSizeUtils.dp2px(ivHead.getContext(), 12));
        GlideEngine.loadOriginImage(ivHead2, videoImage);

        CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg.getTimMessage());
        // A message state of 1 in the cloud custom data means the card was already used, and this
        // wins over the expiry check below.
        if (cloudCustomData != null && cloudCustomData.getMsgState() == 1) {
            callView.setSelected(true);
            tvTime.setVisibility(View.GONE);
            tv_call_video.setText("已使用");
            return;
        }

        // expireTime is compared with epoch milliseconds, so the difference is the time left in
        // milliseconds, and zero or less means it has passed.
        long expireTime = JsonUtils.getLong(expand, "expireTime");
        long expiredTime = expireTime - System.currentTimeMillis();
        if (expiredTime <= 0) {
            callView.setSelected(true);
            tvTime.setVisibility(View.GONE);
            tv_call_video.setText("已失效");
        } else {
            isEnable = true;
            callView.setSelected(false);
            tv_call_video.setText("通话卡免费体验");
            tvTime.setVisibility(View.VISIBLE);
            // Integer division drops the partial second; for example, 90,500 ms left becomes 90 s
            // and is shown as (01:30后失效).
            int duration = (int) (expiredTime / 1000);
            tvTime.setText(formatTimeText(duration));
            // The listener is attached only in this branch but stays on the view through later
            // rebinds, where the isEnable check keeps it inert.
            callView.setOnClickListener(v -> {
                if (!isEnable) return;
                onItemClickListener.onMessageClick(v, position, msg);
            });

            countDown(duration);
        }
    }


    /**
     * 格式化剩余时间文本
     */
    private String formatTimeText(int remianTime) {
        // For example, 3,725 s splits into 1 h, 2 min and 5 s and uses the long format
        // (01:02:05后失效), while 125 s has no hours and gives (02:05后失效).
        int hour = remianTime / 60 / 60;
        int min = remianTime / 60 % 60;
        int second = remianTime % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "(%02d:%02d:%02d后失效)", hour, min, second);
        } else {
            return String.format(Locale.CHINA, "(%02d:%02d后失效)", min, second);
        }
    }

    /**
     * 倒计时
     */
    public void countDown(int duration) {
        //定时器的名称
        String name = "notify_msg_free_call" + getLayoutPosition();
        // The earlier countdown under this position's name is stopped before a new one is
        // scheduled.
        TimerManager.getInstance().cancel(name);
        TimerManager.getInstance().schedule(name, duration, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String timerName, int delay) {
                // The name is rebuilt from the current position on every callback, so a timer
                // started for another position is ignored.
                if (!timerName.equals("notify_msg_free_call" + getLayoutPosition())) {
                    return;
                }
                // Remaining seconds are the starting duration minus the delay passed in; for
                // example, duration 120 and delay 5 show (01:55后失效).
                int remianTime = duration - delay;
                tvTime.setText(formatTimeText(remianTime));
            }

            @Override
            public void onTimeEnd(String timerName) {
                if (!timerName.equals("notify_msg_free_call" + getLayoutPosition())) {
                    return;
                }
                // On expiry the click gate closes and the card switches to the disabled look, as
                // in the bind-time expired branch.
                isEnable = false;
                TimerManager.getInstance().cancel("notify_msg_free_call" + getLayoutPosition());
                tvTime.setVisibility(View.GONE);
                callView.setSelected(true);
                tv_call_video.setText("已过期");
            }
        });
    }


}
