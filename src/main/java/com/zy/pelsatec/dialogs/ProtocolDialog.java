/*
 * Center popup that shows agreement text in which the two bracketed document titles become
 * coloured, tappable links that open web pages. Cancel dismisses the popup and then calls the
 * callback's `cancel`. Confirm stores an "agree" flag, calls `define(null)` and then dismisses.
 * `title`, `content` and `centerAlign` must be set before `onCreate`, since that is the only place
 * they are read.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.zy.pelsatec.general.business.databinding.DialogProtocolBinding;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.web.WebActivity;

public class ProtocolDialog extends BaseCenterPopWindow<DialogProtocolBinding,Object> {
    public String title;
    public String content;
    public boolean centerAlign;
    public ProtocolDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Convenience constructor that sets the body text and alignment in one call; the title still
     * comes from `setTitle`.
     */
    public ProtocolDialog(@NonNull Context context, String content, boolean centerAlign) {
        super(context);
        this.content = content;
        this.centerAlign = centerAlign;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (centerAlign){
            dataBinding.protocolTv.setGravity(Gravity.CENTER);
        }
        if (!TextUtils.isEmpty(title)){
            dataBinding.title.setText(title);
        }
        // Colour 0 is fully transparent, for the container background and for the tap highlight on
        // the links.
        centerPopupContainer.setBackgroundColor(0);
        dataBinding.protocolTv.setHighlightColor(0);
        // Without LinkMovementMethod, taps never reach the ClickableSpans, so the links would not
        // respond.
        dataBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.protocolTv.setText(makeLinkText(content));
        dataBinding.loginPrivaceCancel.setOnClickListener(v -> {
            dismiss();
            if (getClickCallBack()!=null){
                getClickCallBack().cancel();
            }
        });
        dataBinding.loginPrivacyEnsure.setOnClickListener(v -> {
            // The flag is saved before the callback runs, so code in `define` can already see the
            // agreement recorded.
            SPUtils.getInstance().put("agree", true);
            if (getClickCallBack()!=null){
                getClickCallBack().define(null);
            }
            dismiss();
        });
    }

    /**
     * 创建带有链接的Span文本
     */
    public final SpannableString makeLinkText(String content) {
        // Null or empty content yields an empty SpannableString instead of failing in `indexOf`.
        if (TextUtils.isEmpty(content)) {
            return new SpannableString("");
        }
        SpannableString  spannableString = new SpannableString(content);
        final int color = ContextCompat.getColor(getContext(), R.color.login_text_protocol);
        String[] links = {"《隐私政策》", "《用户协议》"};
        //为协议链接添加点击事件
        for (final String linkText : links) {
            // `indexOf` finds only the first occurrence, so a title repeated later stays plain
            // text. For example, in "请阅读《用户协议》和《隐私政策》", 《隐私政策》 starts at index 10 and ends at 16,
            // and only that range becomes the link.
            final int startIndex = content.indexOf(linkText);
            if (startIndex >= 0) {
                final int endIndex = startIndex + linkText.length();
                spannableString.setSpan(new ForegroundColorSpan(color), 
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The click handler compares the captured link text to decide which of the two
                // pages to open with its title.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        //点击隐私政策链接
                        if (linkText.equals(links[0])) {
                            WebActivity.startWithUrlAndTitle(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolPrivacy),
                                    "隐私政策");
                        } else if (linkText.equals(links[1])) {
                            WebActivity.startWithUrlAndTitle(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.protocolAgreement),
                                    "用户协议");
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Repeats the link colour over the ClickableSpan's default link colour so
                        // that both spans show the same colour.
                        ds.setColor(color);
                        ds.setUnderlineText(false); // 去掉下划线
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_protocol;
    }
    /**
     * Must be called before `onCreate`; an empty or null title leaves the layout's default
     * heading.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
