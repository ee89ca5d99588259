/*
 * Binds one user row of a multi-type list: the name coloured by VIP status, the age with city or
 * distance, real-person, online and live markers, and a voice intro, then calls bindExtra for
 * subclass views. Tapping the voice area toggles the item's play flag, stops the shared
 * AudioPlayer, starts the new clip and starts a one-second countdown that rewrites the duration
 * label. The icon, label, timer and duration are provider fields shared by every row, so a new
 * start redirects them to the latest row and cancels the previous timer.
 */
package app.moment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.helper.CountDownTimerHelper;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.utils.DateUtils;

import log.Logger2;

public abstract class AbstractVoiceProvider extends BaseItemProvider<UserBasesBean> {

    public ImageView voiceIcon;
    public TextView durationText;
    public CountDownTimerHelper countDownTimer;
    public int voiceDuration;
    public Lifecycle lifecycle;

    /**
     * getItemViewType and getLayoutId only forward these two subclass values to the adapter.
     */
    public abstract int getViewType();

    public abstract int getLayoutRes();

    @Override
    public int getItemViewType() {
        return getViewType();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public void convert(BaseViewHolder viewHolder, UserBasesBean userBasesBean) {
        viewHolder.setText(R.id.tv_name, userBasesBean.getNickName());

        int color = Color.parseColor(userBasesBean.isVipChecked() ? "#DB1E44" : "#181818");
        viewHolder.setTextColor(R.id.tv_name, color);

        // 工作
        if (!StringUtils.isEmpty(userBasesBean.getJob())) {
            String[] jobTemp = userBasesBean.getJob().split("-");
            if (jobTemp.length == 1) {
                String job = jobTemp[0];
            } else if (jobTemp.length == 2) {
                String job = jobTemp[1];
            }
        }

        // 城市或者距离
        String cityOrDistance = userBasesBean.getCity();
        if (!StringUtils.isEmpty(userBasesBean.getDistance())) {
            cityOrDistance = userBasesBean.getDistance();
        }
        if (!TextUtils.isEmpty(cityOrDistance) && cityOrDistance.length() > 6) {
            cityOrDistance = cityOrDistance.substring(0, 5) + "...";
        }

        // 年龄
        String age = "";
        // With a birthday the label is age plus suffix, joined to the place by " | " when one
        // exists, e.g. age 25 and "3.2km" give "25岁 | 3.2km"; without one it shows only the place
        // or "".
        if (!StringUtils.isEmpty(userBasesBean.getBirthday())) {
            age = DateUtils.getAge(userBasesBean.getBirthday()) + "岁";
            viewHolder.setText(R.id.tv_age, StringUtils.isEmpty(cityOrDistance) ? age : (age + " | " + cityOrDistance));
        } else {
            viewHolder.setText(R.id.tv_age, StringUtils.isEmpty(cityOrDistance) ? "" : (cityOrDistance));
        }

        // 真人认证
        if (userBasesBean.getRealityAuth() == 1) {
            viewHolder.setVisible(R.id.iv_real, true);
        } else {
            viewHolder.setVisible(R.id.iv_real, false);
        }

        // Written only for non-zero durations, as seconds plus two single quotes, e.g. 12 shows
        // 12''.
        if (userBasesBean.getVoiceDuration()!=0){
            viewHolder.setText(R.id.tv_second, userBasesBean.getVoiceDuration() + "''");
        }

        ImageView voiceImg = viewHolder.getView(R.id.iv_voice);
        if (userBasesBean.isPlay()) {
            voiceImg.setImageResource(R.mipmap.ic_home_voice_stop);
        } else {
            voiceImg.setImageResource(R.mipmap.ic_home_voice_play);
        }

        //是否在线
        if (userBasesBean.getOnline() == 1 && !userBasesBean.isLiving()) {
            viewHolder.setGone(R.id.is_online,false);
        } else {
            viewHolder.setGone(R.id.is_online,true);
        }

        if (userBasesBean.isLiving())
        {
            viewHolder.setGone(R.id.liveLayout,false);
        }else
        {
            viewHolder.setGone(R.id.liveLayout,true);
        }

        //语音播放按钮
        viewHolder.setGone(R.id.fl_voice_click, true);
        // bindExtra runs after this, so a subclass can override any view set above.
        viewHolder.getView(R.id.fl_voice_click).setOnClickListener(v -> onVoiceClick(userBasesBean, viewHolder, v));
        //子类实现
        bindExtra(viewHolder, userBasesBean);
    }

    /**
     * When the item is playing this clears the flag and stops audio. Otherwise it sets the flag,
     * stops the shared AudioPlayer, points the shared fields at this row, starts the clip and
     * starts the countdown. voiceDuration is assigned before startCountDown because the timer
     * length is read from that field.
     */
    private void onVoiceClick(UserBasesBean userBasesBean, BaseViewHolder viewHolder, View v) {
        if (userBasesBean.isPlay()) {
            userBasesBean.setPlay(false);
            stopVoice(viewHolder, userBasesBean);
        } else {
            userBasesBean.setPlay(true);
            stopVoice(viewHolder, userBasesBean);
            voiceIcon = viewHolder.getView(R.id.iv_voice);
            durationText = viewHolder.getView(R.id.tv_second);
            voiceIcon.setImageResource(R.mipmap.ic_home_voice_stop);
            AudioPlayer.getInstance().startPlay(userBasesBean.getVoiceSignUrl(), aBoolean -> onPlayComplete(userBasesBean, viewHolder, aBoolean));
            voiceDuration = userBasesBean.getVoiceDuration();
            startCountDown(userBasesBean.getVoiceDuration(), viewHolder, userBasesBean);
        }
    }

    /**
     * Runs when the AudioPlayer reports the end of playback; it resets the flag and icon, then
     * cancels and releases the timer that onVoiceClick created.
     */
    private void onPlayComplete(UserBasesBean userBasesBean, BaseViewHolder viewHolder, Boolean isPlay) {
        userBasesBean.setPlay(false);
        viewHolder.setImageResource(R.id.iv_voice, R.mipmap.ic_home_voice_play);
        countDownTimer.cancel();
        countDownTimer.onDestroy();
    }

    /**
     * 子类去实现 设置展示的数据
     */
    public abstract void bindExtra(BaseViewHolder viewHolder, UserBasesBean userBasesBean);

    //开启计时器
    public void startCountDown(int second, BaseViewHolder holder, UserBasesBean userBasesBean) {
        // Any earlier timer is cancelled first so two countdowns never write to the shared label.
        // The length is voiceDuration times 1000, e.g. 15 gives 15000 ms, with a tick every 1000
        // ms.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = CountDownTimerHelper.create()
                .setMillisInFuture(voiceDuration * 1000)
                .setIntervalMillis(1000L)
                .setFinishListener(new CountDownTimerHelper.CountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        // On finish the icon returns to play and the label shows the full duration
                        // again.
                        holder.setImageResource(R.id.iv_voice, R.mipmap.ic_home_voice_play);
                        durationText.setText(voiceDuration + "\"");
                    }
                })
                .setTickListener(new CountDownTimerHelper.CountDownTickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Logger2.log("MessageHeaderHolder  onTick " + millisUntilFinished);
                        // The cast applies before the division, so 4999 ms left shows 4.
                        int currSecond = (int) millisUntilFinished / 1000;
                        Logger2.log("MessageHeaderHolder  onTick second  " + currSecond);
                        durationText.setText(currSecond + "\"");
                    }
                });
        countDownTimer.startTimer();

        // getContext() must be an AppCompatActivity or this cast throws; the timer is then added
        // as an observer of that activity's lifecycle.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        lifecycle = activity.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(countDownTimer);
        }
    }

    /**
     * Resets only this row's icon and the shared player; the play flag and the countdown are left
     * to the caller.
     */
    public void stopVoice(BaseViewHolder viewHolder, UserBasesBean userBasesBean) {
        //停止播放
        viewHolder.setImageResource(R.id.iv_voice, R.mipmap.ic_home_voice_play);
        AudioPlayer.getInstance().stopPlay();
    }
}
