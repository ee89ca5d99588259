/*
 * Shows the app's general prompt popups through XPopup: an uncertified-user notice, a tip whose
 * buttons depend on certification status, a confirm dialog with a caller-supplied listener, a
 * single-button notice and a self-dismissing toast. The certification prompts route their confirm
 * button through ActivityAuthCallback or ContextAuthCallback. Those callbacks call back into the
 * static navigateAuth helpers here, which end in RouteNavigator.MineRoutes.openCertification.
 */
package com.zy.pelsatec.helper.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.dialogs.ToastCenterDialog;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.view.BaseXpopup;

public class TipDialogs {
    //用户没有认证的提示
    public void showUncertifiedTip(Activity activity) {
        BaseXpopup baseXpopup = new BaseXpopup(activity);
        baseXpopup.setContent("当前未完成真人认证,认证后广场交友消息无限制");
        baseXpopup.setTitle("温馨提示");
        baseXpopup.setCancelText("关闭");
        baseXpopup.setConfirmText("去认证");
        baseXpopup.disableTitleFakeBold();
        baseXpopup.setDialogBackground(activity.getResources().getDrawable(R.drawable.zentetec_bg_dialog_white));
        baseXpopup.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn4);
        baseXpopup.setCancelTextColor(Color.BLACK);
        baseXpopup.setOnBtnClickListener(new ActivityAuthCallback(activity));
        // Tapping outside does not close this popup, but the back key does.
        new XPopup.Builder(activity).dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .navigationBarColor(R.color.black)
                .asCustom(baseXpopup).show();
    }

    public void showTip(Context context, String msg){
        // A null context returns before any popup is built.
        if (context == null) return ;
        BaseXpopup baseXpopup = new BaseXpopup(context);
        baseXpopup.setTitle("温馨提示");
        baseXpopup.setEnable(true);
        baseXpopup.setContentSize(15);
        baseXpopup.setContentColor(Color.parseColor("#CC141414"));
        baseXpopup.setContent(msg);

        // Certified users get only an acknowledge button. Other users also get a confirm button
        // that opens certification through ContextAuthCallback, and the acknowledgement text moves
        // to the cancel button.
        if(UserCheckUtils.isRealCertified()){
            baseXpopup.setConfirmText("我知道了");
        }else {
            baseXpopup.setCancelText("我知道了");
            baseXpopup.setConfirmText("前往认证");
            baseXpopup.setOnBtnClickListener(new ContextAuthCallback(context));
        }

        // Neither outside touches nor the back key dismiss this popup.
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(baseXpopup).show();

    }



    /**
     * The caller's listener receives the button clicks. The popup slides in from the bottom and,
     * like showTip, ignores outside touches and back presses.
     */
    public void showConfirmDialog(Context context, String content, BaseXpopup.ClickListener listener){
        BaseXpopup baseXpopup = new BaseXpopup(context);
        baseXpopup.setContent(content);
        baseXpopup.setTitle("温馨提示");
        baseXpopup.setConfirmText("确认");
        baseXpopup.setOnBtnClickListener(listener);

        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(baseXpopup).show();
    }

    public void showDeleteDialog(Context context, String content){
        // Null or empty content shows nothing.
        if (TextUtils.isEmpty(content)) return ;
        DeleteDialog deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent(content);
        deleteDialog.setSureTxt("知道了");
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog) .show();
    }

    public void showToast(Context context, String content){
        if (TextUtils.isEmpty(content)) return ;
        ToastCenterDialog toastDialog = new ToastCenterDialog(context);
        toastDialog.setMessage(content);
        // The toast dismisses itself after 3000 ms. It has no shadow and click-through is enabled,
        // so touches reach the screen underneath while it is visible.
        toastDialog.delayDismiss(3000L);
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .hasShadowBg(false)
                .isClickThrough(true)
                .asCustom(toastDialog) .show();
    }

    /**
     * Called by ContextAuthCallback, while navigateAuthFromActivity is called by
     * ActivityAuthCallback. Each resolves to a navigateAuth overload, and both overloads call the
     * same RouteNavigator certification route.
     */
    public static void navigateAuthFromContext(Context context) {
        navigateAuth(context);
    }

    public static void navigateAuthFromActivity(Activity activity) {
        navigateAuth(activity);
    }

    public static void navigateAuth(Activity activity) {
        RouteNavigator.MineRoutes.openCertification(activity);
    }

    public static void navigateAuth(Context context) {
        RouteNavigator.MineRoutes.openCertification(context);
    }
}
