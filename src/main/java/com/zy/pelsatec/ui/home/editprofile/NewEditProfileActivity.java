/*
 * Runs the screen where users edit their own profile: avatar, photo album, voice signature,
 * declaration, nickname, birthday, picker-based fields, five interest groups, soul tags, interview
 * answers, cover video and self-introduction. onCreate starts the presenter requests, and
 * showUserProfile copies the loaded profile into fields and row texts. Those fields and texts are
 * then the source for every later save. Single edits go through dialogs and are sent as small maps
 * to EditInfoViewModel.saveUserInfo. saveProfile sends the whole profile through the presenter
 * after album, interview, cover-video or avatar changes. Child screens return through
 * onActivityResult by request code, and sticky EventBus messages open the same editors that clicks
 * do.
 */
package com.zy.pelsatec.ui.home.editprofile;

import service.ServiceLocator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.pelsatec.business.DailyWholeData;
import com.zy.pelsatec.business.TaskItem;
import com.zy.pelsatec.dialogs.AddLabelPopWindow;
import com.zy.pelsatec.dialogs.BirthDayPickerDialog;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.dialogs.DoublePicker;
import com.zy.pelsatec.dialogs.HobbyPickDialog;
import com.zy.pelsatec.dialogs.InputDialog;
import com.zy.pelsatec.dialogs.UploadHeadDialog;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.ActivityNewEditProfileBinding;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.helper.MediaPlayerHelper;
import com.zy.pelsatec.model.ProfileData;
import com.zy.pelsatec.model.responseBean.InterviewBean;
import com.zy.pelsatec.model.responseBean.PhotoAlbumResponse;
import com.zy.pelsatec.model.responseBean.UserProfileInfoResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoItemFactory;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoPagerAdapter;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoPickerDialog;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoViewModel;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.MineHobbyItemView;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.TextCleaner;
import com.zy.gamlib.base.utils.AppPackageChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.interview.DailyView;
import app.interview.InterviewAdapter;
import app.interview.ProfilePresenter;

import event.EventMessage;
import log.Logger2;
import voice.bridge.VoiceChatManager;

/**
 * Reachable through the router path as well as through the static intent factories below, which
 * add the optional extras source_in and scrollHobby that onCreate reads.
 */
@Route(path = "/profile/edit")
public class NewEditProfileActivity extends BaseActivity<ActivityNewEditProfileBinding, ProfilePresenter> implements DailyView {


    public String TAG = NewEditProfileActivity.class.getSimpleName();
    /**
     * Interest groups kept as mutable lists that showUserProfile and the hobby dialog clear and
     * refill in place; saveProfile and submitHobbies put these same instances into their request
     * maps.
     */
    public List<String> hobbies = new ArrayList<>();
    public List<String> sports = new ArrayList<>();
    public List<String> foods = new ArrayList<>();
    public List<String> music = new ArrayList<>();
    public List<String> movies = new ArrayList<>();
    public List<String> soulTags = new ArrayList<>();
    /**
     * Current interview answers; the same list is handed to interviewAdapter.setList and to
     * InterviewActivity.createIntent, and is replaced in place when that screen returns changes.
     */
    public List<InterviewBean.Interview> interviews = new ArrayList<>();
    /**
     * This instance is given to PhotoAlbumAdapter in setupPhotoAlbum, so updates clear and refill
     * it and then call notifyDataSetChanged; assigning a new list to this field would leave the
     * adapter showing the old one.
     */
    public List<PhotoAlbumResponse.PhotoAlbum> photoAlbums = new ArrayList<>();

    /**
     * Completion percentage from the profile, the save callback or a presenter response; anything
     * below 100 makes a back press open the exit dialog instead of leaving.
     */
    public double dataDegree;
    /**
     * Both come from the launching intent and are applied once, at the end of showUserProfile, to
     * choose where the scroll view lands.
     */
    public boolean scrollHobby;
    public int scrollLocation;
    /**
     * Toggled by playVoiceSignature, its completion listener and stopVoicePlayback; a tap on the
     * play area stops playback when true and starts it when false.
     */
    public boolean isPlaying;
    public String declaration;// 原来的交友宣言
    /**
     * Reset to null each time the declaration dialog opens and set only by its save callback, so
     * submitDeclaration sends nothing when the dialog is closed without saving.
     */
    public String declarationDraft;  // 草稿交友宣言
    /**
     * Avatar URL from the profile, replaced by the URL returned after an upload; saveProfile sends
     * it and the self-introduction flow copies it into userProfile first.
     */
    public String headImgUrl;
    /**
     * Cropped then compressed avatar file that onActivityResult hands to presenter.uploadImage.
     */
    public File headImageFile;
    public int declarationStatus;// 交友宣言状态（1 审核中）
    public String voiceSignUrl;  // 语音签名的url（在线的）
    /**
     * Starts as "3" and showUserProfile replaces an empty status with "3", so the equals checks in
     * onClick and stopVoicePlayback have a value to compare after loading.
     */
    public String voiceSignStatus = "3"; // 0审核中 1审核通过 2审核失败 3未设置
    public long voiceDuration; // 语音时长
    public String nickName; // 昵称
    public int nicknameStatus;//昵称状态（1 审核中）
    public String sourceIn = "";

    /**
     * -1 until the profile arrives; a head status of 0 or a reality status of 2 makes
     * onAvatarClick refuse to open the upload dialog.
     */
    public int headImgAuthStatus = -1;
    public int realityAuthStatus = -1;
    /**
     * Null means no cover video; updateCoverVideoView draws from it and openCoverVideoEditor
     * passes it to the editor when present.
     */
    public UserProfileInfoResponse.UserBaseBean.CoverVideo coverVideo;
    public String introduceUrl;
    /**
     * -1 until loaded; 0 blocks opening the self-introduction editor, and returning from that
     * editor sets it to 0 locally.
     */
    public int introduceState = -1;

    /**
     * Frame animation taken from playAnim's drawable in startVoicePlayAnim so stopVoicePlayAnim
     * can stop the same instance.
     */
    public AnimationDrawable voiceAnimation;
    public DoublePicker doublePicker;

    public PhotoAlbumAdapter photoAlbumAdapter;

    public InterviewAdapter interviewAdapter;

    /**
     * Null until showUserProfile runs; onClick refuses every tap while it is null, and the picker
     * methods read gender and soul-tag options through it.
     */
    public UserProfileInfoResponse userProfile;
    /**
     * Dialogs are kept in fields so onDestroy can dismiss any still attached; deleteDialog and
     * birthDayPickerDialog are also checked to avoid opening a second copy.
     */
    public InputDialog inputDialog;
    public HobbyPickDialog hobbyPickDialog;
    public TextView audioNameTv;
    public ImageView playImg;
    public ImageView stopImg;
    public ImageView recordIconIv;
    public ImageView playAnim;
    public RelativeLayout playAudioRl;
    public LabelsView soulTagLabels;
    public DeleteDialog deleteDialog;
    public BirthDayPickerDialog birthDayPickerDialog;
    /**
     * Obtained from ViewModelProvider in onCreate; every single-field save goes through
     * saveUserInfo, and its onSaved callback and status LiveData drive the UI after a save.
     */
    public EditInfoViewModel editInfoViewModel;

    @Override
    public void beforeCreate() {
        // Makes sure a presenter exists and has this activity attached as its view; onCreate calls
        // presenter methods without a null check.
        if (presenter == null) {
            presenter = new ProfilePresenter();
        }
        presenter.attachView(this);
    }

    /**
     * Plain launch without extras; getStringExtra then yields null for sourceIn, which the
     * TextUtils.isEmpty check in showUserProfile tolerates.
     */
    public static Intent intentOf(Context context) {
        Intent intent = new Intent(context, NewEditProfileActivity.class);
        return intent;
    }

    public static Intent intentWithSource(Context context, String source) {
        Intent intent = new Intent(context, NewEditProfileActivity.class);
        intent.putExtra("source_in", source);
        return intent;
    }

    /**
     * With scrollHobby true, showUserProfile smooth-scrolls to the movie row instead of using the
     * scrollLocation percentage.
     */
    public static Intent intentWithScrollHobby(Context context, String source, boolean scrollHobby) {
        Intent intent = new Intent(context, NewEditProfileActivity.class);
        intent.putExtra("scrollHobby", scrollHobby);
        intent.putExtra("source_in", source);
        return intent;
    }

    @Override
    public int getLayoutId() {
        // No layout resource id; the screen's views come from the binding created in
        // createViewBinding.
        return 0;
    }

    @Override
    public ActivityNewEditProfileBinding createViewBinding() {
        return ActivityNewEditProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean openEventBus() {
        // Turns on the EventBus registration that lets the sticky onMessageEvent subscriber
        // receive messages.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PointReporter.INSTANCE.reportEventAlt("editpage");
        // The ViewModel is fetched before any click or profile callback can use it, since the save
        // paths and onDestroy dereference this field.
        editInfoViewModel = new ViewModelProvider(this).get(EditInfoViewModel.class);
        initHobbyItems();


        // Requests the task-reward data that showDailyData turns into reward labels, and the user
        // status for the current IP.
        presenter.loadDailyData(this);
        presenter.loadUserStatus(this, com.zy.pelsatec.App.userIp, 0);
        // Provisional gender label from the cached login info; showUserProfile later overwrites it
        // from the profile's gender code.
        binding.genderItem.setRightText(UserInfo.getInstance().isMan() ? "男" : "女");


        // Views inside the included audio layout are cached here, before loadProfileInfo is
        // started below, because showUserProfile calls updateVoiceSignState, which uses them.
        audioNameTv = binding.audioContainer.audioNameTv;
        playImg = binding.audioContainer.playImg;
        stopImg = binding.audioContainer.stopImg;

        recordIconIv = binding.audioContainer.recordIconIv;
        playAnim = binding.audioContainer.playAnim;
        playAudioRl = binding.audioContainer.playAudioRl;
        soulTagLabels = binding.mylabelCl.myLabels;


        audioNameTv.setTextSize(12);

        // soulTags is still empty here, so the label view starts hidden until the profile refills
        // it.
        showLabels(soulTagLabels, soulTags);
        // Both adapters must exist before the profile arrives, because showUserProfile calls
        // notifyDataSetChanged and setList on them.
        setupPhotoAlbum();
        setupInterviewList();


        // The cover-video section is made visible only for users whose login info is not male.
        if (!UserInfo.getInstance().isMan()) {
            binding.videoRl.setVisibility(View.VISIBLE);
        }

        sourceIn = getIntent().getStringExtra("source_in");
        scrollHobby = getIntent().getBooleanExtra("scrollHobby", false);
        // scrollLocation arrives as a string extra and is converted to an int percentage;
        // showUserProfile treats 90 or more as scroll-to-bottom.
        scrollLocation = CommonUtils.toInt(getIntent().getStringExtra("scrollLocation"));


        // The spinner stays until showUserProfile or onError hides it.
        showLoading();
        presenter.loadProfileInfo(this);
        // A finger lifting anywhere on the horizontal album list is forwarded as a click on
        // photo_album_rv, so onClick opens the album screen; returning false keeps the
        // RecyclerView's own scrolling and touch handling.
        binding.photoAlbumRcv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //当手指松开时.
                    binding.photoAlbumRv.performClick();
                }
                return false;


            }
        });

        // Runs after a single-field save with the new completion degree and the saved key map; a
        // saved nickName or declaration puts that field into the pending state locally (status 1),
        // so the next tap shows the pending toast instead of reopening the editor. It returns null
        // to satisfy the Kotlin Unit callback type.
        editInfoViewModel.setOnSaved((degree, map) -> {
            dataDegree = degree;
            binding.profileDegreeTv.setText("资料完成度" + degree + "%");
            if (map.containsKey("nickName")) {
                nicknameStatus = 1;
                binding.nicknameItem.setRightTextDrawable(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_nick_state_edit);
                if (AppPackageChecker.INSTANCE.isTargetApp()) {
                    binding.nicknameItem.setRightText("");
                }
            }
            if (map.containsKey("declaration")) {
                declarationStatus = 1;
            }
            return null;
        });

        // For really-certified users the avatar hint is shown with its last five characters
        // colored; the 15-character text therefore gets the span from index 10 to 15.
        if (CommonUtils.isRealCertified()) {
            binding.headTipTv.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableString = new SpannableStringBuilder("温馨提示：头像需上传本人照片！");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F5952F")), spannableString.length() - 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.headTipTv.setText(spannableString);
        }
        // Every save status emitted by the ViewModel hides the loading spinner; onDestroy removes
        // this observer.
        editInfoViewModel.getStatus().observe(this, s -> hideLoadingAfterSave(s));
        // All listed ids are routed to onClick, which first refuses taps while userProfile is
        // null.
        setUpClickEvent(new int[]{R.id.preview_btn, R.id.head_right_iv, R.id.head_img, R.id.head_rl, R.id.gallery_right_iv,
                R.id.declaration_right_iv, R.id.voice_rl, R.id.go_recording_tv, R.id.declaration_rl, R.id.photo_album_rv,
                R.id.play_audio_parent_rl, R.id.nickname_item, R.id.gender_item, R.id.birthday_item, R.id.profile_reward_tv,
                R.id.height_item, R.id.weight_item, R.id.purpose_item, R.id.emotion_state_item, R.id.appointment_opinion_item,
                R.id.education_item, R.id.video_rl, R.id.profession_item, R.id.income_item, R.id.hometown_item,
                R.id.living_situation_item, R.id.cohabitation_item, R.id.buy_hourse_item, R.id.buy_car_item, R.id.hobby_item,
                R.id.sport_item, R.id.food_item, R.id.music_item, R.id.movie_item, R.id.add_question_tv, R.id.mylabel_cl,
                R.id.introduce_yourself_cl, R.id.self_iv}
        );
        // The back arrow goes through onBackPressed so an incomplete profile still gets the exit
        // dialog.
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    // 初始化兴趣爱好各项的标题与标签样式
    public void initHobbyItems() {
        // Sets each interest row's title, label size in pixels from 12sp, and a per-group label
        // color and background.
        binding.hobbyItem.setTvLeftText("爱好");
        binding.sportItem.setTvLeftText("运动");
        binding.movieItem.setTvLeftText("追剧");
        binding.musicItem.setTvLeftText("音乐");
        binding.foodItem.setTvLeftText("食物");
        binding.hobbyItem.setLableTextSize(ConvertUtils.sp2px(12.0F));
        binding.sportItem.setLableTextSize(ConvertUtils.sp2px(12.0F));
        binding.movieItem.setLableTextSize(ConvertUtils.sp2px(12.0F));
        binding.musicItem.setLableTextSize(ConvertUtils.sp2px(12.0F));
        binding.foodItem.setLableTextSize(ConvertUtils.sp2px(12.0F));
        binding.hobbyItem.setLabelTextColor(com.zy.pelsatec.feature.dynamic.R.color.hobby_txt);
        binding.hobbyItem.setLabelBackground(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_hobby_label);
        binding.sportItem.setLabelTextColor(com.zy.pelsatec.feature.dynamic.R.color.sport_txt);
        binding.sportItem.setLabelBackground(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_sport_label);
        binding.foodItem.setLabelTextColor(com.zy.pelsatec.feature.dynamic.R.color.food_txt);
        binding.foodItem.setLabelBackground(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_food_label);
        binding.musicItem.setLabelTextColor(com.zy.pelsatec.feature.dynamic.R.color.music_txt);
        binding.musicItem.setLabelBackground(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_music_label);
        binding.movieItem.setLabelTextColor(com.zy.pelsatec.feature.dynamic.R.color.movie_txt);
        binding.movieItem.setLabelBackground(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_movie_label);
    }

    // 初始化专访问题列表
    public final void setupInterviewList() {
        // The adapter starts from the interviews list, which is empty here; showUserProfile and
        // onActivityResult later replace its contents.
        interviewAdapter = new InterviewAdapter(R.layout.item_interview_answer);
        interviewAdapter.setList(interviews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.interviewRcv.setLayoutManager(layoutManager);
        binding.interviewRcv.setAdapter(interviewAdapter);
        // Child clicks handle the delete button on a row; tapping the row itself opens the
        // interview editor with the whole list.
        interviewAdapter.setOnItemChildClickListener((adapter, view, position) -> onInterviewChildClick(adapter, view, position));
        interviewAdapter.setOnItemClickListener((adapter, view, position) -> onInterviewItemClick(adapter, view, position));
    }

    // 删除一条专访问题
    private void onInterviewChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete button acts. The question id is sent to the presenter, then the same
        // position is removed from interviews and from the adapter data and the whole list is
        // redrawn. The position is taken as an index into interviews because the adapter was
        // filled from that list.
        if (view.getId() == R.id.delete_btn) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("questionsId", interviews.get(position).getQuestionId());
            presenter.submitInterview(this, params);
            interviews.remove(position);
            interviewAdapter.getData().remove(position);
            interviewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a degree of 85.0 shows the exit dialog, while exactly 100 closes the screen
        // normally.
        if (dataDegree < 100) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示退出确认弹窗
     */
    public final void showExitConfirmDialog() {
        // 检查是否已显示弹窗
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(this);
        deleteDialog.setContent("继续完善未填资料，可获得更多更多奖励喔~");
        deleteDialog.setTitle("你还有奖励未领取");
        deleteDialog.setCancelTxt("退出编辑");
        deleteDialog.setSureTxt("继续编辑");

        // The confirm button keeps the user here and scrolls to the first empty section; the
        // cancel button closes the screen without saving anything further.
        deleteDialog.setCallBack(this::onContinueEditing);
        deleteDialog.setOnCancelCallBack(this::finishActivity);
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    private void onContinueEditing() {
        scrollToFirstIncomplete();
        deleteDialog.dismiss();
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {

        // Handlers below read userProfile.getUserBase(), so every tap is refused with a loading
        // toast until the profile has arrived.
        if (userProfile == null) {
            ToastUtil.toastShortMessage("正在加载数据");
            return;
        }

        if (v.getId() == R.id.preview_btn) {

            Intent intent = ProfilePreviewActivity.createIntent(this);
            startActivity(intent);

        } else if (v.getId() == R.id.head_right_iv || v.getId() == R.id.head_img || v.getId() == R.id.head_rl) {

            onAvatarClick();

        } else if (v.getId() == R.id.gallery_right_iv || v.getId() == R.id.photo_album_rv || v.getId() == R.id.photo_album_rcv) {
            // The restriction check shows its own feedback when it fails; request code 10003 pairs
            // with the album branch of onActivityResult.
            if(!UserCheckUtils.checkRestrictionAccess(this)){
                return;
            }
            startActivityForResult(MyPhotoAlbumActivity.createIntent(this), 10003);

        } else if (v.getId() == R.id.declaration_right_iv || v.getId() == R.id.declaration_rl) {

            showDeclarationInput();

        } else if (v.getId() == R.id.go_recording_tv || v.getId() == R.id.voice_rl) {
            if(!UserCheckUtils.checkRestrictionAccess(this)){
                return;
            }
            // Status "0" means the recording is pending approval, so a new recording is blocked;
            // any other status opens the recorder under request code 10002.
            if (voiceSignStatus.equals("0")) { // 已经录制了,审核中
                ToastUtil.toastShortMessage("语音正在审核，无法录制新的语音");
                return;
            }

            startActivityForResult(VoiceSignatureActivity.createIntent(this), 10002);

        } else if (v.getId() == R.id.play_audio_parent_rl) {
            if (!UserCheckUtils.checkRestrictionAccess(this)) {
                return;
            }
            // Playback only runs for an approved signature ("1") and is refused during a
            // small-window call, while watching live, or during voice chat; after that a tap
            // toggles between stop and play.
            if (!voiceSignStatus.equals("1")) {
                return;
            }
            if (CallConfig.isSmallCalling) {
                ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
                return;
            }
            //如果正在直播中,提示用户
            if (LiveConstants.isInLive) {
                ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
                return;
            }
            if (VoiceChatManager.instance.isVoiceChatting()) {
                ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
                return;
            }

            if (isPlaying) {
                stopVoicePlayback();
            } else {
                playVoiceSignature(voiceSignUrl);
            }


        } else if (v.getId() == R.id.nickname_item) {
            // A pending nickname (status 1) cannot be changed again until approval.
            if (nicknameStatus == 1) {
                ToastUtil.toastShortMessage("昵称审核中");
                return;
            }
            showNickNameDialog(nickName);
        } else if (v.getId() == R.id.gender_item) {
            ToastUtil.toastShortMessage("抱歉，性别不能修改");
        } else if (v.getId() == R.id.birthday_item) {
            showBirthdayPicker();
        } else if (v.getId() == R.id.height_item) {
            String heightText = binding.heightItem.getRightText();
            // The factory gets the gender and the current row text. An empty row opens the
            // multi-page picker with forceShow, which adds the other empty fields after this one;
            // a filled row opens a single page with the current value.
            EditInfoPagerAdapter.EditInfoItem heightItem = EditInfoItemFactory.INSTANCE.createHeightItem(userProfile.getUserBase().getGender(), heightText);
            if (TextUtils.isEmpty(heightText)) {
                showEditInfoPickerWithFallback(true, heightItem);
            } else {
                showEditInfoPicker(heightItem);
            }
        } else if (v.getId() == R.id.weight_item) {
            String weightText = binding.weightItem.getRightText();
            EditInfoPagerAdapter.EditInfoItem weightItem = EditInfoItemFactory.INSTANCE.createWeightItem(userProfile.getUserBase().getGender(), weightText);
            if (TextUtils.isEmpty(weightText)) {
                showEditInfoPickerWithFallback(true, weightItem);
            } else {
                showEditInfoPicker(weightItem);
            }
        } else if (v.getId() == R.id.purpose_item) {
            String purposeText = binding.purposeItem.getRightText();
            showEditInfoPicker(EditInfoItemFactory.INSTANCE.createPurposeItem(purposeText));
        } else if (v.getId() == R.id.emotion_state_item) {
            String emotionalText = binding.emotionStateItem.getRightText();
            EditInfoPagerAdapter.EditInfoItem emotionItem = EditInfoItemFactory.INSTANCE.createEmotionalItem(emotionalText);
            if (TextUtils.isEmpty(emotionalText)) {
                showEditInfoPickerWithFallback(true, emotionItem);
            } else {
                showEditInfoPicker(emotionItem);
            }
        } else if (v.getId() == R.id.appointment_opinion_item) {
            String appointmentOpinionText = binding.appointmentOpinionItem.getRightText();

            EditInfoPagerAdapter.EditInfoItem dateItem = EditInfoItemFactory.INSTANCE.createAppointmentItem(appointmentOpinionText);
            if (TextUtils.isEmpty(appointmentOpinionText)) {
                showEditInfoPickerWithFallback(true, dateItem);
            } else {
                showEditInfoPicker(dateItem);
            }
        } else if (v.getId() == R.id.education_item) {
            String educationText = binding.educationItem.getRightText();

            EditInfoPagerAdapter.EditInfoItem educationItem = EditInfoItemFactory.INSTANCE.createEducationItem(educationText);
            if (TextUtils.isEmpty(educationText)) {
                showEditInfoPickerWithFallback(true, educationItem);
            } else {
                showEditInfoPicker(educationItem);
            }
        } else if (v.getId() == R.id.profession_item) {
            String professionText = binding.professionItem.getRightText();
            // Profession text is split on "-". For example, "A-B" becomes createJobItem("A", "B"),
            // "A" becomes ("A", ""), and three or more parts open the picker with both empty. The
            // hometown branch below splits the same way.
            if (!StringUtils.isEmpty(professionText)) {
                String[] split = professionText.split("-");
                if (split.length == 1) {
                    showEditInfoPicker(EditInfoItemFactory.INSTANCE.createJobItem(split[0], ""));
                } else if (split.length == 2) {
                    showEditInfoPicker(EditInfoItemFactory.INSTANCE.createJobItem(split[0], split[1]));
                } else {
                    showEditInfoPicker(EditInfoItemFactory.INSTANCE.createJobItem("", ""));
                }
            } else {
                showEditInfoPickerWithFallback(true, EditInfoItemFactory.INSTANCE.createJobItem("", ""));
            }
        } else if (v.getId() == R.id.income_item) {
            String monthlyIncomeText = binding.incomeItem.getRightText();

            EditInfoPagerAdapter.EditInfoItem monthlyIncomeItem = EditInfoItemFactory.INSTANCE.createMonthlyIncomeItem(monthlyIncomeText);
            if (TextUtils.isEmpty(monthlyIncomeText)) {
                showEditInfoPickerWithFallback(true, monthlyIncomeItem);
            } else {
                showEditInfoPicker(monthlyIncomeItem);
            }
        } else if (v.getId() == R.id.hometown_item) {
            String homeAddressText = binding.hometownItem.getRightText();
            if (!StringUtils.isEmpty(homeAddressText)) {
                String[] split = homeAddressText.split("-");
                if (split.length == 1) {
                    showEditInfoPicker(EditInfoItemFactory.INSTANCE.createHomeAddressItem(split[0], ""));
                } else if (split.length == 2) {
                    showEditInfoPicker(EditInfoItemFactory.INSTANCE.createHomeAddressItem(split[0], split[1]));
                } else {
                    showEditInfoPicker(EditInfoItemFactory.INSTANCE.createHomeAddressItem("", ""));
                }
            } else {
                showEditInfoPickerWithFallback(true, EditInfoItemFactory.INSTANCE.createHomeAddressItem("", ""));
            }
        } else if (v.getId() == R.id.living_situation_item) {
            String livingText = binding.livingSituationItem.getRightText();
            // Living, cohabitation, house and car always open a single page, since
            // collectMissingInfoItems never adds these fields.
            showEditInfoPicker(EditInfoItemFactory.INSTANCE.createLivingItem(livingText));
        } else if (v.getId() == R.id.cohabitation_item) {
            String cohabitationText = binding.cohabitationItem.getRightText();
            showEditInfoPicker(EditInfoItemFactory.INSTANCE.createCohabitationItem(cohabitationText));
        } else if (v.getId() == R.id.buy_hourse_item) {
            String buyHouseText = binding.buyHourseItem.getRightText();
            showEditInfoPicker(EditInfoItemFactory.INSTANCE.createBuyHouseItem(buyHouseText));
        } else if (v.getId() == R.id.buy_car_item) {
            String buyCarText = binding.buyCarItem.getRightText();
            showEditInfoPicker(EditInfoItemFactory.INSTANCE.createBuyCarItem(buyCarText));
        } else if (v.getId() == R.id.hobby_item) {
            // Each interest group passes its full option array and the current selection; the
            // dialog's callback writes the new choice back into that same list field.
            showHobbyPicker("爱好", Arrays.asList(ProfileData.hobbies), hobbies, binding.hobbyItem);
        } else if (v.getId() == R.id.sport_item) {
            showHobbyPicker("运动", Arrays.asList(ProfileData.sports), sports, binding.sportItem);
        } else if (v.getId() == R.id.food_item) {
            showHobbyPicker("食物", Arrays.asList(ProfileData.foods), foods, binding.foodItem);
        } else if (v.getId() == R.id.music_item) {
            showHobbyPicker("音乐", Arrays.asList(ProfileData.music), music, binding.musicItem);
        } else if (v.getId() == R.id.movie_item) {
            showHobbyPicker("电影", Arrays.asList(ProfileData.movies), movies, binding.movieItem);
        } else if (v.getId() == R.id.add_question_tv) {
            // Adding questions needs the broader access check; request code 10004 pairs with the
            // interview branch of onActivityResult.
            if(!UserCheckUtils.checkAccess(this)){
                return;
            }
            startActivityForResult(InterviewActivity.createIntent(this, interviews), 10004);
        } else if (v.getId() == R.id.mylabel_cl) { // 灵魂签章
            // Soul tags use a type-2 item built inline, with options from the loaded profile and
            // the current selection; collectMissingInfoItems builds the same item.
            EditInfoPagerAdapter.EditInfoItem soulItem = new EditInfoPagerAdapter.EditInfoItem();
            soulItem.setWhichInfo("soulTag");
            soulItem.setType(2);
            soulItem.setManTitle("灵魂签章");
            soulItem.setSubTitle("选择属于自己的灵魂标签~");
            soulItem.setTags(userProfile.getSoulTags());
            soulItem.setSelectTags(soulTags);
            if (soulTags.isEmpty()) {
                showEditInfoPickerWithFallback(true, soulItem);
            } else {
                showEditInfoPicker(soulItem);
            }

        } else if (v.getId() == R.id.video_rl) {
            if(!UserCheckUtils.checkRestrictionAccess(this)){
                return;
            }
            openCoverVideoEditor();
        } else if (v.getId() == R.id.introduce_yourself_cl) {
            // Self-introduction needs real-name status and then real certification; the
            // ServiceLocator prompts are skipped when no service is registered, and a pending
            // introduction (state 0) is refused.
            if (!CommonUtils.isRealName()) {
                if (ServiceLocator.get() != null) ServiceLocator.get().showRealNameVerify(this);
                return;
            }
            if (!CommonUtils.isRealCertified()) {
                if (ServiceLocator.get() != null) ServiceLocator.get().showRestrictedTip(this);
                return;
            }
            if (introduceState == 0) {
                ToastUtil.toastShortMessage("自我介绍审核中,请等待审核");
                return;
            }
            // The current avatar URL, which may come from a fresh upload, is written into the
            // profile object before it is passed to the editor under request code 10005.
            userProfile.getUserBase().setHeadImgUrl(this.headImgUrl);
            startActivityForResult(IntroduceYourselfActivity.createIntent(this, userProfile), 10005);
        } else if (v.getId() == R.id.self_iv) {
            showSelfImageViewer();
        }
    }

    /**
     * 显示自我介绍图片预览
     */
    public final void showSelfImageViewer() {
        // Opens a single-image viewer built from the self-introduction thumbnail view and
        // introduceUrl, with the save button and page indicator hidden.
        MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(NewEditProfileActivity.this);
        imageViewerPopupView.setSingleSrcView(binding.selfIv, introduceUrl); // 传入原生ImageView和图片url即可
        imageViewerPopupView.setImageLoader(new ImageLoaderHelper());
        imageViewerPopupView.setShowSaveButton(false);
        imageViewerPopupView.setShowIndicator(false);
        new XPopup.Builder(NewEditProfileActivity.this)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(imageViewerPopupView)
                .show();
    }

    // 显示兴趣爱好的弹窗
    public void showHobbyPicker(String topTitle, List<String> hobbies, List<String> hasSet, MineHobbyItemView listView) {
        // A new dialog is built on every call, so its selection always starts from the hasSet list
        // passed in.
        if (hobbyPickDialog != null) {
            hobbyPickDialog = null;
        }
        hobbyPickDialog = new HobbyPickDialog(this);
        hobbyPickDialog.setTitle(topTitle);
        hobbyPickDialog.setList(hobbies);
        hobbyPickDialog.setHasSet(hasSet);
        hobbyPickDialog.setOnHobbyListener(new HobbyPickDialog.OnHobbySelectListener() {
            @Override
            public void onHobbySelected(List<String> list) {
                // The view gets its own copy, then hasSet is cleared and refilled in place, so the
                // field passed in (hobbies, sports, foods, music or movies) now holds the new
                // choice; an empty choice hides the row's label list.
                List<String> hobbyList = new ArrayList();
                hobbyList.addAll(list);
                listView.setRcvVisible(true);
                listView.setData(hobbyList);
                hasSet.clear();
                hasSet.addAll(list);

                if (hasSet.isEmpty()) {
                    listView.setRcvVisible(false);
                }
            }
        });
        // Closing the dialog sends all five groups through submitHobbies, including when nothing
        // changed.
        hobbyPickDialog.setOnDismissCallback(this::submitHobbies);
        new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black).enableDrag(false).asCustom(hobbyPickDialog).show();

    }


    // 显示交友宣言的输入框
    public void showDeclarationInput() {
        // A declaration pending approval (status 1) cannot be edited.
        if (declarationStatus == 1) {
            ToastUtil.toastShortMessage("交友宣言审核中");
            return;
        }
        if (inputDialog != null) {
            inputDialog = null;
        }
        inputDialog = new InputDialog(this);
        inputDialog.setInitialText(declaration);
        // The draft is cleared before showing the dialog. submitDeclaration runs on dismiss and
        // sends text only if the save callback stored a draft during this session.
        this.declarationDraft = null;
        inputDialog.setSaveCallback(text -> showDeclaration(text)); // 点击回调
        inputDialog.setDismissListener(this::submitDeclaration);
        inputDialog.show();
    }


    private void showDeclaration(String text) {

        // A non-empty text that differs from the loaded declaration shows the pending label and
        // rebinds the row click to a toast, replacing the onClick route for that row.
        if (!StringUtils.isEmpty(text)) {
            if (!text.equals(declaration)) {
                binding.declarationStatusTv.setVisibility(View.VISIBLE);
                binding.declarationStatusTv.setText("审核中");
                binding.declarationRl.setOnClickListener(v -> {
                    showDeclarationReviewingToast(v);
                });
            }
        }
        // When isTargetApp() is true the row shows a pending placeholder instead of the typed
        // text; saveProfile reads the draft instead of this view in that case.
        if (AppPackageChecker.INSTANCE.isTargetApp()) {
            binding.declarationTv.setText("交友宣言审核中");
        } else {
            binding.declarationTv.setText(text);
        }

        this.declarationDraft = text;
        // The spinner is cleared by the save-status observer or by onDailyActionDone.
        showLoading();
    }

    public static void showDeclarationReviewingToast(View v) {
        ToastUtil.toastShortMessage("交友宣言审核中");
    }

    public static void showDeclarationReviewingToastAgain(View v) {
        ToastUtil.toastShortMessage("交友宣言审核中");
    }

    // 提交交友宣言
    private void submitDeclaration() {
        if (this.declarationDraft == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The draft passes through TextCleaner.clean before it is sent as a one-key save.
        params.put("declaration", TextCleaner.clean(this.declarationDraft));
        editInfoViewModel.saveUserInfo(params);
    }

    public void showBirthdayPicker() {
        // Returns while a birthday picker is already showing so two cannot stack.
        if (birthDayPickerDialog != null && birthDayPickerDialog.isShow()) {
            return;
        }
        birthDayPickerDialog = new BirthDayPickerDialog(this);
        // On a pick, the row text is updated at once and only the birthday key is saved.
        birthDayPickerDialog.setListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String birthday) {
                binding.birthdayItem.setRightText(birthday);
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("birthday", birthday);
                editInfoViewModel.saveUserInfo(params);

                return null;
            }
        });
        String birStr = binding.birthdayItem.getRightText();
        //text 的格式2020-02-02
        if (!TextUtils.isEmpty(birStr)) {
            if (birStr.contains("-")) {
                int age = DateTimeUtil.getIntAgeByBirthDay(birStr);
                if (age <= 80 && age >= 18) {
                    String[] date = birStr.split("-");
                    birthDayPickerDialog.setInitYear(Integer.parseInt(date[0]));
                    birthDayPickerDialog.setInitMonth(Integer.parseInt(date[1]));
                    birthDayPickerDialog.setInitDay(Integer.parseInt(date[2]));
                }
            }
        }

        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(birthDayPickerDialog).show();
    }


    public final void showEditInfoPicker(EditInfoPagerAdapter.EditInfoItem editInfoItem) {
        // A null item is ignored; otherwise a single-page picker opens with guide mode off, and
        // its result goes through applyEditInfo.
        if (editInfoItem == null) {
            return;
        }
        editInfoItem.setGuide(false);
        EditInfoPickerDialog editInfoPickerDialog = new EditInfoPickerDialog(this, (key, value, selectedTags) -> applyEditInfo(key, value, selectedTags));
        editInfoPickerDialog.setGender(userProfile.getUserBase().getGender());
        List<EditInfoPagerAdapter.EditInfoItem> dataList = new ArrayList<>();
        dataList.add(editInfoItem);
        editInfoPickerDialog.setDataList(dataList);
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(editInfoPickerDialog).show();
    }

    public final void showEditInfoPickerWithFallback(boolean forceShow, EditInfoPagerAdapter.EditInfoItem targetItem) {
        // The shouldShowRetainDialogToday check runs, and records today's timestamp, only when
        // forceShow is false and the degree is below 80. Example: with forceShow false and degree
        // 65, the first call of the day shows the picker and a second call that day does not.
        if (forceShow || (userProfile.getUserBase().getDataDegree() < 80 && shouldShowRetainDialogToday())) {

            EditInfoPickerDialog editInfoPickerDialog = new EditInfoPickerDialog(this, (key, value, selectedTags) -> applyEditInfoFromDialog(key, value, selectedTags));
            List<EditInfoPagerAdapter.EditInfoItem> dataList = new ArrayList<>();
            String key = "";
            // The tapped field comes first and its key is passed on so collectMissingInfoItems
            // does not add a duplicate page for it.
            if (targetItem != null) {
                dataList.add(targetItem);
                key = targetItem.getWhichInfo();
            }
            editInfoPickerDialog.setGender(userProfile.getUserBase().getGender());

            collectMissingInfoItems(dataList, key);

            // With no target and no empty fields there is nothing to show, so no dialog opens.
            if (dataList.isEmpty()) {
                return;
            }
            editInfoPickerDialog.setDataList(dataList);
            new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(editInfoPickerDialog).show();
        }
    }

    public final boolean shouldShowRetainDialogToday() {
        // Preferences are scoped per user id, so each account gets its own once-a-day limit.
        String longTime = UserInfo.getInstance().getUserId();

        long saveTime = SPUtils.getInstance(longTime).getLong("sp_edit_info_retain_time", 0);
        // A stored time of 0, the default, is not today, so the first call returns true and stores
        // the current time; later calls that same day return false.
        if (!TimeUtils.isToday(saveTime)) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_edit_info_retain_time", System.currentTimeMillis());
            return true;
        }
        return false;
    }

    public final List<EditInfoPagerAdapter.EditInfoItem> collectMissingInfoItems(List<EditInfoPagerAdapter.EditInfoItem> dataList, String key) {

        // Appends one page per empty row, in this order: height, weight, emotional state, dating
        // view, education, job, income, hometown, soul tags. Each field is skipped when its key
        // equals the key passed in. The list passed in is returned after the appends.
        if (!Objects.equals(key, "highly") && StringUtils.isEmpty(binding.heightItem.getRightText())) {
            dataList.add(EditInfoItemFactory.INSTANCE.createHeightItem(userProfile.getUserBase().getGender(), ""));
        }

        if (!Objects.equals(key, "weight") && StringUtils.isEmpty(binding.weightItem.getRightText())) {
            dataList.add(EditInfoItemFactory.INSTANCE.createWeightItem(userProfile.getUserBase().getGender(), ""));
        }

        if (!Objects.equals(key, "emotionalStatus") && StringUtils.isEmpty(binding.emotionStateItem.getRightText())) {
            dataList.add(EditInfoItemFactory.INSTANCE.createEmotionalItem(""));
        }

        if (!Objects.equals(key, "receivingDate") && StringUtils.isEmpty(binding.appointmentOpinionItem.getRightText())) {
            dataList.add(EditInfoItemFactory.INSTANCE.createAppointmentItem(""));
        }

        if (!Objects.equals(key, "educationBackground") && StringUtils.isEmpty(binding.educationItem.getRightText())) {
            dataList.add(EditInfoItemFactory.INSTANCE.createEducationItem(""));
        }

        if (!Objects.equals(key, "job") && StringUtils.isEmpty(binding.professionItem.getRightText())) {
            dataList.add(EditInfoItemFactory.INSTANCE.createJobItem("", ""));
        }

        if (!Objects.equals(key, "monthlyIncome") && StringUtils.isEmpty(binding.incomeItem.getRightText())) {
            dataList.add(EditInfoItemFactory.INSTANCE.createMonthlyIncomeItem(""));
        }

        if (!Objects.equals(key, "homeAddress") && StringUtils.isEmpty(binding.hometownItem.getRightText())) {
            dataList.add(EditInfoItemFactory.INSTANCE.createHomeAddressItem("", ""));
        }

        if (!Objects.equals(key, "soulTag") && soulTags.isEmpty()) {
            EditInfoPagerAdapter.EditInfoItem editInfoItem = new EditInfoPagerAdapter.EditInfoItem();
            editInfoItem.setWhichInfo("soulTag");
            editInfoItem.setType(2);
            editInfoItem.setManTitle("灵魂签章");
            editInfoItem.setSubTitle("选择属于自己的灵魂标签~");
            editInfoItem.setTags(userProfile.getSoulTags());
            editInfoItem.setSelectTags(soulTags);
            dataList.add(editInfoItem);
        }
        return dataList;
    }


    /**
     * 检查头像状态
     */
    public final void onAvatarClick() {
        // A head status of 0 (pending) or a reality status of 2 blocks changes; otherwise the
        // upload dialog opens, and a cropped result is uploaded in the UCrop branch of
        // onActivityResult.
        if (headImgAuthStatus == 0) {
            ToastUtil.toastShortMessage("头像正在审核，暂时无法更改");
            return;
        }

        // 人脸认证中不可编辑头像
        if (realityAuthStatus == 2) {
            ToastUtil.toastShortMessage("正在进行真人认证，请耐心等待审核完成");
            return;
        }


        UploadHeadDialog uploadHeadDialog = new UploadHeadDialog(this);
        uploadHeadDialog.show();
    }

    @Override
    public void showDailyData(DailyWholeData dailyWholeData) {

        // Returns quietly when the data, its task groups or every group is absent.
        if (null == dailyWholeData) {
            return;
        }
        if (null == dailyWholeData.getGroupTask()) {
            return;
        }
        Collection<ArrayList<TaskItem>> values = dailyWholeData.getGroupTask().values();
        if (values.isEmpty()) {
            return;
        }

        // All groups are flattened into one list so each task id can be matched regardless of its
        // group.
        List<TaskItem> taskItems = new ArrayList<>();
        for (ArrayList<TaskItem> value : values) {
            for (TaskItem item : value) {
                taskItems.add(item);
            }
        }

        // Each known task id with status 1 shows a reward label built from a fixed prefix and the
        // task's reward name. Male and female ids map to the same labels, so whichever matching
        // task comes last sets the label text.
        for (int i = 0; i < taskItems.size(); i++) {
            TaskItem item = taskItems.get(i);
            if (item.getTaskId().equals("man_beginner_head_img_upload")) {
                if (item.getStatus() == 1) {
                    binding.headRewardTv.setText("上传头像 " + item.getRewardName());
                    binding.headRewardTv.setVisibility(View.VISIBLE);
                }
            }
            if (item.getTaskId().equals("man_beginner_album_upload")) {
                if (item.getStatus() == 1) {
                    binding.galleryRewardTv.setText("上传3张照片 " + item.getRewardName());
                    binding.galleryRewardTv.setVisibility(View.VISIBLE);
                }
            }
            if (item.getTaskId().equals("man_beginner_announcement")) {
                if (item.getStatus() == 1) {
                    binding.declarationRewardTv.setText("填写交友宣言 " + item.getRewardName());
                    binding.declarationRewardTv.setVisibility(View.VISIBLE);
                }
            }
            if (item.getTaskId().equals("man_beginner_complete_personal_profile")) {
                if (item.getStatus() == 1) {
                    binding.profileRewardTv.setText("完成全部个人资料填写 " + item.getRewardName());
                    binding.profileRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("man_beginner_interest")) {
                if (item.getStatus() == 1) {
                    binding.myhobbyRewardTv.setText("选择3个以上兴趣爱好 " + item.getRewardName());
                    binding.myhobbyRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("man_beginner_interview")) {
                if (item.getStatus() == 1) {
                    binding.interviewRewardTv.setText("回答3个专访问题 " + item.getRewardName());
                    binding.interviewRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("man_user_introduce")) {
                if (item.getStatus() == 1) {
                    binding.introduceYourselfRewardTv.setText("完成自我介绍并通过审核 " + item.getRewardName());
                    binding.introduceYourselfRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("woman_beginner_album_upload")) {
                if (item.getStatus() == 1) {
                    binding.galleryRewardTv.setText("上传3张照片 " + item.getRewardName());
                    binding.galleryRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("woman_beginner_announcement")) {
                if (item.getStatus() == 1) {
                    binding.declarationRewardTv.setText("填写交友宣言 " + item.getRewardName());
                    binding.declarationRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("woman_beginner_voice_signature")) {
                if (item.getStatus() == 1) {
                    binding.voiceRewardTv.setText("录制语音介绍并通过审核 " + item.getRewardName());
                    binding.voiceRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("woman_beginner_complete_personal_profile")) {
                if (item.getStatus() == 1) {
                    binding.profileRewardTv.setText("完成全部个人资料填写 " + item.getRewardName());
                    binding.profileRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("woman_beginner_interest")) {
                if (item.getStatus() == 1) {
                    binding.myhobbyRewardTv.setText("选择3个以上兴趣爱好 " + item.getRewardName());
                    binding.myhobbyRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("woman_beginner_interview")) {
                if (item.getStatus() == 1) {
                    binding.interviewRewardTv.setText("回答3个专访问题 " + item.getRewardName());
                    binding.interviewRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("woman_beginner_video_cover")) {
                if (item.getStatus() == 1) {
                    binding.videoRewardTv.setText("录制封面视频并通过审核 " + item.getRewardName());
                    binding.videoRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("woman_user_introduce")) {
                if (item.getStatus() == 1) {
                    binding.introduceYourselfRewardTv.setText("完成自我介绍并通过审核 " + item.getRewardName());
                    binding.introduceYourselfRewardTv.setVisibility(View.VISIBLE);

                }
            }
            if (item.getTaskId().equals("upload_birthday")) {
                if (item.getStatus() == 1) {
                    binding.birthReward.setText("填写生日 " + item.getRewardName());
                    binding.birthReward.setVisibility(View.VISIBLE);
                }
            }


        }


    }

    @Override
    public void hideDailyLoading() {
        // When no interviews are loaded, this callback sends the full profile through saveProfile
        // using the current row texts and lists.
        if (interviews.isEmpty()) {
            saveProfile();
        }
    }

    @Override
    public void onDailyActionDone(BaseResponse response) {
        // The response data is expected to be a JSON string; the substring check avoids a parse
        // when the key is absent.
        hideLoading();
        String profileDegree = response.getData();

        if (!TextUtils.isEmpty(profileDegree) && profileDegree.contains("dataDegree")) {
            try {
                // Example: {"dataDegree":92.5} sets dataDegree to 92.5 and shows "资料完成度92.5%"; a
                // parse failure only prints the stack trace and keeps the old degree.
                JSONObject jsonObject = new JSONObject(profileDegree);
                double data_degree = jsonObject.getDouble("dataDegree");

                this.dataDegree = data_degree;
                binding.profileDegreeTv.setText("资料完成度" + data_degree + "%");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Closes a declaration dialog still open once the save response has arrived.
        if (inputDialog != null) {
            inputDialog.dismiss();
        }

    }

    @Override
    public void showUserProfile(UserProfileInfoResponse profile) {
        // Copies the loaded profile into the screen's fields and rows; later saves read back those
        // same fields and rows.
        this.hideLoading();
        this.userProfile = profile;
        dataDegree = profile.getUserBase().getDataDegree();
        headImgUrl = profile.getUserBase().getHeadImgUrl();
        GlideImageLoader.loadAvatar(this, profile.getUserBase().getHeadImgUrl(), binding.headImg);
        List<PhotoAlbumResponse.PhotoAlbum> photoAlbums = profile.getUserAlbum();

        headImgAuthStatus = profile.getHeadImgAuthStatus();
        realityAuthStatus = profile.getRealityAuthStatus();
        // Head status -1 and 1 hide the pending mask, 0 shows it with a pending label and, when
        // isTargetApp() is true, a gray placeholder instead of the avatar; 2 leaves the views as
        // they were.
        if (profile.getHeadImgAuthStatus() != -1) {

            if (profile.getHeadImgAuthStatus() == 0) {
                binding.headMaskImg.setVisibility(View.VISIBLE);
                binding.headStatusTv.setVisibility(View.VISIBLE);
                binding.headStatusTv.setText("审核中");

                if (AppPackageChecker.INSTANCE.isTargetApp()) {
                    GlideKtxUtils.loadCircleIcon(this, com.zy.pelsatec.flavor.resources.R.drawable.zentetec_bg_gray_warnning, binding.headImg);
                }
            } else if (profile.getHeadImgAuthStatus() == 1) {
                binding.headMaskImg.setVisibility(View.GONE);
                binding.headStatusTv.setVisibility(View.GONE);
            } else if (profile.getHeadImgAuthStatus() == 2) {

            }
        } else {
            binding.headMaskImg.setVisibility(View.GONE);
            binding.headStatusTv.setVisibility(View.GONE);
        }


        declaration = profile.getUserBase().getDeclaration();
        binding.declarationTv.setText(declaration);

        // The degree label is hidden at exactly 100, but its text is still set in either case.
        float degree = profile.getUserBase().getDataDegree();
        if (degree == 100) {
            binding.profileDegreeTv.setVisibility(View.GONE);
        } else {
            binding.profileDegreeTv.setVisibility(View.VISIBLE);

        }
        binding.profileDegreeTv.setText("资料完成度" + degree + "%");
        voiceSignUrl = profile.getUserBase().getVoiceSignUrl();  // 获取语音签名的url并和状态
        voiceDuration = profile.getUserBase().getVoiceDuration(); //语音签名的时长
        this.voiceSignStatus = profile.getUserBase().getVoiceSignStatus();  // 0审核中 1审核通过 2审核失败 3未设置


        // An empty status is treated as "3" so updateVoiceSignState shows the record prompt.
        if (TextUtils.isEmpty(profile.getUserBase().getVoiceSignStatus())) {
            voiceSignStatus = "3";
            updateVoiceSignState("3");
        } else {
            updateVoiceSignState(profile.getUserBase().getVoiceSignStatus());
        }

        declarationStatus = profile.getUserBase().getDeclarationStatus(); // 1 审核中
        // A pending declaration (status 1) shows the pending label and turns the row click into a
        // toast.
        if (profile.getUserBase().getDeclarationStatus() == 1) {
            binding.declarationStatusTv.setVisibility(View.VISIBLE);
            binding.declarationStatusTv.setText("审核中");
            binding.declarationRl.setOnClickListener(v -> {
                showDeclarationReviewingToastAgain(v);
            });
            if (AppPackageChecker.INSTANCE.isTargetApp()) {
                binding.declarationTv.setText("交友宣言审核中");
            }
        }

        // A null album list leaves the current photos; otherwise the shared list is refilled in
        // place for the adapter.
        if (photoAlbums != null) {
            this.photoAlbums.clear();
            this.photoAlbums.addAll(photoAlbums);
            photoAlbumAdapter.notifyDataSetChanged();
        }


        coverVideo = profile.getUserBase().getUserCoverVideo();
        updateCoverVideoView();


        nickName = profile.getUserBase().getNickName();
        binding.nicknameItem.setRightText(nickName);

        // A pending nickname marks the row with an edit-state icon; when isTargetApp() is true the
        // name text is blanked.
        nicknameStatus = profile.getUserBase().getNickNameStatus(); // 昵称状态（1 审核中）
        if (nicknameStatus == 1) {
            binding.nicknameItem.setRightTextDrawable(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_nick_state_edit);
            if (AppPackageChecker.INSTANCE.isTargetApp()) {
                binding.nicknameItem.setRightText("");
            }
        }
        // Gender code 2 shows female and any other code male, overriding the label set in
        // onCreate.
        binding.genderItem.setRightText(profile.getUserBase().getGender() == 2 ? "女" : "男"); // 性别
        binding.birthdayItem.setRightText(profile.getUserBase().getBirthday());  // 生日
        binding.heightItem.setRightText(profile.getUserBase().getHighly()); // 身高
        binding.purposeItem.setRightText(profile.getUserBase().getPurpose());  //交友目的
        binding.weightItem.setRightText(profile.getUserBase().getWeight());
        binding.emotionStateItem.setRightText(profile.getUserBase().getEmotionalStatus());
        binding.appointmentOpinionItem.setRightText(profile.getUserBase().getReceivingDate());
        binding.educationItem.setRightText(profile.getUserBase().getEducationBackground());
        binding.professionItem.setRightText(profile.getUserBase().getJob()); //职业
        binding.incomeItem.setRightText(profile.getUserBase().getMonthlyIncome());
        binding.hometownItem.setRightText(profile.getUserBase().getHomeAddress());
        // 填充 cohabitationItem、livingSituationItem、buyCarItem、buyHourseItem 的数据
        binding.cohabitationItem.setRightText(profile.getUserBase().getCohabitation());
        binding.livingSituationItem.setRightText(profile.getUserBase().getLiving());
        binding.buyCarItem.setRightText(profile.getUserBase().getBuyCar());
        binding.buyHourseItem.setRightText(profile.getUserBase().getBuyHome());
        // A null soul-tag list keeps the current tags; otherwise the field is refilled and the
        // label view re-shown.
        List<String> soulTags = profile.getUserBase().getSoulTag(); // 灵魂标签
        if (soulTags != null) {
            this.soulTags.clear();
            this.soulTags.addAll(soulTags);
            showLabels(soulTagLabels, this.soulTags);
        }

        // For each interest group a null list keeps the previous contents, and the row's label
        // list is then shown or hidden by whether the group is empty.
        List<String> hobby = profile.getUserBase().getHobby();// 爱好
        if (hobby != null) {
            hobbies.clear();
            hobbies.addAll(hobby);
            binding.hobbyItem.setData(hobbies);

        }
        if (hobbies.isEmpty()) {
            binding.hobbyItem.setRcvVisible(false);
        } else {
            binding.hobbyItem.setRcvVisible(true);
        }
//运动
        List<String> likeMovement = profile.getUserBase().getLikeMovement();
        if (likeMovement != null) {
            sports.clear();
            sports.addAll(likeMovement);
            binding.sportItem.setData(sports);
        }
        if (sports.isEmpty()) {
            binding.sportItem.setRcvVisible(false);
        } else {
            binding.sportItem.setRcvVisible(true);
        }
//食物
        List<String> likeEat = profile.getUserBase().getLikeEat();
        if (likeEat != null) {
            foods.clear();
            this.foods.addAll(likeEat);
            binding.foodItem.setRcvVisible(true);
            binding.foodItem.setData(likeEat);
        }

        if (foods.isEmpty()) {
            binding.foodItem.setRcvVisible(false);
        } else {
            binding.foodItem.setRcvVisible(true);
        }
//音乐
        List<String> likeMusic = profile.getUserBase().getLikeMusic();
        if (likeMusic != null) {
            music.clear();
            this.music.addAll(likeMusic);

            binding.musicItem.setRcvVisible(true);
            binding.musicItem.setData(this.music);

        }
        if (music.isEmpty()) {
            binding.musicItem.setRcvVisible(false);

        } else {
            binding.musicItem.setRcvVisible(true);
        }
//电影
        List<String> likeMovie = profile.getUserBase().getLikeMovie();
        if (likeMovie != null) {
            movies.clear();

            movies.addAll(likeMovie);
            binding.movieItem.setRcvVisible(true);

            binding.movieItem.setData(this.movies);
        }
        if (movies.isEmpty()) {
            binding.movieItem.setRcvVisible(false);

        } else {
            binding.movieItem.setRcvVisible(true);

        }
//专访问题
        List<InterviewBean.Interview> userInterviews = profile.getUserInterviews();
        // Server interviews replace the local list, and the adapter is re-pointed at it.
        if (userInterviews != null) {
            this.interviews.clear();
            this.interviews.addAll(userInterviews);

            interviewAdapter.setList(interviews);
            interviewAdapter.notifyDataSetChanged();

        }

        // 自我介绍的内容与图片
        if (profile.getUserBase() != null && !TextUtils.isEmpty(profile.getUserBase().getIntroduceContent())) {
            binding.introduceYourselfTv.setText(profile.getUserBase().getIntroduceContent());
            binding.selfIv.setVisibility(View.VISIBLE);
            introduceUrl = profile.getUserBase().getIntroduceUrl(); // 自我介绍图片
            GlideImageLoader.loadCenterCroppedRounded(this, introduceUrl, binding.selfIv, 8);
        }
        if (profile.getUserBase() != null) {
            // State 0 and state 2 both show the mask with their own labels and, when isTargetApp()
            // is true, a placeholder image and text; any other state clears the mask and label.
            introduceState = profile.getUserBase().getIntroduceState();
            //0-审核中 2-审核未通过
            if (profile.getUserBase().getIntroduceState() == 0) {
                binding.introduceMaskIv.setVisibility(View.VISIBLE);
                binding.introduceStatusTv.setText("审核中");
                if (AppPackageChecker.INSTANCE.isTargetApp()) {
                    GlideKtxUtils.loadRoundedCorner(this, com.zy.pelsatec.flavor.resources.R.drawable.zentetec_bg_gray_warnning, binding.selfIv, 8);
                    binding.introduceYourselfTv.setText("内容审核中，请耐心等待");
                }
            } else if (profile.getUserBase().getIntroduceState() == 2) {
                binding.introduceMaskIv.setVisibility(View.VISIBLE);
                binding.introduceStatusTv.setText("审核不通过");
                if (AppPackageChecker.INSTANCE.isTargetApp()) {
                    GlideKtxUtils.loadRoundedCorner(this, com.zy.pelsatec.flavor.resources.R.drawable.zentetec_bg_gray_warnning, binding.selfIv, 8);
                    binding.introduceYourselfTv.setText("内容审核中，请耐心等待");
                }
            } else {
                binding.introduceMaskIv.setVisibility(View.GONE);
                binding.introduceStatusTv.setText("");
            }

        }

        List<EditInfoPagerAdapter.EditInfoItem> dataList = new ArrayList<>();
        // The list is built only to count empty fields; the picker that may follow rebuilds its
        // own list.
        collectMissingInfoItems(dataList, "");

        // Coming back from the preview screen with more than one empty field offers the multi-page
        // picker, still limited by the degree and once-a-day rule. Example: three empty fields,
        // source "PreviewActivity", degree 70, first time today shows it.
        if (dataList.size() > 1 && !TextUtils.isEmpty(this.sourceIn) && "PreviewActivity".equals(this.sourceIn)) {
            showEditInfoPickerWithFallback(false, null);
        }

        // scrollHobby wins; otherwise 90 or more scrolls to the bottom, and a lower value scrolls
        // to that percentage of the interview list's Y. Example: list at y=1200 with
        // scrollLocation 50 scrolls to 600.
        if (scrollHobby) {
            binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.movieItem)[1]);
        } else {
            if (scrollLocation >= 90) {
                binding.nestScroll.fullScroll(View.FOCUS_DOWN);
            } else {
                int location = getLocationOnScreen(binding.interviewRcv)[1] * scrollLocation / 100;

                binding.nestScroll.smoothScrollTo(0, location);
            }
        }

    }

    /**
     * Returns window coordinates as [x, y]; callers use index 1 as the scroll target.
     */
    public final int[] getLocationOnScreen(View view) {
        // 获取在当前窗口内的绝对坐标
        int[] locations = new int[2];
        view.getLocationInWindow(locations);
        return locations;
    }

    @Override
    public void showDailyTitle(String title) {
        // Hides the spinner and shows the given title as a message.
        hideLoading();
        showMessage(title);

    }

    public void saveProfile() {

        // Builds the full profile from the current fields, row texts and lists and sends it
        // through the presenter, so row text is what gets saved.
        ArrayMap<String, Object> params = new ArrayMap<>();

        params.put("headImgUrl", headImgUrl);
        params.put("userId", UserInfo.getInstance().getUserId());
        // The nickname comes from the field, not the row, because the row may be blanked when
        // isTargetApp() is true.
        params.put("nickName", nickName);
        params.put("birthday", binding.birthdayItem.getRightText());
        // The declaration is read from the text view, except in the target app, where the view
        // may show a "review" placeholder, so the draft or the loaded text is sent instead.
        params.put("declaration", AppPackageChecker.INSTANCE.isTargetApp() ? StringUtils.null2Length0(declarationDraft != null ? declarationDraft : declaration) : binding.declarationTv.getText().toString());
        params.put("weight", binding.weightItem.getRightText());
        params.put("highly", binding.heightItem.getRightText());
        params.put("purpose", binding.purposeItem.getRightText());
        params.put("emotionalStatus", binding.emotionStateItem.getRightText());
        params.put("receivingDate", binding.appointmentOpinionItem.getRightText());
        params.put("educationBackground", binding.educationItem.getRightText());
        params.put("job", binding.professionItem.getRightText());
        params.put("monthlyIncome", binding.incomeItem.getRightText());
        params.put("homeAddress", binding.hometownItem.getRightText());
        params.put("living", binding.livingSituationItem.getRightText());
        params.put("cohabitation", binding.cohabitationItem.getRightText());
        params.put("buyHome", binding.buyHourseItem.getRightText());
        params.put("buyCar", binding.buyCarItem.getRightText());
        // The list fields themselves are put into the map rather than copies.
        params.put("soulTag", this.soulTags);
        params.put("likeMovement", this.sports);
        params.put("likeMusic", this.music);
        params.put("likeEat", this.foods);
        params.put("likeMovie", this.movies);
        params.put("hobby", this.hobbies);
        presenter.updateUserInfo(this, params);
    }


    /**
     * 更新封面视频的view
     */
    public void updateCoverVideoView() {
        // No cover video shows the default thumbnail with the play icon, mask and status hidden;
        // with a video its cover is loaded and status 0 or 2 shows the mask with a pending or
        // rejected label, while 1 shows the play icon.
        if (coverVideo == null) {
            GlideImageLoader.loadThumbnail(this, binding.goVideoIv, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_vedio_default_cover);
            binding.videoPlayIv.setVisibility(View.GONE);
            binding.coverVideoMask.setVisibility(View.GONE);
            binding.coverVideoStatus.setVisibility(View.GONE);
        } else {
            GlideImageLoader.loadThumbnail(this, binding.goVideoIv, coverVideo.getCoverUrl());
            if (coverVideo.getStatus() == 0) {
                binding.coverVideoMask.setVisibility(View.VISIBLE);
                binding.coverVideoStatus.setVisibility(View.VISIBLE);
                binding.videoPlayIv.setVisibility(View.GONE);
                binding.coverVideoStatus.setText("审核中");
            } else if (coverVideo.getStatus() == 2) {
                binding.coverVideoMask.setVisibility(View.VISIBLE);
                binding.coverVideoStatus.setVisibility(View.VISIBLE);
                binding.videoPlayIv.setVisibility(View.GONE);
                binding.coverVideoStatus.setText("审核不通过");
            } else if (coverVideo.getStatus() == 1) {
                binding.videoPlayIv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 打开封面视频编辑页面
     */
    public final void openCoverVideoEditor() {
        // Access is checked first. Without a video the editor opens empty; a pending video (status
        // 0) is refused; otherwise the current video is passed along. Both routes use request code
        // 1003.
        if (!UserCheckUtils.checkAccess(this)) {
            return;
        }

        if (coverVideo == null) {
            ARouter.getInstance().build("/mine/coverVideo")
                    .navigation(this, 1003);
        } else {
            if (coverVideo.getStatus() == 0) {
                ToastUtil.toastShortMessage("封面视频审核中");
                return;
            }
            ARouter.getInstance().build("/mine/coverVideo")
                    .withSerializable("coverVideo", coverVideo)
                    .navigation(this, 1003);
        }

    }


    private void onInterviewItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any row opens the interview editor with the full list under request code 10004, the same
        // code the add button uses.
        startActivityForResult(InterviewActivity.createIntent(this, interviews), 10004);
    }

    // 专访问题更新后滚动到底部
    private void scrollToInterviewBottom() {
        // Posted from onActivityResult so it runs after the new rows have been laid out.
        binding.nestScroll.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.debug(TAG + "/onActivityResult" + " requestCode " + requestCode + "   resultCode " + "  " + resultCode);

        // A successful crop is converted to a file and compressed, shown at once as a local circle
        // preview, and uploaded; onLoadError receives the resulting URL.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            headImageFile = UriUtils.uri2File(resultUri);
            headImageFile = ImageCompressUtils.compressHeadFile(this, headImageFile);
            GlideKtxUtils.loadCircleIcon(this, resultUri, binding.headImg);
            showLoading("头像上传中");
            presenter.uploadImage(headImageFile);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Logger2.error("裁切失败");
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        } else if (resultCode == RESULT_OK && requestCode == 10002) {
            // The voice screen returns status, URL and duration, and the UI is redrawn from the
            // new status; these branches read data without a null check when the result is OK.
            this.voiceSignStatus = data.getStringExtra("sign_status");
            this.voiceSignUrl = data.getStringExtra("sign_url");
            this.voiceDuration = data.getIntExtra("voice_duration", 0);
            updateVoiceSignState(this.voiceSignStatus);

        } else if (resultCode == RESULT_OK && requestCode == 10003) { // 我的相册页面

            // Without the change flag nothing is touched; otherwise the returned albums refill the
            // shared list and the full profile is saved.
            boolean hasChanged = data.getBooleanExtra("album_has_change", false);
            if (!hasChanged) { //相册没有数据变化，不获取列表
                return;
            }

            List<PhotoAlbumResponse.PhotoAlbum> loadPhotoAlbums = (List<PhotoAlbumResponse.PhotoAlbum>) data.getSerializableExtra("album");
            this.photoAlbums.clear();
            this.photoAlbums.addAll(loadPhotoAlbums);
            this.photoAlbumAdapter.notifyDataSetChanged();
            saveProfile();
        } else if (resultCode == RESULT_OK && requestCode == 10004) {  // 专访问题

            boolean hasChange = data.getBooleanExtra("interview_has_change", false);
            if (!hasChange) { //专访问题没有改变
                return;
            }
            // A missing interview list is ignored; otherwise the list is replaced in place, the
            // view scrolls to the bottom after layout, and the full profile is saved.
            List<InterviewBean.Interview> interviews = (List<InterviewBean.Interview>) data.getSerializableExtra("interview_data");
            if (interviews == null) {
                return;
            }

            this.interviews.clear();
            this.interviews.addAll(interviews);

            interviewAdapter.setList(this.interviews);
            interviewAdapter.notifyDataSetChanged();
            binding.nestScroll.post(() -> scrollToInterviewBottom());
            // 需要主动调用一下保存资料的方法
            saveProfile();

        } else if (resultCode == RESULT_OK && requestCode == 1003) {//修改封面视频
            Logger2.debug(TAG + "/coverVideo/" + coverVideo);

            // The returned cover video always replaces the field and redraws the section, but the
            // profile is saved only when the change flag is set.
            this.coverVideo = (UserProfileInfoResponse.UserBaseBean.CoverVideo) data.getSerializableExtra("coverVideo");
            updateCoverVideoView();
            if (!data.getBooleanExtra("cover_has_change", false)) {
                return;
            }
            saveProfile();
        } else if (resultCode == RESULT_OK && requestCode == 10005) {//编辑自我介绍
            // A returned introduction is shown as pending at once (state 0), which also blocks
            // reopening the editor until the profile reloads.
            introduceState = 0;
            introduceUrl = data.getStringExtra("introduceUrl");
            String content = data.getStringExtra("introduceContent");
            if (!TextUtils.isEmpty(content)) {
                //介绍文字
                binding.introduceYourselfTv.setText(content);
                binding.selfIv.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(introduceUrl)) {
                GlideKtxUtils.loadRoundedCorner(this, introduceUrl, binding.selfIv, 8);
            }
            binding.introduceMaskIv.setVisibility(View.VISIBLE);
            binding.introduceStatusTv.setText("审核中");
            if (AppPackageChecker.INSTANCE.isTargetApp()) {
                GlideKtxUtils.loadRoundedCorner(this, com.zy.pelsatec.flavor.resources.R.drawable.zentetec_bg_gray_warnning, binding.selfIv, 8);
                binding.introduceYourselfTv.setText("内容审核中，请耐心等待");
            }
        }

    }


    /**
     * The status message is ignored; any emitted status only hides the spinner.
     */
    private void hideLoadingAfterSave(String message) {
        hideLoading();
    }

    private void submitNickName() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The nickname passes through TextCleaner.clean before it is sent as a one-key save.
        params.put("nickName", TextCleaner.clean(this.nickName));
        editInfoViewModel.saveUserInfo(params);
    }

    public final void showNickNameDialog(String nickName) {
        AddLabelPopWindow addLabelPopWindow = new AddLabelPopWindow(this);
        addLabelPopWindow.setBtnText("修改");
        addLabelPopWindow.setContent(nickName);
        // Input is limited to 9 characters. On confirm the field is updated; the row shows the new
        // name, or a blank row when isTargetApp() is true.
        addLabelPopWindow.setMaxLength(9);
        addLabelPopWindow.setHintTxt("请输入昵称");
        addLabelPopWindow.setAddLabelListener(new AddLabelPopWindow.OnLabelAddListener() {
            @Override
            public void onLabelAdded(String content) {
                NewEditProfileActivity.this.nickName = content;
                if (!AppPackageChecker.INSTANCE.isTargetApp()) {
                    binding.nicknameItem.setRightText(content);
                } else {
                    binding.nicknameItem.setRightText("");

                }
            }
        });

        // The nickname is saved on dismiss when it changed, with the value kept from the last onLabelAdded.
        addLabelPopWindow.setOnDismissCallback(() -> {
            // Compares the name passed in with the field. Example: opened with "Amy" and confirmed
            // as "Amy", nothing is sent.
            if (!TextUtils.equals(nickName, this.nickName)) {
                submitNickName();
            }
        });
        new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(addLabelPopWindow).show();
    }


    /**
     * 根据语音签名的状态更新界面，只有 "1" 显示可播放的语音
     *
     * @param status
     */
    public void updateVoiceSignState(String status) {

        // Only "1" shows the playable state, with the duration followed by a quote mark (12
        // becomes 12"), a change icon and the "换一个" button; "0", "2", "3" and any other value show
        // the record prompt.
        switch (status) {
            case "0":
                showRecordVoicePrompt();
                break;
            case "1":
                recordIconIv.setVisibility(View.GONE);
                playImg.setVisibility(View.VISIBLE);
                stopImg.setVisibility(View.INVISIBLE);
                playAnim.setVisibility(View.VISIBLE);
                audioNameTv.setText(this.voiceDuration + "\"");
                binding.voiceChangeIv.setVisibility(View.VISIBLE);
                binding.goRecordingTv.setText("换一个");
                binding.goRecordingTv.setTextColor(Color.parseColor("#141414"));
                playAudioRl.setBackground(getResources().getDrawable(com.zy.pelsatec.feature.mine.R.drawable.zentetec_bg_pink_radius30));
                break;
            case "2":
                showRecordVoicePrompt();
                break;
            case "3":
                showRecordVoicePrompt();

                break;
            default:

                showRecordVoicePrompt();
                break;
        }

    }

    public final void showRecordVoicePrompt() {
        // Resets the audio area to its record-prompt look: record icon shown, play and stop
        // hidden, prompt text and the "去录制" button.
        recordIconIv.setVisibility(View.VISIBLE);
        playImg.setVisibility(View.INVISIBLE);
        stopImg.setVisibility(View.INVISIBLE);
        playAnim.setVisibility(View.GONE);
        audioNameTv.setText("录制语音签名");

        binding.voiceChangeIv.setVisibility(View.GONE);
        binding.goRecordingTv.setText("去录制");
        binding.goRecordingTv.setTextColor(Color.parseColor("#99141414"));
        playAudioRl.setBackground(getResources().getDrawable(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_voice_signature_radius30));
    }

    public final void playVoiceSignature(String voiceSignatureUrl) {
        // Playback starts through the helper. Its completion listener restores the play icon,
        // stops the animation and clears isPlaying, while the lines after the call switch to the
        // stop icon at once.
        MediaPlayerHelper.getInstance(this).playPath(voiceSignatureUrl, false, false, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                NewEditProfileActivity.this.playImg.setVisibility(View.VISIBLE);
                NewEditProfileActivity.this.stopImg.setVisibility(View.INVISIBLE);
                stopVoicePlayAnim();
                isPlaying = false;
            }
        }, null);
        playImg.setVisibility(View.INVISIBLE);
        stopImg.setVisibility(View.VISIBLE);
        startVoicePlayAnim();
        isPlaying = true;
    }

    // 启动播放动画
    public void startVoicePlayAnim() {
        // The drawable set here must be a frame animation, since getDrawable is cast to
        // AnimationDrawable and started.
        playAnim.setImageResource(com.zy.pelsatec.feature.chat.R.drawable.voice_play_anim);
        voiceAnimation = (AnimationDrawable) playAnim.getDrawable();
        voiceAnimation.start();
    }

    // 释放关闭播放的动画播放
    public void stopVoicePlayAnim() {
        // Stops only a running animation, then shows a static frame in its place.
        if (voiceAnimation != null && voiceAnimation.isRunning()) {
            voiceAnimation.stop(); // 停止动画播放
        }
        playAnim.setImageResource(com.zy.pelsatec.feature.chat.R.drawable.zentetec_ic_voice_play_anim2);
    }

    // 停止播放语音
    public final void stopVoicePlayback() {
        // Releases the shared player. The record icon comes back when the status is not approved,
        // and the play icon when it is; onPause also calls this so audio stops when the screen
        // leaves the foreground.
        MediaPlayerHelper.getInstance(this).releasePlayer();
        if (!voiceSignStatus.equals("1")) {
            recordIconIv.setVisibility(View.VISIBLE);
        } else {
            playImg.setVisibility(View.VISIBLE);
        }
        stopImg.setVisibility(View.INVISIBLE);
        stopVoicePlayAnim();
        isPlaying = false;
    }

    // 初始化相册列表
    public void setupPhotoAlbum() {
        // Horizontal list over the shared photoAlbums field; the adapter adds a trailing add tile
        // while there are fewer than three photos.
        photoAlbumAdapter = new PhotoAlbumAdapter(this.photoAlbums, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.photoAlbumRcv.setLayoutManager(layoutManager);
        binding.photoAlbumRcv.setAdapter(photoAlbumAdapter);
    }

    public final void showLabels(LabelsView listView, List<String> list) {
        // A null or empty list hides the view, but setLabels is still called with it.
        if (list != null && !list.isEmpty()) {
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
        }
        listView.setLabels(list);
    }

    private void submitHobbies() {
        // Sends all five interest groups together as one partial save.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("hobby", this.hobbies);
        params.put("likeMovement", this.sports);
        params.put("likeEat", this.foods);
        params.put("likeMusic", this.music);
        params.put("likeMovie", this.movies);
        editInfoViewModel.saveUserInfo(params);
    }

    private void applyEditInfo(String key, String selectedTitle, List<String> selectedTags) {
        // The row is updated first. Soul tags are sent as a list and copied into soulTags; any
        // other key sends the chosen title as a string.
        applyFieldValue(key, selectedTitle, selectedTags);
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (key.equals("soulTag")) {
            params.put(key, selectedTags);
            this.soulTags.clear();
            this.soulTags.addAll(selectedTags);
        } else {
            params.put(key, selectedTitle);
        }
        editInfoViewModel.saveUserInfo(params);
    }

    private void applyEditInfoFromDialog(String key, String selectedTitle, List<String> selectedTags) {
        // Used by the multi-page picker; it updates the row and saves the same way applyEditInfo
        // does.
        applyFieldValue(key, selectedTitle, selectedTags);
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (key.equals("soulTag")) {
            params.put(key, selectedTags);
            this.soulTags.clear();
            this.soulTags.addAll(selectedTags);
        } else {
            params.put(key, selectedTitle);
        }
        editInfoViewModel.saveUserInfo(params);
    }

    public final void applyFieldValue(String key, String selectedTitle, List<String> selectedTags) {
        // Maps a picker key to its row; an unknown key changes nothing, and soul tags refill the
        // list and redraw its labels.
        switch (key) {
            case "receivingDate":
                binding.appointmentOpinionItem.setRightText(selectedTitle);
                break;
            case "highly":
                binding.heightItem.setRightText(selectedTitle);
                break;
            case "weight":
                binding.weightItem.setRightText(selectedTitle);
                break;
            case "emotionalStatus":
                binding.emotionStateItem.setRightText(selectedTitle);
                break;
            case "purpose":
                binding.purposeItem.setRightText(selectedTitle);
                break;
            case "educationBackground":
                binding.educationItem.setRightText(selectedTitle);
                break;
            case "job":
                binding.professionItem.setRightText(selectedTitle);
                break;
            case "monthlyIncome":
                binding.incomeItem.setRightText(selectedTitle);
                break;
            case "homeAddress":
                binding.hometownItem.setRightText(selectedTitle);
                break;
            case "living":
                binding.livingSituationItem.setRightText(selectedTitle);
                break;
            case "cohabitation":
                binding.cohabitationItem.setRightText(selectedTitle);
                break;
            case "buyHome":
                binding.buyHourseItem.setRightText(selectedTitle);
                break;
            case "buyCar":
                binding.buyCarItem.setRightText(selectedTitle);
                break;
            case "soulTag":
                if (selectedTags != null) {
                    this.soulTags.clear();
                    this.soulTags.addAll(selectedTags);
                    showLabels(soulTagLabels, this.soulTags);
                }
                break;
            default:
                break;
        }


    }

    /**
     * 滚动到第一个未填写的资料项
     */
    public final void scrollToFirstIncomplete() {
        // Scroll target for the exit dialog's continue button. Checks run in order: interest
        // groups, then header items (avatar, album, voice, declaration and, for non-men, cover
        // video) that scroll to the top, then picker rows.
        if (userProfile != null && userProfile.getUserBase() != null) {
            if (hobbies.isEmpty()) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.hobbyItem)[1]);
                return;
            }
            if (sports.isEmpty()) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.sportItem)[1]);
                return;
            }
            if (foods.isEmpty()) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.foodItem)[1]);
                return;
            }
            if (music.isEmpty()) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.musicItem)[1]);
                return;
            }
            if (movies.isEmpty()) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.movieItem)[1]);
                return;
            }
            if (StringUtils.isEmpty(headImgUrl)) {
                binding.nestScroll.fullScroll(View.FOCUS_UP);
                return;
            }
            if (photoAlbums.isEmpty()) {
                binding.nestScroll.fullScroll(View.FOCUS_UP);
                return;
            }
            if (StringUtils.isEmpty(voiceSignUrl)) {
                binding.nestScroll.fullScroll(View.FOCUS_UP);
                return;
            }
            if (StringUtils.isEmpty(binding.declarationTv.getText().toString())) {
                binding.nestScroll.fullScroll(View.FOCUS_UP);
                return;
            }
            if (coverVideo == null && !UserInfo.getInstance().isMan()) {
                binding.nestScroll.fullScroll(View.FOCUS_UP);
                return;
            }
            if (StringUtils.isEmpty(binding.heightItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.heightItem)[1]);
                return;
            }
            if (StringUtils.isEmpty(binding.weightItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.weightItem)[1]);
                return;
            }
            if (StringUtils.isEmpty(binding.emotionStateItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.emotionStateItem)[1]);
                return;
            }
            if (StringUtils.isEmpty(binding.appointmentOpinionItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.appointmentOpinionItem)[1]);
                return;
            }
            if (StringUtils.isEmpty(binding.educationItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.educationItem)[1]);
                return;
            }
            if (StringUtils.isEmpty(binding.professionItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.professionItem)[1]);
                return;
            }
            if (StringUtils.isEmpty(binding.incomeItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.incomeItem)[1]);
                return;
            }
            // The last five checks do not return, so when several of these rows are empty each
            // scroll call is made in turn and the last one made sets the position.
            if (StringUtils.isEmpty(binding.hometownItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.hometownItem)[1]);
            }
            if (StringUtils.isEmpty(binding.purposeItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.purposeItem)[1]);
            }
            if (StringUtils.isEmpty(binding.livingSituationItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.livingSituationItem)[1]);
            }
            if (StringUtils.isEmpty(binding.cohabitationItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.cohabitationItem)[1]);
            }
            if (StringUtils.isEmpty(binding.buyHourseItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.buyHourseItem)[1]);
            }
            if (StringUtils.isEmpty(binding.buyCarItem.getRightText())) {
                binding.nestScroll.smoothScrollTo(0, getLocationOnScreen(binding.buyCarItem)[1]);
            }
        }
    }

    /**
     * 头像上传完成的回调，参数为头像地址
     */
    @Override
    public void onLoadError(String error) {
        // A non-empty argument is taken as the uploaded avatar URL and triggers a full profile
        // save; an empty one only hides the spinner.
        hideLoading();
        if (TextUtils.isEmpty(error)) {
            return;
        }

        this.headImgUrl = error;
        saveProfile();
        // When approval is needed, the pending mask is shown, with a placeholder when
        // isTargetApp() is true; otherwise the new avatar is loaded directly. Both branches set
        // headImgAuthStatus to 0, which makes onAvatarClick refuse changes until the profile
        // reloads.
        if (UserCheckUtils.isHeadReviewRequired()) {
            this.headImgAuthStatus = 0;
            binding.headMaskImg.setVisibility(View.VISIBLE);
            binding.headStatusTv.setVisibility(View.VISIBLE);
            binding.headStatusTv.setText("审核中");

            if (AppPackageChecker.INSTANCE.isTargetApp()) {
                GlideKtxUtils.loadCircleIcon(this, com.zy.pelsatec.flavor.resources.R.drawable.zentetec_bg_gray_warnning, binding.headImg);
            }
        } else {
            this.headImgAuthStatus = 0;
            binding.headMaskImg.setVisibility(View.GONE);
            binding.headStatusTv.setVisibility(View.GONE);
            GlideImageLoader.loadAvatar(this, headImgUrl, binding.headImg);
        }
    }

    @Override
    public void onError(String error) {
        // Hides the spinner and toasts the error text.
        hideLoading();
        ToastUtil.toastShortMessage(error);
    }

    @Override
    public void onPause() {
        // Stops voice playback and the animation whenever the screen pauses.
        super.onPause();
        stopVoicePlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sticky main-thread subscriber, so a message posted before this screen opened is still
     * delivered. Code 166 clicks the self-introduction row through onClick and scrolls to it after
     * 800 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 135) { // 声明修改
            showDeclarationInput();
        } else if (message.getCode() == 136) { // 封面视频编辑
            openCoverVideoEditor();
        } else if (message.getCode() == 137) { //编辑头像
            onAvatarClick();
        } else if (message.getCode() == 166) { //编辑自我介绍
            binding.introduceYourselfCl.performClick();
            binding.nestScroll.postDelayed(this::scrollToIntroduce, 800);
        }
    }

    // 滚动到自我介绍部分
    private void scrollToIntroduce() {
        // getTop is measured within the section's parent layout, and that offset is used as the
        // scroll position.
        binding.nestScroll.smoothScrollTo(0, binding.introduceYourselfCl.getTop()); // 滚动到自我介绍部分
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Male users always post message 40 with the source; other users post 75 only when the
        // degree is above 40; message 12 is posted in every case.
        if (UserInfo.getInstance().isMan()) {
            EventBus.getDefault().post(new EventMessage(40, sourceIn));
        } else if (dataDegree > 40) {
            EventBus.getDefault().post(new EventMessage(75));
        }
        // Removes the save-status observer, then dismisses any dialog still open and drops the
        // references.
        editInfoViewModel.getStatus().removeObservers(this);
        EventBus.getDefault().post(new EventMessage(12));
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
        if (birthDayPickerDialog != null) {
            birthDayPickerDialog.dismiss();
        }
        if (doublePicker != null) {
            doublePicker.dismiss();
        }
        if (hobbyPickDialog != null) {
            hobbyPickDialog.dismiss();
        }

        inputDialog = null;
        birthDayPickerDialog = null;
        doublePicker = null;
        hobbyPickDialog = null;


    }

    /**
     * Holds the thumbnail, mask and status-text views of one album tile.
     */
    public class PhotoAlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView maskView;
        public TextView statusText;

        public PhotoAlbumViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            maskView = itemView.findViewById(R.id.photo_album_mask);
            statusText = itemView.findViewById(R.id.apply_state);
        }
    }

    /**
     * Shows at most three album tiles, with a trailing add tile while there are fewer than three
     * photos.
     */
    public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumViewHolder> {

        /**
         * Same list instance as the activity's photoAlbums, so refilling that field and calling
         * notifyDataSetChanged updates this adapter.
         */
        public List<PhotoAlbumResponse.PhotoAlbum> photoAlbums;
        public Context context;

        public PhotoAlbumAdapter(List<PhotoAlbumResponse.PhotoAlbum> photoAlbums, Context context) {
            this.photoAlbums = photoAlbums;
            this.context = context;
        }

        @Override
        public PhotoAlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_photo_album_rv, parent, false);
            return new PhotoAlbumViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PhotoAlbumViewHolder itemHolder, int position) {
            if (photoAlbums == null) {
                return;
            }
            // With fewer than three photos, the position just past the last photo draws the add
            // icon and returns. Example: two photos give items 0 and 1 as photos and item 2 as the
            // add tile.
            if (photoAlbums.size() < 3) {

                if (position == photoAlbums.size()) {
                    // 显示加号
                    GlideImageLoader.loadRounded(itemHolder.itemView, com.zy.pelsatec.flavor.resources.R.mipmap.zentetec_ic_add_profile_photo, itemHolder.imageView, AutoSizeUtils.dp2px(this.context, 5));
                    return;
                }
            }

            GlideImageLoader.loadRounded(itemHolder.itemView, photoAlbums.get(position).getImageUrl(), itemHolder.imageView, AutoSizeUtils.dp2px(this.context, 5));
            String status = photoAlbums.get(position).getVerifyState();
            // Verify state "1" hides the mask, while "2" (pending) and "3" (rejected) show it with
            // a label and, when isTargetApp() is true, a placeholder image; any other value only
            // clears the label text.
            switch (status) {
                case "1": // 审核通过
                    itemHolder.maskView.setVisibility(View.GONE);
                    itemHolder.statusText.setText("");
                    break;
                case "2": // 审核中
                    itemHolder.maskView.setVisibility(View.VISIBLE);
                    itemHolder.statusText.setText("审核中");
                    if (AppPackageChecker.INSTANCE.isTargetApp()) {
                        GlideImageLoader.loadRounded(itemHolder.itemView, com.zy.pelsatec.flavor.resources.R.drawable.zentetec_bg_gray_warnning, itemHolder.imageView, AutoSizeUtils.dp2px(this.context, 5));
                    }
                    break;
                case "3":  //不通过
                    itemHolder.maskView.setVisibility(View.VISIBLE);
                    itemHolder.statusText.setText("审核不通过");
                    if (AppPackageChecker.INSTANCE.isTargetApp()) {
                        GlideImageLoader.loadRounded(itemHolder.itemView, com.zy.pelsatec.flavor.resources.R.drawable.zentetec_bg_gray_warnning, itemHolder.imageView, AutoSizeUtils.dp2px(this.context, 5));
                    }
                    break;
                default:
                    itemHolder.statusText.setText("");
                    break;
            }
        }

        @Override
        public int getItemCount() {
            if (photoAlbums == null) {
                return 0;
            }

            // Example: no photos gives 1 item, two photos give 3 items, and five photos give 3
            // items, so only the first three are shown.
            if (photoAlbums.size() < 3) {
                return photoAlbums.size() + 1; // 显示实际数据加上加号
            } else if (photoAlbums.size() >= 3) {
                return 3; // 当photos.length大于等于3时，返回3（因为显示实际数据即可）

            }
            return 0;
        }


    }


}
