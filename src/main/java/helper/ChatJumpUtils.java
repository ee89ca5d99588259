package helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.GuideHelper;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivityV2;
import com.zy.pelsatec.ui.mine.report.ReportActivity;


/**
 * Where the moments (dynamic) screens lead: the one-to-one chat with an author, user profiles,
 * the report page, and the recharge and permission prompts.
 */
public final class ChatJumpUtils {

    /** Chat type of a one-to-one conversation in ChatActivity. */
    private static final int CHAT_TYPE_C2C = 1;

    private ChatJumpUtils() {
    }

    // ---- guide ----

    /**
     * Shows the feed's beginner guide (guide image 2, the one beginner guide no other screen uses)
     * centred over the feed; the guide keeps its own shown-once state under the tag "feedScroll".
     */
    public static void showScrollGuide(Fragment fragment, FragmentActivity activity) {
        if (fragment == null || activity == null || activity.isFinishing() || !fragment.isAdded()) return;
        GuideHelper.getInstance().showCenterGuide(fragment, com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_ic_beginner_guide2, "feedScroll");
    }

    // ---- chat ----

    /** Opens the chat with the user. */
    public static void openChat(Context context, String userId, String nickName) {
        if (context == null || TextUtils.isEmpty(userId)) return;
        ChatActivity.startChat(context, CHAT_TYPE_C2C, userId, nickName);
    }

    /** Same as {@link #openChat(Context, String, String)}. */
    public static void startChat(Context context, String userId, String nickName) {
        openChat(context, userId, nickName);
    }

    /** Opens the chat with the user and sends the message there (e.g. a shared moment). */
    public static void openChat(Activity activity, String userId, MessageInfo message) {
        if (activity == null || TextUtils.isEmpty(userId)) return;
        ChatActivity.startChatWithMessage(activity, CHAT_TYPE_C2C, userId, message);
    }

    /** Same as {@link #openChat(Activity, String, MessageInfo)}. */
    public static void jumpToChat(Activity activity, String userId, MessageInfo message) {
        openChat(activity, userId, message);
    }

    // ---- profiles ----

    /** Opens the profile page of the user. */
    public static void openUserHome(Context context, String userId) {
        if (context == null || TextUtils.isEmpty(userId)) return;
        try {
            NewUserDetailActivityV2.start(context, Long.parseLong(userId));
        } catch (NumberFormatException e) {
            // Not a user id; nothing to open.
        }
    }

    /** Same as {@link #openUserHome}. */
    public static void openProfile(Context context, String userId) {
        openUserHome(context, userId);
    }

    /** Same as {@link #openUserHome}. */
    public static void openUserInfo(Context context, String userId) {
        openUserHome(context, userId);
    }

    /** Same as {@link #openUserHome}. */
    public static void openUserProfile(Context context, String userId) {
        openUserHome(context, userId);
    }

    /** Opens the signed-in user's own profile page. */
    public static void openMyHome(Context context) {
        openUserHome(context, UserInfo.getInstance().getUserId());
    }

    /** Same as {@link #openMyHome}. */
    public static void openSelfProfile(Context context) {
        openMyHome(context);
    }

    /** Opens the report page against a user, for a report type, scene and source. */
    public static void openReport(Activity activity, String targetUserId, int reportType, String sceneId, String source) {
        if (activity == null) return;
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        intent.putExtra("reportType", reportType);
        intent.putExtra("sceneId", sceneId);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    // ---- prompts ----

    /** The balance is too low: opens the recharge dialog. */
    public static void showRechargeDialog(Context context) {
        if (context == null) return;
        DialogHelper.getInstance().showRechargeDialog(context);
    }

    /** Explains which denied permissions (e.g. "位置", "相机、麦克风") the feature needs. */
    public static void showPermissionDeniedDialog(Context context, String permissionNames) {
        if (context == null) return;
        DialogHelper.getInstance().showPermissionDialog(context, permissionNames);
    }

    /** Same as {@link #showPermissionDeniedDialog}. */
    public static void showTip(Context context, String permissionNames) {
        showPermissionDeniedDialog(context, permissionNames);
    }
}
