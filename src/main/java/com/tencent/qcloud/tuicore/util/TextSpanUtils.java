/*
 * Builds SpannableStringBuilder values for TextViews. One pair of methods puts a
 * LinearGradientFontSpan over the whole string. The other pair styles only the first occurrence of
 * a target substring with a dip-based size, and optionally a color. Each call creates a fresh
 * builder, so results share no state.
 */
package com.tencent.qcloud.tuicore.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.tencent.qcloud.tuicore.view.LinearGradientFontSpan;

public class TextSpanUtils {

    /**
     * The span covers the whole text, from 0 to length. EXCLUSIVE_EXCLUSIVE means text later
     * inserted at either end is not covered. This overload passes a boolean to
     * LinearGradientFontSpan, and the next one passes a GradientDirection.
     */
    public static SpannableStringBuilder setGradientSpan(String spanStr, int startColor, int endColor, boolean tilingStart) {
        SpannableStringBuilder builder = new SpannableStringBuilder(spanStr);
        LinearGradientFontSpan linearGradientFontSpan = new LinearGradientFontSpan(startColor, endColor, tilingStart);//设置渐变色
        builder.setSpan(linearGradientFontSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
    public static SpannableStringBuilder setGradientSpan(String spanStr, int startColor, int endColor, LinearGradientFontSpan.GradientDirection gradientDirection) {
        SpannableStringBuilder builder = new SpannableStringBuilder(spanStr);
        LinearGradientFontSpan linearGradientFontSpan = new LinearGradientFontSpan(startColor, endColor, gradientDirection);//设置渐变色
        builder.setSpan(linearGradientFontSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * 设置文字 color
     */
    public static SpannableStringBuilder setSpan(String text, String target, String colorHexStr,int textSize) {
        // Returns null when target is absent, so callers must handle null. An empty target matches
        // at index 0 and yields a zero-length span.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString spannableString = null;
        spannableString = new SpannableString(text);

        int firstIndex = text.indexOf(target);
        if (firstIndex == -1) {
            return null;
        }
        // Example: text "Lv 12 up", target "12" gives firstIndex 3 and styles [3, 5). colorHexStr
        // must be a string Color.parseColor accepts, or it throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorHexStr)), firstIndex, firstIndex + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes textSize a dip value rather than raw pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), firstIndex, firstIndex + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(spannableString);
        return ssb;
    }
    /**
     * Same lookup as above but changes size only, keeping the text's existing color; it also
     * returns null when the target is missing.
     */
    public static SpannableStringBuilder setSpan(String text, String target, int textSize) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString spannableString = null;
        spannableString = new SpannableString(text);

        int firstIndex = text.indexOf(target);
        if (firstIndex == -1) {
            return null;
        }
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), firstIndex, firstIndex + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(spannableString);
        return ssb;
    }
}
