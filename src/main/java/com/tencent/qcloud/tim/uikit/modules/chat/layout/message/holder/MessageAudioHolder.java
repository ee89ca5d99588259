package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 语音消息: the voice's length, and a tap plays it (a second tap stops it). Own voices use the
 * "_self" views, others the plain ones.
 */
public class MessageAudioHolder extends MessageContentHolder {

    private View audioContent;
    private View audioContentSelf;
    private ImageView audioPlayImage;
    private ImageView audioPlayImageSelf;
    private TextView audioTimeText;
    private TextView audioTimeTextSelf;

    public MessageAudioHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_audio;
    }

    @Override
    public void initVariableViews() {
        audioContent = rootView.findViewById(R.id.audio_content_rl);
        audioContentSelf = rootView.findViewById(R.id.audio_content_rl_self);
        audioPlayImage = rootView.findViewById(R.id.audio_play_iv);
        audioPlayImageSelf = rootView.findViewById(R.id.audio_play_iv_self);
        audioTimeText = rootView.findViewById(R.id.audio_time_tv);
        audioTimeTextSelf = rootView.findViewById(R.id.audio_time_tv_self);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        boolean self = msg.isSelf();
        audioContent.setVisibility(self ? View.GONE : View.VISIBLE);
        audioPlayImage.setVisibility(self ? View.GONE : View.VISIBLE);
        audioTimeText.setVisibility(self ? View.GONE : View.VISIBLE);
        audioContentSelf.setVisibility(self ? View.VISIBLE : View.GONE);
        audioPlayImageSelf.setVisibility(self ? View.VISIBLE : View.GONE);
        audioTimeTextSelf.setVisibility(self ? View.VISIBLE : View.GONE);
        final ImageView playImage = self ? audioPlayImageSelf : audioPlayImage;
        TextView timeText = self ? audioTimeTextSelf : audioTimeText;

        // The row's extra holds the voice file's path or url.
        final String path = msg.getExtra() == null ? "" : msg.getExtra().toString();
        int duration = TextUtils.isEmpty(path) ? 0 : AudioPlayer.getInstance().getAudioDuration(path);
        timeText.setText(Math.max(duration, 1) + "''");
        playImage.setImageResource(R.drawable.voice_play_anim);
        stopAnimation(playImage);

        msgContentFrame.setOnClickListener(v -> {
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
                stopAnimation(playImage);
                return;
            }
            if (TextUtils.isEmpty(path)) {
                return;
            }
            startAnimation(playImage);
            AudioPlayer.getInstance().startPlay(path, success -> stopAnimation(playImage));
        });
    }

    private static void startAnimation(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    private static void stopAnimation(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            ((AnimationDrawable) drawable).selectDrawable(0);
        }
    }
}
