/*
 * A centered popup that shows a voice clip's name and lets the user confirm or cancel sending it.
 * Tapping the clip area plays the URL through the shared AudioPlayer singleton, swapping icons and
 * running a frame animation. When playback completes, stopAnimation is posted to the view's
 * message queue. Every dismiss stops playback. Views are looked up in onCreate, so the play
 * methods null-check them.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;

public class SendVoiceDialog extends CenterPopupView {

    public TextView cancelButton;
    public TextView confirmButton;
    public String voiceName;
    public TextView voiceNameText;

    public ImageView playIcon;
    public ImageView playingIcon;
    public String voiceUrl;
    /**
     * Reassigned on each play so stopAnimation can stop the current animation; null until the
     * first play.
     */
    public AnimationDrawable animation;
    public ConfirmListener listener;

    public SendVoiceDialog(@NonNull Context context, String url, String name, ConfirmListener callback) {
        super(context);
        this.voiceUrl = url;
        this.voiceName = name;
        listener = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops any clip still playing once the popup closes, whether it closed through cancel,
        // confirm or an outside call.
        AudioPlayer.getInstance().stopPlay();
    }

    public void startPlay2(String url) {
        if (playIcon != null) {
            playIcon.setImageResource(R.mipmap.zentetec_ic_fast_voice_play);
        }
        if (playingIcon != null) {
            // While a call is active, a toast is shown and nothing plays, but playIcon has already
            // been swapped above.
            if (CallConfig.isCalling) {
                ToastUtil.toastShortMessage("通话中,请稍后再试");
                return;
            }
            playingIcon.setImageResource(R.drawable.anim_play_voice);
            // The cast only holds if anim_play_voice inflates to an animation-list drawable.
            animation = (AnimationDrawable) playingIcon.getDrawable();
            animation.start();
            AudioPlayer.getInstance().startPlay(url, this::onPlayCompleted);
        }
    }

    public void stopAnimation() {
        if (playIcon != null) {
            playIcon.setImageResource(R.mipmap.zentetec_ic_fast_voice_stop);
        }
        if (playingIcon != null) {
            playingIcon.setImageResource(R.drawable.zentetec_ic_fast_voice_play3);
        }
        if (animation != null) {
            animation.stop();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        playIcon = findViewById(R.id.iv_play);
        playingIcon = findViewById(R.id.iv_playing);
        voiceNameText = findViewById(R.id.tv_voice_name);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);



        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            // The listener is optional; with null, confirm only dismisses.
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        voiceNameText.setText(voiceName);


        findViewById(R.id.ll_view).setOnClickListener(v -> {
            boolean playing = AudioPlayer.getInstance().isPlaying();
            // Taps are ignored while audio is playing, so a second tap does not restart the clip.
            if (!playing) {
                startPlay2(voiceUrl);
            }
        });
    }

    private void onPlayCompleted(Boolean aBoolean) {
        // The completion flag is ignored; posting moves the icon and animation reset onto the
        // view's UI queue.
        playingIcon.post(this::stopAnimation);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialogs_send_voice;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
