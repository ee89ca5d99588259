/*
 * Renders a question-style custom message row with the question text, a live mm:ss countdown to
 * the question's expiry, and a list of answers. Binding reads the message's cloud custom data into
 * CloudCustomDataBean, rebuilds VideoTopicAdapter, and cancels any countdown left from the
 * holder's previous message. It then either marks the row expired or starts a TimerManager
 * countdown under the holder's own key. The adapter's expired and answered flags decide whether
 * tapping an answer is forwarded to the item click listener; binding and the timer's end callback
 * set those flags.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.VideoTopicAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.pelsatec.utils.TimerManager;

import java.util.List;

public class MessageVideoTopicHolder extends MessageEmptyHolder {
    public MessageVideoTopicHolder(View itemView) {
        super(itemView);
    }

    private TextView tvContent;
    private TextView tvCountdown;
    private TextView tvTitle;
    private RecyclerView rcvTopic;

    /**
     * Replaced on every bind by initAdapter, so its expired and answered flags always belong to
     * the message currently shown.
     */
    private VideoTopicAdapter videoTopicAdapter;
    // Each holder runs its own countdown, so rows don't share one timer.
    private final String timerKey = "im_interactive_topic_" + System.identityHashCode(this);

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_video_topic;
    }

    @Override
    public void initVariableViews() {
        tvContent = rootView.findViewById(R.id.tvContent);
        tvCountdown = rootView.findViewById(R.id.tvCountdown);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        rcvTopic = rootView.findViewById(R.id.rcvTopic);
        // Runs once when the views are created, so the gradient width comes from whatever text the
        // title holds at inflation time.
        setTextViewStyles(tvTitle);

    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        if (msg == null) return;
        V2TIMMessage timMessage = msg.getTimMessage();
        String localCustomData = timMessage.getLocalCustomData();
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        // Stops only when both the custom element and the local custom data are absent.
        if (customElem == null && TextUtils.isEmpty(localCustomData)) return;
        String customStr = new String(customElem.getData());

        // The parsed TipCustomMessage only gates the rest of the binding: a null result, as Gson
        // gives for empty input, stops here.
        TipCustomMessage customMessage = new Gson().fromJson(customStr, TipCustomMessage.class);
        if (customMessage == null) return;

        // A new adapter per bind resets its flags to their defaults, and its click listener
        // captures this msg rather than an earlier one.
        initAdapter(msg);
        // The countdown of the message this holder showed before stops here.
        TimerManager.getInstance().remove(timerKey);

        // Question, expiry time and answers all come from the cloud custom data, not from the
        // custom element parsed above.
        String cloudCustomData = msg.getTimMessage().getCloudCustomData();

        if(!TextUtils.isEmpty(cloudCustomData)) {
            CloudCustomDataBean cloudCustomDataBean = GsonUtils.fromJson(cloudCustomData, CloudCustomDataBean.class);
            tvContent.setText(cloudCustomDataBean.getQuestion());

            // 获取过期时间
            long expireTime = cloudCustomDataBean.getExpireTime();

            // 计算时间差
            long diff = expireTime - System.currentTimeMillis();
            LogUtils.d("MessageVideoTopicHolder", String.format("过期时间：%s,当前时间：%s,时间差：%s", expireTime, System.currentTimeMillis(), diff));

            // 如果时间差小于等于0，就说明已经过期
            if (diff <= 0) {
                tvCountdown.setText("已过期");
                tvCountdown.setTextColor(Color.parseColor("#4D000000"));
                videoTopicAdapter.setExpired(true);
            } else {
                // 将时间差换算成秒
                int duration = (int) diff / 1000;
                // Worked example: diff = 125400 ms gives duration 125 s, minute 2 and second 5,
                // shown as "02:05".
                int minute = duration / 60;
                int second = duration % 60;
                tvCountdown.setText(String.format("%02d:%02d", minute, second));
                tvCountdown.setTextColor(Color.parseColor("#F9648E"));

                // 倒计时
                countDown(diff);
            }

            // 已回答用户
            List<CloudCustomDataBean.Answer> answers = cloudCustomDataBean.getAnswers();
            // The countdown starts out visible and is hidden below only when the current user is
            // found among the answers.
            tvCountdown.setVisibility(View.VISIBLE);
            if (answers != null && !answers.isEmpty()) {

                boolean isAnswer = false;
                for (CloudCustomDataBean.Answer answer : answers) {
                    String uid = answer.getUid();
                    if (!TextUtils.isEmpty(uid)) {
                        // A substring test: the answer counts as the current user's when its uid
                        // contains the current user id.
                        if (uid.contains(UserInfo.getInstance().getUserId())) {
                            isAnswer = true;
                            break;
                        }
                    }
                }
                if (isAnswer) {
                    tvCountdown.setVisibility(View.GONE);
                } else {
                    tvCountdown.setVisibility(View.VISIBLE);
                }
                // The answered flag, together with the expired flag, makes the adapter's click
                // listener ignore taps.
                videoTopicAdapter.setAnswer(isAnswer);
                videoTopicAdapter.setList(answers);
            }
        }
    }

    /**
     * Schedules this holder's timer key for whole seconds. The listener subtracts the tick value
     * from the starting seconds, so the text counts down to 00:00, and the end callback switches
     * the row to the expired state.
     */
    public void countDown(long milliseconds) {
        // Sub-second remainders are dropped, so 125400 ms becomes 125 s.
        int duration = (int) (milliseconds / 1000);
        LogUtils.d("MessageVideoTopicHolder", "countDown: duration=" + duration);
        TimerManager.getInstance().schedule(timerKey, duration, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String key, int value) {
                // Ticks that arrive for any other key are ignored, so only this holder's countdown
                // updates this row.
                if (timerKey.equals(key)) {
                    // Remaining seconds are duration minus the tick value; for example, duration
                    // 125 and value 5 leave 120 s, shown as "02:00".
                    int minute = (duration - value) / 60;
                    int second = (duration - value) % 60;
                    tvCountdown.setText(String.format("%02d:%02d", minute, second));
                }
            }

            @Override
            public void onTimeEnd(String key) {
                // Applies the same expired look and adapter flag as an already-expired message
                // gets during binding.
                tvCountdown.setText("已过期");
                tvCountdown.setTextColor(Color.parseColor("#4D000000"));
                videoTopicAdapter.setExpired(true);
            }
        });
    }

    private void initAdapter(MessageInfo msg) {
        videoTopicAdapter = new VideoTopicAdapter();
        rcvTopic.setLayoutManager(new LinearLayoutManager(rcvTopic.getContext(), LinearLayoutManager.VERTICAL, false));
        rcvTopic.setAdapter(videoTopicAdapter);
        videoTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Once the user has answered or the question has expired, taps do nothing; otherwise
            // the tapped answer's content goes to the listener as the third argument.
            if (videoTopicAdapter.isAnswer() || videoTopicAdapter.isExpired()) {
                return;
            }
            onItemClickListener.onMessageContentClick(msg, "", videoTopicAdapter.getItem(position).getContent());
        });
    }


    /**
     * 设置 TextView 样式
     */
    private void setTextViewStyles(TextView tv) {

        // Horizontal gradient spanning text size times character count in pixels, for example 16
        // px × 5 chars = 80 px; CLAMP repeats the end color past that width.
        Shader shader = new LinearGradient(0, 0, tv.getPaint().getTextSize() * tv.getText().length(), 0, Color.parseColor("#F54490"), Color.parseColor("#FFA662"), Shader.TileMode.CLAMP);

        tv.getPaint().setShader(shader);
        // Forces a redraw so the new shader is used.
        tv.invalidate();
    }
}
