/*
 * Binds voice greetings to list rows and tries to keep only one row playing at a time. convert
 * draws each FastMessageBean's name, duration, review badge and play/stop buttons, then installs
 * two click handlers. The edit handler forwards to EditListener unless the status is 0 or 2. The
 * play handler toggles the bean's play flag and reports it to PlayListener.onPlay or onStop.
 * playingPosition and the single animationDrawable are shared by all rows, so starting one row
 * first clears the previously playing row and rebinds it; the adapter plays no audio itself and
 * only reports play and stop requests to the host's listener.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.gamlib.base.BaseApplication;

import org.jetbrains.annotations.NotNull;

public class RecorderGreetAudioAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {

    public static final String TAG = "RecorderGreetAudioAdapter";

    public PlayListener playListener;
    public EditListener editListener;
    /**
     * Holds the drawable most recently started by startPlayAnim; one reference serves every row,
     * so stopping it stops only the last row that was started.
     */
    public AnimationDrawable animationDrawable;

    /**
     * -1代表没有播放
     */
    public int playingPosition = -1;

    public RecorderGreetAudioAdapter() {
        super(R.layout.item_quick_audio);
    }

    /**
     * Swaps in the animated icon and starts it; voice_play_anim must be an AnimationDrawable or
     * the cast throws ClassCastException, and the started drawable replaces whatever
     * animationDrawable held before.
     */
    public void startPlayAnim(BaseViewHolder holder) {
        holder.setImageResource(R.id.play_anim, R.drawable.voice_play_anim);
        ImageView iv = (ImageView) holder.getView(R.id.play_anim);
        animationDrawable = (AnimationDrawable) iv.getDrawable();
        animationDrawable.start();
    }

    /**
     * Stops the shared animation only if it is running, then resets this row to the static icon,
     * so calling it when nothing plays just resets the icon.
     */
    public void stopPlayAnim(BaseViewHolder holder) {

        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        holder.setImageResource(R.id.play_anim, R.drawable.zentetec_ic_voice_play_anim2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, FastMessageBean fastMessageBean) {
        // Captured once at bind time; both click handlers below use this value, so a row that
        // moves without being rebound reports its old position.
        int position = holder.getAdapterPosition();

        holder.setText(R.id.audio_name_tv, fastMessageBean.getMessageName());
        holder.setText(R.id.audio_length_tv, fastMessageBean.getVoiceDuration() + "\"");
        int status = fastMessageBean.getStatus();

        // Status 1 and any value not listed hide the badge; 0 and 2 show it, each with its own
        // image.
        switch (status) {
            default:
            case 1:
                holder.setGone(R.id.check_status_img, true);
                break;
            case 0:
                holder.setGone(R.id.check_status_img, false);
                holder.setImageResource(R.id.check_status_img, R.mipmap.zentetec_ic_under_review);
                break;
            case 2:
                holder.setGone(R.id.check_status_img, false);
                holder.setImageResource(R.id.check_status_img, R.mipmap.zentetec_ic_no_pass);
                break;
        }


        boolean isPlaying = fastMessageBean.isPlay();
        AppLogger.logError("%s", TAG + " isplaying " + isPlaying);


        // Every bind resets the icon to the still frame, so a rebound row never shows a running
        // animation even when isPlay is true; only the play and stop buttons below reflect the
        // flag.
        holder.setImageResource(R.id.play_anim, R.drawable.zentetec_ic_voice_play_anim2);
        AppLogger.logError("%s %s", TAG, "当前播放状态：" + isPlaying);
        if (isPlaying) {
            holder.setVisible(R.id.play_img, false);
            holder.setVisible(R.id.stop_img, true);

        } else {
            holder.setVisible(R.id.play_img, true);
            holder.setVisible(R.id.stop_img, false);
        }

        View editBtn = holder.getView(R.id.edit_audio_img);
        // Handlers are reinstalled on every bind and replace those of the item previously shown in
        // this recycled view.
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 and 2 block editing with a toast; the status was captured at bind time,
                // so a changed status takes effect only after the row is rebound.
                if (status == 0) {
                    ToastUtils.showShort("语音正在审核，无法更改");
                    return;
                }
                if (status == 2) {
                    ToastUtils.showShort("语音审核不通过，无法更改");
                    return;
                }
                //不是审核中的状态就会执行
                if (editListener != null) {
                    editListener.onEdit(position, fastMessageBean);
                }
            }
        });
        View playLayout = holder.getView(R.id.play_audio_rl);

        playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playListener == null) {
                    return;
                }
                // Playback is refused while live viewing or voice chat is active; these checks run
                // before any state changes, so a refused click leaves playingPosition untouched.
                if (LiveConstants.isInLive) {
                    ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
                    return;
                }
                if (voice.bridge.VoiceChatManager.INSTANCE.isInVoiceChat()) {
                    ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
                    return;
                }
                //如果页面上有一个正在播放，则停止上个播放，开启当前的
                if (playingPosition != position && playingPosition != -1 && playingPosition < getData().size()) {
                    getData().get(playingPosition).setPlay(false);

                    if (animationDrawable != null && animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    notifyItemChanged(playingPosition);
                }

                // Set on both play and stop clicks, so after a stop it still points at this row,
                // and the next click on another row rebinds this one again.
                playingPosition = position;


                boolean isplaying = fastMessageBean.isPlay();
                AppLogger.logError("%s", TAG + "  animationDrawable " + animationDrawable);
                // Toggles on the bean's own flag; the listener is told first, then the icon
                // changes.
                if (isplaying) {
                    fastMessageBean.setPlay(false);
                    holder.setVisible(R.id.play_img, true);
                    holder.setVisible(R.id.stop_img, false);
                    //处于播放
                    playListener.onStop(position, fastMessageBean);
                    stopPlayAnim(holder);
                } else {
                    fastMessageBean.setPlay(true);
                    //处于暂停
                    holder.setVisible(R.id.play_img, false);
                    holder.setVisible(R.id.stop_img, true);
                    playListener.onPlay(position, fastMessageBean);
                    startPlayAnim(holder);

                }

            }
        });

    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }


    public interface PlayListener {

        //播放具体音频
        void onPlay(int position, FastMessageBean messageBean);

        //停止播放
        void onStop(int position, FastMessageBean messageBean);
    }

    public interface EditListener {
        void onEdit(int position, FastMessageBean messageBean);
    }
}
