/*
 * Turns an HTML string into styled text whose links do not open by themselves but report their URL
 * to a callback. The short overload forwards to the full one with no image getter or tag handler.
 * The full one parses with Html.fromHtml, replaces every URLSpan with a ClickableSpan over the
 * same range, and returns that same builder. Null, empty or non-builder results fall back to a
 * plain builder of the input text.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class HTMLUtil {

    /**
     * 处理带超链接的HTML文字并跳转链接
     */
    public static SpannableStringBuilder setTextLinkOpenByWebView(String html, OnItemURLClick listener) {
        return setTextLinkOpenByWebView(html, null, null, listener);
    }
    
    public static SpannableStringBuilder setTextLinkOpenByWebView(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler, OnItemURLClick listener) {
        // Null or empty input skips parsing; the fallback below then yields an empty builder for
        // null and an empty one for "" as well.
        if (!TextUtils.isEmpty(html)) {
            Spanned spanned = Html.fromHtml(html, imageGetter, tagHandler);
            // Only a mutable result can have its spans swapped in place; any other Spanned falls
            // through to the fallback, which wraps the raw html, tags included, unparsed.
            if (spanned instanceof SpannableStringBuilder) {
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) spanned;
                int len = spannableStringBuilder.length();
                Object[] spans = spannableStringBuilder.getSpans(0, len, URLSpan.class);
                // Text without links is returned as parsed, with no spans replaced.
                if (spans == null || spans.length == 0) {
                    return spannableStringBuilder;
                }
                // getSpans returns its own array, so removing spans inside this loop does not
                // disturb the iteration.
                for (Object span : spans) {
                    // The range is read before removeSpan, because a detached span reports -1 for
                    // its start and end.
                    int spanStart = spannableStringBuilder.getSpanStart(span);
                    int spanEnd = spannableStringBuilder.getSpanEnd(span);
                    if (span instanceof URLSpan) {
                        final String url = ((URLSpan) span).getURL();
                        // Dropping the URLSpan stops its default click from opening the link, so
                        // only the listener sees it.
                        spannableStringBuilder.removeSpan(span);
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // With a null listener a tapped link does nothing.
                                if (listener != null) {
                                    listener.onURLClick(url);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Fixed link color with no underline, replacing the default link
                                // look.
                                ds.setColor(Color.parseColor("#475DFF"));
                                ds.setUnderlineText(false);
                            }
                        }, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                }
                return spannableStringBuilder;
            }
        }
        return new SpannableStringBuilder(html == null ? "" : html);
    }

    public interface OnItemURLClick {
        void onURLClick(String url);
    }

}
