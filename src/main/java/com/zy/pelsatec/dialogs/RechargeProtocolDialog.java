/*
 * Shows a centered agreement popup with protocolContent as its body text. The first occurrence of
 * privacyTitle in that text is colored and made tappable to open privacyUrl in a web page.
 * Confirming stores "agree" = true in shared preferences, calls the click callback's define(null),
 * then dismisses. Cancelling dismisses first and then calls cancel. onCreate reads title,
 * privacyTitle, privacyUrl, protocolContent and centerAlign once, so the setters and the
 * three-argument constructor must supply them before the popup is created.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.general.business.databinding.DialogRechargeProtocolBinding;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.web.WebActivity;

public class RechargeProtocolDialog extends BaseCenterPopWindow<DialogRechargeProtocolBinding, Object> {
    public String protocolContent;
    /**
     * Only a true value changes anything. false keeps the text gravity from the layout.
     */
    public boolean centerAlign = false;
    public String title;
    public String privacyTitle;
    public String privacyUrl;

    public RechargeProtocolDialog(@NonNull Context context) {
        super(context);
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setPrivacyTitle(String privacyTitle) {
        this.privacyTitle = privacyTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recharge_protocol;
    }

    public RechargeProtocolDialog(@NonNull Context context, String protocolContent, boolean centerAlign) {
        super(context);
        this.protocolContent = protocolContent;
        this.centerAlign = centerAlign;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A null or empty title keeps the layout's default title text.
        if (centerAlign) {
            dataBinding.protocolTv.setGravity(Gravity.CENTER);
        }
        if (!TextUtils.isEmpty(title)) {
            dataBinding.title.setText(title);
        }
        centerPopupContainer.setBackgroundColor(getResources().getColor(com.zy.gamlib.R.color.transparent));
        dataBinding.protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent)); // 去掉点击时的高亮背景
        // LinkMovementMethod is what routes taps to the ClickableSpan. Without it the privacy
        // title would be colored but not clickable.
        dataBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.protocolTv.setText(buildProtocolText(protocolContent, privacyTitle));
        dataBinding.loginPrivaceCancel.setOnClickListener(v -> {
            dismiss();
            if (getClickCallBack() != null) {
                getClickCallBack().cancel();
            }
        });
        dataBinding.loginPrivacyEnsure.setOnClickListener(v -> {
            // The flag is written before the callback runs, so define sees the agreement already
            // stored.
            SPUtils.getInstance().put("agree", true);
            if (getClickCallBack() != null) {
                getClickCallBack().define(null);
            }
            dismiss();
        });
    }

    /**
     * Returns an empty spannable for empty protocol text. Returns the plain text when privacyTitle
     * is empty or absent from it. Otherwise it colors and links only the first match. For example,
     * protocol "Read the Privacy Policy" with privacyTitle "Privacy Policy" gives start 9 and end
     * 9 + 14 = 23.
     */
    public final SpannableString buildProtocolText(String protocol, String privacyTitle) {
        if (TextUtils.isEmpty(protocol)) {
            return new SpannableString("");
        }
        SpannableString ss = new SpannableString(protocol);
        if (TextUtils.isEmpty(privacyTitle)) {
            return ss;
        }
        int color = ContextCompat.getColor(getContext(), R.color.login_text_protocol);
        int xyYhStart = protocol.indexOf(privacyTitle);
        if (xyYhStart < 0) {
            return ss;
        }
        int xyYhEnd = xyYhStart + privacyTitle.length();
        ss.setSpan(new ForegroundColorSpan(color), xyYhStart, xyYhEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // updateDrawState sets the color again and turns off the underline, because by default a
        // ClickableSpan draws in the link color with an underline.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Reads the fields at tap time, so it uses privacyUrl and the field privacyTitle
                // as they are when tapped, not the argument passed to buildProtocolText.
                WebActivity.startWithUrlAndTitle(getContext(), privacyUrl, RechargeProtocolDialog.this.privacyTitle);
            }
        }, xyYhStart, xyYhEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
