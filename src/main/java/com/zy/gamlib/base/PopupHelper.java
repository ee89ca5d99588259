/*
 * Shows the app's XPopup dialogs (a certification prompt, a permission explanation banner, a
 * self-dismissing permission tip and a notice dialog) and builds highlighted span text for them. A
 * lazily created singleton holds a reference to the permission explanation dialog.
 * showPermissionDesc sets that reference, and dismissPopup or releasePopup clears it. The static
 * buildHighlightedText styles text for any caller; showCertificationDialog uses it for the
 * description's second line.
 */
package com.zy.gamlib.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zy.gamlib.R;
import com.zy.gamlib.base.utils.ClickUtils2;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.dialogs.BaseDeleteDialog;
import com.zy.gamlib.dialogs.BaseProfileDialog;
import com.zy.gamlib.dialogs.PermissionDesDialog;
import com.zy.gamlib.dialogs.PermissionDialog;

public class PopupHelper {
    /**
     * Clickable span that forwards taps to a View.OnClickListener and draws without the default
     * link underline; with a null listener, taps do nothing.
     */
    public static class ListenerClickableSpan extends ClickableSpan {
        public View.OnClickListener listener;

        public ListenerClickableSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    public volatile static PopupHelper instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each creating one; volatile on the field makes the
     * published instance fully visible.
     */
    public static PopupHelper getInstance() {
        if (instance == null) {
            synchronized (PopupHelper.class) {
                if (instance == null) {
                    instance = new PopupHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Holds only the latest dialog from showPermissionDesc; showing another one overwrites this
     * reference.
     */
    public PermissionDesDialog permissionDesDialog;
    /**
     * Passed to dismissWith in showPermissionDesc; destroys the dialog and nulls the field, so a
     * later dismissPopup does nothing.
     */
    private void releasePopup(){
        if (permissionDesDialog != null) {
            permissionDesDialog.destroy();
            permissionDesDialog = null;
        }
    }

    /**
     * Colors, resizes and optionally makes clickable only the first occurrence of each highlight
     * string; absent strings are skipped, and null or empty allText returns an empty builder. The
     * size is in dp because the span's second argument is true. Example: allText "ab\ncd" with
     * highlight "cd" gives start 3 and spans over 3..5.
     */
    public static SpannableStringBuilder buildHighlightedText(String allText,
                                                              String highlightColor,
                                                              int highlightSize,
                                                              View.OnClickListener clickListener,
                                                              String... highlightText) {


        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (TextUtils.isEmpty(allText)) {
            return ssb;
        }

        SpannableString spannableString = new SpannableString(allText);
        for (int i = 0; i < highlightText.length; i++) {
            int start = allText.indexOf(highlightText[i]);
            if (start != -1) {
                // Color.parseColor throws IllegalArgumentException for an unrecognised color
                // string, so highlightColor must be a valid color such as "#RRGGBB" or
                // "#AARRGGBB".
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor(highlightColor)),
                        start,
                        start + highlightText[i].length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannableString.setSpan(new AbsoluteSizeSpan(highlightSize, true), start, start + highlightText[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (clickListener != null) {
                    spannableString.setSpan(
                            new ListenerClickableSpan(clickListener),
                            start,
                            start + highlightText[i].length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }
        }
        ssb.append(spannableString);
        return ssb;
    }

    /**
     * The field is nulled at once, so a new showPermissionDesc can store a fresh dialog while this
     * one is still closing; destroy runs only after the dismissal finishes.
     */
    public void dismissPopup(){
        if (permissionDesDialog != null){
            PermissionDesDialog dialog = permissionDesDialog;
            dialog.dismissWith(dialog::destroy);
            permissionDesDialog = null;
        }
    }

    /**
     * Confirming opens certification through navigateToCertify. The icon depends on isMan() from
     * the application component.
     */
    public void showCertificationDialog(Activity context) {
        //防止连续认证
        if(ClickUtils2.isFastClickById(400)){
            return;
        }
        BaseProfileDialog dialog = new BaseProfileDialog(context);
        dialog.setConfirmText("我要认证");
        dialog.setMargins(0, 8, 0, 14);
        dialog.setDescriptionSize(15);
        dialog.setDescriptionColor(Color.parseColor("#141414"));
        // Only the second line is shrunk to 12 dp and recolored; the first line keeps the size 15
        // and color set above. In "#CC141414" the leading CC is the alpha byte.
        SpannableStringBuilder builder = PopupHelper.buildHighlightedText("完成认证解锁更多功能\n真实交友，成功率提升100%",
                "#CC141414", 12, null, "真实交友，成功率提升100%");
        dialog.setIconRes(BaseApplication.application.createComponent().isMan() ? R.drawable.zentetec_ic_general_certification_man : R.drawable.zentetec_ic_general_certification);
        dialog.setDescription(builder);
        dialog.setLineSpacing(0.0f, 1.5f);
        dialog.setConfirmCallBack(() -> {
            navigateToCertify(context);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog).show();
    }

    /**
     * Shows the explanation banner sliding in from the top and keeps it in permissionDesDialog, so
     * dismissPopup can close it later.
     */
    public void showPermissionDesc(Context context,
                                   String title,
                                   String content,
                                   String[] permission) {
        //所需权限均已授权时不再展示说明
        if (PermissionHelper.hasAllPermissions(context,permission)){
            return;
        }
        permissionDesDialog = new PermissionDesDialog(context);
        permissionDesDialog.dismissWith(this::releasePopup);
        permissionDesDialog.setContent(content);
        permissionDesDialog.setTitle(title);
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(permissionDesDialog).show();
    }

    /**
     * The tip has no shadow background and closes itself through delayDismiss(3000), so callers
     * never dismiss it.
     */
    public void showPermissionTip(Context context,
                                  String permissionText){
        PermissionDialog permissionDialog = new PermissionDialog(context);
        permissionDialog.setPermissionText(permissionText);
        permissionDialog.delayDismiss(3000);

        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .hasShadowBg(false)
                .asCustom(permissionDialog).show();
    }

    /**
     * Shows a notice whose body is userName, with a fixed title and a single acknowledge button; a
     * null or empty userName shows nothing.
     */
    public void showDeleteConfirm(Context context, String userName) {
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        BaseDeleteDialog deleteDialog = new BaseDeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent(userName);
        deleteDialog.setSureTxt("知道了");

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog).show();
    }

    /**
     * Static, so it works without the singleton; it delegates to the application component's
     * openCertification.
     */
    public static void navigateToCertify(Activity activity) {
        BaseApplication.application.createComponent().openCertification(activity);
    }
}
