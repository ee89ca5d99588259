/*
 * Bottom popup that says a permission is missing and puts a blue link, without an underline, on
 * the word "去设置" inside the message. Tapping the link opens the app's system details page through
 * PermissionUtils and closes the popup. onCreate reads the permission name, format text and
 * colours once, so their setters only count when called before the popup is created.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.gamlib.R;
import com.zy.gamlib.widgets.ShadowLayout;

public class PermissionDialog extends BottomPopupView {
  public String permissionText;
  /**
   * Format text with one %s slot for the permission name. The link is found by searching the
   * formatted text for "去设置", so a replacement text without that word shows as plain text that
   * can't be tapped.
   */
  public String tipFormat = "当前功能缺少%s权限，请在设置中开启，去设置";
  public TextView contentTv;
  public int bgColor = 0xFFFFFFFF;
  public int txtColor = 0xFF000000;
  public ShadowLayout shadowLayout;

  public PermissionDialog(Context context) {
    super(context);
  }

  public void setPermissionText(String permissionText) {
    this.permissionText = permissionText;
  }

  public void setBgColor(int bgColor) {
    this.bgColor = bgColor;
  }

  public void setTxtColor(int txtColor) {
    this.txtColor = txtColor;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.permissions_confim_popup;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    TextView tvTitle = findViewById(R.id.permissionTv);
    contentTv = findViewById(R.id.tv_content);
    shadowLayout = findViewById(R.id.shadowLayout);
    tvTitle.setTextColor(txtColor);
    shadowLayout.setLayoutBackground(bgColor);
    // With permissionText "相机", the formatted message ends in "去设置", so that trailing word becomes
    // the coloured, clickable span. A null permissionText is formatted as "null".
    SpannableStringBuilder spannableStringBuilder =
        buildClickableText(
            String.format(tipFormat, permissionText),
            "去设置",
            "#3E679B",
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                PermissionUtils.launchAppDetailsSettings();
                dismiss();
              }
            });
    tvTitle.setText(spannableStringBuilder);
    // Without LinkMovementMethod the TextView ignores taps on a ClickableSpan, so the link would
    // be coloured but do nothing.
    tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Replaces tipFormat itself, not a separate body text, so the argument needs a %s for the
   * permission name.
   */
  public void setContent(String content) {
    this.tipFormat = content;
  }

  /**
   * Returns an empty builder for empty text, and the unstyled text when the button word is empty
   * or absent. Only the first match is styled: for "abc去设置", startIndex is 3 and both spans cover
   * 3 to 6. Color.parseColor throws IllegalArgumentException on a malformed colour string.
   */
  public static SpannableStringBuilder buildClickableText(
      String tishi, String buttonContent, String highlightColor, View.OnClickListener listener) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    if (TextUtils.isEmpty(tishi)) {
      return spannableStringBuilder;
    }
    SpannableString spannable = new SpannableString(tishi);
    if (TextUtils.isEmpty(buttonContent)) {
      spannableStringBuilder.append(spannable);
      return spannableStringBuilder;
    }
    int startIndex = tishi.indexOf(buttonContent);
    if (startIndex == -1) {
      spannableStringBuilder.append(spannable);
      return spannableStringBuilder;
    }
    int color = Color.parseColor(highlightColor);
    spannable.setSpan(
        new ForegroundColorSpan(color),
        startIndex,
        startIndex + buttonContent.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (listener != null) {
      spannable.setSpan(
          new ClickableLinkSpan(listener),
          startIndex,
          startIndex + buttonContent.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    spannableStringBuilder.append(spannable);
    return spannableStringBuilder;
  }

  public static class ClickableLinkSpan extends ClickableSpan {
    public View.OnClickListener listener;

    public ClickableLinkSpan(View.OnClickListener listener) {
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
      // super is not called, so neither the default link colour nor the underline is applied, and
      // the ForegroundColorSpan alone gives the colour.
      ds.setUnderlineText(false); // 取消下划线
    }
  }
}
