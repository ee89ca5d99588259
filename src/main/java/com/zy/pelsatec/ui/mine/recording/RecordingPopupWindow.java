/*
 * Bottom popup that records a short voice clip, plays it back, lets the user name it, then uploads
 * it and submits it through a VoicePresenter. onCreate wires clicks, binds the layout, attaches
 * the presenter and resets the UI. Starting a recording checks call, live and voice-chat state and
 * asks for storage and microphone permission. AudioPlayer then records under a 16-second progress
 * countdown that ends in stopRecording, which switches to playback controls and discards clips
 * under 5 seconds. Submitting uploads the file with CosManager, rechecks the uploaded clip's
 * length and sends name, URL and seconds to the presenter, whose onSuccess notifies
 * submitListener.
 */
package com.zy.pelsatec.ui.mine.recording;

import service.ServiceLocator2;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.cos.CosManager;
import chat.voice.VoicePresenter;
import chat.voice.VoiceView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VolumeUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.PopupRecordAudioBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.helper.MediaPlayerHelper;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.widgets.BaseCountDownCircleProgressView;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.FileUtils2;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import voice.bridge.VoiceChatManager;
import loading.LoadingDialog;

public class RecordingPopupWindow extends BottomPopupView implements  VoiceView{
    public PopupRecordAudioBinding binding;
    /**
     * Set from each record countdown tick and not touched by resetRecordingState. It sets the
     * playback countdown length, feeds the 5-second check and supplies the seconds sent in
     * submitAudio.
     */
    public long recordedDuration = 0; // 单位：毫秒，记录已录制时长
    /**
     * Updated by playback ticks and shown in the time label when playback finishes.
     */
    public long playbackPosition = 0;    // 单位：毫秒，记录已播放时长
    public static final String className = RecordingPopupWindow.class.getSimpleName();
    public List<String> greetExamples = new ArrayList<>();
    /**
     * Ringer mode captured in onCreate and restored in onDismiss if it changed while the popup was
     * open.
     */
    public int savedStatusFlag; // 记录之前的响铃或静音的状态
    /**
     * Static, so the one-second stopRecording guard is shared by every instance of the popup.
     */
    public static long lastClickTime = 0;
    /**
     * Created in initPresenter. initView uses it, so initPresenter must run first.
     */
    public VoicePresenter uploadPresenter;
    /**
     * Created in initView. showLoading and hideLoading check it for null, but the upload path
     * calls it directly.
     */
    public LoadingDialog loadingDialog;
    public interface OnDismissListener {
        void dismiss();
    }
    public OnDismissListener dismissListener;

    /**
     * 录音文件保存路径
     */
    public String recordPath;
    /**
     * Music-stream volume read in initView and set again when playback starts and after
     * stopRecording.
     */
    public int originalVolume;//原来的音量
    /**
     * Set by setFileName. It builds recordPath and becomes the voice name when the name field is
     * empty.
     */
    public String fileName;

    public interface OnSubmitListener{
        void onSubmit();
    }

    public OnSubmitListener submitListener;


    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public RecordingPopupWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_record_audio;
    }

    public void refreshGreetExample() {
        binding.includeAudioTip.greetExampleTv.setText(pickRandomGreet());
    }

    public void closePopup() {
        dismiss();
    }

    /**
     * Returns to the idle layout, stops any playback and clears the playback ring. The recorded
     * file is not deleted here.
     */
    public void reRecord() {
        resetRecordingState();
        // 停止播放
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
        binding.includeRecord.playProgressView.reset();
    }

    public void startPlayback() {
        binding.includeRecord.playImg.setVisibility(View.INVISIBLE);
        binding.includeRecord.stopImg.setVisibility(View.VISIBLE);

        // The time label starts at 0 seconds.
        binding.includeRecord.timeTv.setText(CommonUtils.formatDuration(TimeUnit.MINUTES.toSeconds(0)));

        // Playback uses the volume saved when the popup opened.
        VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, originalVolume, AudioManager.FLAG_PLAY_SOUND);

        // 播放指定路径的音频文件
        MediaPlayerHelper.getInstance(getContext()).playPath(AudioPlayer.getInstance().getPath(), false, false, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.includeRecord.playImg.setVisibility(View.VISIBLE);
                binding.includeRecord.stopImg.setVisibility(View.INVISIBLE);
            }
        },null);

        // The playback ring runs for the recorded length, and its onFinish resets the controls
        // through stopPlayback.
        binding.includeRecord.playProgressView.start(recordedDuration, new BaseCountDownCircleProgressView.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                playbackPosition = millisUntilFinished; // 记录当前播放进度
                binding.includeRecord.timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(playbackPosition)));
            }

            @Override
            public void onFinish() {
                binding.includeRecord.timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(playbackPosition)));
                stopPlayback();
            }
        });
    }

    public void stopRecording() {
        long currentTime = System.currentTimeMillis();
        // Calls within 1000 ms of the last accepted one are ignored, so a tap and the countdown's
        // onFinish arriving close together only stop the recording once.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            binding.includeRecord.startRecordBtn.setVisibility(View.INVISIBLE);
            binding.includeRecord.recordingLayout.setVisibility(View.INVISIBLE);
            binding.includeRecord.recordingLimitTv.setVisibility(View.INVISIBLE);

            binding.includeRecord.playImg.setVisibility(View.VISIBLE);
            binding.includeRecord.playingLayout.setVisibility(View.VISIBLE);
            binding.includeRecord.stopImg.setVisibility(View.INVISIBLE);
            binding.includeRecord.submitRecordingImg.setVisibility(View.VISIBLE);
            binding.includeRecord.reRecordingImg.setVisibility(View.VISIBLE);
            binding.includeRecord.reRecordingTv.setVisibility(View.VISIBLE);
            binding.includeRecord.auditionTv.setVisibility(View.VISIBLE);
            binding.includeAudioTip.namedEt.setVisibility(View.VISIBLE);
            binding.includeAudioTip.audioNameTipTv.setVisibility(View.VISIBLE);

            binding.includeAudioTip.changeOtherRl.setVisibility(View.INVISIBLE);
            binding.includeAudioTip.greetExampleTv.setVisibility(View.INVISIBLE);


            binding.includeRecord.submitRecordingTv.setVisibility(View.VISIBLE);

            // Converts to whole seconds by truncation. For example, 4999 ms becomes 4 and the clip
            // is discarded, while 5000 ms becomes 5 and the clip is kept.
            long duration = TimeUnit.MILLISECONDS.toSeconds(recordedDuration);//录音毫秒转秒

            // The recorder is stopped before the length check so that a short file can be deleted.
            AudioPlayer.getInstance().stopRecord();
            if (duration < 5){
                // A clip that is too short sends the popup back to the idle layout and the clip is
                // deleted.
                resetRecordingState();
                //重置，删除当前录制的录音
                AudioPlayer.getInstance().delete();

                ToastUtil.toastShortMessage("录制时间不足5秒，请重新录制");
            }

            // The record ring is cleared whether the clip was kept or discarded.
            binding.includeRecord.recordProgressView.reset();

        }

        //恢复原来的声音
        VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, originalVolume, AudioManager.FLAG_PLAY_SOUND);
    }


    public void uploadRecording() {
        //在点击上传之前，需要检测状态是否在播放中，如果来点击上传按钮，不管在播放与否都停止播放，然后上传
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();


        // Checks the file that AudioPlayer reports. If that file is missing, the tap does nothing.
        File file = new File(AudioPlayer.getInstance().getPath());

        if (file.exists()){
            // The UI is reset and the popup dismissed before the upload, so only the loading
            // dialog stays visible while it runs.
            resetRecordingState();
            dismiss();
            loadingDialog.show();

            // The upload result arrives through CosManager's callback. Only onSuccessUrl and
            // onFailure act on it.
            CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
                @Override
                public void onSuccessUrl(final String cosUrl) {
                    // The uploaded clip's length is read from its URL on a background thread.
                    ThreadUtils.runInBackground(()->{

                        //只需要在上传后，去检测录音的文件长度是否大于5秒即可

                        int duration = AudioPlayer.getInstance().getAudioDuration(cosUrl);

                        // A clip under 5 seconds stops the submit here, and the local file is
                        // kept.
                        if (duration < 5){
                            ToastUtils.showShort("语音上传失败，请重新上传");
                            loadingDialog.dismiss();
                            return;
                        }

                        //重置，删除当前录制的录音
                        AudioPlayer.getInstance().delete();

                        // The local copy is deleted before the submit. submitAudio sends the URL
                        // together with recordedDuration in seconds.
                        submitAudio(cosUrl);
                    });
                }

                @Override
                public void onSuccessList(List<String> lists) {

                }

                @Override
                public void onFailure() {

                    // On failure the spinner closes and the user can upload again, because the
                    // local file is left in place.
                    ThreadUtils.runInBackground(()->{
                        loadingDialog.dismiss();
                        ToastUtil.toastShortMessage("上传录音失败，您可以尝试重新上传");
                    });
                }
            });

        }
    }

    /**
     * Sets the idle layout. The start button, hint and greeting example are shown; the playback,
     * submit, re-record and naming controls are hidden; and the labels are reset. recordedDuration
     * and playbackPosition keep their values.
     */
    public void resetRecordingState() {
        binding.includeRecord.startRecordBtn.setVisibility(View.VISIBLE);
        binding.includeRecord.recordingLimitTv.setVisibility(View.VISIBLE);
        binding.includeRecord.recordingLayout.setVisibility(View.INVISIBLE);

        binding.includeRecord.playImg.setVisibility(View.INVISIBLE);
        binding.includeRecord.stopImg.setVisibility(View.INVISIBLE);

        binding.includeRecord.submitRecordingImg.setVisibility(View.INVISIBLE);
        binding.includeRecord.reRecordingImg.setVisibility(View.INVISIBLE);

        binding.includeRecord.playingLayout.setVisibility(View.INVISIBLE);

        binding.includeRecord.reRecordingTv.setVisibility(View.INVISIBLE);
        binding.includeRecord.auditionTv.setVisibility(View.INVISIBLE);
        binding.includeAudioTip.namedEt.setVisibility(View.INVISIBLE);
        binding.includeAudioTip.audioNameTipTv.setVisibility(View.INVISIBLE);

        binding.includeAudioTip.changeOtherRl.setVisibility(View.VISIBLE);
        binding.includeAudioTip.greetExampleTv.setVisibility(View.VISIBLE);

        binding.includeRecord.submitRecordingTv.setVisibility(View.INVISIBLE);


        binding.includeRecord.recordingLimitTv.setText("点击开始录制");
        binding.includeRecord.timeTv.setText("00:00");
    }

    @Override
    public void showVoiceTemplates(List<String> examples) {
        // Replaces the whole template list, then shows one template at random.
        if (!greetExamples.isEmpty()) {
            greetExamples.clear();
        }
        greetExamples.addAll(examples);
        binding.includeAudioTip.greetExampleTv.setText(pickRandomGreet());
    }

    /**
     * Also stops recording and playback, so closing the popup by any route releases the recorder
     * and the player.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AudioPlayer.getInstance().stopRecord();
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
    }

    // 统一管理点击事件绑定
    public final void bindClickListeners() {
        // 切换文案点击事件
        findViewById(R.id.change_other_tv).setOnClickListener(new ViewClickListener(this::onChangeOtherTvClick));
        // The lookups go through findViewById on the popup, which lets onCreate call this method
        // before binding exists.
        findViewById(R.id.change_other_image).setOnClickListener(new ViewClickListener(this::onChangeOtherImageClick));
        findViewById(R.id.re_recording_img).setOnClickListener(new ViewClickListener(this::onReRecordClick));
        findViewById(R.id.play_img).setOnClickListener(new ViewClickListener(this::onPlayClick));
        findViewById(R.id.stop_img).setOnClickListener(new ViewClickListener(this::onStopClick));
        findViewById(R.id.recording_layout).setOnClickListener(new ViewClickListener(this::onRecordingLayoutClick));
        findViewById(R.id.start_record_btn).setOnClickListener(new ViewClickListener(this::onStartRecordClick));
        findViewById(R.id.submit_recording_img).setOnClickListener(new ViewClickListener(this::onSubmitClick));
        findViewById(R.id.close_img).setOnClickListener(new ViewClickListener(this::onCloseClick));
    }


    public void initView() {
        // Saved before any volume change so that playback and stopRecording can put it back.
        originalVolume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC); // 获取当前音量大小
        // The template list arrives later through showVoiceTemplates. getContext must be a
        // FragmentActivity here, as it must be for the loading dialog.
        uploadPresenter.loadVoiceTemplates((FragmentActivity) getContext());

        binding.includeRecord.recordProgressView.setHasFlag(true);
        loadingDialog = new LoadingDialog((FragmentActivity) getContext());
        loadingDialog.setMessage("正在上传");
        resetRecordingState();

        //当輸入語音名字時，檢測名字的長度不要超出6個字符
        binding.includeAudioTip.namedEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only shows a warning at 6 or more characters. The text itself is not
                // shortened.
                String str = binding.includeAudioTip.namedEt.getText().toString();
                if (str.length() >= 6){
                    ToastUtil.toastShortMessage("最多6个字符");
                }
            }
        });
    }

    public void submitAudio(String path) {
        // An empty name falls back to fileName.
        String name = binding.includeAudioTip.namedEt.getText().toString();

        if (TextUtils.isEmpty(name)){
            name = fileName;
        }

        // The context must also be a LifecycleOwner. The duration is sent in whole seconds, so
        // 12800 ms sends 12.
        uploadPresenter.sendVoice((androidx.lifecycle.LifecycleOwner) getContext(), name, path, (int) TimeUnit.MILLISECONDS.toSeconds(recordedDuration));
    }

    public void startRecording() {
        //通话中不能录音
        if (CallConfig.isSmallCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            return;
        }

        // Watching a live stream or being in a voice chat blocks recording the same way a call
        // does.
        if (LiveConstants.isInLive){
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");

            return;
        }

        if (VoiceChatManager.instance.isVoiceChatting()){
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }


        // The permission explanation is shown first, then the permissions are requested.
        PopupHelper.getInstance().showPermissionDesc(getContext(),"存储，麦克风权限说明","需要开启存储和麦克风权限，以保证您能正常录制，保存以及上传您的语音文件。", PermissionUtils2.storageAudioPermissions);
        //对麦克风，存储授权，授权后进行录音操作
        PermissionUtils2.requestPermissionsFromActivity(((FragmentActivity) getContext()), new PermissionUtils2.GrantedCallback() {
            @Override
            public void onGranted() {
                recordPath = FileUtils2.getSoundRecorderDir()+fileName+".mp3";


                binding.includeRecord.startRecordBtn.setVisibility(View.INVISIBLE);
                binding.includeRecord.recordingLayout.setVisibility(View.VISIBLE);
                // While recording, the hint changes to the 5–15 second rule.
                binding.includeRecord.recordingLimitTv.setText("录制时间在5~15秒内");
                //开始录音
                AudioPlayer.getInstance().startRecord(null);
                // The countdown sets recordedDuration and stops the recording when it ends.
                startRecordCountdown();

            }

            @Override
            public void onShowRationale() {
            }

            @Override
            public void onDenied(List<String> denied) {
                //获取在申请权限时，拒绝权限的弹窗
                String deniedTitle = " ";
                // Builds a label from the denied permissions. If both are denied, the loop gives "
                // 存储 麦克风 ", trimming makes "存储 麦克风", and the spaces are replaced to give "存储、麦克风".
                for (String permission : denied) {
                    if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        deniedTitle += "存储" + " ";
                    }

                    if (permission.equals("android.permission.RECORD_AUDIO")) {
                        deniedTitle += "麦克风" + " ";
                    }
                }

                deniedTitle = deniedTitle.trim(); // 去除首尾空格

                // 使用顿号替换空格
                if (deniedTitle.contains(" ")) {
                    deniedTitle = deniedTitle.replaceAll(" ", "、");
                }
                IMineHostService iMineHostService = ServiceLocator2.getMineHostService();
                // The host screen opens only when the host service is registered and the context
                // is an Activity.
                if (iMineHostService != null && getContext() instanceof Activity) {
                    iMineHostService.openMessageCenter((Activity) getContext(), deniedTitle);
                }
            }

            @Override
            public void onPermanentlyDenied(List<String> permanentlyDenied) {
                //永久拒绝授权

            }
        }, PermissionUtils2.storageAudioPermissions);
    }

    public final void startRecordCountdown() {

        binding.includeRecord.timeTv.setText(CommonUtils.formatDuration(TimeUnit.MINUTES.toSeconds(0)));


        // Runs for 16 seconds. Each tick stores its value in recordedDuration, and the finish
        // calls stopRecording, whose one-second guard absorbs a manual stop made at about the same
        // time.
        binding.includeRecord.recordProgressView.start(TimeUnit.SECONDS.toMillis(16), new BaseCountDownCircleProgressView.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                recordedDuration = millisUntilFinished;
                binding.includeRecord.timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(recordedDuration)));

            }

            @Override
            public void onFinish() {
                binding.includeRecord.timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(recordedDuration)));
                stopRecording();
            }
        });
    }

    /**
     * Reuses an existing presenter and attaches this popup as its view.
     */
    public void initPresenter(){
        if (uploadPresenter == null) {
            uploadPresenter = new VoicePresenter();
        }
        uploadPresenter.attachView(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // binding must exist before initView runs, and initPresenter must run before initView uses
        // the presenter.
        bindClickListeners();
        binding = PopupRecordAudioBinding.bind(getRootView().findViewById(R.id.container));
        initPresenter();
        initView();
        // The ringer mode is saved after setup so that onDismiss has something to compare against.
        savedStatusFlag = CommonUtils.getRingerModeType();

    }

    @Override
    public void onDismiss() {
        // The listener is notified first. The ringer mode is then restored only if it differs from
        // the saved one.
        if (dismissListener != null){
            dismissListener.dismiss();
        }


        // 判断之前的响铃或静音的状态是否发生了改变 不改变直接返回
        if (savedStatusFlag == CommonUtils.getRingerModeType()) {
            return;
        }
        CommonUtils.setRingerMode(savedStatusFlag);
    }

    @Override
    public void onSuccess() {
        // Presenter success hides the upload spinner and notifies submitListener.
        loadingDialog.dismiss();

        if (submitListener != null){
            submitListener.onSubmit();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onError(String message) {
        // The error path hides the spinner and shows the presenter's message as a toast.
        // networkError also routes here.
        hideLoading();
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void networkError(int errorCode, String errorMsg) {
        onError(errorMsg);
    }

    @Override
    public void showLoading(String... string) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // 事件处理方法
    private void onChangeOtherTvClick(View v) {
        refreshGreetExample();
    }
    private void onChangeOtherImageClick(View v) {
        refreshGreetExample();
    }
    private void onReRecordClick(View v) {
        reRecord();
    }
    private void onPlayClick(View v) {
        startPlayback();
    }
    private void onStopClick(View v) {
        stopPlayback();
    }
    private void onRecordingLayoutClick(View v) {
        stopRecording();
    }
    private void onStartRecordClick(View v) {
        startRecording();
    }
    private void onSubmitClick(View v) {
        uploadRecording();
    }
    private void onCloseClick(View v) {
        closePopup();
    }

    /**
     * Shows the play icon again, stops the player, sets the time label back to the recorded length
     * and clears the playback ring.
     */
    public void stopPlayback() {
        binding.includeRecord.playImg.setVisibility(View.VISIBLE);
        binding.includeRecord.stopImg.setVisibility(View.INVISIBLE);

        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
        binding.includeRecord.timeTv.setText(CommonUtils.formatDuration(TimeUnit.MILLISECONDS.toSeconds(recordedDuration)));
        binding.includeRecord.playProgressView.reset();

    }

    public String pickRandomGreet() {
        int size = greetExamples.size();
        if (greetExamples.isEmpty()){
            return "";
        }
        // The index is drawn from 0 to size-1. An empty list has already returned an empty string
        // before this point.
        Random random = new Random();
        int index = random.nextInt(size); // 生成 0 到 size-1 的随机索引
        // 校验索引合法性（防止意外越界）
        if (index >= 0 && index < size) {
            return greetExamples.get(index);
        }
        return "";
    }

    /**
     * fileName is read when recording starts and when submitting with an empty name.
     */
    public void setFileName(String fileName){
        this.fileName = fileName;
    }
}
