/*
 * fromHtml chooses the overload by SDK level. HtmlApi24 also exposes the flagged fromHtml with an
 * image getter and tag handler, and toHtml with an option.
 */
package app.text;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Html工具类：API 24 及以上使用带 flag 的 {@link Html} 方法，低版本忽略 flag。
 */
@SuppressLint("InlinedApi")
public final class HtmlCompat {

    public static Spanned fromHtml(String source, int flags) {
        if (Build.VERSION.SDK_INT >= 24) {
            return HtmlApi24.fromHtml(source, flags);
        }
        return Html.fromHtml(source);
    }

    /**
     * Every method here calls an API 24 overload, so callers need the SDK check that fromHtml
     * performs.
     */
    public static class HtmlApi24 {

        public static Spanned fromHtml(String source, int flags) {
            return Html.fromHtml(source, flags);
        }

        public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter,
                Html.TagHandler tagHandler) {
            return Html.fromHtml(source, flags, imageGetter, tagHandler);
        }

        public static String toHtml(Spanned text, int option) {
            return Html.toHtml(text, option);
        }
    }

}
