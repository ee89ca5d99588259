/*
 * Builds and shows certification popups with XPopup: two prompts that ask the user to get
 * certified, and a real-name dialog. Each prompt configures a BaseProfileDialog with button text,
 * margins, an icon chosen by the current user's gender, a description and line spacing. Its
 * confirm callback calls openAuthPage, which hands the Context or Activity to RouteNavigator's
 * certification route. The guarded variants first check DoubleClickUtils with a 400 ms window, and
 * return without showing anything on a fast repeat click.
 */
package com.zy.pelsatec.helper.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.dialogs.RealNameUserDialog;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.dialogs.BaseProfileDialog;

public class CertificationDialogs {
    public void showCertificationPrompt(Context context) {
        BaseProfileDialog baseProfileDialog = new BaseProfileDialog(context);
        baseProfileDialog.setConfirmText("我要认证");
        baseProfileDialog.setMargins(0, 8, 0, 14);
        baseProfileDialog.setIconRes(UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_general_certification_man : R.mipmap.zentetec_ic_general_certification);
        SpannableStringBuilder spannableString1 = new SpannableStringBuilder("您目前还未完成认证\n请先去认证吧");
        SpannableStringBuilder spannableString2;
        // The description depends on CommonUtils.isModelEnabled(). When it is true, a plain text
        // is used with the dialog's default size and color. Otherwise the description gets size
        // 15, a dark color and a span-styled text from ColorTextUtils that highlights its second
        // line.
        if (CommonUtils.isModelEnabled()) {
            spannableString2 = new SpannableStringBuilder("认证后可获得更多曝光、搭讪、视频权限，得奖励，遇见有缘人");
        } else {
            baseProfileDialog.setDescriptionSize(15);
            baseProfileDialog.setDescriptionColor(Color.parseColor("#141414"));
            spannableString2 = ColorTextUtils.setSignalSpanClick("完成认证解锁更多功能\n真实交友，成功率提升100%", "#CC141414", 12, null, new String[]{"真实交友，成功率提升100%"});
        }
        baseProfileDialog.setDescription(spannableString2);
        baseProfileDialog.setLineSpacing(0f, 1.5f);
        // Here context is typed as Context, so this lambda calls the Context overload of
        // openAuthPage.
        baseProfileDialog.setConfirmCallBack(() -> openAuthPage(context));

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseProfileDialog)
                .show();
    }

    /**
     * Shows the same dialog as the non-model branch of showCertificationPrompt, but without the
     * model check, and skips it entirely on a fast repeat click.
     */
    public void showCertificationPromptWithGuard(AppCompatActivity activity) {
        if (DoubleClickUtils.isFastDoubleClick(400)) return;
        BaseProfileDialog baseProfileDialog = new BaseProfileDialog(activity);
        baseProfileDialog.setConfirmText("我要认证");
        baseProfileDialog.setMargins(0, 8, 0, 14);
        baseProfileDialog.setDescriptionSize(15);
        baseProfileDialog.setDescriptionColor(Color.parseColor("#141414"));
        SpannableStringBuilder spannableStringBuilder = ColorTextUtils.setSignalSpanClick("完成认证解锁更多功能\n真实交友，成功率提升100%", "#CC141414", 12, null, new String[]{"真实交友，成功率提升100%"});
        baseProfileDialog.setIconRes(UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_general_certification_man : R.mipmap.zentetec_ic_general_certification);
        baseProfileDialog.setDescription(spannableStringBuilder);
        baseProfileDialog.setLineSpacing(0f, 1.5f);
        // Here activity is an AppCompatActivity, so the AppCompatActivity overload of openAuthPage
        // is chosen.
        baseProfileDialog.setConfirmCallBack(() -> openAuthPage(activity));

        new XPopup.Builder(activity)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseProfileDialog)
                .show();
    }

    /**
     * Applies the 400 ms repeat-click check before delegating to showRealNameUserDialog;
     * showRealNameDialog below delegates without that check.
     */
    public void showRealNameDialogGuarded(AppCompatActivity activity) {
        if (DoubleClickUtils.isFastDoubleClick(400)) return;
        showRealNameUserDialog(activity);
    }

    public final void showRealNameUserDialog(Context context) {
        RealNameUserDialog realNameUserDialog = new RealNameUserDialog(context);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(realNameUserDialog)
                .show();
    }

    public static void openAuthPage(AppCompatActivity activity) {
        RouteNavigator.MineRoutes.openCertification(activity);
    }

    public static void openAuthPage(Context context) {
        RouteNavigator.MineRoutes.openCertification(context);
    }

    public void showRealNameDialog(Context context) {
        showRealNameUserDialog(context);
    }
}
