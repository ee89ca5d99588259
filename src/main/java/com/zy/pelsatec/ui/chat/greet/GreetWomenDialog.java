/*
 * Drives a centred greeting dialog. In it the user ticks target users from a three-column grid and
 * picks at most one voice, one text and one photo message, or a random pick for each.
 * GreetPresenter supplies the message lists through showVoices, showWords and showPhotos, and it
 * carries out the send. The dialog keeps the choice in selectedParams and the selected*Id fields,
 * saves those ids per logged-in user on send, and reloads them as defaults on the next open. The
 * three pickers share one pattern: a RecyclerView whose footer holds a random toggle and an add
 * shortcut, a tap handler that turns down status 0 and 2 items with a toast, and a call to
 * updateSendButton after each change.
 */
package com.zy.pelsatec.ui.chat.greet;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.ViewExtKtKt;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.DialogQuickGreetBinding;
import com.zy.pelsatec.helper.MediaPlayerHelper;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BaseDialog;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.greet.GreetPhotoAdapter;
import app.greet.GreetPresenter;
import app.greet.GreetView;
import app.greet.VoiceChooseAdapter;
import app.greet.WordsChooseAdapter;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

import logging.AppLogger;

/**
 * Acts as the GreetView of its GreetPresenter. The presenter calls back into showVoices,
 * showWords, showPhotos and onSayHelloSuccess, while the dialog calls loadRecords, selectMessage,
 * playMessage and sayHello on the presenter.
 */
public class GreetWomenDialog extends BaseDialog<DialogQuickGreetBinding, GreetPresenter> implements GreetView {
    public static final String TAG = GreetWomenDialog.class.getSimpleName();
    /**
     * Candidate users shown in the grid; filled by setUserFates, which also puts every one of
     * their ids into userIds.
     */
    public List<FlirtResponse.UserFates> userFates = new ArrayList<>();
    /**
     * Ids of the users currently ticked. As a set, repeated adds of one id collapse to one entry;
     * sendGreet copies it into the request list.
     */
    public Set<Integer> userIds = new HashSet<>();
    public MaleGuestAdapter boyAdapter;
    /**
     * Created and attached in bindPresenter. Loading, selection, playback and send all go through
     * it, so it must be non-null before onViewInflated runs.
     */
    public GreetPresenter presenter4;

    /**
     * At most one of the three panel flags is true at a time, because each toggle method clears
     * the other two before flipping its own.
     */
    public boolean isVoicePanelOpen;
    public boolean isWordPanelOpen;
    public boolean isPhotoPanelOpen;

    /**
     * Read only once, in onViewInflated, so it must be set before the view is inflated to hide the
     * user grid.
     */
    public boolean isBoyListHidden;

    public VoiceChooseAdapter audioAdapter;
    public List<FastMessageBean> voiceList = new ArrayList<>();

    public WordsChooseAdapter wordAdapter;
    public List<FastMessageBean> wordList = new ArrayList<>();

    public GreetPhotoAdapter photoAdapter;
    public List<FastMessageBean> photoList = new ArrayList<>();

    /**
     * Footer views found in initVoiceList, initWordList and initPhotoList. The show* methods and
     * the random pickers dereference them, so those init methods must have run first.
     */
    public ConstraintLayout voiceRandomLayout, wordRandomLayout, photoRandomLayout, voiceAddLayout, wordAddLayout, photoAddLayout;
    /**
     * The selected state of each first footer text view doubles as the random-mode flag; the
     * reset*TextColor methods change only the colour of these views.
     */
    public TextView voiceFooterTv1, voiceFooterTv3, wordFooterTv1, wordFooterTv3, photoFooterTv1, photoFooterTv3;

    // 当前选中的 voiceId,wordId,photoId
    public int selectedVoiceId = -2, selectedWordId = -2, selectedPhotoId = -2;
    /**
     * Holds at most one Integer id per kind, under key_voice, key_word and key_photo. Whether it
     * is empty drives updateSendButton and the last check in sendGreet.
     */
    public Map<String, Object> selectedParams = new HashMap<>();
    /**
     * Ids restored from per-user preferences: -2 when nothing was saved, and -1 when random mode
     * was saved. Any other value is an item id, which is reselected only if that item is still
     * present with status 1.
     */
    public int defaultVoiceId, defaultWordId, defaultPhotoId;

    /**
     * Replaces the list's contents rather than the list object, so the field keeps the same
     * reference.
     */
    public void setUserFates(List<FlirtResponse.UserFates> userFates) {
        if (!this.userFates.isEmpty()) {
            this.userFates.clear();
        }
        this.userFates.addAll(userFates);

        // Resets the ticks so that every newly supplied user starts out in userIds.
        collectUserIds();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_quick_greet;
    }

    @Override
    public int getThemeRes() {
        return R.style.Theme_Dialog;
    }

    @Override
    public void onViewInflated(View view) {
        // Preferences are scoped to the logged-in user id, so each account restores its own last
        // choice; sendGreet writes these same three keys.
        defaultVoiceId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_voice", -2);
        defaultWordId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_word", -2);
        defaultPhotoId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_photo", -2);

        if (isBoyListHidden) {
            ((DialogQuickGreetBinding) this.dataBinding).rcvBoys.setVisibility(View.GONE);
        }

        // Requests the message lists. The show* callbacks that receive them dereference the
        // adapters and footers built by the init methods below. The cast requires the host context
        // to be a LifecycleOwner.
        presenter4.loadRecords((LifecycleOwner) getContext());

        // Three-column vertical grid of candidate users, fed from userFates.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        ((DialogQuickGreetBinding) this.dataBinding).rcvBoys.setLayoutManager(layoutManager);
        this.boyAdapter = new MaleGuestAdapter();
        boyAdapter.setList(this.userFates);
        ((DialogQuickGreetBinding) this.dataBinding).rcvBoys.setAdapter(this.boyAdapter);
        // Keeps userIds in step with the tick state; starting from the full set built by
        // collectUserIds, an untick is what removes a user from the send.
        this.boyAdapter.setListener(new MaleGuestAdapter.CheckListener() {


            @Override
            public void onItemChecked(int childPosition, int userId, boolean isChecked) {
                if (isChecked) {
                    userIds.add(userId);
                } else {
                    userIds.remove(userId);
                }
            }
        });

        // Each init builds its adapter, footer and listeners, and all three must run before any
        // show* callback uses those fields.
        initVoiceList();

        initWordList();

        initPhotoList();

        //通过 ViewExt setClick 监听
        ViewExtKtKt.setClickListeners(view, new int[]{R.id.close_img, R.id.voice_ll, R.id.word_ll, R.id.photo_ll, R.id.say_hello_btn, R.id.rootView}, (v) -> {
            onClick(v);
            return null;
        });


    }

    /**
     * Rebuilds userIds from scratch so that it equals the set of ids in userFates; duplicate user
     * ids in the list give a single entry.
     */
    public final void collectUserIds() {
        if (!userIds.isEmpty()) {
            userIds.clear();
        }

        // 遍历 userFates 列表
        for (FlirtResponse.UserFates userFate : userFates) {
            // 获取当前 userFate 的 userId 并添加到 userIds 列表中
            userIds.add(userFate.getUserId());
        }
    }


    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void showVoices(List<FastMessageBean> voices) {

        if (!this.voiceList.isEmpty()) {
            this.voiceList.clear();
        }
        this.voiceList.addAll(voices);

        int usableAudioNumber = 0;
        for (int i = 0; i < voices.size(); i++) {
            int status = voices.get(i).getStatus();
            int id = CommonUtils.parseIntOrMinusTwo(voices.get(i).getId());
            if (status == 1) {
                usableAudioNumber++;
            }

            // Both conditions are needed: a saved id whose item is now under review or rejected is
            // skipped.
            if (id == defaultVoiceId && status == 1) {

                selectedVoiceId = id;
                String messageContent = voices.get(i).getMessageName();
                ((DialogQuickGreetBinding) this.dataBinding).voiceNameTv.setText(messageContent);
                // Stores the same Integer that sendGreet sends, so a restored default counts as a
                // choice and lights the button once updateSendButton runs below.
                selectedParams.put("key_voice", id);
                // 更新选中状态
                voiceList.get(i).setCheck(true);
            }

        }

        // -1 is the value saved for random mode, so the dialog reopens with a fresh random pick
        // rather than a fixed item.
        if (defaultVoiceId == -1) {
            selectRandomVoice();
        }

        // The random footer only makes sense with a choice to draw from. For example, statuses 1,
        // 0, 1 give a count of 2 and show it, while 1, 0, 2 give 1 and hide it.
        voiceRandomLayout.setVisibility(usableAudioNumber < 2 ? View.GONE : View.VISIBLE);
        // Called after the loop so that rows bind with the restored check flag already set.
        audioAdapter.setList(voiceList);
        updateSendButton();
    }


    @Override
    public void showWords(List<FastMessageBean> words) {

        if (!wordList.isEmpty()) {
            wordList.clear();
        }
        wordList.addAll(words);

        int usableWordNumber = 0;

        for (int i = 0; i < words.size(); i++) {
            int status = words.get(i).getStatus();
            int id = CommonUtils.parseIntOrMinusTwo(words.get(i).getId());
            if (status == 1) {
                usableWordNumber++;
            }
            if (defaultWordId == id && status == 1) {
                selectedWordId = id;
                String messageContent = words.get(i).getMessageContent();
                ((DialogQuickGreetBinding) this.dataBinding).wordNameTv.setText(messageContent);
                selectedParams.put("key_word", id);
                wordList.get(i).setCheck(true);

            }
        }

        if (defaultWordId == -1) {
            selectRandomWord();
        }


        wordRandomLayout.setVisibility(usableWordNumber < 2 ? View.GONE : View.VISIBLE);

        wordAdapter.setList(wordList);
        updateSendButton();
    }

    @Override
    public void showPhotos(List<FastMessageBean> photos) {
        if (!photoList.isEmpty()) {
            photoList.clear();
        }
        photoList.addAll(photos);

        int usablePhotoNumber = 0;

        for (int i = 0; i < photos.size(); i++) {
            int status = photos.get(i).getStatus();
            int id = CommonUtils.parseIntOrMinusTwo(photos.get(i).getId());
            if (status == 1) {
                usablePhotoNumber++;
            }
            if (defaultPhotoId == id && status == 1) {
                selectedPhotoId = id;
                String messageContent = "\u56fe\u7247" + (i + 1);
                ((DialogQuickGreetBinding) this.dataBinding).photoNameTv.setText(messageContent);
                selectedParams.put("key_photo", id);
                // 更新选中状态
                photoList.get(i).setCheck(true);
            }
        }

        if (defaultPhotoId == -1) {
            selectRandomPhoto();
        }

        photoRandomLayout.setVisibility(usablePhotoNumber < 2 ? View.GONE : View.VISIBLE);

        photoAdapter.setList(photoList);
        updateSendButton();
    }

    @Override
    public void onSayHelloSuccess() {
        ToastUtil.toastShortMessage("\u8bf7\u9759\u5019\u4f73\u97f3");
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.gravity = Gravity.CENTER;
        params.windowAnimations = R.style.MenuPopup;
        window.setAttributes(params);
        window.setLayout((int) (ScreenUtils.getScreenWidth() * 0.82), WindowManager.LayoutParams.WRAP_CONTENT);

        EventBus.getDefault().register(this);

    }

    @Override
    public void bindPresenter() {
        if (presenter4 == null) {
            presenter4 = new GreetPresenter();
        }
        presenter4.attachView(this);

    }

    @Override
    public void showFlirt(FlirtResponse flirtResponse) {

    }

    /**
     * Handles clicks from the ids registered in onViewInflated.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_img) {
            dismiss();
        } else if (id == R.id.voice_ll) {

            toggleVoicePanel();
        } else if (id == R.id.word_ll) {
            toggleWordPanel();
        } else if (id == R.id.photo_ll) {
            togglePhotoPanel();
        } else if (id == R.id.say_hello_btn) {//发送
            sendGreet();
        } else if (id == R.id.rootView) {
            // A root tap closes whichever panel is open. Since at most one flag is true, the
            // else-if chain closes exactly that panel, and it does nothing when all panels are
            // closed.
            if (isVoicePanelOpen) {
                toggleVoicePanel();
            } else if (isWordPanelOpen) {
                toggleWordPanel();
            } else if (isPhotoPanelOpen) {
                togglePhotoPanel();
            }
        }
    }


    /**
     * Checks in order for at least one ticked user, a logged-in user id (otherwise the dialog
     * closes) and at least one chosen message. It then saves the current choices as the next
     * defaults, sends the request and closes. Because a random choice is saved as -1, reopening
     * draws a new random item instead of repeating the last one.
     */
    public void sendGreet() {


        List<Integer> userIdList = new ArrayList<>();
        List<Integer> flirtVOList = new ArrayList<>();
        userIdList.addAll(userIds);

        // 如果没有选中用户 则提示，

        if (userIdList.isEmpty() || userIdList.size() == 0) {
            ToastUtil.toastShortMessage("\u8bf7\u9009\u62e9\u7537\u5609\u5bbe");
            return;
        }

        // 没有有效用户
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            ToastUtil.toastShortMessage("\u767b\u5f55\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
            this.dismiss();
            return;
        }

        if (selectedParams.isEmpty()) {
            ToastUtil.toastShortMessage("\u8bf7\u9009\u62e9\u642d\u8baa\u65b9\u5f0f");
            return;
        }

        // HashMap iteration order is unspecified, so the position of an id in flirtVOList does not
        // tell its kind.
        for (Map.Entry<String, Object> entry : selectedParams.entrySet()) {
            flirtVOList.add((Integer) entry.getValue());
        }


        // Written before the request and the dismiss, so the defaults are kept whatever the send's
        // outcome.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_voice", selectedVoiceId);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", selectedWordId);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_photo", selectedPhotoId);


        // Like loadRecords, this cast requires the host context to implement LifecycleOwner.
        presenter4.sayHello((LifecycleOwner) getContext(), userIdList, flirtVOList, 3);
        this.dismiss();


    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        MediaPlayerHelper.getInstance(this.getContext()).release();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        int code = eventMessage.getCode();
        if (code == 29) {
            AppLogger.log(TAG, "\u6d88\u606f\u5217\u8868 eventbus \u56de\u8c03 ");

            presenter4.loadRecords((LifecycleOwner) getContext());
        }

    }


    /**
     * Builds the voice picker: a vertical list whose footer holds the random toggle and the add
     * shortcut. Tapping a row toggles its selection, and tapping its play icon toggles preview
     * playback. The footer views are looked up before resetVoiceTextColor, which dereferences
     * them.
     */
    public final void initVoiceList() {

        // Inflated without a parent because the adapter attaches it as a footer.
        View footer = LayoutInflater.from(this.getActivity()).inflate(R.layout.layout_greet_audio_footer, null, false);
        audioAdapter = new VoiceChooseAdapter();

        voiceRandomLayout = footer.findViewById(R.id.random_choose_cl);
        voiceAddLayout = footer.findViewById(R.id.go_add_cl);
        voiceFooterTv1 = footer.findViewById(R.id.footer_audio_tv1);
        voiceFooterTv3 = footer.findViewById(R.id.footer_audio_tv3);
        audioAdapter.addFooterView(footer);
        resetVoiceTextColor();
        audioAdapter.setNameColor("#000000");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        ((DialogQuickGreetBinding) this.dataBinding).rcvAudioChoose.setLayoutManager(layoutManager);

        audioAdapter.setList(voiceList);
        ((DialogQuickGreetBinding) this.dataBinding).rcvAudioChoose.setAdapter(audioAdapter);

        audioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                FastMessageBean item = (FastMessageBean) adapter.getItem(position);
                int status = item.getStatus();
                boolean check = item.isCheck();

                // A second tap on the checked row clears only the voice choice and puts back the
                // placeholder label.
                if (check) {
                    item.setCheck(false);
                    selectedParams.remove("key_voice");
                    ((DialogQuickGreetBinding) GreetWomenDialog.this.dataBinding).voiceNameTv.setText("\u8bed\u97f3");
                    ((VoiceChooseAdapter) audioAdapter).notifyItemChanged(position, "check");
                } else {
                    switch (status) {
                        case 0:
                            //不可用
                            ToastUtil.toastShortMessage("\u5ba1\u6838\u4e2d\uff0c\u4e0d\u53ef\u7528");
                            break;
                        case 1:
                            //可用
                            presenter4.selectMessage(audioAdapter, audioAdapter.getData() /*原始数据*/, item);
                            selectedVoiceId = CommonUtils.parseIntOrMinusTwo(item.getId());
                            ((DialogQuickGreetBinding) GreetWomenDialog.this.dataBinding).voiceNameTv.setText(item.getMessageName());
                            selectedParams.put("key_voice", selectedVoiceId);
                            break;
                        case 2:
                            //不可用
                            ToastUtil.toastShortMessage("\u5ba1\u6838\u4e0d\u901a\u8fc7\uff0c\u4e0d\u53ef\u7528");
                            break;
                    }
                }

                // After any row tap, preview playback stops and the footer text turns black,
                // dropping the random highlight colour.
                stopVoicePlayback();
                updateSendButton();
                resetVoiceTextColor();
            }
        });
        audioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FastMessageBean item = (FastMessageBean) adapter.getItem(position);

                int status = item.getStatus();
                boolean play = item.isPlay();

                // Only the play icon reacts; any other child click falls through without effect.
                if (view.getId() == R.id.play_img) {
                    if (play) {
                        item.setPlay(false);
                        ((VoiceChooseAdapter) audioAdapter).notifyItemChanged(position, "play");
                        stopVoicePlayback();
                    } else {

                        switch (status) {
                            case 0:
                                //不可用
                                ToastUtil.toastShortMessage("\u5ba1\u6838\u4e2d\uff0c\u4e0d\u53ef\u7528");
                                break;
                            case 1:
                                //可用
                                presenter4.playMessage(audioAdapter, audioAdapter.getData(), item);
                                // playVoice stops any other clip before starting this one, and its
                                // completion callback clears the play flag again.
                                playVoice(item, position);
                                break;
                            case 2:
                                //不可用
                                ToastUtil.toastShortMessage("\u5ba1\u6838\u4e0d\u901a\u8fc7\uff0c\u4e0d\u53ef\u7528");
                                break;
                        }
                    }
                }
            }
        });

        voiceRandomLayout.setOnClickListener(this::onRandomVoiceClick);
        voiceAddLayout.setOnClickListener(this::onAddVoiceClick);

    }

    /**
     * Changes colour only; the selected state of voiceFooterTv1, which marks random mode, is left
     * unchanged.
     */
    public final void resetVoiceTextColor() {
        voiceFooterTv1.setTextColor(Color.BLACK);
        voiceFooterTv3.setTextColor(Color.BLACK);
    }

    private void onRandomVoiceClick(View v) {
        selectRandomVoice();
    }

    /**
     * Works as a toggle. When random mode is on (selectedVoiceId is -1 and the footer text is
     * selected), the voice choice is cleared. Otherwise it draws one of the status 1 items, marks
     * random mode, passes a null item to selectMessage in place of a row, and stores the drawn id
     * under key_voice. With no usable items the stored value stays -2 and random mode is not
     * marked, though the label still changes.
     */
    public void selectRandomVoice() {
        if (selectedVoiceId == -1 && voiceFooterTv1.isSelected()) {

            selectedVoiceId = -2;
            voiceFooterTv1.setSelected(false);
            resetVoiceTextColor();
            ((DialogQuickGreetBinding) dataBinding).voiceNameTv.setText("\u8bed\u97f3");
            selectedParams.remove("key_voice");
            return;
        } else {
            List<FastMessageBean> temp = new ArrayList<>();
            for (int i = 0; i < voiceList.size(); i++) {
                FastMessageBean voiceBean = voiceList.get(i);
                if (voiceBean != null && voiceBean.getStatus() == 1) {
                    temp.add(voiceBean);
                }
            }

            int randomVoiceId = -2;
            if (!temp.isEmpty()) {
                // Example: voiceList statuses 1, 0, 1, 2 leave two candidates, so the drawn index
                // into temp maps back to the first or the third item.
                int randomIndex = CommonUtils.randomInt(temp.size());
                FastMessageBean randomVoice = temp.get(randomIndex);
                randomVoiceId = CommonUtils.parseIntOrMinusTwo(randomVoice.getId());
                // -1 records random mode only. The drawn id travels in selectedParams alone, so it
                // is never saved as a default.
                selectedVoiceId = -1;
                voiceFooterTv1.setTextColor(Color.parseColor("#F22F60"));
                voiceFooterTv1.setSelected(true);
            }

            presenter4.selectMessage(audioAdapter, audioAdapter.getData(), null);
            ((DialogQuickGreetBinding) dataBinding).voiceNameTv.setText("\u968f\u673a");
            selectedParams.put("key_voice", randomVoiceId);
        }
        updateSendButton();
    }

    private void onAddVoiceClick(View v) {
        // 进入添加语音的页面
        startActivity(GreetAudioActivity.getStartIntent(getContext()));

    }

    /**
     * Same structure as initVoiceList for text messages, without preview playback. The random text
     * view is looked up by a different id from the one in the voice footer.
     */
    public final void initWordList() {
        wordAdapter = new WordsChooseAdapter();

        View footer = LayoutInflater.from(this.getActivity()).inflate(R.layout.layout_greet_word_footer, null, false);

        wordRandomLayout = footer.findViewById(R.id.random_choose_cl);
        wordAddLayout = footer.findViewById(R.id.go_add_cl);
        wordFooterTv1 = footer.findViewById(R.id.random_choose_tv);
        wordFooterTv3 = footer.findViewById(R.id.footer_text_tv3);
        wordAdapter.addFooterView(footer);
        resetWordTextColor();
        wordAdapter.setTextColor("#000000");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        ((DialogQuickGreetBinding) this.dataBinding).rcvWordChoose.setLayoutManager(layoutManager);
        ((DialogQuickGreetBinding) this.dataBinding).rcvWordChoose.setAdapter(wordAdapter);
        wordAdapter.setList(wordList);
        wordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                FastMessageBean item = (FastMessageBean) adapter.getItem(position);
                boolean isCheck = item.isCheck();
                // Unchecking clears only key_word; unlike the voice handler, row taps here leave
                // audio playback alone.
                if (isCheck) {
                    item.setCheck(false);
                    selectedParams.remove("key_word");
                    wordAdapter.notifyItemChanged(position, "check");
                    ((DialogQuickGreetBinding) GreetWomenDialog.this.dataBinding).wordNameTv.setText("\u6587\u5b57");
                } else {
                    int status = item.getStatus();
                    switch (status) {
                        case 0:
                            //不可用
                            ToastUtil.toastShortMessage("\u5ba1\u6838\u4e2d\uff0c\u4e0d\u53ef\u7528");
                            break;
                        case 1:
                            // 可用
                            presenter4.selectMessage(wordAdapter, wordAdapter.getData(), item);
                            selectedWordId = CommonUtils.parseIntOrMinusTwo(item.getId());
                            ((DialogQuickGreetBinding) GreetWomenDialog.this.dataBinding).wordNameTv.setText(item.getMessageContent());
                            selectedParams.put("key_word", selectedWordId);
                            break;
                        case 2:
                            //不可用
                            ToastUtil.toastShortMessage("\u5ba1\u6838\u4e0d\u901a\u8fc7\uff0c\u4e0d\u53ef\u7528");
                            break;
                    }
                }
                updateSendButton();
                resetWordTextColor();

            }
        });
        wordRandomLayout.setOnClickListener(this::onRandomWordClick);
        wordAddLayout.setOnClickListener(this::onAddWordClick);

    }

    public final void resetWordTextColor() {

        wordFooterTv1.setTextColor(Color.BLACK);
        wordFooterTv3.setTextColor(Color.BLACK);
    }

    private void onRandomWordClick(View v) {
        selectRandomWord();
    }

    /**
     * Toggle with the same rules as selectRandomVoice, applied to wordList, key_word and
     * wordFooterTv1.
     */
    public void selectRandomWord() {
        if (selectedWordId == -1 && wordFooterTv1.isSelected()) {
            selectedWordId = -2;
            wordFooterTv1.setSelected(false);
            resetWordTextColor();

            ((DialogQuickGreetBinding) dataBinding).wordNameTv.setText("\u6587\u5b57");
            selectedParams.remove("key_word");
            return;
        } else {
            List<FastMessageBean> temp = new ArrayList<>();
            for (int i = 0; i < wordList.size(); i++) {
                FastMessageBean wordBean = wordList.get(i);
                if (wordBean != null && wordBean.getStatus() == 1) {
                    temp.add(wordBean);
                }
            }
            int randomId = -2;
            if (!temp.isEmpty()) {
                int randomIndex = CommonUtils.randomInt(temp.size());
                FastMessageBean randomWord = temp.get(randomIndex);
                randomId = CommonUtils.parseIntOrMinusTwo(randomWord.getId());


                // Only random mode is saved as a default; the drawn id travels in selectedParams
                // alone.
                selectedWordId = -1;
                wordFooterTv1.setTextColor(Color.parseColor("#F22F60"));
                wordFooterTv1.setSelected(true);
            }


            presenter4.selectMessage(wordAdapter, wordAdapter.getData(), null);
            ((DialogQuickGreetBinding) dataBinding).wordNameTv.setText("\u968f\u673a");
            selectedParams.put("key_word", randomId);

        }

        updateSendButton();
    }

    private void onAddWordClick(View v) {
        startActivity(GreetWordEditActivity.getStartIntent(getContext()));
    }

    /**
     * Builds the photo picker as a three-column grid with the same footer pattern; row taps go to
     * onPhotoItemClick.
     */
    public final void initPhotoList() {

        View photoFooter = LayoutInflater.from(this.getActivity()).inflate(R.layout.layout_greet_photo_footer, null, false);

        photoAdapter = new GreetPhotoAdapter();
        photoRandomLayout = photoFooter.findViewById(R.id.random_choose_cl);
        photoAddLayout = photoFooter.findViewById(R.id.go_add_cl);
        photoFooterTv1 = photoFooter.findViewById(R.id.footer_photo_tv1);
        photoFooterTv3 = photoFooter.findViewById(R.id.footer_photo_tv3);
        photoAdapter.addFooterView(photoFooter);
        resetPhotoTextColor();
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 3);
        ((DialogQuickGreetBinding) this.dataBinding).rcvPhotoChoose.setLayoutManager(layoutManager);
        photoAdapter.setList(photoList);
        ((DialogQuickGreetBinding) this.dataBinding).rcvPhotoChoose.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));

        photoRandomLayout.setOnClickListener(view -> onRandomPhotoClick(view));
        photoAddLayout.setOnClickListener(view -> onAddPhotoClick(view));
    }

    /**
     * Statuses 0 and 2 get a toast and return early, which skips the button and colour refresh;
     * any other status toggles the row. Unlike voice and text, here the dialog sets the check flag
     * itself before calling selectMessage, and selectedPhotoId is updated on both check and
     * uncheck.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {

        FastMessageBean item = photoAdapter.getItem(position);

        int status = item.getStatus();
        boolean isCheck = item.isCheck();
        switch (status) {
            case 0:// 不可用
            case 2: {
                ToastUtil.toastShortMessage("\u56fe\u7247\u4e0d\u53ef\u7528\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u56fe\u7247");
                return;
            }
            default:
                selectedPhotoId = CommonUtils.parseIntOrMinusTwo(photoAdapter.getData().get(position).getId());
                // 取消选择
                if (isCheck) {
                    item.setCheck(false);
                    selectedParams.remove("key_photo");
                    ((DialogQuickGreetBinding) dataBinding).photoNameTv.setText("\u56fe\u7247");
                    photoAdapter.notifyItemChanged(position, "check");
                } else {

                    item.setCheck(true);
                    presenter4.selectMessage(photoAdapter, photoAdapter.getData(), item);
                    ((DialogQuickGreetBinding) dataBinding).photoNameTv.setText("\u56fe\u7247" + (position + 1));
                    selectedParams.put("key_photo", selectedPhotoId);
                }
                break;
        }

        updateSendButton();
        resetPhotoTextColor();
    }


    public final void resetPhotoTextColor() {
        photoFooterTv1.setTextColor(Color.BLACK);
        photoFooterTv3.setTextColor(Color.BLACK);
    }


    private void onRandomPhotoClick(View v) {
        selectRandomPhoto();
    }

    /**
     * Toggle with the same rules as selectRandomVoice, applied to photoList, key_photo and
     * photoFooterTv1.
     */
    public void selectRandomPhoto() {
        if (selectedPhotoId == -1 && photoFooterTv1.isSelected()) {
            selectedPhotoId = -2;
            photoFooterTv1.setSelected(false);
            resetPhotoTextColor();
            ((DialogQuickGreetBinding) dataBinding).photoNameTv.setText("\u56fe\u7247");
            selectedParams.remove("key_photo");
            return;
        } else {
            List<FastMessageBean> temp = new ArrayList<>();
            for (int i = 0; i < photoList.size(); i++) {
                FastMessageBean photoBean = photoList.get(i);
                if (photoBean != null && photoBean.getStatus() == 1) {
                    temp.add(photoBean);
                }
            }
            int randomPhotoId = -2;
            if (!temp.isEmpty()) {
                int randomIndex = CommonUtils.randomInt(temp.size());
                FastMessageBean randomPhoto = temp.get(randomIndex);
                randomPhotoId = CommonUtils.parseIntOrMinusTwo(randomPhoto.getId());

                selectedPhotoId = -1;
                photoFooterTv1.setTextColor(Color.parseColor("#F22F60"));
                photoFooterTv1.setSelected(true);
            }

            ((DialogQuickGreetBinding) dataBinding).photoNameTv.setText("\u968f\u673a");
            selectedParams.put("key_photo", randomPhotoId);
            presenter4.selectMessage(photoAdapter, photoAdapter.getData(), null);
        }
        updateSendButton();
    }

    private void onAddPhotoClick(View v) {
        startActivity(GreetPhotoActivity.getStartIntent(getContext()));
    }


    /**
     * Accordion behaviour: it closes the word and photo lists and clears their arrows, then flips
     * the voice panel. Visibility is read from the old flag and the arrow from the new one, so
     * from closed (false) the list becomes VISIBLE while the flag and the arrow turn true; the
     * next call hides both.
     */
    public final void toggleVoicePanel() {
        isWordPanelOpen = false;
        isPhotoPanelOpen = false;
        ((DialogQuickGreetBinding) dataBinding).rcvWordChoose.setVisibility(View.GONE);
        ((DialogQuickGreetBinding) dataBinding).rcvPhotoChoose.setVisibility(View.GONE);
        ((DialogQuickGreetBinding) dataBinding).photoNextIv.setSelected(false);
        ((DialogQuickGreetBinding) dataBinding).wordNextIv.setSelected(false);
        ((DialogQuickGreetBinding) dataBinding).rcvAudioChoose.setVisibility(isVoicePanelOpen ? View.GONE : View.VISIBLE);
        ((DialogQuickGreetBinding) dataBinding).voiceNextIv.setSelected((isVoicePanelOpen = !isVoicePanelOpen));

    }

    /**
     * Same accordion pattern as toggleVoicePanel, applied to the word list.
     */
    public final void toggleWordPanel() {
        isVoicePanelOpen = false;
        isPhotoPanelOpen = false;
        ((DialogQuickGreetBinding) dataBinding).rcvAudioChoose.setVisibility(View.GONE);
        ((DialogQuickGreetBinding) dataBinding).rcvPhotoChoose.setVisibility(View.GONE);
        ((DialogQuickGreetBinding) dataBinding).voiceNextIv.setSelected(false);
        ((DialogQuickGreetBinding) dataBinding).photoNextIv.setSelected(false);

        ((DialogQuickGreetBinding) dataBinding).rcvWordChoose.setVisibility(isWordPanelOpen ? View.GONE : View.VISIBLE);
        ((DialogQuickGreetBinding) dataBinding).wordNextIv.setSelected((isWordPanelOpen = !isWordPanelOpen));

    }

    /**
     * Same accordion pattern as toggleVoicePanel, applied to the photo list.
     */
    public final void togglePhotoPanel() {
        isVoicePanelOpen = false;
        isWordPanelOpen = false;

        ((DialogQuickGreetBinding) dataBinding).rcvWordChoose.setVisibility(View.GONE);
        ((DialogQuickGreetBinding) dataBinding).rcvAudioChoose.setVisibility(View.GONE);

        ((DialogQuickGreetBinding) dataBinding).voiceNextIv.setSelected(false);
        ((DialogQuickGreetBinding) dataBinding).wordNextIv.setSelected(false);

        ((DialogQuickGreetBinding) dataBinding).rcvPhotoChoose.setVisibility(isPhotoPanelOpen ? View.GONE : View.VISIBLE);
        ((DialogQuickGreetBinding) dataBinding).photoNextIv.setSelected(isPhotoPanelOpen = !isPhotoPanelOpen);

    }

    /**
     * Gives the send button its active style whenever any message kind is chosen. It ignores
     * userIds, so the button can look active with no user ticked; sendGreet checks the users
     * itself.
     */
    public void updateSendButton() {
        if (!selectedParams.isEmpty()) {
            ((DialogQuickGreetBinding) this.dataBinding).sayHelloBtn.setBackgroundResource(com.zy.gamlib.R.drawable.zentetec_bg_add_recorder_btn);
            ((DialogQuickGreetBinding) this.dataBinding).sayHelloBtn.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.btn_txt));

        } else {
            ((DialogQuickGreetBinding) this.dataBinding).sayHelloBtn.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
            ((DialogQuickGreetBinding) this.dataBinding).sayHelloBtn.setTextColor(BaseApplication.getInstance().getResources().getColor(com.zy.gamlib.R.color.white));

        }


    }

    /**
     * Stops any running clip, then passes the bean's message content to the shared AudioPlayer to
     * play. On completion it clears the bean's play flag and repaints the row at the position
     * captured at tap time.
     */
    public void playVoice(FastMessageBean bean, int position) {
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
        }
        AudioPlayer.getInstance().startPlay(bean.getMessageContent(), new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                bean.setPlay(false);
                ((VoiceChooseAdapter) audioAdapter).notifyItemChanged(position, "play");
            }
        });
    }

    /**
     * Called after every voice row tap, and when a playing row's icon is tapped again.
     */
    public void stopVoicePlayback() {
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public void onError(String message) {
        if (!android.text.TextUtils.isEmpty(message)) com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    @Override
    public void networkError(int code, String message) {
        onError(message);
    }
}
