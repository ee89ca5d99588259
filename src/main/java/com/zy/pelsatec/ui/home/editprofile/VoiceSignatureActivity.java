/*
 * Runs a screen where the user records a 5 to 15 second voice signature, plays it back, and
 * uploads and publishes it. Sample wording and an animation come from the presenter through
 * showVoiceSignResult. Recording and playback each drive a countdown ring: the recording ring's
 * ticks fill recordDuration, and the playback ring and the published duration both read it. A
 * shared RecordStateUtils.currentRecording flag marks when the microphone or player is busy.
 * Submitting uploads the local file, publishes the returned URL through the presenter, and returns
 * sign_url and voice_duration to the caller in showVoiceSignData.
 */
package com.zy.pelsatec.ui.home.editprofile;

import service.ServiceLocator;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VolumeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.RecordStateUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.dialogs.RecorderNoticeDialog;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.ActivityVoiceSignatureBinding;
import com.zy.pelsatec.helper.MediaPlayerHelper;
import com.zy.pelsatec.model.responseBean.VoiceSignSimpleResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.widgets.BaseCountDownCircleProgressView;
import com.zy.pelsatec.widgets.CountDownCircleProgressView;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;

import app.cos.CosManager;
import app.interview.VoiceSignPresenter;
import app.interview.VoiceSignView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Screen state moves from idle (resetRecordingUi) to recording (startRecording) to recorded
 * (stopRecording), with playback toggled inside the recorded state and upload leaving it.
 */
@Route(path = "/profile/voiceSignature")
public class VoiceSignatureActivity extends BaseActivity<ActivityVoiceSignatureBinding, VoiceSignPresenter> implements VoiceSignView {

    public String tag = VoiceSignatureActivity.class.getSimpleName();

    public ImageView startRecordBtn;
    public CountDownCircleProgressView recordProgressView;
    public CountDownCircleProgressView playProgressView;
    public RelativeLayout recordingLayout;
    public RelativeLayout playingLayout;
    public ImageView window_gif_iv;
    public ImageView time_icon;
    public ConstraintLayout record_cl;
    public ImageView playImg;
    public ImageView stopImg;

    public TextView recordingLimitTv;
    public TextView timeTv;
    public TextView randomTxtTv;
    public TextView recordTipTv;
    public TextView record_example_tv;
    public TextView tipTv;
    public TextView audition_tv;



    /**
     * Milliseconds reported by the recording countdown's last tick; stopRecording, startPlayback
     * and handleUploadedUrl all read it, so it must be set before any of them run.
     */
    public long recordDuration = 0;
    /**
     * Last tick value of the playback countdown, shown when playback ends.
     */
    public long playDuration = 0;

    public int originalVolume;

    /**
     * Current sample text and animation URL; both start empty so the first non-empty sample counts
     * as different.
     */
    public String sampleWords = "";
    public String sampleGifUrl = "";
    public String voiceSignUrl;
    public ImageView submitRecordingImg;
    public ImageView reRecordingImg;
    public ImageView recordTipIv;
    public ImageView recordRandomIv;
    public TextView reRecordingTv;
    public TextView submitRecordingTv;
    /**
     * Time of the last accepted stopRecording call; starting at 0 lets the first call pass the
     * one-second gate.
     */
    public long lastClickTime = 0;


    /**
     * Must run before resetRecordingUi or any handler that touches these fields, since they stay
     * null until assigned here.
     */
    public final void findViews() {
        record_example_tv = findViewById(R.id.record_example_tv);
        tipTv = findViewById(R.id.tip_tv);
        audition_tv = findViewById(R.id.audition_tv);
        recordRandomIv = findViewById(R.id.record_random_iv);
        submitRecordingImg = findViewById(R.id.submit_recording_img);
        recordTipIv = findViewById(R.id.record_tip_iv);
        reRecordingImg = findViewById(R.id.re_recording_img);
        reRecordingTv = findViewById(R.id.re_recording_tv);
        recordTipTv = findViewById(R.id.record_tip_tv);
        submitRecordingTv = findViewById(R.id.submit_recording_tv);
        randomTxtTv = findViewById(R.id.random_txt_tv);
        startRecordBtn = findViewById(R.id.start_record_btn);
        timeTv = findViewById(R.id.time_tv);
        recordProgressView = findViewById(R.id.record_progress_view);
        recordingLayout = findViewById(R.id.recording_layout);
        playProgressView = findViewById(R.id.play_progress_view);
        playImg = findViewById(R.id.play_img);
        stopImg = findViewById(R.id.stop_img);
        window_gif_iv = findViewById(R.id.gif_iv);
        time_icon = findViewById(R.id.time_icon);

        playingLayout = findViewById(R.id.playing_layout);
        recordingLimitTv = findViewById(R.id.recording_limit_tv);
        record_cl = findViewById(R.id.record_cl);
    }

    /**
     * Every handler forwards to onClick, so the view-id dispatch there is the single place that
     * decides behaviour.
     */
    public final void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        findViewById(R.id.recording_layout).setOnClickListener(this::onRecordingLayoutClicked);
        findViewById(R.id.record_random_iv).setOnClickListener(this::onRandomIconClicked);
        findViewById(R.id.random_txt_tv).setOnClickListener(this::onRandomTextClicked);
        findViewById(R.id.submit_recording_img).setOnClickListener(this::onSubmitImageClicked);
        findViewById(R.id.re_recording_img).setOnClickListener(this::onReRecordingImageClicked);
        findViewById(R.id.start_record_btn).setOnClickListener(this::onStartRecordClicked);
        findViewById(R.id.play_img).setOnClickListener(this::onPlayClicked);
        findViewById(R.id.stop_img).setOnClickListener(this::onStopClicked);
        findViewById(R.id.record_tip_iv).setOnClickListener(this::onRecordTipImageClicked);
        findViewById(R.id.record_tip_tv).setOnClickListener(this::onRecordTipTextClicked);
        findViewById(R.id.recording_limit_tv).setOnClickListener(this::onRecordingLimitClicked);
        findViewById(R.id.re_recording_tv).setOnClickListener(this::onReRecordingTextClicked);
        findViewById(R.id.submit_recording_tv).setOnClickListener(this::onSubmitTextClicked);
        findViewById(R.id.audition_tv).setOnClickListener(this::onAuditionClicked);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, VoiceSignatureActivity.class);
        return intent;
    }


    /**
     * 查询声音签名样例
     */
    @Override
    public void showVoiceSignResult(VoiceSignSimpleResponse voiceSignSimpleResponse) {
        try {
            // For the words and then separately for the animation URL, the loops scan up to the
            // first three samples and take the first non-empty value that differs from the current
            // one; an empty value stops the scan and keeps the old one. Example: current words
            // "A", samples "A","B","C" gives "B", which is how tapping the random button shows a
            // new sample.
            List<VoiceSignSimpleResponse.VoiceSignSimple> voiceSignSimpleList = voiceSignSimpleResponse.getSamples();
            if (voiceSignSimpleList != null && !voiceSignSimpleList.isEmpty()) {
                for (int i = 0; i <= 2; i++) {
                    String words = voiceSignSimpleList.get(i).getWords();
                    if (TextUtils.isEmpty(words)) {
                        break;
                    } else if (!words.equals(sampleWords)) {
                        sampleWords = words;
                        break;
                    }
                }
                for (int i = 0; i <= 2; i++) {
                    String gifUrl = voiceSignSimpleList.get(i).getGifUrl();
                    if (TextUtils.isEmpty(gifUrl)) {
                        break;
                    } else if (!gifUrl.equals(sampleGifUrl)) {
                        sampleGifUrl = gifUrl;
                        break;
                    }
                }
            }
            // Runs even when the list is null or empty, in which case the previous sample stays on
            // screen.
            record_example_tv.setText(sampleWords);
            GlideKtxUtils.loadGif(this, sampleGifUrl, window_gif_iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布声音签名成功
     */
    @Override
    public void showVoiceSignData(Map<String, Object> stringObjectMap) {
        hideLoading();
        // The cast to long unboxes the value, so the map must hold a Long under voiceDuration and
        // a non-null voiceSignUrl.
        voiceSignUrl = stringObjectMap.get("voiceSignUrl").toString();
        long voiceDuration = (long) stringObjectMap.get("voiceDuration");
        Intent intent = new Intent();
        // The caller receives status "0", the duration in seconds and the URL, and this screen
        // then closes.
        intent.putExtra("sign_status", "0");
        intent.putExtra("voice_duration", voiceDuration);
        intent.putExtra("sign_url", voiceSignUrl);
        setResult(RESULT_OK, intent);
        ToastUtils.showShort("发布成功");
        finish();
    }

    @Override
    public void beforeCreate() {
        // The presenter is created only when absent and is attached here so that onCreate can call
        // requestVoiceSign on it.
        if (null == presenter)
            presenter = new VoiceSignPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        bindClickListeners();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // The sample request answers asynchronously through showVoiceSignResult or onError.
        presenter.requestVoiceSign(this);

        // resetRecordingUi needs the views from findViews, so it stays after that call.
        recordProgressView.setHasFlag(true);
        resetRecordingUi();
        // Stores the music-stream volume at screen start.
        originalVolume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // On any presenter error the animation slot falls back to a bundled image so it is not
        // left empty.
        GlideKtxUtils.loadGif(VoiceSignatureActivity.this, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_voice_sign_mask, window_gif_iv);
    }

    public final void beginRecordCountdown() {
        timeTv.setText(CommonUtils.formatDuration(TimeUnit.MINUTES.toSeconds(0)));
        // The recording ring runs for 16000 ms; each tick stores its value in recordDuration and
        // updates the clock, and finishing stops the recording through the same one-second gate as
        // a tap.
        recordProgressView.start(TimeUnit.SECONDS.toMillis(16), new BaseCountDownCircleProgressView.CountDownListener() {
            @Override
            public void onFinish() {
                timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(recordDuration)));
                stopRecording();
            }

            @Override
            public void onTick(long millis) {
                recordDuration = millis;
                timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(millis)));
            }
        });
    }

    /**
     * 开始收听
     */
    public void startPlayback() {
        // The shared busy flag is also set during playback, not only during recording.
        RecordStateUtils.currentRecording = true;
        playImg.setVisibility(View.INVISIBLE);
        stopImg.setVisibility(View.VISIBLE);
        timeTv.setText(CommonUtils.formatDuration(TimeUnit.MINUTES.toSeconds(0)));
        // Plays the file the recorder last wrote; on completion only the play and stop buttons are
        // swapped back, while the ring resets in stopPlayback.
        MediaPlayerHelper.getInstance(this).playPath(AudioPlayer.getInstance().getPath(), false,
                false, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playImg.setVisibility(View.VISIBLE);
                        stopImg.setVisibility(View.INVISIBLE);
                    }
                }, null);
        // The playback ring length equals the recorded length, so for a 9000 ms recording it
        // finishes after 9000 ms and calls stopPlayback.
        playProgressView.start(recordDuration, new BaseCountDownCircleProgressView.CountDownListener() {
            @Override
            public void onFinish() {
                timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(playDuration)));
                stopPlayback();
            }

            @Override
            public void onTick(long millis) {
                playDuration = millis;
                timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(playDuration)));
            }
        });
    }

    /**
     * Clears the busy flag, releases the player and zeroes the ring, so it can be called whether
     * playback finished or was tapped to stop.
     */
    public void stopPlayback() {
        RecordStateUtils.currentRecording = false;
        playImg.setVisibility(View.VISIBLE);
        stopImg.setVisibility(View.INVISIBLE);
        MediaPlayerHelper.getInstance(this).releasePlayer();
        timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(0)));
        playProgressView.cancel();
        playProgressView.setProgress(0);
    }

    public void startRecording() {
        // Recording is refused while a call or a live view is active, since both would compete for
        // the audio input.
        if (CallConfig.isSmallCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            return;
        }
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            return;
        }
        //权限验证
        tipTv.setVisibility(View.GONE);
        String[] permissions = PermissionUtils2.audioPermission;
        // The explanation popup is shown before the system request so the reason for the
        // microphone is visible first.
        PopupHelper.getInstance().showPermissionDesc(this, "麦克风权限说明", "需要开启麦克风权限，以保证您能正常的录制和上传语音。", permissions);
        PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted() {
                // Switches to the recording layout, whose tap calls stopRecording, and hides the
                // sample controls so the sample cannot change mid-recording.
                startRecordBtn.setVisibility(View.INVISIBLE);
                recordingLayout.setVisibility(View.VISIBLE);

                timeTv.setVisibility(View.VISIBLE);
                time_icon.setVisibility(View.VISIBLE);
                // Replacing the idle prompt also makes taps on this text do nothing in onClick
                // until resetRecordingUi restores it.
                recordingLimitTv.setText("录制时间在5~15秒内");
                recordRandomIv.setVisibility(View.GONE);

                recordTipIv.setVisibility(View.GONE);
                recordTipTv.setVisibility(View.GONE);

                randomTxtTv.setVisibility(View.GONE);
                AudioPlayer.getInstance().startRecord(null);
                // 开始打点计时
                beginRecordCountdown();

                // Set after the recorder and countdown start, and cleared by stopRecording or when
                // the screen finishes.
                RecordStateUtils.currentRecording = true;
            }

            @Override
            public void onDenied(List<String> deniedList) {

                // Builds a label of denied items: each RECORD_AUDIO entry appends the microphone
                // word and a space, the result is trimmed, and any inner spaces become list
                // separators. Example: one denied RECORD_AUDIO gives a single microphone word with
                // no separator.
                String failStr = " ";
                for (String permission : deniedList) {
                    if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                        failStr += "麦克风 ";
                    }
                }
                failStr = failStr.trim();
                if (failStr.contains(" ")) {
                    failStr = failStr.replaceAll(" ", "、");
                }
                // The label is handed to the service locator only when one is registered;
                // otherwise the denial is silent.
                if (ServiceLocator.get() != null) ServiceLocator.get().openSchemeUrl(VoiceSignatureActivity.this, failStr);
            }

            @Override
            public void onRationale() {

            }

            @Override
            public void onPermanentlyDenied(List<String> permanentlyDeniedList) {

            }
        }, permissions);
    }

    public void stopRecording() {
        long currentClickTime = System.currentTimeMillis(); // 当前点击时间
        // Calls less than 1000 ms after the last accepted one are ignored. Example: a tap at t
        // accepted, a countdown finish at t+800 ignored.
        if (currentClickTime - lastClickTime > 1000) { // 点击间隔大于 1 秒
            RecordStateUtils.currentRecording = false;
            lastClickTime = currentClickTime;
            startRecordBtn.setVisibility(View.INVISIBLE);
            recordingLayout.setVisibility(View.INVISIBLE);
            recordingLimitTv.setVisibility(View.INVISIBLE);
            playImg.setVisibility(View.VISIBLE);
            stopImg.setVisibility(View.INVISIBLE);

            submitRecordingImg.setVisibility(View.VISIBLE);
            reRecordingImg.setVisibility(View.VISIBLE);
            reRecordingTv.setVisibility(View.VISIBLE);
            audition_tv.setVisibility(View.VISIBLE);
            submitRecordingTv.setVisibility(View.VISIBLE);
            // The duration is taken in whole seconds, truncating: 4999 ms gives 4 and is rejected
            // below, 5000 ms gives 5 and is kept.
            long recordDurationSecond = TimeUnit.MILLISECONDS.toSeconds(recordDuration);
            // 停止录音
            AudioPlayer.getInstance().stopRecord();
            recordProgressView.cancel();
            playingLayout.setVisibility(View.VISIBLE);
            playProgressView.setProgress(100);

            // A take under 5 seconds resets the screen to idle and removes the recorded file.
            if (recordDurationSecond < 5) {
                resetRecordingUi();
                AudioPlayer.getInstance().delete();
                ToastUtil.toastShortMessage("录制时间不足5秒，请重新录制");
            } else {
                // After half a second the play button is clicked programmatically, which routes
                // through onClick to startPlayback and auto-plays the take.
                playImg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playImg.performClick();
                        ToastUtil.toastShortMessage("已录制，正在试听");
                    }
                }, 500);
            }
        }
    }

    /**
     * 提交录音
     */
    public void uploadRecording() {
        // Playback is released first so the player is not still reading the file during upload.
        MediaPlayerHelper.getInstance(this).releasePlayer();
        File recordingFile = new File(AudioPlayer.getInstance().getPath());
        if (!recordingFile.exists()) {
            ToastUtils.showShort("语音文件不存在，请重新录制");
            return;
        }
        // The idle UI is restored before the upload; on failure the user starts again from the
        // record button.
        resetRecordingUi();
        showLoading();
        CosManager.getInstance().uploadUserHead(recordingFile, new CosManager.UploadCallback() {
            @Override
            public void onFailure() {
                // Upload callbacks are posted to the main thread because they change views and the
                // loading state.
                ThreadUtils.runOnUiThread(() -> showUploadFailed());
            }

            @Override
            public void onSuccessUrl(String cosImageUrl) {
                ThreadUtils.runOnUiThread(() -> handleUploadedUrl(cosImageUrl));
            }

            @Override
            public void onSuccessList(List<String> cosImageUrlList) {
            }

            private void showUploadFailed() {
                hideLoading();
                ToastUtil.toastShortMessage("上传录音失败，您可以尝试重新录制上传");
            }

            private void handleUploadedUrl(String cosImageUrl) {
                // Duration >= 5 seconds
                if (AudioPlayer.getInstance().getAudioDuration(cosImageUrl) < 5) {
                    ToastUtils.showShort("语音上传失败，请重新上传");
                    hideLoading();
                    return;
                }
                // The local recording is removed only after the upload is accepted, then the
                // publish uses the URL and recordDuration in seconds; success arrives in
                // showVoiceSignData.
                AudioPlayer.getInstance().delete();
                Map<String, Object> params = new HashMap<>();
                params.put("voiceSignUrl", cosImageUrl);
                params.put("voiceDuration", TimeUnit.MILLISECONDS.toSeconds(recordDuration));
                presenter.publishVoiceSign(VoiceSignatureActivity.this, params);
            }
        });
    }

    /**
     * Activity 结束时重置录音状态标记
     */
    @Override
    public void onPause() {
        super.onPause();
        // The shared flag is cleared only when the screen is finishing, so a temporary pause keeps
        // the current state.
        if (isFinishing()) {
            RecordStateUtils.currentRecording = false;
        }
    }


    @Override
    public void onClick(View view) {
        // Branches by view id; the submit, re-record, random and tip actions each have both an
        // image and a text that lead to the same action.
        if (view.getId() == R.id.iv_back) {
            MediaPlayerHelper.getInstance(this).releasePlayer();
            finish();
        } else if (view.getId() == R.id.recording_layout) {
            stopRecording();
        } else if (view.getId() == R.id.record_random_iv || view.getId() == R.id.random_txt_tv) {
            presenter.requestVoiceSign(this);
        } else if (view.getId() == R.id.submit_recording_img || view.getId() == R.id.submit_recording_tv) {
            uploadRecording();
        } else if (view.getId() == R.id.re_recording_img || view.getId() == R.id.re_recording_tv) {
            showDiscardDialog();
        } else if (view.getId() == R.id.start_record_btn) {
            startRecording();
        } else if (view.getId() == R.id.recording_limit_tv) {
            // The limit text starts recording only while it shows the idle prompt set by
            // resetRecordingUi; the two strings must stay identical.
            if (recordingLimitTv.getText().toString().equals("点击开始录制")) {
                startRecording();
            }
        } else if (view.getId() == R.id.play_img) {
            startPlayback();
        } else if (view.getId() == R.id.stop_img) {
            stopPlayback();
        } else if (view.getId() == R.id.record_tip_iv || view.getId() == R.id.record_tip_tv) {
            showRecorderNotice();
        }
    }

    /**
     * Called as the discard dialog's callback; it returns to idle and stops any playback and its
     * ring.
     */
    private void discardRecording() {
        resetRecordingUi();
        MediaPlayerHelper.getInstance(this).releasePlayer();
        playProgressView.cancel();
    }


    /**
     * Idle state: only the record button, prompt, sample and tip controls are visible, and the
     * clock reads zero.
     */
    public void resetRecordingUi() {
        startRecordBtn.setVisibility(View.VISIBLE);
        recordingLimitTv.setVisibility(View.VISIBLE);
        recordingLayout.setVisibility(View.INVISIBLE);
        playImg.setVisibility(View.INVISIBLE);
        stopImg.setVisibility(View.INVISIBLE);
        submitRecordingImg.setVisibility(View.INVISIBLE);
        reRecordingImg.setVisibility(View.INVISIBLE);
        playingLayout.setVisibility(View.INVISIBLE);
        reRecordingTv.setVisibility(View.INVISIBLE);
        audition_tv.setVisibility(View.INVISIBLE);
        record_example_tv.setVisibility(View.VISIBLE);
        submitRecordingTv.setVisibility(View.INVISIBLE);

        recordRandomIv.setVisibility(View.VISIBLE);

        recordTipIv.setVisibility(View.VISIBLE);
        recordTipTv.setVisibility(View.VISIBLE);

        randomTxtTv.setVisibility(View.VISIBLE);

        recordingLimitTv.setText("点击开始录制");
        timeTv.setText("00:00");
    }

    @Override
    public void onBackPressed() {
        // The recording layout is visible only between permission grant and stopRecording, so this
        // stops the recorder only mid-recording.
        if (recordingLayout.getVisibility() == View.VISIBLE) {
            AudioPlayer.getInstance().stopRecord();
        }
        // Both rings and the player are cleared before the screen goes away so no tick or
        // completion callback touches it afterwards.
        recordProgressView.cancel();
        MediaPlayerHelper.getInstance(this).releasePlayer();
        playProgressView.cancel();
        super.onBackPressed();
    }

    public void showDiscardDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(VoiceSignatureActivity.this);
        deleteDialog.setContent("是否放弃当前录音？");
        // The dialog gets discardRecording as its callback; the recording itself is left untouched
        // here.
        deleteDialog.setCallBack(VoiceSignatureActivity.this::discardRecording);
        new XPopup.Builder(VoiceSignatureActivity.this)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(deleteDialog).show();
    }

    public void showRecorderNotice() {
        RecorderNoticeDialog recorderNoticeDialog = new RecorderNoticeDialog(VoiceSignatureActivity.this);
        new XPopup.Builder(VoiceSignatureActivity.this)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(recorderNoticeDialog).show();
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_signature;
    }

    /**
     * Each of these handlers only forwards to onClick, letting method references share its
     * id-based dispatch.
     */
    private void onRecordingLayoutClicked(View v) {
        onClick(v);
    }

    private void onRandomIconClicked(View v) {
        onClick(v);
    }

    private void onRandomTextClicked(View v) {
        onClick(v);
    }

    private void onSubmitImageClicked(View v) {
        onClick(v);
    }

    private void onReRecordingImageClicked(View v) {
        onClick(v);
    }

    private void onStartRecordClicked(View v) {
        onClick(v);
    }

    private void onPlayClicked(View v) {
        onClick(v);
    }

    private void onStopClicked(View v) {
        onClick(v);
    }

    private void onRecordTipImageClicked(View v) {
        onClick(v);
    }

    private void onRecordTipTextClicked(View v) {
        onClick(v);
    }

    private void onRecordingLimitClicked(View v) {
        onClick(v);
    }

    private void onReRecordingTextClicked(View v) {
        onClick(v);
    }

    private void onSubmitTextClicked(View v) {
        onClick(v);
    }

    private void onAuditionClicked(View v) {
        onClick(v);
    }
}
