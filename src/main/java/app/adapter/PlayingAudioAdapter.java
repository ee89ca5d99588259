/*
 * Lists quick voice messages, each showing its name, duration, review state and a play/stop
 * toggle. The adapter tracks one playing row in playingPosition and one running frame animation in
 * animationDrawable, both shared by all rows. A tap on a row first resets the previously playing
 * row, then flips this item's play flag, swaps the play and stop icons, calls the play listener
 * and starts or stops the animation. Edit taps go to the edit listener unless the review status
 * blocks them.
 */
package app.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.chat.R;
import com.zy.gamlib.base.BaseApplication;
import logging.AppLogger;

public class PlayingAudioAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {
    private static final String TAG = "t0";

    public PlayingAudioAdapter() {
        super(R.layout.item_quick_audio);
    }

    /**
     * Only the most recently started animation is held, so stopping it affects whichever row
     * started last.
     */
    private AnimationDrawable animationDrawable;

    private PlayListener playListener;
    private EditListener editListener;

    /**
     * Adapter position of the row last tapped for playback, or -1 when none has been tapped.
     */
    private int playingPosition = -1;

    public void startPlayAnim(BaseViewHolder helper) {
        helper.setImageResource(R.id.play_anim, R.drawable.voice_play_anim);
        // Setting voice_play_anim as the image makes the view's drawable an AnimationDrawable, so
        // the cast succeeds only after this line.
        animationDrawable = (AnimationDrawable) ((ImageView) helper.getView(R.id.play_anim)).getDrawable();
        animationDrawable.start();
    }

    public void stopPlayAnim(BaseViewHolder helper) {
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        // Resets the row to its static icon even when no animation was running.
        helper.setImageResource(R.id.play_anim, R.drawable.zentetec_ic_voice_play_anim2);
    }

    @Override
    public void convert(BaseViewHolder helper, FastMessageBean item) {
        // Captured at bind time and used by both click handlers; the row is rebound if its
        // position changes.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.audio_name_tv, item.getMessageName());

        // Duration is shown followed by a double quote, so 12 displays as 12".
        helper.setText(R.id.audio_length_tv, item.getVoiceDuration() + "\"");

        final int status = item.getStatus();
        // Status 0 shows the under-review icon, 2 shows the not-passed icon, and any other value
        // hides the icon.
        switch (status) {
            case 0:
                helper.setGone(R.id.check_status_img, false);
                helper.setImageResource(R.id.check_status_img, R.mipmap.zentetec_ic_under_review);
                break;
            case 2:
                helper.setGone(R.id.check_status_img, false);
                helper.setImageResource(R.id.check_status_img, R.mipmap.zentetec_ic_no_pass);
                break;
            default:
                helper.setGone(R.id.check_status_img, true);
        }

        boolean isplaying = item.isPlay();
        AppLogger.debug(TAG + " isplaying " + isplaying);
        // Every bind starts from the static icon, so a rebound row never shows a running
        // animation.
        helper.setImageResource(R.id.play_anim, R.drawable.zentetec_ic_voice_play_anim2);

        String logMsg = "当前播放状态：" + isplaying;
        AppLogger.info(TAG, logMsg);
        if (isplaying) {
            helper.setVisible(R.id.play_img, false);
            helper.setVisible(R.id.stop_img, true);
        } else {
            helper.setVisible(R.id.play_img, true);
            helper.setVisible(R.id.stop_img, false);
        }

        helper.getView(R.id.edit_audio_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edits are refused with a toast while status is 0 or 2, matching the icons set
                // above.
                if (status == 0) {
                    ToastUtils.showShort("语音正在审核，无法更改");
                    return;
                }
                if (status == 2) {
                    ToastUtils.showShort("语音审核不通过，无法更改");
                    return;
                }

                if (editListener != null) {
                    editListener.onEdit(position, item);
                }
            }
        });

        helper.getView(R.id.play_audio_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playListener == null) {
                    return;
                }

                // Playback is refused with a toast while a live stream is being watched or a voice
                // chat is active.
                if (LiveConstants.isInLive) {
                    ToastUtil.toastShortMessage("正在观看直播中，暂无法播放");
                    return;
                }

                if (BaseApplication.application.createComponent().isInVoiceChat()) {
                    ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
                    return;
                }

                // Reset the item that was playing before
                if (playingPosition != position && playingPosition != -1 && playingPosition < getData().size()) {
                    getData().get(playingPosition).setPlay(false);
                    if (animationDrawable != null && animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    // Rebinding the old row restores its play icon and static image from the
                    // now-false play flag.
                    notifyItemChanged(playingPosition);
                }
                playingPosition = position;

                boolean isplaying = item.isPlay();
                AppLogger.debug(TAG + "  animationDrawable " + animationDrawable);

                // The play flag is flipped in place and the row's views are changed directly,
                // without notifying the adapter.
                if (isplaying) {
                    item.setPlay(false);
                    helper.setVisible(R.id.play_img, true);
                    helper.setVisible(R.id.stop_img, false);
                    playListener.onPlay(position, item);
                    stopPlayAnim(helper);
                } else {
                    item.setPlay(true);
                    helper.setVisible(R.id.play_img, false);
                    helper.setVisible(R.id.stop_img, true);
                    playListener.onStop(position, item);
                    startPlayAnim(helper);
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
        void onPlay(int position, FastMessageBean messageBean);

        void onStop(int position, FastMessageBean messageBean);
    }

    public interface EditListener {
        void onEdit(int position, FastMessageBean messageBean);
    }
}
