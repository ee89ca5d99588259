package com.zy.pelsatec.dialogs;

import service.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.home.databinding.DialogVideoMatchBinding;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.PushCallResponse;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;
import com.zy.pelsatec.model.responseBean.UserCoverVideo;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.base.utils.CommonUtils;

import app.recharge.RechargeParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loading.LoadingDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Video matching home dialog
 *
 * <p>
 * This dialog displays a list of UserBaseInfoBean objects one at a time, showing
 * the cover video or the avatar of each user. The user can start a normal or a
 * private call, say hi to the currently shown user, move on to the next user with
 * the "Next" button, or close the dialog (which offers a gift dialog first when
 * gifting is allowed).
 */
public class VideoMatchDialog extends BaseCenterPopDialog<String> {

    /**
     * Callback interface to bubble up selected actions to the host view or activity.
     */
    public interface VideoMatchCallback {
        /**
         * Invoked when the user taps one of the call buttons.
         *
         * @param userId     the identifier of the selected user
         * @param clickType  0 for a normal call, 1 for a private call
         */
        void onCall(String userId, int clickType);

        /**
         * Invoked when a gift should be sent to the specified user.
         *
         * @param userId     the identifier of the user to whom the gift will be sent
         * @param clickType  the click type; always 0 from this dialog
         */
        void onGift(String userId, int clickType);
    }

    public VideoMatchCallback callback;
    public PushCallResponse pushResponse;
    // View binding for the dialog layout.  Initialised in onCreate().
    public DialogVideoMatchBinding binding;

    // List of sample users backing the dialog.
    public List<UserBaseInfoBean> userList = new ArrayList<>();
    // Currently displayed sample.  Updated whenever the user taps "Next".
    public UserBaseInfoBean currentUser;
    // Index into userList identifying the currently displayed sample.
    public int currentIndex = 0;
    public int freeDuration;

    // Flag preventing duplicate next-user transitions when the animation is running.
    public boolean switching;

    public ArrayMap<String, Object> params = new ArrayMap<>();

    // Loading indicator shown while network requests are in progress.
    public LoadingDialog loadingDialog;
    public DeleteDialog deleteDialog;
    public int videoCost;

    /**
     * Creates a new instance of the video match dialog.
     *
     * @param context   the context used to inflate the dialog
     */
    public VideoMatchDialog(Context context) {
        super(context);
    }

    /**
     * Provides the layout resource identifier used by BasePopupView when
     * inflating the dialog.  The layout file must reside under res/layout
     * with the name {@code dialog_video_match.xml}.
     */
    @Override
    public int getImplLayoutId() {
        return com.zy.pelsatec.feature.home.R.layout.dialog_video_match;
    }

    /**
     * Returns the maximum width of the dialog in pixels, 295dp.
     */
    @Override
    public int getMaxWidth() {
        return AutoSizeUtils.dp2px(getContext(), 295);
    }

    /**
     * Returns the colour of the shadow behind the dialog.
     */
    @Override
    public int getShadowBgColor() {
        return Color.parseColor("#99000000");
    }

    /**
     * Invoked once the view has been inflated and attached to the window.  The
     * method initialises view bindings, populates the dialog with the first
     * sample and wires up click listeners.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Bind the view using view binding.  ViewBinding automatically attaches
        // all ids defined in the layout file and provides type safe access to
        // them.  This eliminates the need for manually calling findViewById().
        binding = DialogVideoMatchBinding.bind(getPopupImplView());

        // Start display with the first sample
        currentIndex = 0;
        currentUser = getUserAt(currentIndex);
        bindUser(currentUser);

        // Hook up click listeners for clickable controls
        bindClickListeners();

        PointReporter.INSTANCE.reportEventAlt("videotuijian_popup_show");
    }

    /**
     * Called when the window is detached.  Cancels the media animations,
     * releases the video player and drops the loading and delete dialogs.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Binding is null if the dialog detaches before onCreate has run, so the animation cancel
        // is skipped then.
        if (binding != null) {
            cancelMediaAnimations();
        }
        // Despite its name, resumeVideo releases the player, so the video is torn down when the
        // window detaches.
        resumeVideo();
        loadingDialog = null;
        deleteDialog = null;
    }

    /**
     * Wires individual click listeners to corresponding methods on the dialog.
     */
    public final void bindClickListeners() {
        binding.btnNorCall.setOnClickListener(this::onNorCallClick);
        binding.btnPrivateCall.setOnClickListener(this::onPrivateCallClick);
        binding.llSayHi.setOnClickListener(this::onSayHiClick);
        binding.llNext.setOnClickListener(this::onNextClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * Handler for the "Normal Call" button.
     */
    private void onNorCallClick(View v) {
        if (callback != null && currentUser != null) {
            callback.onCall(currentUser.getUserId(), 0);
        }
    }

    /**
     * Handler for the "Private Call" button.
     */
    private void onPrivateCallClick(View v) {
        if (callback != null && currentUser != null) {
            callback.onCall(currentUser.getUserId(), 1);
        }
    }

    /**
     * Handler for the "Say hi" button.
     */
    private void onSayHiClick(View v) {
        if (currentUser != null) {
            sendSayHi(getContext(),currentUser.getUserId());
        }
    }

    /**
     * Handler for the "Next" button.
     */
    private void onNextClick(View v) {
        goToNextUser();
    }

    /**
     * Handler for the close cross in the upper right corner.
     */
    private void onCloseClick(View v) {
        if(canSendGift()){
            showGiftDialog();
        }else{
            dismiss();
        }
    }

    /**
     * Binds data from a UserBaseInfoBean instance onto the dialog's views.
     *
     * @param user the sample data to be displayed
     */
    public final void bindUser(UserBaseInfoBean user) {
        if (user == null) return;
        UserCoverVideo userCoverVideo = user.getUserCoverVideo();

        // Gender icon and background colour per gender
        if (user.getGender() == 1) {
            Drawable drawable = getContext().getResources().getDrawable(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_icon_gender_male);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(getContext(), 12), AutoSizeUtils.dp2px(getContext(), 12));
            binding.tvAge.setCompoundDrawables(drawable, null, null, null);
            binding.tvAge.setBackgroundColor(Color.parseColor("#FF6794"));
        } else {
            Drawable drawable = getContext().getResources().getDrawable(com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_icon_gender_female);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(getContext(), 12), AutoSizeUtils.dp2px(getContext(), 12));
            binding.tvAge.setCompoundDrawables(drawable, null, null, null);
            binding.tvAge.setBackgroundColor(Color.parseColor("#FF6794"));
        }

        // Name
        binding.tvName.setText(user.getNickName());
        // Age
        binding.tvAge.setText(TextUtils.isEmpty(user.getAge()) ? "未知" : user.getAge());

        // Status
        if (user.isSayHi()) {
            binding.tvSayHi.setText("已搭讪");
        } else {
            binding.tvSayHi.setText("搭个讪");
        }

        // Location info
        if (!TextUtils.isEmpty(user.getLastCity())) {
            binding.tvCity.setText(user.getLastCity());
            binding.tvCity.setVisibility(View.VISIBLE);
        } else {
            binding.tvCity.setVisibility(View.GONE);
        }


        // Price
        binding.tvOriginPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOriginPrice1.getPaint().setAntiAlias(true);
        // A positive freeDuration replaces the price with the free-minutes text and hides the
        // struck-through original price; otherwise videoCost is shown with the user's own
        // videoCost crossed out.
        if (freeDuration > 0) {
            binding.tvOriginPrice1.setVisibility(View.GONE);
            binding.tvPrice1.setText(String.format("限时免费%s分钟", freeDuration));
        } else {
            binding.tvOriginPrice1.setVisibility(View.VISIBLE);
            binding.tvPrice1.setText(String.format("%s钻/分钟", videoCost));
            binding.tvOriginPrice1.setText(String.format("%s钻/分钟", user.getVideoCost()));
        }

        // Without a cover video the rounded avatar is shown; with one the avatar is made
        // INVISIBLE, keeping its space, and the muted, looping video plays.
        if(userCoverVideo == null){
            binding.emptyControlVideo.setVisibility(View.GONE);
            binding.ivHead.setVisibility(View.VISIBLE);
            // Avatar
            GlideImageLoader.loadCenterCroppedRounded(getContext(),user.getHeadImgUrl(), binding.ivHead,16);
        } else {
            binding.ivHead.setVisibility(View.INVISIBLE);
            binding.emptyControlVideo.setVisibility(View.VISIBLE);
            binding.emptyControlVideo.prepareVideoMuted(userCoverVideo.getVideoUrl(), true,null);
            binding.emptyControlVideo.setCanClickStop(false);
            // Set cover image
            binding.emptyControlVideo.setCoverImage(user.getHeadImgUrl(), R.drawable.bg_placeholder_radius10);
            binding.emptyControlVideo.setIfCurrentIsFullscreen(true);
            binding.emptyControlVideo.setLooping(true);
            binding.emptyControlVideo.replay();

        }
    }

    public void setUserInfo(PushCallResponse pushResponse){
        this.pushResponse = pushResponse;
        // Must be called before show, since onCreate binds the first user from the values copied
        // here; pushResponse must not be null.
        this.videoCost = pushResponse.getVideoCost();
        this.freeDuration = pushResponse.getFreeDuration();
        // Replaces the list with the response's own list, so later removals in skipCurrentUser act
        // on that list.
        this.userList = pushResponse.getUserBaseList();
    }

    public final void skipCurrentUser(){
        pauseVideo();
        // Remove the current user from the user list
        userList.remove(currentUser);
        currentUser = getUserAt(currentIndex);
        bindUser(currentUser);
    }

    // Stops playback of the cover video.
    public final void pauseVideo(){
        if (binding != null && binding.emptyControlVideo != null) {
            binding.emptyControlVideo.stopPlayback();
        }
    }

    public final void goToNextUser() {
        // Guards against re-entry while a fade is running and against an empty or null list;
        // switching is cleared only by enableNext after the fade-in ends, so a cancelled fade
        // leaves Next disabled.
        if (switching || userList == null || userList.isEmpty()) {
            return;
        }
        switching = true;
        binding.llNext.setEnabled(false);
        PointReporter.INSTANCE.reportEvent("videotuijian_popup_next_click");

        // The index advances and the user is rebound only in the fade-out end action, so the old
        // media dims before it is replaced.
        fadeOutMedia(this::showNextUser);
    }

    private void showNextUser() {
        pauseVideo();
        // Incrementing past the end is allowed here; getUserAt wraps it back to 0, so with three
        // users the order is 0, 1, 2, 0.
        currentIndex++;
        currentUser = getUserAt(currentIndex);
        bindUser(currentUser);

        fadeInMedia(this::enableNext);
    }

    private void enableNext() {
        switching = false;
        if (binding != null && binding.llNext != null) {
            binding.llNext.setEnabled(true);
        }
    }

    public final void fadeOutMedia(Runnable onFadeOutComplete) {
        // Cancelling first keeps an earlier fade's end action from firing on top of this one.
        cancelMediaAnimations();

        // Only view1 carries the end action; the other two views share its 120 ms duration, so one
        // callback marks the end of all three.
        binding.view1.animate()
                .alpha(0.35f)
                .setDuration(120)
                .withEndAction(onFadeOutComplete)
                .start();

        binding.ivHead.animate()
                .alpha(0.35f)
                .setDuration(120)
                .start();

        binding.emptyControlVideo.animate()
                .alpha(0.35f)
                .setDuration(120)
                .start();
    }



    public final void fadeInMedia(Runnable onFadeInComplete) {
        // Starts the fade-in from the same 0.35 alpha the fade-out ended at, in case the fade-out
        // was cancelled before reaching it.
        setMediaAlpha(0.35f);

        // Only view1 carries the end action that re-enables Next; the other views use the same 180
        // ms duration.
        binding.view1.animate()
                .alpha(1f)
                .setDuration(180)
                .withEndAction(onFadeInComplete)
                .start();

        binding.ivHead.animate()
                .alpha(1f)
                .setDuration(180)
                .start();

        binding.emptyControlVideo.animate()
                .alpha(1f)
                .setDuration(180)
                .start();
    }

    private void setMediaAlpha(float alpha) {
        binding.view1.setAlpha(alpha);
        binding.ivHead.setAlpha(alpha);
        binding.emptyControlVideo.setAlpha(alpha);
    }

    public final void cancelMediaAnimations() {
        binding.view1.animate().cancel();
        binding.ivHead.animate().cancel();
        binding.emptyControlVideo.animate().cancel();
    }



    // Returns the user at the current index, wrapping the index to 0 once it passes the end of the list.
    public final UserBaseInfoBean getUserAt(int index) {
        // Returns null for a null or empty list; bindUser and the click handlers treat a null
        // currentUser as nothing to show or act on.
        if (userList == null || userList.isEmpty()) return null;
        // Reads and may reset the field currentIndex rather than the index argument, so
        // getUserAt(5) on a three-item list returns item 0 and sets currentIndex to 0.
        if (currentIndex >= userList.size()) {
            currentIndex = 0;
        }
        return userList.get(currentIndex);
    }


    /**
     * Sends a sayHi message to the user.
     *
     * @param context    the context for API call
     * @param userId     the ID of the user to send the sayHi message to
     */
    public final void sendSayHi(Context context, String userId) {
        showLoading();

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", userId);
        params.put("isSayHello", 1);

        // The context is cast to LifecycleOwner, so this call needs a lifecycle-aware host such as
        // an AppCompat activity.
        NetUtils.requestChat((LifecycleOwner) context, 3, "sendIM", params, DeductionResponse.class, new ApiCallback<DeductionResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                hideLoading();
                // Codes 11 and any unlisted code also drop the current user from the list; 1001,
                // 9, 102001, 100 and 10 keep them shown.
                if (code==1001){
                    ToastUtils.showShort(msg);
                }else if (code==11) {//已被拉黑
                    ToastUtil.toastShortMessage("您已被拉黑");
                    skipCurrentUser();
                }else if (code == 9) {
                    moneyNotEnough();
                }else if (code == 102001) {
                    showNoFreeDialog(msg);
                }else if (code == 100) {//被拉黑的用户喜欢
                    showBlackListDialog(context, CommonUtils.toLong(userId));
                }else if (code == 10){
                    ToastUtil.toastShortMessage(msg);
                }else{
                    ToastUtil.toastShortMessage(msg);
                    skipCurrentUser();
                }
                // The failure event is reported for every code, after the code-specific handling
                // above.
                Map<String, String> map = new HashMap<>();
                map.put("result", "fail");
                map.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("videotuijian_popup_heart_click", map);

            }

            @Override
            public void onData(DeductionResponse data) {
                hideLoading();
                binding.tvSayHi.setText("已搭讪");
                // currentUser is read when the reply arrives, so if the user tapped Next
                // meanwhile, a different user is marked as greeted.
                currentUser.setSayHi(true);
                if(!TextUtils.isEmpty(data.getResponseBean().getFreeMsgTips())){
                    showNoFreeDialog(data.getResponseBean().getFreeMsgTips());
                }

                ToastUtil.toastShortMessage("恭喜搭讪成功，趁热打铁打个视频吧~");
                //打点上报
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("result", "success");
                PointReporter.INSTANCE.reportEvent("videotuijian_popup_heart_click", paramsMap);
            }
        });
    }

    public final void moneyNotEnough() {
        ToastUtil.toastShortMessage(ServiceLocator.get().getChannelName()+"不足");
        ServiceLocator.get().showMessage(getContext(), "CHAT",RechargeParameters.INSTANCE.consumeRequiredDiamond());
    }

    public final boolean canSendGift(){
        // Gifting is offered on close only when a push response was set and allows it.
        return pushResponse == null?false:pushResponse.isEnableFreeChat();
    }

    /**
     * Shows a dialog to confirm unblocking a user and retry like action.
     *
     * @param context    the context for API call
     * @param userId     the ID of the user to like after confirmation
     */
    public void showBlackListDialog(Context context, long userId) {
        // Returns early while a confirm dialog is already showing, so repeated failures don't
        // stack dialogs.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> likeAfterBlackConfirm(context, userId));
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    /**
     * Called after user confirms to unblock an account.
     *
     * @param context    the context for API call
     * @param userId     the ID of the user to like after removal from blacklist
     */
    private void likeAfterBlackConfirm(Context context, long userId) {
    likeUser((LifecycleOwner) context,userId);
    }

    /**
     * Removes a user from the blacklist and sends a like action to them.
     *
     * @param owner      the LifecycleOwner for API call
     * @param userId     the ID of the user to like
     */
    public final void likeUser(LifecycleOwner owner, long userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", userId);
        params.put("likeType", 4);
        // Local unblocking follows only a successful server like; on failure just the message is
        // shown.
        NetUtils.requestInterfaceSimple(owner, 19, "userLike", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(BaseResponse data) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(userId));
            }
        });
    }

    public final void showGiftDialog() {
        VideoCardGiftDialog videoCardGiftDialog = new VideoCardGiftDialog(getContext());
        videoCardGiftDialog.setCallback(new VideoCardGiftDialog.GiftActionListener() {
            @Override
            public void onCallNow() {
                // Gifts go to whoever is shown when the gift is sent, with click type always 0.
                if (callback != null && currentUser != null) {
                    callback.onGift(currentUser.getUserId(), 0);
                }
            }

            @Override
            public void onGiveUp() {
                // Closing the gift dialog also closes this dialog, so close leads to dismissal
                // either way.
                dismiss();
            }
        });
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(videoCardGiftDialog).show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    @Override
    public void show2() {
        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).navigationBarColor(Color.BLACK).asCustom(this).show();
    }


    @Override
    public String getPopName() {
        return "VideoMatchDialog";
    }

    // Public so the service that shows this dialog can tie it to the host's lifecycle.
    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        super.bindLifecycle(lifecycleOwner);
    }

    public void setCallback(VideoMatchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPriority(int priority) {
        super.setPriority(priority);
    }

    /**
     * Displays a loading indicator while network operations are in progress.
     */
    public final void showLoading(String... message) {
        // Any earlier indicator is dismissed first so only one is ever showing.
        hideLoading();
        // Uses the top activity rather than this dialog's context so the indicator attaches to
        // whatever is in front.
        loadingDialog = new LoadingDialog(ActivityUtils.getTopActivity());
        // A message is applied only when exactly one string is passed; none or several use the
        // default.
        if (message != null && message.length == 1) {
            loadingDialog.setMessage(message[0]);
        }
        loadingDialog.show();
    }

    /**
     * Hides the loading indicator if one exists.
     */
    public final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // Releases the cover video player.
    public final void resumeVideo(){
        if (binding != null && binding.emptyControlVideo != null) {
            binding.emptyControlVideo.releasePlayer();
        }
    }

    public final void showNoFreeDialog(String tips) {
        // Casts the context to Activity, so the dialog must be built with an activity context.
        ServiceLocator.get().openPayPage((Activity) getContext(),tips);
    }
}
