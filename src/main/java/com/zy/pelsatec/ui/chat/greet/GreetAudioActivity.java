/*
 * Manages the user's recorded greeting clips: WordPresenter fetches, deletes and renames them, and
 * answers through showWords, onWordUpdated and onWordError, which refill audioList and update the
 * view. audioList is shared by the adapter callbacks, the dialogs and the presenter callbacks, and
 * playingBean tracks the clip passed to MediaPlayerHelper so its play flag can be cleared later.
 * onResume rebuilds the view and refetches, and onPause and onStop halt playback. No more than
 * four clips can be added. newName is set in the rename dialog before the update request and read
 * back in onWordUpdated.
 */
package com.zy.pelsatec.ui.chat.greet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.GreetAudioDataBinding;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.dialogs.FileRenameDialog;
import com.zy.pelsatec.family.Router;
import com.zy.pelsatec.helper.MediaPlayerHelper;
import com.zy.pelsatec.ui.adapter.RecorderGreetAudioAdapter;
import com.zy.pelsatec.ui.mine.recording.RecordingPopupWindow;
import logging.AppLogger;
import com.zy.pelsatec.utils.AudioPathUtils;

import java.util.ArrayList;
import java.util.List;

import app.chat2.WordPresenter;
import app.chat2.WordView;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public class GreetAudioActivity extends BaseActivity<GreetAudioDataBinding, WordPresenter> implements WordView
{

    public DeleteDialog deleteDialog;//删除弹窗
    public RecordingPopupWindow recordingPopup;//录音弹窗

    public RecorderGreetAudioAdapter audioAdapter;
    public List<FastMessageBean> audioList = new ArrayList<>();

    /**
     * Stays -1 until the first play; deleteAudio compares against it to decide whether to halt
     * playback.
     */
    public int playingPosition = -1;//当前播放位置
    public FastMessageBean playingBean;//当前播放语音
    /**
     * Set on long press but not read in this class.
     */
    public FastMessageBean longClickedBean;
    public static final String TAG = "GreetAudioActivity";

    /**
     * Holds the name sent with the last rename request; onWordUpdated applies it, so a second
     * rename before the answer overwrites it.
     */
    public String newName;

    /**
     * Runs before any presenter call, creating the presenter if needed and attaching this view so
     * its callbacks reach this activity.
     */
    @Override
    public void preInit() {
        if (presenter == null) {
            presenter = new WordPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_audio;
    }

    /**
     * Called from every onResume, so each resume creates a fresh adapter and listeners; the new
     * adapter stays empty until showWords delivers data.
     */
    public void initView() {
        ((GreetAudioDataBinding) binding).toolBar.toolbarTitle.setText("搭讪语音");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((GreetAudioDataBinding) binding).rcvQuickAudio.setLayoutManager(layoutManager);
        audioAdapter = new RecorderGreetAudioAdapter();
        ((GreetAudioDataBinding) binding).rcvQuickAudio.setAdapter(audioAdapter);
        audioAdapter.setOnItemLongClickListener(new OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The long-clicked bean comes from audioList while the id comes from the adapter's
                // data; both are filled from the same list in showWords.
                longClickedBean = audioList.get(position);
                showDeleteConfirm(position, audioAdapter.getData().get(position).getId());
                return false;
            }
        });
        audioAdapter.setPlayListener(new RecorderGreetAudioAdapter.PlayListener()
        {
            @Override
            public void onPlay(int position, FastMessageBean audioItemData) {
                playingPosition = position;
                playingBean = audioList.get(position);
                MediaPlayerHelper.getInstance(GreetAudioActivity.this).playPath(audioItemData.getMessageContent(), false, false,
                        new MediaPlayer.OnCompletionListener()
                        {
                            @Override
                            public void onCompletion(MediaPlayer mp) {//播放完成
                                AppLogger.e(TAG + " 播放完成");
                                // Looks the bean up again because a refetch may have replaced
                                // audioList's contents during playback; when no equal element
                                // remains, indexOf returns -1 and the row is left as is.
                                int position = audioList.indexOf(playingBean);
                                if (playingBean != null && position > -1) {
                                    playingBean.setPlay(false);
                                    AppLogger.e(TAG + " 播放完成" + audioList.contains(playingBean));
                                    audioList.set(position, playingBean);
                                    // Re-submitting the list redraws the row so its icon returns
                                    // to play.
                                    audioAdapter.setList(audioList);
                                }
                            }
                        }, null);
            }

            @Override
            public void onStop(int position, FastMessageBean bean) {//停止播放
                MediaPlayerHelper.getInstance(GreetAudioActivity.this).stopPlayback();
            }
        });
        audioAdapter.setEditListener(new RecorderGreetAudioAdapter.EditListener()
        {
            @Override
            public void onEdit(int position, FastMessageBean audioItemData) {
                String lastAudioName = audioItemData.getMessageName();
                showRenameDialog(lastAudioName, position);//重命名
            }
        });
        String tip = getResources().getString(R.string.record_audio_warnning);
        SpannableStringBuilder style = new SpannableStringBuilder(tip);
        // Colours characters 14 to 30 of the warning text red; the string must be at least 31
        // characters long, or setSpan throws IndexOutOfBoundsException.
        style.setSpan(new ForegroundColorSpan(Color.RED), 14, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((GreetAudioDataBinding) binding).recordWarnningTv.setText(style);
        ((GreetAudioDataBinding) binding).addAudioBtn.setOnClickListener(this::onAddAudioClick);
        ((GreetAudioDataBinding) binding).toolBar.toolbarBackAll.setOnClickListener(this::onBackClick);
    }

    /**
     * Keeps the list and the empty hint mutually visible. With 4 clips, for example, the list and
     * delete tip show, the warning and empty hint hide, and the add button gets the cancel
     * background, matching the limit tryAddAudio enforces.
     */
    public void updateEmptyState() {
        if (audioList.size() > 0) {
            ((GreetAudioDataBinding) binding).recordWarnningTv.setVisibility(View.GONE);
            ((GreetAudioDataBinding) binding).noAudioTipLl.setVisibility(View.GONE);
            ((GreetAudioDataBinding) binding).rcvQuickAudio.setVisibility(View.VISIBLE);
            ((GreetAudioDataBinding) binding).deleteTipTv.setVisibility(View.VISIBLE);
        } else {
            ((GreetAudioDataBinding) binding).recordWarnningTv.setVisibility(View.VISIBLE);
            ((GreetAudioDataBinding) binding).noAudioTipLl.setVisibility(View.VISIBLE);
            ((GreetAudioDataBinding) binding).rcvQuickAudio.setVisibility(View.GONE);
            ((GreetAudioDataBinding) binding).deleteTipTv.setVisibility(View.GONE);
        }
        if (audioList.size() >= 4) {
            ((GreetAudioDataBinding) binding).addAudioBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_cancel_btn));
        } else {
            ((GreetAudioDataBinding) binding).addAudioBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_add_recorder_btn));
        }
    }

    private void onBackClick(View view) {
        GreetAudioActivity.this.onBackPressed();
    }

    @Override
    public void showWords(List<FastMessageBean> wordsList) {
        AppLogger.e(TAG + "  refreshUI  " + GsonUtils.toJson(wordsList));
        // When the result is null, the adapter keeps its current data and only the empty state is
        // recomputed.
        if (wordsList != null) {
            // The list is refilled in place, so the adapter and the callbacks keep sharing the
            // same list object.
            if (!audioList.isEmpty())
                audioList.clear();

            audioList.addAll(wordsList);
            audioAdapter.setList(audioList);
        } else {
            audioAdapter.setList(audioAdapter.getData());
        }
        audioAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is halted whenever the screen leaves the foreground so audio does not continue
        // behind other screens; onStop repeats it.
        MediaPlayerHelper.getInstance(this).stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is rebuilt and the list refetched on each resume, so changes made on other
        // screens appear on return.
        initView();
        this.presenter.fetchRecords(GreetAudioActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaPlayerHelper.getInstance(this).stopPlayback();
    }

    private void deleteAudio(int position, String audioId) {
        // Halts the player first when the row being deleted is the one last started, so the
        // removed clip does not keep sounding.
        if (position == playingPosition) {
            MediaPlayerHelper.getInstance(GreetAudioActivity.this).stopPlayback();
        }
        presenter.deleteWordMessage(this, audioId, position);//接口删除音频
    }

    @Override
    public void onWordError(int code, String msg) {
        this.presenter.fetchRecords(this);
        EventBus.getDefault().post(new MessageEvent(29));//刷新列表
        int defaultVoiceId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_voice", -2);
        if (defaultVoiceId == Integer.parseInt(msg)) {//删除的是默认语音时清除该记录
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).remove("sp_is_greet_default_voice");
        }
    }

    @Override
    public void onWordUpdated(int index) {
        audioList.get(index).setMessageName(newName);
        audioAdapter.setList(audioList);
        updateEmptyState();
        EventBus.getDefault().post(new MessageEvent(29));//刷新列表

    }

    /**
     * Builds a new dialog on each long press; the callback captures the position and id from that
     * moment, so they refer to the list as it was then.
     */
    public final void showDeleteConfirm(int position, String audioId) {
        deleteDialog = new DeleteDialog(this);
        deleteDialog.setContent("确定删除该搭讪语音吗？");
        deleteDialog.setCallBack(
                () -> deleteAudio(position, audioId)
        );
        new XPopup.Builder(this)
                .navigationBarColor(R.color.black)
                .asCustom(deleteDialog)
                .show();
    }

    //弹出录音弹窗
    public void showRecordPopup() {
        // The suggested file name is derived from the current list serialized to JSON.
        recordingPopup = new RecordingPopupWindow(this);
        recordingPopup.setFileName(AudioPathUtils.generateFileName(GsonUtils.toJson(audioList)));
        recordingPopup.setOnSubmitListener(new RecordingPopupWindow.OnSubmitListener()
        {
            @Override
            public void onSubmit() {
                // Once a recording is submitted, the list is refetched instead of being updated
                // locally, so the new clip appears only after showWords runs.
                presenter.fetchRecords(GreetAudioActivity.this);
                EventBus.getDefault().post(new MessageEvent(29));
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(0xFF000000)
                .asCustom(recordingPopup)
                .show();
    }

    //重命名弹窗
    public void showRenameDialog(String currentName, final int position) {
        FileRenameDialog dialog = new FileRenameDialog(GreetAudioActivity.this);
        dialog.setContent(currentName);//设置默认文件名
        dialog.callBack = (new FileRenameDialog.OnRenameConfirmListener()
        {
            @Override
            public void onConfirm(String newFileName) {
                // The id is read at confirm time using the position captured when the dialog
                // opened.
                String audioId = audioList.get(position).getId();
                newName = newFileName;
                presenter.updateWordMessage(GreetAudioActivity.this, audioId, newFileName, position);
            }
        });
        new XPopup.Builder(GreetAudioActivity.this)
                .navigationBarColor(0xFF000000)
                .asCustom(dialog)
                .show();
    }

    //尝试增加一个录音

    public void tryAddAudio() {
        // Recording is refused while watching a live stream or in a voice room, before the clip
        // limit is checked.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，暂无法使用");
            return;
        }
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        // At most four clips. With 3 stored, recording proceeds. With 4 or more, the button turns
        // grey and a toast is shown.
        if (audioList.size() < 4) {//增加一个录音
            ((GreetAudioDataBinding) binding).addAudioBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_add_recorder_btn));
            // Stops playback and clears the playing row's flag so that its icon shows play again
            // while the recorder is open.
            MediaPlayerHelper.getInstance(this).stopPlayback();
            int lastPosition = audioList.indexOf(playingBean);
            if (playingBean != null && lastPosition > -1) {
                playingBean.setPlay(false);
                audioList.set(lastPosition, playingBean);
                audioAdapter.setList(audioList);
            }
            showRecordPopup();
        } else {//不能再添加录音
            ((GreetAudioDataBinding) binding).addAudioBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_cancel_btn));
            ToastUtil.toastShortMessage("已达上限，请删除不需要的选项后再添加喔");
        }
    }

    private void onAddAudioClick(View view) {
        tryAddAudio();
    }

    public void finishPage() {
        finish();
    }

    /**
     * Builds an explicit intent with no extras for opening this screen.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, GreetAudioActivity.class);
        return intent;
    }
}
