/*
 * Opens a one-to-one or group chat screen and keeps it alive across new intents, process
 * recreation and exit. The static launchers build a ChatInfo (a GroupInfo for group conversations)
 * and pass it under the "ChatInfo" extra. The activity reads that extra back, or turns a deep link
 * into one, and places a ChatFragment in R.id.empty_view; when no usable info exists it asks for
 * an IM login first. Back presses go to the fragment first and then through a cooldown check that
 * can ask for confirmation. releaseChat does the teardown once per instance, and saved state is
 * trimmed when it grows past 500 KB.
 */
package com.zy.pelsatec.ui.chat.chat;

import ag.OfflineChatInfo;
import service.ServiceLocator;
import com.zy.pelsatec.base.FamilyUiKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.api.IMiniGameService;
import com.zy.pelsatec.feature.api.im.ImLoginResult;
import com.zy.pelsatec.feature.api.im.ImSession;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.ChatCooldown;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;

import logging.AppLogger;
import event.EventMessage;
import bus.EventDispatcher;
import router.Router;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implements CustomAdapt with isBaseOnWidth true and getSizeInDp 375, so this screen's layout
 * scales against a design 375dp wide.
 */
public class ChatActivity extends BaseActivity implements CustomAdapt {

    public static final String TAG = "ChatActivity";

    /**
     * Runs before the activity finishes or stops its mini game, both in exitChat and in the
     * confirm button of showExitDialog.
     */
    public interface ExitCallback {
        void onExit();
    }

    /**
     * Null until restoreFragment or openChatFromIntent sets it; exitChat calls getId on it without
     * a null check, so it must be set before exitChat runs.
     */
    public ChatInfo mChatInfo;
    /**
     * Set to true by the first releaseChat call so later calls return at once.
     */
    public boolean mDestroyed = false;
    /**
     * The fragment currently in R.id.empty_view; openChatFromIntent and a successful login replace
     * it with a new instance.
     */
    public ChatFragment mChatFragment;

    /**
     * Unlike the other launchers, it sets no name or face url, it adds the message under
     * "send_message", and it always opens this class, even for group type; when the access check
     * fails it returns without doing anything.
     */
    public static void startChatWithMessage(Activity context, final int type, final String id, MessageInfo messageInfo) {
        if (!UserCheckUtils.checkAccess(context)) {
            return;
        }
        ChatInfo info;
        // Group conversations use the GroupInfo subclass; any other type value gets a plain
        // ChatInfo.
        if (type == V2TIMConversation.V2TIM_GROUP) {
            info = new GroupInfo();
        } else {
            info = new ChatInfo();
        }
        info.setType(type);
        info.setId(id);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("ChatInfo", info);
        intent.putExtra("send_message", messageInfo);
        context.startActivity(intent);
    }


    /**
     * 是否允许聊天
     */
    public static boolean startChatIfAllowed(final Context context, final int type, final String id, final String chatName, final String faceUrl) {
        // Returns false without opening anything when the access check fails or the id is a
        // system, who-see or online message id.
        if (!UserCheckUtils.checkAccess(context)) {
            return false;
        }

        if (ChatConfigProvider.isSystemMessage(id) || ChatConfigProvider.isWhoSeeMessage(id) || ChatConfigProvider.isOnlineMessage(id)) {
            return false;
        }
        ChatInfo info;
        if (type == V2TIMConversation.V2TIM_GROUP) {
            info = new GroupInfo();
        } else {
            info = new ChatInfo();
        }
        info.setType(type);
        info.setId(id);
        info.setChatName(chatName);
        info.setFaceUrl(faceUrl);
        // id must not be null, since equals is called on it; id "0" opens a web page built from
        // the web chat url plus the current user id instead of a chat, and still returns true.
        if (id.equals("0")) {
            WebActivity.startWithUrlAndTitle(context, WebUrlHelper.getWebChatUrl() + UserInfo.getInstance().getUserId(), "客服");
        } else {
            Class gotoClass;
            // Group conversations open GroupChatActivity; every other type opens this class.
            if (type == V2TIMConversation.V2TIM_GROUP) {
                gotoClass = GroupChatActivity.class;
            } else {
                gotoClass = ChatActivity.class;
            }
            Intent intent = new Intent(context, gotoClass);
            intent.putExtra("ChatInfo", info);
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * Passes an empty face url and drops the boolean result.
     */
    public static void startChat(Context context, int type, String id, String chatName) {
        startChatIfAllowed(context, type, id, chatName, "");
    }

    /** startChat without an avatar url, for lists that only know the peer's id and name. */
    public static void startChatSimple(Context context, int type, String id, String chatName) {
        startChat(context, type, id, chatName);
    }

    /** startChat with the peer's avatar url, shown before the chat info loads. */
    public static void startChat(Context context, int type, String id, String chatName, String faceUrl) {
        startChatIfAllowed(context, type, id, chatName, faceUrl);
    }

    /**
     * Builds the same ChatInfo as startChatIfAllowed but skips the system-id and "0" checks, and
     * always targets this class.
     */
    public static void startAudioChat(Activity context, int type, String id, String chatName) {
        if (!UserCheckUtils.checkAccess(context)) {
            return;
        }
        ChatInfo info;
        if (type == V2TIMConversation.V2TIM_GROUP) {
            info = new GroupInfo();
        } else {
            info = new ChatInfo();
        }
        info.setType(type);
        info.setId(id);
        info.setChatName(chatName);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("ChatInfo", info);
        // This flag is only put into the intent here; its effect depends on whoever reads
        // "zentetec_chat_audio".
        intent.putExtra("zentetec_chat_audio", true);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        String pn = AppUtils.getAppPackageName();
        boolean isBlack = true;
        // The status bar uses light font for the three listed package names and dark font for any
        // other.
        if (pn.equals("com.zy.miyue")||pn.equals("com.zy.moliao") ||pn.equals("com.aiya.tcmiyou")) {
            isBlack = false;
        } else {
            isBlack = true;
        }
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isBlack)
                .init();
        // On recreation the framework-restored ChatFragment and its arguments are reused; only
        // when that fails is the launch intent read again.
        boolean fragmentRestored = restoreFragment(savedInstanceState);
        if (!fragmentRestored) {
            openChatFromIntent(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppLogger.info(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Cancels timers left by the previous conversation before the new intent replaces the
        // fragment.
        TimerManager.getInstance().cancelByPrefix("prefix_chat_free_bag");
        TimerManager.getInstance().cancelByPrefix("notify_msg_free_call");
        TimerManager.getInstance().cancelByPrefix("notify_msg_free_gift");
        openChatFromIntent(intent);
    }

    public final void loadSession(final Bundle bundleToRestore) {
        // The login callback can arrive after the activity is closing, which handleSessionResult
        // checks before touching fragments.
        ImSession.requestLogin(this, result -> handleSessionResult(bundleToRestore, result));
    }

    private void handleSessionResult(Bundle bundleToRestore, ImLoginResult result) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (result.isSuccess()) {
            mChatFragment = new ChatFragment();
            // Both callers pass null, so the fragment created after login has no arguments.
            mChatFragment.setArguments(bundleToRestore);
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.empty_view, mChatFragment).commitAllowingStateLoss();
        } else {
            AppLogger.error("重登录", "消息列表重新登录失败，code=" + result.getCode());
            // Only a failure that needs a fresh login returns to the login screen and closes this
            // one; other failures leave the activity without a chat fragment.
            if (result.getRequiresLogin()) {
                FamilyUiKt.returnToLoginAndClearStack(this);
                finish();
            }
        }
    }

    public final boolean restoreFragment(Bundle bundleToRestore) {
        // A null bundle means a fresh launch, so there is nothing to restore.
        if (bundleToRestore == null) {
            return false;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.empty_view);
        if (!(fragment instanceof ChatFragment)) {
            return false;
        }
        ChatFragment restoredFragment = (ChatFragment) fragment;
        Bundle args = restoredFragment.getArguments();
        if (args == null) {
            return false;
        }
        // Reads back the ChatInfo that openChatFromIntent stored in the fragment arguments; if any
        // step fails, onCreate rebuilds from the intent instead.
        ChatInfo info = (ChatInfo) args.getSerializable("ChatInfo");
        if (info == null) {
            return false;
        }
        mChatFragment = restoredFragment;
        mChatInfo = info;
        return true;
    }

    public final void openChatFromIntent(Intent launchIntent) {
        try {
            Bundle bundle = launchIntent.getExtras();
            AppLogger.info(TAG, "bundle: " + bundle + " intent: " + launchIntent);
            if (bundle == null) {
                loadSession(null);
                return;
            }
            IMineHostService mineService = ServiceLocator.getMineHostService();
            // A deep link resolved by the host service overrides the ChatInfo extra; without that
            // service the extra is used.
            OfflineChatInfo deepLinkInfo = mineService != null ? mineService.resolveDeepLink(launchIntent) : null;
            if (deepLinkInfo != null) {
                mChatInfo = new ChatInfo();
                mChatInfo.setType(deepLinkInfo.getChatType());
                mChatInfo.setId(deepLinkInfo.getSender());
                mChatInfo.setChatName(deepLinkInfo.getNickname());
                mChatInfo.setFaceUrl(deepLinkInfo.getFaceUrl());
                // Writing the built info into the bundle makes the fragment arguments match a
                // normal launch, so restoreFragment can find it later.
                bundle.putSerializable("ChatInfo", mChatInfo);
                AppLogger.info(TAG, "offline mChatInfo: " + mChatInfo);
            } else {
                mChatInfo = (ChatInfo) bundle.getSerializable("ChatInfo");
                if (mChatInfo == null) {
                    loadSession(null);
                    return;
                }
            }

            // The profile request runs only for one-to-one chats, and its result is only logged.
            if (mChatInfo.isC2C()) {
                fetchUserProfile();
            }

            // Destroys the conversation held by the matching manager kit, tested against the newly
            // set mChatInfo, before the new fragment is created.
            if (isC2CChat() && null != C2CChatManagerKit.getInstance()) {
                C2CChatManagerKit.getInstance().destroyChat();
            }
            if (isGroupChat() && null != GroupChatManagerKit.getInstance()) {
                GroupChatManagerKit.getInstance().destroyChat();
            }

            mChatFragment = new ChatFragment();
            mChatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.empty_view, mChatFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.debug("ChatManagerKit ChatActivity isFinishing:" + isFinishing());
        // When finishing, release happens at pause rather than waiting for onDestroy; mDestroyed
        // keeps the later call in onDestroy from repeating it.
        if (isFinishing()) {
            releaseChat();
        }
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onDestroy() {
        stopMiniGame();
        super.onDestroy();
        releaseChat();
        // One timer is removed by exact key, three groups are cancelled by prefix, and one more is
        // cancelled by key.
        TimerManager.getInstance().remove("im_interactive_topic");
        TimerManager.getInstance().cancelByPrefix("notify_msg_free_gift");
        TimerManager.getInstance().cancelByPrefix("prefix_chat_free_bag");
        TimerManager.getInstance().cancelByPrefix("notify_msg_free_call");
        TimerManager.getInstance().cancel("chat_free_bag_tip_hide");
    }

    @Override
    public void onResume() {
        AppLogger.info(TAG, "onResume");
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume the back press.
        if (isFragmentIntercepting()) {
            return;
        }
        if (null != mChatInfo && !ChatCooldown.INSTANCE.isChatAllowed(mChatInfo.getId())) {
            // While the cooldown blocks leaving, a confirm dialog appears; on confirm, backAndExit
            // runs and then, because isFinish is false, stopMiniGameOf also runs.
            showExitDialog(false, () -> backAndExit(ChatActivity.this));
        } else {
            exitWithChatCleanup();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void beforeCreate() {
        // Nothing to prepare before onCreate; this screen has no presenter.
    }

    @Override
    public int getLayoutId() {
        // The content view is set directly in onCreate, not taken from this value.
        return 0;
    }

    public final boolean isFragmentIntercepting() {
        // True only when a fragment exists and its handleBackPressed consumed the event.
        return mChatFragment != null && mChatFragment.handleBackPressed();
    }

    public final void exitWithChatCleanup() {
        // Checked again because the confirm dialog reaches this method without going through
        // onBackPressed.
        if (isFragmentIntercepting()) {
            return;
        }
        // Performs the normal back action first, then destroys the kit conversation that matches
        // the chat type.
        super.onBackPressed();
        if (isC2CChat() && null != C2CChatManagerKit.getInstance()) {
            C2CChatManagerKit.getInstance().destroyChat();
        }
        if (isGroupChat() && null != GroupChatManagerKit.getInstance()) {
            GroupChatManagerKit.getInstance().destroyChat();
        }
    }

    public static void backAndExit(ChatActivity activity) {
        activity.exitWithChatCleanup();
    }

    public static void stopMiniGameOf(ChatActivity activity) {
        activity.stopMiniGame();
    }

    public boolean isGroupChat() {
        // Null-safe, so with no chat info both type checks are false.
        return mChatInfo != null && mChatInfo.isGroup();
    }

    public boolean isC2CChat() {
        return mChatInfo != null && mChatInfo.isC2C();
    }

    public boolean isFamilyGroup() {
        // Uses the same test as isGroupChat.
        return mChatInfo != null && mChatInfo.isGroup();
    }


    public void fetchUserProfile() {
        // Needs mChatInfo set; its only caller runs it after mChatInfo has been filled in.
        ProfileManager.getInstance().getUserInfoByUserId(mChatInfo.getId(), new ProfileManager.GetUserInfoCallback() {
            @Override
            public void onSuccess(UserModel userModel) {
                AppLogger.debug("获取用户" + userModel.userAvatar + "的资料成功");
            }

            @Override
            public void onFailed(int code, String msg) {
                AppLogger.debug("获取用户" + msg + "的资料失败");
            }


        });
    }

    public final void stopMiniGame() {
        // Looks the service up through the router and does nothing when it is not registered.
        IMiniGameService miniGameService = Router.getInstance().getService(IMiniGameService.class);
        if (miniGameService != null) {
            miniGameService.stop(this);
        }
    }

    @Override
    public void finish() {
        // Every finish stops the mini game, so the isFinish branches in exitChat and the dialog do
        // not also call stopMiniGame.
        stopMiniGame();
        super.finish();
    }

    public final void releaseChat() {
        if (mDestroyed) {
            return;
        }
        mDestroyed = true;
        // Clears the current chat user and posts an EventMessage with code 61 before destroying
        // the kit conversation.
        CallConfig.isChatNowUser = "";
        EventDispatcher.getDefault().post(new EventMessage(61));
        boolean isShowing = LiveConstants.isShowing;
        if (isC2CChat() && null != C2CChatManagerKit.getInstance()) {
            C2CChatManagerKit.getInstance().destroyChat();
        }
        if (isGroupChat() && null != GroupChatManagerKit.getInstance()) {
            GroupChatManagerKit.getInstance().destroyChat();
        }
    }

    /**
     * Leaves the chat directly, or asks for confirmation first while the chat is not allowed to be left freely.
     */
    public void exitChat(boolean isFinish, ExitCallback exitCallback) {
        // When the cooldown blocks leaving, the confirm dialog takes over with the same isFinish
        // and callback.
        if (!ChatCooldown.INSTANCE.isChatAllowed(mChatInfo.getId())) {
            showExitDialog(isFinish, exitCallback);
        } else {
            // The callback runs before the activity finishes or stops its mini game.
            if (exitCallback != null) exitCallback.onExit();
            if (isFinish) {
                finish();
            } else {
                stopMiniGame();
            }
        }
    }

    public final void showExitDialog(boolean isFinish, ExitCallback mExitCallback) {
        DeleteDialog mDeleteDialog = new DeleteDialog(this);
        mDeleteDialog.setTitle("是否退出");
        mDeleteDialog.setContent("退出后，您发起的游戏邀请将自动失效");
        mDeleteDialog.setSureTxt("确定");
        mDeleteDialog.setCancelTxt("取消");
        // Only the confirm button gets a listener here; confirming runs the callback, then
        // finishes or just stops the mini game.
        mDeleteDialog.setCallBack(new DeleteDialog.OnSureListener() {
            @Override
            public void onSure() {
                if (mExitCallback != null) mExitCallback.onExit();
                if (isFinish) {
                    finish();
                } else {
                    stopMiniGameOf(ChatActivity.this);
                }
            }
        });
        // Shown as an XPopup custom popup with a black navigation bar.
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(mDeleteDialog).show();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super fills outState first, so the measurement covers everything the framework saved.
        super.onSaveInstanceState(outState);
        trimSavedState(outState);
    }

    public final void trimSavedState(Bundle outState) {
        // Writes the bundle into a Parcel only to measure its bytes; the parcel is recycled in
        // finally even on error, and a failed measurement leaves outState untouched.
        Parcel parcel = Parcel.obtain();
        int bundleSize;
        try {
            parcel.writeBundle(outState);
            bundleSize = parcel.dataSize();
        } catch (Exception e) {
            AppLogger.error("SaveInstanceState", "Error calculating bundle size"); // 日志记录错误
            return;
        } finally {
            parcel.recycle();
        }
        // The limit is 500 × 1024 = 512,000 bytes; a 600 KB bundle (614,400 bytes) loses the keys
        // below, while a 400 KB one is kept whole.
        if (bundleSize > 500 * 1024) {  // 500KB
            // drop the largest framework entries to keep the saved state small
            outState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key");
            outState.remove("android:support:activity-result");
            // Without the fragments key, restoreFragment finds no ChatFragment after recreation,
            // so onCreate rebuilds the chat from the launch intent.
            outState.remove("android:support:fragments");
            AppLogger.warn(TAG, "Bundle size exceeded limit. Removed some keys.");
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public Resources getResources() {
        // Density is converted only on the main thread, first globally and then for a 375dp
        // width-based design; other threads get the resources unconverted.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        }
        return super.getResources();
    }
}
