/*
 * Builds styled text for TextViews by finding substrings in a message and attaching Android spans
 * to them: foreground colour, bold, absolute size in dip, a rounded background, vertical centring,
 * inline images and click handling. The String-based methods create a fresh SpannableString, mark
 * matches found with indexOf or lastIndexOf, and wrap the result in a new SpannableStringBuilder.
 * The list-based methods instead add spans directly to the builder they are given and normally
 * return that same object. Taps go through the nested ClickableSpan subclasses, which pass them to
 * a View.OnClickListener or to one of the three callback interfaces declared at the end. Colours
 * arrive either as strings parsed with Color.parseColor or as colour resource ids resolved through
 * TUIKit's application context.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.CenterImageSpan;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.NewManUserBean;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusBackgroundSpan;
import com.tencent.qcloud.tim.uikit.modules.view.VerticalCenterSpan;

import java.util.List;

/**
 * Holds no static or instance state; each call works only on its arguments and the spans it
 * creates, apart from resource lookups through TUIKit.getAppContext().
 */
public class ColorTextUtils {

    /**
     * Converts emoji codes through FaceManager at textSize, then colours the first occurrence of
     * clickStr and, if a listener is given, makes it clickable. Empty text yields an empty
     * builder, and an empty clickStr or one that is not found yields the emoji-converted text with
     * no extra spans. The match index is taken from the raw text string, and color must be a
     * string Color.parseColor accepts, such as "#FF6AAF", or it throws IllegalArgumentException.
     */
    public static SpannableStringBuilder setEmojiSpanClick(String text, String clickStr, String color, int textSize, View.OnClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        spannableString = FaceManager.handlerEmojiText(spannableString, text, textSize);
        if (TextUtils.isEmpty(clickStr)) {
            builder.append(spannableString);
            return builder;
        }
        // Only the first occurrence is styled; for example, text "tap here or here" with clickStr
        // "here" marks positions 4 to 8 and leaves the second "here" plain.
        int index = text.indexOf(clickStr);
        if (index == -1) {
            builder.append(spannableString);
            return builder;
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the match outside
        // the colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (clickListener != null) {
            // The colour span above is what shows the highlight; CustomClickSpan only handles the
            // tap and switches the underline off.
            spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        builder.append(spannableString);
        return builder;
    }

    /**
     * Same flow as the emoji variant but without emoji conversion, and color here is a colour
     * resource id resolved with getResources().getColor, so it must be an id from the app's colour
     * resources, not an ARGB value.
     */
    public static SpannableStringBuilder setSignalSpanClick(String text, String clickStr, int color, View.OnClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(clickStr)) {
            builder.append(spannableString);
            return builder;
        }
        int index = text.indexOf(clickStr);
        if (index == -1) {
            builder.append(spannableString);
            return builder;
        }
        spannableString.setSpan(new ForegroundColorSpan(TUIKit.getAppContext().getResources().getColor(color)), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (clickListener != null) {
            spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        builder.append(spannableString);
        return builder;
    }

    /**
     * Variant taking a parseable colour string; returns a new builder where at most the first
     * match of clickStr is coloured and, when clickListener is non-null, clickable.
     */
    public static SpannableStringBuilder setSignalSpanClick(String text, String clickStr, String color, View.OnClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(clickStr)) {
            builder.append(spannableString);
            return builder;
        }
        int index = text.indexOf(clickStr);
        if (index == -1) {
            builder.append(spannableString);
            return builder;
        }
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (clickListener != null) {
            spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * Also adds a RadiusBackgroundSpan built from the parsed text colour, the parsed radioColor
     * and the fixed value 5, over the same range as the colour span. radioColor is parsed only
     * when a match exists, so a malformed value throws only for text that contains clickStr.
     */
    public static SpannableStringBuilder setSignalSpanClick(String text, String clickStr, String color, String radioColor, View.OnClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(clickStr)) {
            builder.append(spannableString);
            return builder;
        }
        int index = text.indexOf(clickStr);
        if (index == -1) {
            builder.append(spannableString);
            return builder;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
        RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(Color.parseColor(color), Color.parseColor(radioColor), 5);
        spannableString.setSpan(colorSpan, index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(radiusBackgroundSpan, index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (clickListener != null) {
            spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * Integer-colour twin of the method above: color and radioColor are used directly as ARGB
     * ints, not resource ids, unlike the int color taken by setSignalSpanClick.
     */
    public static SpannableStringBuilder setStrSpanClick(String text, String clickStr, int color, int radioColor, View.OnClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(clickStr)) {
            builder.append(spannableString);
            return builder;
        }
        int index = text.indexOf(clickStr);
        if (index == -1) {
            builder.append(spannableString);
            return builder;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        RadiusBackgroundSpan radiusBackgroundSpan = new RadiusBackgroundSpan(color, radioColor, 5);
        spannableString.setSpan(colorSpan, index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(radiusBackgroundSpan, index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (clickListener != null) {
            spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * Applies only a VerticalCenterSpan with verticalSize to the first match; it adds no colour
     * and no click handling.
     */
    public static SpannableStringBuilder setVerticalSpanClick(String text, String clickStr, int verticalSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(clickStr)) {
            builder.append(spannableString);
            return builder;
        }
        int index = text.indexOf(clickStr);
        if (index == -1) {
            builder.append(spannableString);
            return builder;
        }
        // SPAN_INCLUSIVE_EXCLUSIVE lets characters inserted right at the start of the match join
        // the span, while inserts at its end stay outside it.
        spannableString.setSpan(new VerticalCenterSpan(verticalSize), index, index + clickStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        return builder;
    }

    /**
     * Colours the first and last occurrence of each clickStr with a resource colour. When callBack
     * is non-null it makes each one clickable with a CustomStrClickSpan that reports that search
     * string. Occurrences between the first and last stay plain: in "a-a-a" with "a", positions 0
     * and 4 are styled and 2 is not.
     */
    public static SpannableStringBuilder setSpanClick(String text, int color, OnTextClickCallBack callBack, String... clickStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < clickStr.length; i++) {
            int index = text.indexOf(clickStr[i]);
            int lastIndex = text.lastIndexOf(clickStr[i]);
            // The loop stops at the first search string that is not found, so later strings in
            // clickStr are skipped even if they occur; spans already set for earlier strings are
            // kept.
            if (index == -1) {
                break;
            }
            if (lastIndex == -1) {
                break;
            }
            spannableString.setSpan(new ForegroundColorSpan(TUIKit.getAppContext().getResources().getColor(color)), index, index + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (callBack != null) {
                spannableString.setSpan(new CustomStrClickSpan(callBack, clickStr[i]), index, index + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // When a string occurs once, index equals lastIndex and this second set of spans is
            // skipped, so no duplicate spans stack on one range.
            if (lastIndex != index) {
                spannableString.setSpan(new ForegroundColorSpan(TUIKit.getAppContext().getResources().getColor(color)), lastIndex, lastIndex + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (callBack != null) {
                    spannableString.setSpan(new CustomStrClickSpan(callBack, clickStr[i]), lastIndex, lastIndex + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * String-colour version of the method above, with the same first/last-occurrence and
     * stop-at-first-miss rules; the colour is parsed again for each span it creates.
     */
    public static SpannableStringBuilder setSpanClick(String text, String color, OnTextClickCallBack callBack, String... clickStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < clickStr.length; i++) {
            int index = text.indexOf(clickStr[i]);
            int lastIndex = text.lastIndexOf(clickStr[i]);
            if (index == -1) {
                break;
            }
            if (lastIndex == -1) {
                break;
            }
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, index + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (callBack != null) {
                spannableString.setSpan(new CustomStrClickSpan(callBack, clickStr[i]), index, index + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (lastIndex != index) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), lastIndex, lastIndex + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (callBack != null) {
                    spannableString.setSpan(new CustomStrClickSpan(callBack, clickStr[i]), lastIndex, lastIndex + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * Places the drawable, via a CenterImageSpan with the value 2, over the character that follows
     * the first and last occurrence of each clickStr. Returns null, not an empty builder, when any
     * string is missing, and image spans already set for earlier strings are dropped with it, so
     * callers must handle null.
     */
    public static SpannableStringBuilder setSpanClick(String text, Drawable drawable, String... clickStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < clickStr.length; i++) {
            int index = text.indexOf(clickStr[i]);
            int lastIndex = text.lastIndexOf(clickStr[i]);
            if (index == -1) {
                return null;
            }
            if (lastIndex == -1) {
                return null;
            }
            // Two span objects are needed because one span instance can be attached at only one
            // range of a Spannable; calling setSpan again with imageSpan would move it instead of
            // adding a second image.
            CenterImageSpan imageSpan = new CenterImageSpan(drawable, 2);
            CenterImageSpan imageSpan1 = new CenterImageSpan(drawable, 2);
            // 设置图片在文字的后面,后面是前面+length+1，利用ImageSpan替换掉其后的一个字符
            spannableString.setSpan(imageSpan, index + clickStr[i].length(), index + clickStr[i].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each match must be followed by at least one character, or the end index exceeds the
            // text length and setSpan throws IndexOutOfBoundsException; for example, "VIP" at
            // index 0 of "VIP x" puts the image over position 3, the space.
            if (lastIndex != index) {
                spannableString.setSpan(imageSpan1, lastIndex + clickStr[i].length(), lastIndex + clickStr[i].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * Like the string-colour variant, but also sets a bold StyleSpan over the first match, so the
     * clickable word is both coloured and bold.
     */
    public static SpannableStringBuilder setBoldSpanClick(String text, String clickStr, String color, View.OnClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(clickStr)) {
            builder.append(spannableString);
            return builder;
        }
        int index = text.indexOf(clickStr);
        if (index == -1) {
            builder.append(spannableString);
            return builder;
        }
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (clickListener != null) {
            spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * Adds an AbsoluteSizeSpan to the first match. Its second argument, true, makes textSize count
     * as dip, so 14 gives 14dp whatever the TextView's own size. color is a resource id here.
     */
    public static SpannableStringBuilder setSignalSpanClick(String text, String clickStr, int color, int textSize, View.OnClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(clickStr)) {
            builder.append(spannableString);
            return builder;
        }
        int index = text.indexOf(clickStr);
        if (index == -1) {
            builder.append(spannableString);
            return builder;
        }
        spannableString.setSpan(new ForegroundColorSpan(TUIKit.getAppContext().getResources().getColor(color)), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (clickListener != null) {
            spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * String-colour counterpart of the sized variant above, with the same first-match, dip-size
     * and optional click behaviour.
     */
    public static SpannableStringBuilder setSignalSpanClick(String text, String clickStr, String color, int textSize, View.OnClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(clickStr)) {
            builder.append(spannableString);
            return builder;
        }
        int index = text.indexOf(clickStr);
        if (index == -1) {
            builder.append(spannableString);
            return builder;
        }
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (clickListener != null) {
            spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * Colours the first occurrence of each string in clickStr1 with one resource colour and
     * attaches the same listener to all of them, so the listener learns only the tapped view, not
     * which string it was. Returns null as soon as any string is missing, discarding the spans set
     * on earlier ones.
     */
    public static SpannableStringBuilder setSignalSpanClick(String text, int color, View.OnClickListener clickListener, String... clickStr1) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < clickStr1.length; i++) {
            int index = text.indexOf(clickStr1[i]);
            if (index == -1) {
                return null;
            }
            spannableString.setSpan(new ForegroundColorSpan(TUIKit.getAppContext().getResources().getColor(color)), index, index + clickStr1[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (clickListener != null) {
                spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr1[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * Unlike the varargs method above, a missing string is skipped instead of ending the call, so
     * non-empty text never yields null. Each string that is found gets colour, dip size and the
     * shared listener on its first occurrence only.
     */
    public static SpannableStringBuilder setSignalSpanClick(String text, String color, int textSize, View.OnClickListener clickListener, String... clickStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(text)) {
            return builder;
        }
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < clickStr.length; i++) {
            int index = text.indexOf(clickStr[i]);
            if (index != -1) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, index + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), index, index + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (clickListener != null) {
                    spannableString.setSpan(new CustomClickSpan(clickListener), index, index + clickStr[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        builder.append(spannableString);
        return builder;
    }

    /**
     * Works on the caller's builder in place. For each list item whose getUriContent occurs in the
     * text, the first occurrence is coloured and, with a callback, made clickable with the item's
     * uri, params and getH value. An empty color falls back to "#FF6AAF", and items whose uri
     * contains "GiftDetailInChatDialogFragment" always get "#FF6AAF".
     */
    public static SpannableStringBuilder setIntentSpanClick(SpannableStringBuilder strBuilder, String color, List<NewManUserBean> list, OnIntentClickCallBack callBack) {
        // The text is read once; setSpan never changes characters, so indices found in this
        // snapshot stay valid for strBuilder through the whole loop.
        String text = strBuilder.toString();
        // realColor is declared outside the loop, so once it has been defaulted it stays the
        // default for later items.
        String realColor = color;
        for (int i = 0; i < list.size(); i++) {
            String urlContent = list.get(i).getUriContent();
            if (text.contains(urlContent)) {

                int index = text.indexOf(urlContent);

                if (index == -1) {
                    return null;
                }

                String uri = list.get(i).getUri();
                if (uri == null) {
                    // The empty default exists only so the contains check below never runs on
                    // null; the click span still receives the raw getUri value, which may be null.
                    uri = "";
                }
                if (TextUtils.isEmpty(realColor)) {
                    realColor = "#FF6AAF";
                }
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(realColor));
                if (uri.contains("GiftDetailInChatDialogFragment")) {
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6AAF"));
                }
                String uriParam = list.get(i).getParams();

                // If two items share the same uriContent, both sets of spans are added to the same
                // first occurrence.
                strBuilder.setSpan(colorSpan, index, index + urlContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (callBack != null) {
                    strBuilder.setSpan(new CustomIntentClickSpan(callBack, list.get(i).getUri(), uriParam, list.get(i).getH()), index, index + urlContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return strBuilder;
    }

    /**
     * Resource-colour version: items with empty uriContent are skipped, and color is resolved with
     * getColor for each matched item. Gift uris override it with "#FF6AAF", just as in the string
     * version.
     */
    public static SpannableStringBuilder setIntentSpanClick(SpannableStringBuilder strBuilder, int color, List<NewManUserBean> list, OnIntentClickCallBack callBack) {
        String text = strBuilder.toString();
        for (int i = 0; i < list.size(); i++) {
            String urlContent = list.get(i).getUriContent();
            if (TextUtils.isEmpty(urlContent)) {
                continue;
            }
            if (text.contains(urlContent)) {
                int index = text.indexOf(list.get(i).getUriContent());
                if (index == -1) {
                    return null;
                }
                String uri = list.get(i).getUri();
                if (uri == null) {
                    uri = "";
                }
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(TUIKit.getAppContext().getResources().getColor(color));
                if (uri.contains("GiftDetailInChatDialogFragment")) {
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6AAF"));
                }

                strBuilder.setSpan(colorSpan, index, index + list.get(i).getUriContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (callBack != null) {
                    strBuilder.setSpan(new CustomIntentClickSpan(callBack, list.get(i).getUri(), list.get(i).getParams(), list.get(i).getH()), index, index + list.get(i).getUriContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return strBuilder;
    }

    /**
     * Like setIntentSpanClick, but it accepts null inputs: a null builder yields a new empty one,
     * and a null list returns the builder untouched. Entries with empty uriContent are skipped.
     * color has no default here, so an empty string makes Color.parseColor throw as soon as an
     * item matches.
     */
    public static SpannableStringBuilder setLinkSpanClick(SpannableStringBuilder strBuilder, String color, List<NewManUserBean> list, OnLinkClickCallBack callBack) {
        if (strBuilder == null) {
            return new SpannableStringBuilder();
        }
        if (list == null) {
            return strBuilder;
        }
        String text = strBuilder.toString();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getUriContent())) {
                continue;
            }
            if (text.contains(list.get(i).getUriContent())) {
                int index = text.indexOf(list.get(i).getUriContent());
                if (index == -1) {
                    return null;
                }
                String uri = list.get(i).getUri();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
                // A null uri is checked here rather than replaced, so it reaches
                // CustomLinkClickSpan unchanged.
                if (uri != null && uri.contains("GiftDetailInChatDialogFragment")) {
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6AAF"));
                }
                strBuilder.setSpan(colorSpan, index, index + list.get(i).getUriContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (callBack != null) {
                    // The params are passed here, so this span's link is the uri with params appended.
                    strBuilder.setSpan(new CustomLinkClickSpan(callBack, list.get(i).getUri(), list.get(i).getParams(), list.get(i).getH()), index, index + list.get(i).getUriContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return strBuilder;
    }

    /**
     * Same matching as setIntentSpanClick, but taps go to a CustomStrClickSpan that reports the
     * item's uri, not the visible text, through OnTextClickCallBack. color defaults to "#FF6AAF"
     * for each item when it is empty.
     */
    public static SpannableStringBuilder setSignalSpanClick(SpannableStringBuilder strBuilder, String color, List<NewManUserBean> list, OnTextClickCallBack callBack) {
        String text = strBuilder.toString();
        for (int i = 0; i < list.size(); i++) {
            if (text.contains(list.get(i).getUriContent())) {
                int index = text.indexOf(list.get(i).getUriContent());
                if (index == -1) {
                    return null;
                }
                String uri = list.get(i).getUri();
                if (uri == null) {
                    uri = "";
                }
                String realColor = color;
                if (TextUtils.isEmpty(realColor)) {
                    realColor = "#FF6AAF";
                }
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(realColor));
                if (uri.contains("GiftDetailInChatDialogFragment")) {
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6AAF"));
                }
                strBuilder.setSpan(colorSpan, index, index + list.get(i).getUriContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                if (callBack != null) {
                    // getUri is passed raw, so the callback can receive null even though the local
                    // uri was defaulted to empty.
                    strBuilder.setSpan(new CustomStrClickSpan(callBack, list.get(i).getUri()), index, index + list.get(i).getUriContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return strBuilder;
    }

    /**
     * Resource-colour variant of the method above; it skips empty uriContent and reports the
     * item's uri on tap.
     */
    public static SpannableStringBuilder setSignalSpanClick(SpannableStringBuilder strBuilder, int color, List<NewManUserBean> list, OnTextClickCallBack callBack) {
        String text = strBuilder.toString();
        for (int i = 0; i < list.size(); i++) {
            String urlContent = list.get(i).getUriContent();
            if (TextUtils.isEmpty(urlContent)) {
                continue;
            }
            if (text.contains(urlContent)) {
                int index = text.indexOf(list.get(i).getUriContent());
                if (index == -1) {
                    return null;
                }
                String uri = list.get(i).getUri();
                if (uri == null) {
                    uri = "";
                }
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(TUIKit.getAppContext().getResources().getColor(color));
                if (uri.contains("GiftDetailInChatDialogFragment")) {
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6AAF"));
                }
                strBuilder.setSpan(colorSpan, index, index + list.get(i).getUriContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                if (callBack != null) {
                    strBuilder.setSpan(new CustomStrClickSpan(callBack, list.get(i).getUri()), index, index + list.get(i).getUriContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return strBuilder;
    }

    /**
     * ClickableSpan that passes taps to a plain View.OnClickListener; the listener gets the
     * TextView as widget and nothing about which range was tapped. onClick runs only when the
     * TextView uses a movement method such as LinkMovementMethod.
     */
    public static class CustomClickSpan extends ClickableSpan {
        /**
         * Public and mutable; setting it to null after the span is attached makes taps do nothing
         * rather than throw.
         */
        public View.OnClickListener clickListener;

        public CustomClickSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View widget) {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
        }

        /**
         * Overrides without calling super, so ClickableSpan's default link colour is not applied
         * either; the visible colour comes only from the ForegroundColorSpan the helpers add
         * alongside.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * Click span for list items: on tap it stores tag on the view and then calls
     * OnIntentClickCallBack with the uri and params captured at construction.
     */
    public static class CustomIntentClickSpan extends ClickableSpan {
        private OnIntentClickCallBack clickListener;
        private String clickStr;
        private String params;
        /**
         * Holds the item's getH value; because it is a double, setTag stores a boxed Double that
         * receivers must cast back.
         */
        private double tag;

        /**
         * Leaves params null, so the callback receives null for it.
         */
        public CustomIntentClickSpan(OnIntentClickCallBack clickListener, String clickStr, double tag) {
            this.clickListener = clickListener;
            this.clickStr = clickStr;
            this.tag = tag;
        }

        public CustomIntentClickSpan(OnIntentClickCallBack clickListener, String clickStr, String params, double tag) {
            this.clickListener = clickListener;
            this.clickStr = clickStr;
            this.params = params;
            this.tag = tag;
        }

        @Override
        public void onClick(View widget) {
            // The tag is written before the callback so the receiver can read it with
            // view.getTag(); it replaces any tag the TextView already had.
            widget.setTag(tag);
            if (clickListener != null) {
                clickListener.onTextClick(widget, clickStr, params);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * Like CustomIntentClickSpan, but it hands the callback one link string built from the uri and
     * params.
     */
    public static class CustomLinkClickSpan extends ClickableSpan {
        private OnLinkClickCallBack clickListener;
        private String clickStr;
        private String params;
        private double tag;

        /**
         * Without params, onClick passes clickStr unchanged as the link.
         */
        public CustomLinkClickSpan(OnLinkClickCallBack clickListener, String clickStr, double tag) {
            this.clickListener = clickListener;
            this.clickStr = clickStr;
            this.tag = tag;
        }

        public CustomLinkClickSpan(OnLinkClickCallBack clickListener, String clickStr, String params, double tag) {
            this.clickListener = clickListener;
            this.clickStr = clickStr;
            this.params = params;
            this.tag = tag;
        }

        @Override
        public void onClick(View widget) {
            widget.setTag(tag);
            // 拼接参数，不改动原始链接
            String link = params == null ? this.clickStr : this.clickStr + params;
            if (clickListener != null) {
                clickListener.onTextClick(widget, link);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }


    /**
     * Click span that reports only the stored string, without the view; the helpers store either
     * the matched search text or an item's uri here.
     */
    public static class CustomStrClickSpan extends ClickableSpan {
        private OnTextClickCallBack clickListener;
        private String clickStr;

        public CustomStrClickSpan(OnTextClickCallBack clickListener, String clickStr) {
            this.clickListener = clickListener;
            this.clickStr = clickStr;
        }

        @Override
        public void onClick(View widget) {
            if (clickListener != null) {
                clickListener.onTextClick(clickStr);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * Receives the string the span was built with: the tapped search text from setSpanClick, or an
     * item's uri from the list-based setSignalSpanClick.
     */
    public interface OnTextClickCallBack {
        void onTextClick(String clickStr);
    }

    /**
     * uri may be null. params holds the item's params and may also be null.
     */
    public interface OnIntentClickCallBack {
        /**
         * view is the tapped widget, whose tag has already been set to the item's getH value.
         */
        void onTextClick(View view, String uri, String params);
    }

    /**
     * Receives the tapped TextView and the uri, with params appended when params is non-null.
     */
    public interface OnLinkClickCallBack {
        void onTextClick(View view, String link);
    }

}
