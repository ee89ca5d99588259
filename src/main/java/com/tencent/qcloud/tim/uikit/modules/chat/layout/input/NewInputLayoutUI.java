/*
 * Builds the chat input bar from one inflated layout and leaves the actual actions (calls, gifts,
 * photos, red packets, airdrops) to subclasses through abstract hooks. Each constructor calls
 * initViews, which binds every child view, then calls the subclass's init and assembleActions to
 * wire debounced click listeners. The class also runs two optional overlays: a one-time gift guide
 * popup placed above the gift button, and a lucky-bag tip whose text, jump target and expiry
 * countdown come from a ChatQuickControlItem. The countdown timer and a named hide task
 * ("chat_free_bag_tip_hide") are shared state: the show, reset, hide and detach methods all cancel
 * them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.PanelSwitchHelper;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tuikit.tuibarrage.view.SwitchDanButton;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.web.WebActivity;

public abstract class NewInputLayoutUI extends LinearLayout implements INewInputLayout {

    private static String TAG = NewInputLayoutUI.class.getSimpleName();
    public View mInputMoreView;
    public Button mSendAudioButton;
    public ImageView mAudioInputSwitchButton;
    public ImageView mEmojiInputButton;
    public Button mSendTextButton;
    public RecyclerView rcvAiInspirationReply;
    public TIMMentionEditText mTextInput;
    public LinearLayout llAiInspirationRefresh,aiInspirationReplyContainer;
    public LinearLayout llReply;
    public LinearLayout llVoice;
    public TextView tvReplyStr;
    public ImageView ivCloseReply;
    public ImageView ivLuckyArrow;
    public RecyclerView rcvVoice;

    public ImageView getGiftIv() {
        return mGiftIv;
    }

    public ImageView getFreeTagIv() {
        return freeTagIv;
    }

    public ImageView freeTagIv;//免费礼物TagIv
    public RelativeLayout mGiftButton;

    public ImageView mGiftIv;
    public TextView mGiftExpiredTv;

    public ImageView mPictureButton;

    public ImageView mVideoButton;


    public View videoContainer;
    public TextView mTvTip;
    public RecyclerView mRcvFast;
    public ImageView moreBtn;
    public AppCompatImageView redPacketIv;

    public ImageView ivAirdrop;

    public boolean mEmojiInputDisable;
    public boolean mAudioInputDisable;
    public boolean mSendPhotoDisable;
    public RelativeLayout mainInputLayout;
    public ViewGroup inputLayout;

    public LinearLayout menuLayout1;
    public LinearLayout menuLayout2;

    private boolean mEnableAudioCall;
    private boolean mEnableVideoCall;

    public ChatInfo mChatInfo;
    public AppCompatActivity mActivity;
    public PanelSwitchHelper panelSwitchHelper;

    public FrameLayout wordsFl;
    public ViewPager wordsVp;
    public SlidingTabLayout tabLayout;
    public ImageView wordsCloseIv;
    public LinearLayout llAudio;
    public LinearLayout inputTopContainer;

    private AlertDialog mPermissionDialog;

    /**
     * Operation codes passed to checkPermission; each selects which runtime permissions must
     * already be granted.
     */
    public static final int CAPTURE = 1;
    public static final int AUDIO_RECORD = 2;
    public static final int VIDEO_RECORD = 3;
    public static final int SEND_PHOTO = 4;
    /**
     * Drives the lucky-bag expiry countdown; only one is kept, and any earlier one is cancelled
     * before a new one is created or when the view detaches.
     */
    private CountDownTimer countDownTimer;


    public RecyclerView menuRcv;
    public ViewPager2 menuViewPager;
    public SVGAImageView svga_gift;

    public GiftIndicatorView giftIndicator;
    public SwitchDanButton switchButton;

    public RecyclerView rcvFreeBag;

    public FrameLayout flFreeBag;


    private AppCompatActivity activity;

    /**
     * Only the activity is stored here; the fragment argument is not kept.
     */
    public void initDefault(AppCompatActivity activity, Fragment fragment) {
        this.activity = activity;
    }

    /**
     * Every constructor ends in initViews, so init and assembleActions run during superclass
     * construction, before any subclass field initializers have run.
     */
    public NewInputLayoutUI(Context context) {
        super(context);
        initViews();
    }


    public NewInputLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewInputLayoutUI(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }


    /**
     * Cancels the pending tip-hide task and the countdown so neither updates these views after the
     * layout leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TimerManager.getInstance().cancel("chat_free_bag_tip_hide");
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The context must be an AppCompatActivity, otherwise the cast throws ClassCastException. All
     * findViewById lookups must finish before init and assembleActions run, because both use the
     * bound fields.
     */
    private void initViews() {
        mActivity = (AppCompatActivity) this.getContext();
        LayoutInflater.from(mActivity).inflate(R.layout.layout_chat_input, this);
        this.mInputMoreView = findViewById(R.id.more_groups);
        this.mSendAudioButton = (Button) findViewById(R.id.chat_voice_input);
        this.mAudioInputSwitchButton = (ImageView) findViewById(R.id.voice_input_switch);
        this.mEmojiInputButton = (ImageView) findViewById(R.id.face_btn);
        this.mSendTextButton = (Button) findViewById(R.id.send_btn);
        this.mTextInput = (TIMMentionEditText) findViewById(R.id.chat_message_input);
        this.mGiftButton = (RelativeLayout) findViewById(R.id.gift_btn);
        this.mGiftIv = (ImageView) findViewById(R.id.gift_iv);
        this.mGiftExpiredTv = (TextView) findViewById(R.id.gift_expired_tv);

        this.mPictureButton = (ImageView) findViewById(R.id.picture_btn);

        this.mVideoButton = (ImageView) findViewById(R.id.video_btn);
        this.videoContainer = findViewById(R.id.videoContainer);
        this.mTvTip = findViewById(R.id.tv_tip);
        this.mRcvFast = findViewById(R.id.rcv_fast);
        this.moreBtn = findViewById(R.id.more_btn);
        this.redPacketIv = findViewById(R.id.redPacketIv);
        this.menuLayout1 = findViewById(R.id.input_layout1);
        this.menuLayout2 = findViewById(R.id.input_layout2);
        this.inputLayout = findViewById(R.id.ll_view);
        mainInputLayout = findViewById(R.id.input_main_layout);
        wordsFl = findViewById(R.id.words_fl);
        wordsCloseIv = findViewById(R.id.words_close_iv);
        tabLayout = findViewById(R.id.tabLayout);
        wordsVp = findViewById(R.id.words_vp);
        rcvVoice = findViewById(R.id.rcvVoice);
        this.llVoice = findViewById(R.id.llVoice);
        this.llAudio = findViewById(R.id.llAudio);
        this.svga_gift = findViewById(R.id.svga_gift);
        this.freeTagIv = findViewById(R.id.free_tag_iv);
        this.menuRcv = findViewById(R.id.menu_rcv);
        this.tvReplyStr = findViewById(R.id.tvReplyStr);
        this.ivCloseReply = findViewById(R.id.ivCloseReply);
        this.llReply = findViewById(R.id.llReply);
        this.llInputAndAudio = findViewById(R.id.llInputAndAudio);
        this.menuViewPager = findViewById(R.id.menuViewPager);
        this.giftIndicator = findViewById(R.id.giftIndicator);
        this.switchButton = findViewById(R.id.switchBtn);
        this.rcvFreeBag = findViewById(R.id.rcvFreeBag);

        this.luckyBagContent = findViewById(R.id.luckyBagContent);
        this.timeContent = findViewById(R.id.timeContent);
        this.ivLuckyArrow = findViewById(R.id.ivLuckyArrow);
        this.flFreeBag = findViewById(R.id.flFreeBag);
        this.ivAirdrop = findViewById(R.id.ivAirdrop);
        inputTopContainer = findViewById(R.id.inputTopContainer);
        aiInspirationReplyContainer = findViewById(R.id.aiInspirationReplyContainer);


        llAiInspirationRefresh = findViewById(R.id.llAiInspirationRefresh);
        rcvAiInspirationReply = findViewById(R.id.rcvAiInspirationReply);


        init();
        assembleActions();
    }
    public LinearLayout llInputAndAudio;
    /**
     * Shows the guide only while the gift button is visible and the stored flag is still true
     * (true when never set). Any dismissal writes false, so the guide appears at most once per
     * install unless that preference is cleared.
     */
    public void addGuideAboveTargetView() {
        if (mGiftButton.getVisibility() == View.VISIBLE && SPUtils.getInstance().getBoolean("sp_interact_gift_guide", true)) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.zentetec_ic_interact_guide);

            interactGiftGuidePopup = new PopupWindow(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //点击屏幕收起PopupWindow
            interactGiftGuidePopup.setOutsideTouchable(true);
            // Not focusable, so the popup does not take input focus away from the text field
            // underneath.
            interactGiftGuidePopup.setFocusable(false);

            interactGiftGuidePopup.setTouchable(true);
            // A background drawable is set so outside-touch dismissal works on older platform
            // versions; it is transparent so only the guide image shows.
            interactGiftGuidePopup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            interactGiftGuidePopup.setOnDismissListener(() -> {
                interactGiftGuidePopup = null;
                SPUtils.getInstance().put("sp_interact_gift_guide", false);
            });

            // Tapping the guide dismisses it and opens the gift panel with event 1, which tells it
            // apart from a direct gift-button tap (event 0).
            imageView.setOnClickListener(v -> {
                if (interactGiftGuidePopup != null) interactGiftGuidePopup.dismiss();
                interactGiftGuidePopup = null;
                SPUtils.getInstance().put("sp_interact_gift_guide", false);
                startGift(1);
            });

            // 在布局加载后获取目标View位置并显示PopupWindow
            mGiftButton.post(() -> {
                // 获取目标View在窗口中的位置
                int[] location = new int[2];
                mGiftButton.getLocationInWindow(location);
                int xOffset = location[0];
                int yOffset = location[1]; // 目标View的顶部Y坐标

                // 获取PopupWindow内容的宽高
                int popupWidth = imageView.getDrawable().getIntrinsicWidth();
                int popupHeight = imageView.getDrawable().getIntrinsicHeight();

                // 居中偏移计算（水平居中）
                int horizontalOffset = (mGiftButton.getWidth() / 2) - (popupWidth / 2);
                // 垂直偏移（目标上方显示）
                int verticalGap = ScreenUtil.dip2px(4);
                int verticalOffset = -popupHeight - verticalGap;

                // 最终显示位置
                int finalX = xOffset + horizontalOffset;
                int finalY = yOffset + verticalOffset;

                // 显示PopupWindow
                interactGiftGuidePopup.showAtLocation(mGiftButton, Gravity.NO_GRAVITY, finalX, finalY);
            });
        }
    }

    /**
     * Dismissing here also fires the dismiss listener, so the guide is marked as seen even when
     * closed from code.
     */
    public void removeInteractGiftGuide() {
        if (interactGiftGuidePopup != null && interactGiftGuidePopup.isShowing()) {
            interactGiftGuidePopup.dismiss();
            interactGiftGuidePopup = null;
        }
    }


    /**
     * Click handlers use ClickUtils debouncing so rapid repeated taps trigger one action. The
     * photo listener depends on mSendPhotoDisable at the moment this runs; changing the flag later
     * does not add or remove it.
     */
    public void assembleActions() {

        if (!this.mSendPhotoDisable) {
            this.mPictureButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    startSendPhoto();
                }
            });
        }
        redPacketIv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onRedPacketClick(NewInputLayoutUI.this);
            }
        });
        // An explicit debounce window of 1200 is passed here instead of the default, to guard
        // against starting a call twice.
        this.mVideoButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener(1200) {
            @Override
            public void onDebouncingClick(View v) {
                startVideoCall();
            }
        });
        mGiftButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                startGift(0);
            }
        });
        if (mRcvFast != null) {
            mRcvFast.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Action code 1 is MotionEvent.ACTION_UP. Returning false lets the
                    // RecyclerView keep handling scrolling and item clicks.
                    if (event.getAction() == 1) {
                        recFastActionUp();
                    }
                    return false;
                }
            });
        }
        ivAirdrop.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                airDropList();
            }
        });

    }

    /**
     * 检查对应操作所需的权限
     *
     * @param type CAPTURE、AUDIO_RECORD、VIDEO_RECORD 或 SEND_PHOTO
     */
    public boolean checkPermission(int type) {
        // Storage read and write are required for every type, including unknown ones; only after
        // both pass is the type-specific permission checked. An unrecognised type returns true
        // once storage is granted.
        if (!PermissionUtils.checkPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return false;
        }
        if (!PermissionUtils.checkPermission(mActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            return false;
        }
        if (type == SEND_PHOTO) {
            return true;
        }
        if (type == CAPTURE) {
            return PermissionUtils.checkPermission(mActivity, "android.permission.CAMERA");
        }
        if (type == AUDIO_RECORD) {
            return PermissionUtils.checkPermission(mActivity, "android.permission.RECORD_AUDIO");
        }
        if (type == VIDEO_RECORD) {
            // Video recording needs both camera and microphone; the && stops after the first
            // permission that is missing.
            return PermissionUtils.checkPermission(mActivity, "android.permission.CAMERA")
                    && PermissionUtils.checkPermission(mActivity, "android.permission.RECORD_AUDIO");
        }
        return true;
    }

    /**
     * 是否禁用表情
     *
     * @param disable
     */
    @Override
    public void disableEmojiInput(boolean disable) {
        // The flag is stored as well as applied, so showEmojiInputButton can ignore later requests
        // to show the button while it is disabled.
        mEmojiInputDisable = disable;
        if (disable) {
            mEmojiInputButton.setVisibility(View.GONE);
        } else {
            mEmojiInputButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否禁用录音
     *
     * @param disable
     */
    @Override
    public void disableAudioInput(boolean disable) {
        mAudioInputDisable = disable;
        if (disable) {
            mAudioInputSwitchButton.setVisibility(View.GONE);
        } else {
            mAudioInputSwitchButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否禁用发送图片
     *
     * @param disable
     */
    @Override
    public void disableSendPhotoAction(boolean disable) {
        // Only records the flag; the view itself is not changed here.
        mSendPhotoDisable = disable;
    }


    @Override
    public EditText getInputText() {
        return mTextInput;
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public View getInputMoreView() {
        return mInputMoreView;
    }

    public void setGiftIcon(int resId) {
        mGiftIv.setImageResource(resId);
    }

    public void setPanelSwitchHelper(PanelSwitchHelper panelSwitchHelper) {
        this.panelSwitchHelper = panelSwitchHelper;
    }

    /**
     * 显示 礼物次数用完
     */
    public void showGiftExpired() {
        this.mGiftExpiredTv.setVisibility(VISIBLE);
    }

    public void showSendTextButton(int visibility) {
    }


    /**
     * The ChatInfo reference is stored even when the input is missing. A non-empty draft is
     * restored and the cursor is placed at its end. A null or empty draft leaves any current text
     * as it is.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.mChatInfo = chatInfo;
        if (mChatInfo == null || mTextInput == null) {
            return;
        }
        DraftInfo draftInfo = mChatInfo.getDraft();
        if (draftInfo != null) {
            if (!StringUtils.isEmpty(draftInfo.getDraftText())) {
                mTextInput.setText(draftInfo.getDraftText());
                mTextInput.setSelection(mTextInput.getText().length());
            }
        }
    }

    /**
     * 显示表情输入控件
     */
    public void showEmojiInputButton(int visibility) {
        // A disabled emoji input wins over any requested visibility.
        if (mEmojiInputDisable) {
            return;
        }
        mEmojiInputButton.setVisibility(visibility);
    }

    /**
     * 是否支持发送语音通话
     *
     * @return
     */
    @Override
    public boolean enableAudioCall() {
        // Audio and video calls both read the same general-config flag, so they are always enabled
        // or disabled together.
        boolean enable = TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall();
        mEnableAudioCall = enable ? true : false;
        return mEnableAudioCall;
    }


    /**
     * 是否支持发送视频通话
     *
     * @return
     */
    @Override
    public boolean enableVideoCall() {
        boolean enable = TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall();
        mEnableVideoCall = enable ? true : false;
        return mEnableVideoCall;
    }


    /**
     * 初始化布局、事件
     */
    public abstract void init();


    public abstract void startVideoCall();

    public abstract void startAudioCall();

    // 开启红包
    public abstract void startRedPacketActivity();


    /**
     * event is 0 from the gift button and 1 from the guide popup tap.
     */
    public abstract void startGift(int event);

    public abstract void startAksGift();

    public abstract void showAksGift() ;

    // 拍摄一张照片并发送
    public abstract void clickTakePhoto();

    public abstract void clickMore();

    // 发送一张照片
    public abstract void startSendPhoto();

    // 发真心话纸条
    public abstract void sendTruthMessage();

    public abstract void sendChatterBoxesMessage();

    public abstract void sendSieveMessage();

    public abstract void sendGuessTheBoxMessage();

    public abstract void airDropList();

    public abstract void giveVip();

    private PopupWindow interactGiftGuidePopup;


    private void clickRedPacket() {
        startRedPacketActivity();
    }

    public SVGAImageView getSvgaGift() {
        return svga_gift;
    }

    /**
     * Empty hook called when a touch on the fast-reply list is released; subclasses can override
     * it.
     */
    public void recFastActionUp(){

    }


    /**
     * Always resets first, which cancels any previous countdown and hide task, clears texts and
     * removes the old click target; a null item therefore just hides the tip. The arrow and click
     * handler appear only when both jump type and URL are present. Type 1 opens the URL in a web
     * page built from the base URL, type 2 starts an activity only if the URL names an activity
     * class, and type 3 does nothing.
     */
    public void showLuckyBag(ChatQuickControlItem luckyBagEvent) {
        resetLuckyBagViewState();
        if(luckyBagEvent == null) return ;
        if(!StringUtils.isEmpty(luckyBagEvent.getTaskDesc())) {
            luckyBagContent.setVisibility(View.VISIBLE);
            luckyBagContent.setText(luckyBagEvent.getTaskDesc());
        }

        if(luckyBagEvent.getJumpType() != null && luckyBagEvent.getJumpUrl() != null) {
            ivLuckyArrow.setVisibility(View.VISIBLE);

            flFreeBag.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if(luckyBagEvent.getJumpType() == 1) {
                        WebActivity.startWithUrlAndTitle(mActivity, UrlConfig.buildBaseUrl(luckyBagEvent.getJumpUrl()), "");
                    }else if(luckyBagEvent.getJumpType() == 2) {
                        if(CommonUtils.isActivityClassName(luckyBagEvent.getJumpUrl())) {
                            CommonUtils.startActivityByUrl(getContext(), luckyBagEvent.getJumpUrl());
                        }
                    }else if(luckyBagEvent.getJumpType() == 3) {
                    }
                }
            });
        }
        // Without an expiry time the method returns before the countdown and the scheduled hide,
        // so the task text stays until hideLuckyBag or another showLuckyBag call.
        if(luckyBagEvent.getExpireTime() == null) return ;
        Long endTime = luckyBagEvent.getExpireTime();
        Long nowMills = System.currentTimeMillis();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The duration is the time left until the absolute expiry timestamp, and the countdown
        // ticks once per second.
        countDownTimer = new CountDownTimer((endTime - nowMills), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as HH:MM:SS. Example: 3,725,000 ms left gives 3725 s,
                // which is 1 h, 2 min and 5 s, so the text is "01:02:05". The trailing %n adds a
                // line separator that trim removes.
                long remainingSeconds = millisUntilFinished / 1000;
                long hours = remainingSeconds / 3600;
                long minutes = (remainingSeconds % 3600) / 60;
                long seconds = remainingSeconds % 60;
                String decount = String.format("%02d:%02d:%02d%n", hours, minutes, seconds).trim();
                timeContent.setText(decount);
                timeContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
        // 5 秒后隐藏福袋提示
        TimerManager.getInstance().schedule("chat_free_bag_tip_hide", 5, tag -> hideLuckyBagViews(this, tag));
    }

    public void hideLuckyBag() {
        resetLuckyBagViewState();
    }


    /**
     * Unlike clearLuckyBagViews, this also clears the texts, drops the timer reference and removes
     * the frame's click listener, so no stale jump target survives.
     */
    private void resetLuckyBagViewState() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        TimerManager.getInstance().cancel("chat_free_bag_tip_hide");
        luckyBagContent.setVisibility(View.GONE);
        luckyBagContent.setText("");
        timeContent.setVisibility(View.GONE);
        timeContent.setText("");
        ivLuckyArrow.setVisibility(View.GONE);
        flFreeBag.setOnClickListener(null);

    }

    /**
     * True while any part of the lucky-bag tip (text, countdown or arrow) is still visible.
     */
    public boolean checkLuckyBagViewState() {
        return luckyBagContent.getVisibility() == View.VISIBLE
                || timeContent.getVisibility() == View.VISIBLE
                || ivLuckyArrow.getVisibility() == View.VISIBLE;
    }

    /**
     * Static entry that routes a red-packet tap through the private clickRedPacket to the
     * subclass's startRedPacketActivity.
     */
    public static void onRedPacketClick(NewInputLayoutUI instance) {
        instance.clickRedPacket();
    }

    public static void hideLuckyBagViews(NewInputLayoutUI instance, String tag) {
        instance.clearLuckyBagViews(tag);
    }

    /**
     * Hides the three tip views but keeps their text and the frame's click listener. The timer is
     * cancelled but still referenced, so a later reset or show cancels it again harmlessly.
     */
    private void clearLuckyBagViews(String tag) {
        if(luckyBagContent != null && timeContent != null && ivLuckyArrow != null) {
            luckyBagContent.setVisibility(View.GONE);
            timeContent.setVisibility(View.GONE);
            ivLuckyArrow.setVisibility(View.GONE);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Decodes an SVGA animation from the app's assets asynchronously and starts it on the given
     * view once parsed. An empty path returns at once, decode errors are ignored, and anything
     * thrown while starting the decode is only printed.
     */
    private void playSVGA(String path, SVGAImageView svgaImageView) {

        try {
            if(TextUtils.isEmpty(path)) return ;
            SVGAParser.Companion.shareParser().decodeFromAssets(path, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);
        }catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * Declared at the end of the class but bound in initViews; the lucky-bag methods use them as
     * the tip's text and countdown labels.
     */
    public TextView luckyBagContent, timeContent;
}
