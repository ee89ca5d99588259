/*
 * Builds and shows the app's popup dialogs through XPopup from one shared instance. Some dialogs
 * are laid out here: ban notices, logout and account-cancelled tips, update prompts, permission
 * notes, privacy, gift, profile and sign-out dialogs. The rest are handed to one of five
 * coordinator objects for session reset, announcements, certification, tips and recharge. Callers
 * get the object through getInstance, pass a Context or Activity plus a PopCallback or listener,
 * and learn the user's choice through that callback. showUpdateDialog feeds
 * requestUpdatePermissions, which returns the apk URL on grant. The only mutable field besides the
 * singleton reference is isAnnouncementShowing, which the announcement callbacks write.
 */
package com.zy.pelsatec.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.dialogs.ProtocolDialog;
import com.zy.pelsatec.dialogs.RewardGiftDialog;
import com.zy.pelsatec.dialogs.RewardRequestGiftDialog;
import com.zy.pelsatec.dialogs.SignOutSureDialog;
import com.zy.pelsatec.feature.api.im.ImSession;
import com.zy.pelsatec.helper.dialog.AccountSessionHelper;
import com.zy.pelsatec.helper.dialog.AnnouncementPopupHelper;
import com.zy.pelsatec.helper.dialog.CertificationDialogs;
import com.zy.pelsatec.helper.dialog.RechargeDialogCoordinator;
import com.zy.pelsatec.helper.dialog.TipDialogs;
import com.zy.pelsatec.manager.AppHeartbeatManager;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.CallBeforeResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.ui.home.editprofile.NewEditProfileActivity;
import com.zy.pelsatec.ui.mine.drill.DrillPrivilegeCalculateRuleDialog;
import com.zy.pelsatec.ui.mine.drill.DrillPrivilegeDetailDialog;
import com.zy.pelsatec.utils.TimeFormatUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.dialogs.BaseProfileDialog;
import com.zy.gamlib.dialogs.IllustrateDialog;
import com.zy.gamlib.dialogs.PermissionDialog;
import com.zy.gamlib.web.WebActivity;
import logging.Logger;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DialogHelper {
    private static final String TAG = DialogHelper.class.getSimpleName();

    /**
     * Set to true by the announcement coordinator's show callback and back to false by its dismiss
     * callback; volatile so a read from another thread sees the latest write.
     */
    public volatile boolean isAnnouncementShowing = false;
    /**
     * Each coordinator is created once with the singleton, so every delegated dialog of a kind
     * goes through the same coordinator instance.
     */
    private final AccountSessionHelper accountSessionHelper = new AccountSessionHelper();
    private final AnnouncementPopupHelper announcementDialogCoordinator = new AnnouncementPopupHelper();
    private final CertificationDialogs certificationDialogCoordinator = new CertificationDialogs();
    private final TipDialogs commonDialogCoordinator = new TipDialogs();
    private final RechargeDialogCoordinator rechargeDialogCoordinator = new RechargeDialogCoordinator();

    /**
     * volatile is what makes the double-checked locking below correct: without it, another thread
     * could see a non-null reference before the constructor has finished.
     */
    private static volatile DialogHelper mInstance;
    private DialogHelper(){}
    /**
     * The first null check skips the lock on every call after the instance exists; the second,
     * inside the lock, stops two threads that both passed the first check from each building an
     * instance.
     */
    public static DialogHelper getInstance(){
        if (mInstance == null){
            synchronized (DialogHelper.class){
                if (mInstance == null){
                    mInstance = new DialogHelper();
                }
            }
        } 
        return mInstance;
    }

    // 请求app升级的必要权限
    public void requestUpdatePermissions(AppCompatActivity appCompatActivity, String resultVal, PopCallback<String> callback) {
        // 权限申请说明
        PopupHelper.getInstance().showPermissionDesc(appCompatActivity, "存储权限说明", "需要开启存储权限，以保证您能正常的下载保存新的apk，并成功更新应用。", PermissionHelper.STORAGE_PERMISSIONS);
        // 发起权限申请
        PermissionHelper.requestPermissionsFromActivity(appCompatActivity, new PermissionHelper.GrantedCallback() {
            // Only logs; no user-facing message is shown when the request fails.
            @Override
            public void onFailed() {
                Logger.info("权限申请失败");
            }

            @Override
            public void onGranted() {
                Logger.info("权限申请成功");
                // resultVal is handed back unchanged. From showUpdateDialog it is the apk URL, so
                // the caller can start the download only after storage access is granted.
                if (callback != null) {
                    callback.define(resultVal);
                }

            }

            @Override
            public void onNeverAskAgain(List<String> deniedPermissions) {
                Logger.info("权限申请不再提醒");
                // A dialog is shown once for each denied entry equal to the write-storage
                // permission string; other denied permissions in the list are ignored.
                for (String permission : deniedPermissions) {
                    if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // The empty cancel text and the single "去设置" action leave the user only
                        // the path to the app's settings page.
                        new XPopup.Builder(appCompatActivity)
                                .asConfirm("权限说明", "为了保证您正常安全地使用，需获取存储空间权限。", "", "去设置", () -> openAppSettings(appCompatActivity), null, true, R.layout.base_confim_popup)
                                .show();
                    }
                }
            }

            @Override
            public void onDenied(List<String> rejectedPermissions) {
                Logger.info("权限申请被拒绝");
            }


            // Opening the system details page also finishes the calling activity, so the user
            // comes back to an earlier screen, not this one.
            private static void openAppSettings(AppCompatActivity appCompatActivity) {
                PermissionUtils.launchAppDetailsSettings();
                appCompatActivity.finish();
            }
        }, PermissionHelper.STORAGE_PERMISSIONS);
    }

    /**
     * 显示封禁dialog
     */
    public void showBannedDialog(Context context, String userId, String startTime, String type, boolean isShow, BaseXpopup.ClickListener clickListener) {
        // When type is not a known punishment code this is "", and with isShow the dialog then
        // shows only the customer-service sentence.
        String content = buildBannedTip(userId, startTime, type);
        SpannableStringBuilder spannableStringBuilder = null;
        if (isShow) {
            // The appended sentence ends with the four characters "联系客服", which the span below
            // turns into a link.
            content = content + "如您有疑问请联系客服";
            spannableStringBuilder = new SpannableStringBuilder(content);
            // The span covers the last four characters of content. For example, with a
            // 40-character tip plus the 10-character suffix, content has 50 chars and the span
            // runs from index 46 to 50.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#EE2257"));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    WebActivity.start(context, WebUrlHelper.getServiceUrl(), "客服");

                }
            }, content.length() - 4, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        BaseXpopup baseXpopup = new BaseXpopup(context);
        // The span text only exists when isShow is true; otherwise the plain string goes through
        // setContent and nothing is clickable.
        if (isShow) {
            baseXpopup.setCharSequence(spannableStringBuilder);
        } else {
            baseXpopup.setContent(content);
        }
        baseXpopup.setTitle("温馨提示");
        // An empty cancel text leaves only the confirm button. Together with the two false dismiss
        // flags below, the user can leave only through "确认".
        baseXpopup.setCancelText("");
        baseXpopup.setConfirmText("确认");
        baseXpopup.setOnBtnClickListener(clickListener);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(baseXpopup)
                .show();
    }



    /**
     * startTime is placed after "因" as the reason clause; the BannedRecord overload passes the
     * reason description here. type must be non-null because equals is called on it.
     */
    private String buildBannedTip(String userId, String startTime, String type) {

        String banned = getBannedDurationText(type);
        // An unknown code yields "" so the caller's content is empty; no message is built for it.
        if (TextUtils.isEmpty(banned)) {
            //返回空字符串，不提示禁忌
            return "";
        }
        // Code "4" is permanent, so the duration text is not used and a separate sentence without
        // an unban note is returned.
        if (type.equals("4")) {
            return "您ID为【" + userId + "】的账号因" + startTime + ",已被永久封号。";
        } else {
            return "您ID为【" + userId + "】的账号因" + startTime + ",已被禁止登录" + banned + "，时间到后自动解封。";
        }

    }

    /**
     * Maps the punishment code string to the duration shown to the user; for example "5" gives
     * "3天" and "7" gives "3小时". Codes are not in time order, and any other string, including "",
     * gives "".
     */
    private String getBannedDurationText(String type) {
        if (type.equals("1")) {
            return "1小时";
        } else if (type.equals("2")) {
            return "6小时";
        } else if (type.equals("3")) {
            return "24小时";
        } else if (type.equals("4")) {
            return "永久封号";
        } else if (type.equals("5")) {
            return "3天";
        } else if (type.equals("6")) {
            return "7天";
        } else if (type.equals("7")) {
            return "3小时";
        } else {
            return "";
        }

    }

    /**
     * 展示通话消耗对话框
     *
     * @param context      上下文
     * @param callInfoBean 呼叫信息Bean
     */
    public void showCallDetails(Context context, String type, CallBeforeResponse callInfoBean, PopCallback<String> callback) {

        // This overload has no cancel hook; the five-argument showCallDetails below also takes a
        // Runnable for cancel.
        rechargeDialogCoordinator.showCallMoneyDialog(context, type, callInfoBean, callback);

    }


    //显示今日免费搭讪次数使用完的提示
    public void showChargeAccostDialog(Context context) {
        BaseXpopup baseXpopup = new BaseXpopup(context);
        baseXpopup.setContent("您今日免费搭讪次数已经使用完，可以在活跃特权中查看如何获得更多曝光");
        baseXpopup.setTitle("温馨提示");
        baseXpopup.setCancelText("返回");
        baseXpopup.setConfirmText("活跃特权");
        // Only onConfirm is overridden, so "返回" just closes the dialog. Outside taps and the back
        // key also close it, as set below.
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {

            @Override
            public void onConfirm() {
                // buildBaseUrl turns the stored page path into the full URL the web page opens
                // with.
                String url = WebUrlHelper.settingGoddessPrivilege;
                WebActivity.start(context, WebUrlHelper.buildBaseUrl(url),"活跃特权");
            }
        });
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(baseXpopup)
                .show();

    }


    //显示通用认证的对话框
    public void showGeneralCertificationDialog(AppCompatActivity appCompatActivity) {
        // Java picks this overload over the Context one whenever the argument's static type is
        // AppCompatActivity, so callers holding an activity get the guarded path.
        certificationDialogCoordinator.showCertificationPromptWithGuard(appCompatActivity);
    }

    /**
     * 显示注销页面需要的弹框
     *
     * @param activity
     * @param content
     */
    public void showLoggingOutDialog(Activity activity, String content, PopCallback callback) {
        IllustrateDialog commonDialog = new IllustrateDialog(activity);
        // Colors here are ARGB hex strings for Color.parseColor, which throws
        // IllegalArgumentException on a malformed value.
        TextView title = createDialogTextView(activity, "账号目前正在注销过程中，重新登录账号将视为取消注销申请，请谨慎操作！", "#CC181818", 15);
        title.setLineSpacing(10.0F, 1.0F);
        LinearLayout.LayoutParams titleLP = createWrapContentTopMarginParams(16);
        title.setLayoutParams(titleLP);

        // content is treated as HTML, while the confirm callback below receives the raw string,
        // not the rendered text.
        TextView contentTv = createDialogTextView(activity, Html.fromHtml(content), "#F33161", 14);
        contentTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentTvLP = createMatchWidthMarginParams(16, 17);
        contentTv.setLayoutParams(contentTvLP);

        TextView iKnowTv = createDialogButton(activity, "返回", "#B3000000", R.drawable.zentetec_bg_i_know_btn);
        TextView sureTv = createDialogButton(activity, "确认登录", "#FFFFFF", R.drawable.zentetec_bg_sure_btn);
        // Both buttons are 110 by 40 dp; only the confirm button gets this copy of the params,
        // with a 17 dp left margin that spaces it from the back button.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(BaseApplication.getContext(), 110), AutoSizeUtils.dp2px(BaseApplication.getContext(), 40));
        lp.leftMargin = AutoSizeUtils.dp2px(BaseApplication.getContext(), 17);
        sureTv.setLayoutParams(lp);

        // "返回" cancels the login attempt: it resets the cached user info and clears the heartbeat
        // session before closing.
        iKnowTv.setOnClickListener(v -> {
            UserInfo.getInstance().resetUserInfo();
            AppHeartbeatManager.clearSession();
            commonDialog.dismiss();
        });
        // The callback runs before dismiss, so the caller proceeds with login while the dialog is
        // still up.
        sureTv.setOnClickListener(v -> {
            if (callback != null) {
                callback.define(content);
            }
            commonDialog.dismiss();
        });

        // Runs on every dismissal, from either button. When the host is a class whose simple name
        // contains "WXEntryActivity", it is finished so that screen does not stay behind.
        commonDialog.dismissWith(() -> {
            Logger.debug(TAG,"fk: top activity:" + activity.getClass().getSimpleName());
            if (activity.getClass().getSimpleName().contains("WXEntryActivity")) {
                Logger.debug(TAG,("fk: finish"));
                activity.finish();
            }
        });

        // setHideKnowBtn(true) hides the dialog's built-in button, so only the two added buttons
        // remain. The order of the add calls is the on-screen order.
        commonDialog.setTitleMarginTop(24)
                .setHideKnowBtn(true)
                .setTitle("温馨提示")
                .addTextView(title)
                .addTextView(contentTv)

                .addButton(iKnowTv)
                .addButton(sureTv);
        // Back and outside taps are disabled, so the dialog closes only through one of the two
        // buttons.
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(commonDialog)
                .show();
    }


    /**
     * Gives every dialog button the same 15 sp centred text and the fixed 110 by 40 dp size. A
     * caller that needs a margin replaces the params afterwards.
     */
    private TextView createDialogButton(Context context, String text, String textColor, int bgRsId) {
        TextView textview = createDialogTextView(context, text, textColor, 15);
        textview.setGravity(Gravity.CENTER);
        textview.setBackgroundResource(bgRsId);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(BaseApplication.getContext(), 110), AutoSizeUtils.dp2px(BaseApplication.getContext(), 40));
        textview.setLayoutParams(lp);
        return textview;
    }

    /**
     * setTextSize(float) takes sp units, so fontSizSp scales with the user's font setting.
     */
    private TextView createDialogTextView(Context context, CharSequence text, String textColor, float fontSizSp) {
        TextView textview = new TextView(context);
        textview.setText(text);
        textview.setTextColor(Color.parseColor(textColor));
        textview.setTextSize(fontSizSp);
        return textview;
    }

    /**
     * Margins are given in dp and turned into pixels with the application context, not the
     * dialog's context.
     */
    private LinearLayout.LayoutParams createWrapContentTopMarginParams(int topDp) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = AutoSizeUtils.dp2px(BaseApplication.getContext(), topDp);
        return lp;
    }

    private LinearLayout.LayoutParams createMatchWidthMarginParams(int topDp, int bottomDp) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = AutoSizeUtils.dp2px(BaseApplication.getContext(), topDp);
        lp.bottomMargin = AutoSizeUtils.dp2px(BaseApplication.getContext(), bottomDp);
        return lp;
    }

    /**
     * context is used only to open the customer-service page on click; the dialog itself is
     * attached to the top activity.
     */
    public void showLoginOutTip(Context context) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            // Falls back to the first activity in the list when no top activity is reported. With
            // no activity at all, the method returns without showing anything.
            if (ActivityUtils.getActivityList() != null && !ActivityUtils.getActivityList().isEmpty()) {
                activity = ActivityUtils.getActivityList().get(0);
            }
        }

        if (activity == null) {
            return;
        }

        BaseXpopup baseXpopup = new BaseXpopup(activity);
        baseXpopup.setContentGravity(Gravity.LEFT);
        baseXpopup.setMaxWith(0.78F);
        baseXpopup.setTitle("账号已注销");
        String text = "您的账号已注销，无法再次登录，如有其他问题可咨询客服";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The text has 26 characters; indices 22 to 26 cover the final "咨询客服". Any change to the
        // sentence has to move these bounds with it.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#475DFF"));
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(context, WebUrlHelper.getServiceUrl(), "客服");
            }
        }, 22, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        baseXpopup.setCharSequence(spannableStringBuilder);
        new XPopup.Builder(activity)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseXpopup)
                .show();
    }

    /**
     * The span targets the first match of "联系客服" in content. The customer URL gets the current
     * user id appended directly, so customerUrl has to end where an id can follow.
     */
    public void showLoginOutTip(Context context, String title, String customerUrl, String content) {
        BaseXpopup baseXpopup = new BaseXpopup(context);
        baseXpopup.setContentGravity(Gravity.CENTER_HORIZONTAL);
        baseXpopup.setMaxWith(0.78F);
        baseXpopup.setTitle(title);
        baseXpopup.setCharSequence(ColorTextUtils.setSignalSpanClick(content, "联系客服", "#475DFF", new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                WebActivity.start(context, customerUrl + UserInfo.getInstance().getUserId(), "客服");
            }
        }));
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseXpopup)
                .show();
    }

    //退出登录
    public void logout(Activity activity) {
        // Session reset is left entirely to AccountSessionHelper; nothing here dismisses open
        // dialogs.
        accountSessionHelper.resetSession(activity);
    }

    //显示充值钻石dialog
    public void showRechargeDialog(Context context) {
        rechargeDialogCoordinator.showDefaultRechargeDialog(context);
    }



    /**
     * Shows the top explanation of why the permissions are needed (nothing when all are already
     * granted); it is closed by dismissPermissionDesDialog once the request has an answer.
     */
    public void showPermissionDesDialog(Context context, String title, String content, String[] permissions) {
        // PopupHelper holds this popup, which is why the dismiss method below needs no reference
        // to close it.
        PopupHelper.getInstance().showPermissionDesc(context, title, content, permissions);
    }

    /**
     * Closes whatever popup PopupHelper currently holds, not only one opened by
     * showPermissionDesDialog.
     */
    public void dismissPermissionDesDialog() {
        PopupHelper.getInstance().dismissPopup();
    }

    //显示权限说明dialog
    public void showPermissionDialog(Context context, String permissionInfo) {
        PermissionDialog permissionDialog = new PermissionDialog(context);
        permissionDialog.setPermissionText(permissionInfo);
        // The dialog is asked to close itself after the 3000 delay, so it needs no button. It is
        // shown without a shadow so the screen behind stays visible.
        permissionDialog.delayDismiss(3000);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .hasShadowBg(false)
                .asCustom(permissionDialog)
                .show();
    }





    public void showPrivacyDialog(Context context, String permissionInfo, boolean isChatLogin, PopCallback<Object> callback) {
        // The dialog's clicks are forwarded through callback. callback must not be null, because
        // the dismiss hook calls dialogDismiss on it without a check.
        ProtocolDialog protocolDialog = new ProtocolDialog(context, permissionInfo, isChatLogin);
        protocolDialog.setClickCallBack(callback);
        protocolDialog.dismissWith(() -> {
            // destroy runs before the caller hears of the dismissal, so the dialog's resources are
            // released before the flow goes on.
            if (protocolDialog != null){
                protocolDialog.destroy();
            }
            callback.dialogDismiss();
        });
        // setShadowBgColor is a static XPopup setting, so the colour applies globally rather than
        // only to this dialog.
        XPopup.setShadowBgColor(Color.parseColor("#99000000"));
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(protocolDialog)
                .show();
    }

    public void showRealNameDialog(AppCompatActivity appCompatActivity) {
        // Guarded variant, picked by overload resolution for AppCompatActivity arguments; the
        // Context overload below goes to showRealNameDialog directly.
        certificationDialogCoordinator.showRealNameDialogGuarded(appCompatActivity);
    }
     
     /**
      * Builds the message from bannedType: 1 reuses buildBannedTip with the punish code, 2 and 3
      * put the reason in one of two sentence forms, and any other type leaves the message empty.
      */
     public void showBannedDialog(Context context, BannedRecord bannedRecord, PopCallback<Object> callback) {
         
         int bannedType = bannedRecord.getBannedType();
         String content = "";
         if (bannedType == 1) {
             content = buildBannedTip(bannedRecord.getUserId(), bannedRecord.getReasonDesc(), bannedRecord.getPunishType());
         } else if (bannedRecord.getBannedType() == 2) {
             content = "因【" + bannedRecord.getReasonDesc() + "】,该账号已被封禁";
         } else if (bannedRecord.getBannedType() == 3) {
             content = "该账号被封禁，原因:【" + bannedRecord.getReasonDesc() + "】";
         }
         
         // The customer-service sid is saved in a preferences file named by the banned user's id.
         // That copy remains available after this dialog is gone.
         SPUtils.getInstance(bannedRecord.getUserId()).put("sp_custom_server_sid", bannedRecord.getCustomSid());
         
         String btnText = "咨询客服";
         String customUrl = bannedRecord.getCustomerUrl();
         // When the customer URL points at the old service address and a feedback URL exists, the
         // button switches to the feedback link and is labelled "反馈通道". Otherwise it keeps "咨询客服"
         // and the original URL.
         if (!TextUtils.isEmpty(customUrl) && customUrl.contains(WebUrlHelper.KEFU_URL_OLD)) {
             if (!TextUtils.isEmpty(bannedRecord.getCustomerFeedbackUrl())) {
                 customUrl = bannedRecord.getCustomerFeedbackUrl();
                 btnText = "反馈通道";
             }
         }
         
         String endTimeStr = "";
         // The unban time is built only for type 1 bans that are not permanent (punish code "4").
         // getPunishType must be non-null here because equals is called on it.
         if (bannedRecord.getBannedType() == 1 && !bannedRecord.getPunishType().equals("4")) {
             endTimeStr = "(解封时间：" + TimeFormatUtils.formatDateTime(DateUtils.parseDateToMillis(bannedRecord.getBannedEndDate()))+")";
         }
         
         IllustrateDialog commonDialog = new IllustrateDialog(context);
         TextView title = createDialogTextView(context, content, "#CC181818", 15);
         title.setLineSpacing(10.0F, 1.0F);
         LinearLayout.LayoutParams titleLP = createWrapContentTopMarginParams(16);
         title.setLayoutParams(titleLP);
         
         TextView contentTv = createDialogTextView(context, endTimeStr, "#F33161", 14);
         contentTv.setGravity(Gravity.CENTER);
         LinearLayout.LayoutParams contentTvLP = createMatchWidthMarginParams(16, 17);
         contentTv.setLayoutParams(contentTvLP);
         
         TextView iKnowTv = createDialogButton(context, "我知道了", "#B3000000", R.drawable.zentetec_bg_i_know_btn);
         TextView customerTv = createDialogButton(context, btnText, "#FFFFFF", R.drawable.zentetec_bg_sure_btn);
         // This params object is used only when the customer button is shown, where it gets the 17
         // dp left margin.
         LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(BaseApplication.getContext(), 110), AutoSizeUtils.dp2px(BaseApplication.getContext(), 40));
         
         // "我知道了" reports cancel to the caller before closing; no other callback method is used by
         // this dialog.
         iKnowTv.setOnClickListener(v -> {
             if (callback != null) {
                 callback.cancel();
             }
             commonDialog.dismiss();
         });
         // The lambda needs an effectively final copy, because customUrl may have been reassigned
         // above.
         String finalCustomUrl = customUrl;
         customerTv.setOnClickListener(v -> {
             // The user id and sid are appended only when the chosen URL still contains the old
             // service address. A swapped-in feedback URL that lacks it is opened unchanged.
             if (!TextUtils.isEmpty(finalCustomUrl) && finalCustomUrl.contains(WebUrlHelper.KEFU_URL_OLD)) {
                 WebActivity.startSkipCustomServer(context, finalCustomUrl + bannedRecord.getUserId() + "&sid=" + bannedRecord.getCustomSid(), "在线客服", true);
             } else {
                 WebActivity.startSkipCustomServer(context, finalCustomUrl, "在线客服", true);
             }
             commonDialog.dismiss();
         });
     
         
         commonDialog.setTitleMarginTop(24)
                 .setHideKnowBtn(true)
                 .setTitle("温馨提示")
                 .addTextView(title);
         // The unban line is added only when the end date is non-empty and parses to a positive
         // time. An empty or unparseable date leaves the dialog with just the message.
         if (!TextUtils.isEmpty(bannedRecord.getBannedEndDate()) && DateUtils.parseDateToMillis(bannedRecord.getBannedEndDate()) > 0) {
             commonDialog.addTextView(contentTv);
         }
                 commonDialog.addButton(iKnowTv);
        
         // The customer button is optional; without it, "我知道了" is the only button, sized 110 by 40
         // dp.
         if (bannedRecord.isShowCustomer()) {
             lp.leftMargin = AutoSizeUtils.dp2px(BaseApplication.getContext(), 17);
             customerTv.setLayoutParams(lp);
             commonDialog.addButton(customerTv);
         }
                
         new XPopup.Builder(context)
                 .dismissOnBackPressed(false)
                 .dismissOnTouchOutside(false)
                 .navigationBarColor(Color.BLACK)
                 .asCustom(commonDialog)
                 .show();
     }
    
    //开通VIP dialog
    public void showBuyVipDialog(Context context, String sourcePage) {
        // sourcePage is passed through unchanged to the recharge coordinator, which owns the VIP
        // purchase dialog.
        rechargeDialogCoordinator.showBuyVipDialog(context, sourcePage);
    }




    public void moneyNotEnough(Context context) {
        rechargeDialogCoordinator.showBalanceNotEnoughDialog(context);
    }

    public void showCallNotMoneyDialog(Context context) {
        rechargeDialogCoordinator.showDiamondInsufficientDialog(context);
    }

    // Told when a dial is refused with 10005: the target does not take calls now. sex is the
    // target's gender (1 = man), which picks the pronoun.
    public static void showNoReceiveOrderDialog(Context context, int sex) {
        // Static so callers without the instance can use it. Any sex value other than 1, including
        // 0, gives "她".
        getInstance().showCommonCenterDialog(context, (sex == 1 ? "他" : "她") + "暂时没有开启接单，请稍后再试");
    }

    //显示常规的中间dialog
    public void showCommonCenterDialog(Context context, String info) {
        // Every plain centred tip goes through the shared TipDialogs instance.
        commonDialogCoordinator.showTip(context, info);
    }

    public void showBuyVipSuccessDialog(Context context, app.share.WxPayRequest.ActionPayload actionPayload) {
        rechargeDialogCoordinator.showBuyVipSuccessDialog(context, actionPayload);
    }

    //显示充值钻石dialog
    public void showRechargeDialog(Context context, String type, int coin) {
        // This overload leaves out isStopCall; the four-argument overload below forwards an
        // explicit value to the internal variant.
        rechargeDialogCoordinator.showRechargeBottomDialog(context, type, coin);
    }

    //显示充值钻石dialog
    public void showRechargeDialog(Context context, String type, int coin, boolean isStopCall) {
        rechargeDialogCoordinator.showRechargeBottomDialogInternal(context, type, coin, isStopCall);
    }

    //显示权限说明dialog
    public void showPermissionDialog(Context context, String permissionInfo, Runnable runnable) {
        PermissionDialog permissionDialog = new PermissionDialog(context);
        permissionDialog.setPermissionText(permissionInfo);
        permissionDialog.delayDismiss(3000);
        // runnable runs when the dialog closes, whether that close came from the 3000 delay or
        // elsewhere, so callers can chain the next step.
        permissionDialog.dismissWith(runnable);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .hasShadowBg(false)
                .asCustom(permissionDialog)
                .show();
    }

    public void showAnnouncementDialog(Context context, List<AnnouncementResponse.Announcement> list, String url) {
        // The first callback marks an announcement as showing and the second clears the mark.
        // Other code can read isAnnouncementShowing to avoid stacking popups over it.
        announcementDialogCoordinator.show(context, list, url, () -> {
            isAnnouncementShowing = true;

        }, () -> {
            isAnnouncementShowing = false;
        });
    }


    public void showHangupTip(Context context, String toString, BaseXpopup.ClickListener clickListener) {
        // Despite the parameter name, toString is the message text shown in the confirm dialog.
        commonDialogCoordinator.showConfirmDialog(context, toString, clickListener);
    }

    public void showDrillPrivilegeDetailDialog(Context context, String name, String content, String exchangeCoin, String remark) {
        DrillPrivilegeDetailDialog dialog = new DrillPrivilegeDetailDialog(context, name, content, exchangeCoin, remark);
        // The null check always passes because dialog is assigned above. destroy runs on every
        // dismissal, whether by tap outside, back key or the dialog itself.
        dialog.dismissWith(()->{
            if (dialog != null){
                dialog.destroy();
            }
        });
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show();
    }

    public void showDrillCalculateRuleDialog(Context context) {
        DrillPrivilegeCalculateRuleDialog dialog = new DrillPrivilegeCalculateRuleDialog(context);
        dialog.dismissWith(()->{
            if (dialog != null){
                dialog.destroy();
            }
        });
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show();
    }



    //完善个人资料的提示
    public void showCompleteProfileDialog(Context context) {
        BaseProfileDialog baseProfileDialog = new BaseProfileDialog(context);
        // Setters chain on BaseProfileDialog; margins are given left, top, right, bottom. The
        // confirm callback opens the profile editor with the same context.
        baseProfileDialog.setConfirmText("去完善")
                .setDescription("资料完善度超过40%才能心动对方")
                .setDescriptionSize(15)
                .setMargins(0, 8, 0, 16)
                .setDescriptionColor(Color.parseColor("#141414"))
                .setShowProfileIv(true)
                .setIconRes(R.mipmap.zentetec_ic_profile_notify2)
                .setConfirmCallBack(() -> {
                    context.startActivity(NewEditProfileActivity.intentOf(context));
                });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseProfileDialog)
                .show();
    }


    public void showSignOutDialog(Activity activity) {
        SignOutSureDialog signOutSureDialog = new SignOutSureDialog(activity);
        signOutSureDialog.setTitle("是否退出当前账号？");
        // A host that is not a LifecycleOwner makes the confirm do nothing, because
        // ImSession.requestLogout needs a lifecycle to scope its result.
        signOutSureDialog.setCallBack(() -> {
            if (!(activity instanceof LifecycleOwner)) {
                return;
            }
            ImSession.requestLogout((LifecycleOwner) activity, t -> {
                // Only a successful logout prepares the activity and closes the dialog; on failure
                // the dialog stays open for another try.
                if (t.isSuccess()) {
                    AccountSessionHelper.prepareActivity(activity);
                    signOutSureDialog.dismiss();
                }
            });
        });
        new XPopup.Builder(activity)
                .navigationBarColor(Color.BLACK)
                .asCustom(signOutSureDialog)
                .show();
    }

    public void showToastShortDialog(Context context, String tip) {
        // Shown through the shared TipDialogs instance, like the other short tips.
        commonDialogCoordinator.showToast(context, tip);

    }

    public void showCallDetails(Context context, String type, CallBeforeResponse callBeforeResponse, PopCallback<String> clickListener, Runnable onCancelListener) {
        // onCancelListener gives the caller a hook for when the user backs out of the cost dialog,
        // which the four-argument overload has no way to report.
        rechargeDialogCoordinator.showCallMoneyDialogWithCancel(context, type, callBeforeResponse, clickListener, onCancelListener);
    }

    public void showAuthDialog(Activity activity) {
        commonDialogCoordinator.showUncertifiedTip(activity);
    }

    public void showGeneralCertificationDialog(Context context) {
        // Unguarded counterpart of the AppCompatActivity overload, used when the static argument
        // type is only Context.
        certificationDialogCoordinator.showCertificationPrompt(context);
    }

    public void showRealNameDialog(Context context) {
        certificationDialogCoordinator.showRealNameDialog(context);
    }

    public void showTipMessageDialog(Context context, String string) {
        // Despite the coordinator method's name, callers use this for a plain message dialog with
        // the given text.
        commonDialogCoordinator.showDeleteDialog(context, string);
    }

    public BaseXpopup showUpdateDialog(AppCompatActivity appCompatActivity, String apkUrl, String message, int forcedUpdate, PopCallback<String> clickListener) {
        // Returns null, with nothing shown, when there is no apk URL or the activity is already
        // finishing, so callers must handle a null result.
        if (StringUtils.isEmpty(apkUrl) || appCompatActivity.isFinishing()) {
            return null;
        }
        BaseXpopup baseXpopup = new BaseXpopup(appCompatActivity);
        baseXpopup.setContent(message);
        baseXpopup.setTitle("版本更新");
        // Only when forcedUpdate is 1 is a cancel text set, so only then does a second button
        // appear. Any other value leaves "更新" as the only way out, since back and outside taps are
        // disabled.
        if (forcedUpdate == 1) {
            baseXpopup.setCancelText("取消");
        }
        baseXpopup.setConfirmText("更新");
        baseXpopup.disableTitleFakeBold();
        // The dialog stays open after "更新" so the permission request can run over it. The grant
        // passes apkUrl back through clickListener.define.
        baseXpopup.setConfirmDismiss(false);
        baseXpopup.setOnBtnClickListener(() -> requestUpdatePermissions(appCompatActivity, apkUrl, clickListener));
        // clickListener learns of every dismissal through dialogDismiss, whichever button closed
        // the dialog.
        baseXpopup.dismissWith(() -> {
            if (clickListener != null) {
                clickListener.dialogDismiss();
            }
        });

        new XPopup.Builder(appCompatActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(R.color.black)
                .asCustom(baseXpopup)
                .show();
        return baseXpopup;
    }

    public void showRewardGiftDialog(Context context, List<GiftListBean> giftListBeans, RewardGiftDialog.GiftSelectListener giftSelectListener) {
        // A null or empty gift list shows nothing and gives no callback.
        if (giftListBeans != null && giftListBeans.size() > 0) {
            RewardGiftDialog rewardGiftDialog = new RewardGiftDialog(context);
            rewardGiftDialog.setGiftData(giftListBeans);
            // destroy runs on dismissal so the dialog's resources are released each time it
            // closes.
            rewardGiftDialog.dismissWith(() -> {
                rewardGiftDialog.destroy();
            });
            rewardGiftDialog.setOnRewardGiftClickListener(giftSelectListener);
            new XPopup.Builder(context)
                    .navigationBarColor(R.color.black)
                    .asCustom(rewardGiftDialog)
                    .show();
        }
    }

    public void showSendRewardGiftDialog(Context context, String giftName, String giftPath, String number, RewardRequestGiftDialog.RequestGiftConfirmListener requestGiftConfirmListener) {
        RewardRequestGiftDialog rewardGiftDialog = new RewardRequestGiftDialog(context);
        // The action label is fixed to "钻石"; name, image path and count come from the caller as
        // strings.
        rewardGiftDialog.setActionText("钻石");
        rewardGiftDialog.setGiftInfo(giftName, giftPath, number);
        rewardGiftDialog.dismissWith(() -> {
            rewardGiftDialog.destroy();
        });
        rewardGiftDialog.setOnRewardRequestGiftClickListener(requestGiftConfirmListener);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(rewardGiftDialog)
                .show();
    }
}
