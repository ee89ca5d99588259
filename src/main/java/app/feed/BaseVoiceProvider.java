/*
 * Binds one user row of a list with a name, an age and location line, badges and a voice-intro
 * button, and plays that voice clip with a seconds countdown. c fills the row and then hands off
 * to bindExtra for the views a subclass adds; j and k return whatever getItemType and getLayoutRes
 * supply. A tap on the voice area goes to onVoiceClick, which stops the shared AudioPlayer, starts
 * the clip and calls startCountDown. The countdown and the completion callback then update the row
 * through the voiceIcon, durationText, voiceDuration and countDownTimer fields, so only the row
 * started last is tracked.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.zy.pelsatec.R;
import com.zy.pelsatec.helper.CountDownTimerHelper;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.utils.TimeFormatUtils;

import org.jetbrains.annotations.NotNull;

public abstract class BaseVoiceProvider extends BaseItemProvider<UserBasesBean> {
    public UserBasesBean bean;
    /**
     * Icon and duration views of the row whose clip started last; the timer callbacks write into
     * durationText.
     */
    public ImageView voiceIcon;
    public TextView durationText;
    /**
     * Clip length in seconds, copied by onVoiceClick; startCountDown sizes the timer from it and
     * onFinish writes it back to the label.
     */
    public int voiceDuration;
    /**
     * Replaced on every start; onPlayCompleted uses it without a null check, so it relies on
     * startCountDown having run first.
     */
    public CountDownTimerHelper countDownTimer;
    public Lifecycle lifecycle;

    @Override
    public void c(@NotNull BaseViewHolder baseViewHolder, UserBasesBean o) {
        baseViewHolder.setText(R.id.tv_name, o.getNickName());
        baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor(o.isVipChecked() ? "#DB1E44" : "#181818"));

        String occupation = "";
        if (!StringUtils.isEmpty(o.getJob())) {
            String[] split = o.getJob().split("-");
            if (split.length == 1) {
                occupation = split[0];
            } else if (split.length == 2) {
                occupation = split[1];
            }
        }
        String city = o.getCity();
        // A non-empty distance replaces the city in the location text.
        if (!StringUtils.isEmpty(o.getDistance())) {
            city = o.getDistance();
        }
        // Values longer than six characters keep five and get an ellipsis, e.g. "Shenzhen City"
        // (13 chars) becomes "Shenz..."; exactly six characters stay whole.
        if (!TextUtils.isEmpty(city) && city.length() > 6) {
            city = city.substring(0, 5) + "...";
        }
        // With a birthday the line reads the age plus its suffix, then " | " and the location if
        // any; without one it is the location alone or empty.
        if (!StringUtils.isEmpty(o.getBirthday())) {
            String age = TimeFormatUtils.ageFromBirthday(o.getBirthday()) + "岁";
            String tvAge = age;
            if (!StringUtils.isEmpty(city)) {
                tvAge = age + " | " + city;
            }
            baseViewHolder.setText(R.id.tv_age, tvAge);
        } else {
            String tvAge = "";
            if (!StringUtils.isEmpty(city)) {
                tvAge = city;
            }
            baseViewHolder.setText(R.id.tv_age, tvAge);
        }

        if (o.getRealityAuth() == 1) {
            baseViewHolder.setVisible(R.id.iv_real, true);
        } else {
            baseViewHolder.setVisible(R.id.iv_real, false);
        }
        // When the duration is zero the seconds label is not written here, so it keeps whatever
        // text the view already had.
        if (o.getVoiceDuration() != 0) {//音频时长
            baseViewHolder.setText(R.id.tv_second, o.getVoiceDuration() + "''");
        }
        ImageView ivVoice = baseViewHolder.getView(R.id.iv_voice);
        if (o.isPlay()) {
            ivVoice.setImageResource(R.mipmap.ic_home_voice_stop);
        } else {
            ivVoice.setImageResource(R.mipmap.ic_home_voice_play);
        }
        // The online dot shows only for an online user who is not live; a live user gets the live
        // layout instead.
        if (o.getOnline() == 1 && !o.isLiving()) {
            baseViewHolder.setGone(R.id.is_online, false);
        } else {
            baseViewHolder.setGone(R.id.is_online, true);//已开通直播，但又有在线时，以开通直播为主
        }
        if (o.isLiving()){
            baseViewHolder.setGone(R.id.liveLayout,false);
        }else{
            baseViewHolder.setGone(R.id.liveLayout,true);
        }
        baseViewHolder.setGone(R.id.fl_voice_click, true);
        // The listener captures this row's holder and bean, so the toggle reads and writes that
        // bean's own isPlay flag.
        baseViewHolder.getView(R.id.fl_voice_click).setOnClickListener(v -> onVoiceClick(o, baseViewHolder, v));
        // Subclasses bind their own views last, after the shared ones above.
        bindExtra(baseViewHolder, o);

    }

    /**
     * Toggles on the bean's isPlay flag: a playing row is stopped; otherwise the shared player is
     * stopped first so one clip plays at a time, then this row's views become the tracked ones,
     * the clip starts and the countdown begins.
     */
    private void onVoiceClick(UserBasesBean o, BaseViewHolder baseViewHolder, View v) {
        if (o.isPlay()) {
            o.setPlay(false);
            stopVoice(baseViewHolder, o);
        } else {
            o.setPlay(true);
            stopVoice(baseViewHolder, o);
            voiceIcon = (ImageView) baseViewHolder.getView(R.id.iv_voice);
            durationText = (TextView) baseViewHolder.getView(R.id.tv_second);
            voiceIcon.setImageResource(R.mipmap.ic_home_voice_stop);
            AudioPlayer.getInstance().startPlay(o.getVoiceSignUrl(), (aBoolean) -> {
                onPlayCompleted(o, baseViewHolder, aBoolean);
            });
            // Must be set before startCountDown, which sizes the timer from this field.
            voiceDuration = o.getVoiceDuration();
            startCountDown(o.getVoiceDuration(), baseViewHolder, o);
        }
    }

    /**
     * Passed to AudioPlayer as the end-of-play callback; it resets the flag and icon and ends the
     * current countdown.
     */
    private void onPlayCompleted(UserBasesBean o, BaseViewHolder baseViewHolder, Boolean aBoolean) {
        o.setPlay(false);
        baseViewHolder.setImageResource(R.id.iv_voice, R.mipmap.ic_home_voice_play);
        countDownTimer.cancelTimer();
        countDownTimer.finishNow();
    }

    public abstract void bindExtra(BaseViewHolder baseViewHolder, UserBasesBean o);

    public abstract int getItemType();

    public abstract int getLayoutRes();

    @Override
    public int j() {
        return getItemType();
    }

    @Override
    public int k() {
        return getLayoutRes();
    }

    /**
     * Cancels any earlier timer, then runs one of voiceDuration × 1000 ms with one-second ticks,
     * e.g. 15 s gives 15000 ms. Each tick divides its value by 1000 with integer truncation (14500
     * shows 14), and finishing restores the play icon and full length.
     */
    public void startCountDown(int count, BaseViewHolder holder, UserBasesBean o) {
        if (countDownTimer != null) {
            countDownTimer.cancelTimer();
            countDownTimer = null;
        }
        countDownTimer = CountDownTimerHelper.newInstance()
                .setMillisInFuture(voiceDuration * 1000)
                .setCountDownInterval(1000).setFinishListener(new CountDownTimerHelper.FinishListener() {
                    @Override
                    public void onFinish() {
                        holder.setImageResource(R.id.iv_voice, R.mipmap.ic_home_voice_play);
                        durationText.setText(voiceDuration + "\"");
                    }
                }).setTickListener(new CountDownTimerHelper.TickListener() {
                    @Override
                    public void onTick(long second) {
                        LogUtils.d("MessageHeaderHolder  onTick " + second);
                        int tempSecond = (int) second / 1000;
                        LogUtils.d("MessageHeaderHolder  onTick second  " + tempSecond);
                        durationText.setText(tempSecond + "\"");
                    }
                });
        countDownTimer.start();
        // The value of i() must be an AppCompatActivity or the cast throws; the timer is added as
        // an observer of that activity's lifecycle, once per start.
        Context context = i();
        lifecycle = ((AppCompatActivity) context).getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(countDownTimer);
        }

    }

    /**
     * Only this row's icon is reset, while the shared player stops whatever clip it was playing.
     */
    public void stopVoice(BaseViewHolder baseViewHolder, UserBasesBean o) {
        baseViewHolder.setImageResource(R.id.iv_voice, R.mipmap.ic_home_voice_play);
        AudioPlayer.getInstance().stopPlay();
    }
}
