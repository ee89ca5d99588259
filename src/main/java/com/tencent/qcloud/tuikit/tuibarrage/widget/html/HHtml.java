/*
 * Converts an HTML string into a Spanned for a TextView. It builds a TagSoup Parser, sets it to
 * use one shared HTMLSchema, and hands the parser, source, flags, image getter and tag handler to
 * HtmlToSpannedConverter. fromHtml passes flags 0 to fromHtmlInternal. The schema is held by the
 * nested HtmlParser class, so every call reuses the same instance.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget.html;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import org.ccil.cowan.tagsoup.HTMLSchema;
import org.ccil.cowan.tagsoup.Parser;

import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class HHtml {

    private HHtml() {
    }

    /**
     *
     * 图片由 imageGetter 加载
     * 1. 网络图片：(http://、https://)开头的，使用Glide加载。
     * 2. 文件图片：(file://)开头的，直接使用BitmapFactory.decodeFile(path)获取Bitmap
     * 3. Assets图片：(assets://)开头的，使用：Resources.getAssets().open() 获取InputStream BitmapFactory.decodeStream
     * 4. 工程图片：(drawable://) 开头，使用： Resources.getIdentifier() 与 Resources.getDrawable()
     */
    public static Spanned fromHtml(TextView textView, String source, IHtmlImageGetter imageGetter,Html.TagHandler tag) {
        return fromHtmlInternal(textView, source, 0, imageGetter,tag);
    }

    public static Spanned fromHtmlInternal(TextView textView, String source, int flags, IHtmlImageGetter imageGetter,Html.TagHandler ta) {
        Parser xmlReader = new Parser();
        try {
            // If the parser rejects the schema property name or value, the checked SAX exception
            // is rethrown wrapped in a RuntimeException, so the caller gets an exception instead
            // of a Spanned.
            xmlReader.setProperty("http://www.ccil.org/~cowan/tagsoup/properties/schema",
                    HtmlParser.getSchema());
        } catch (SAXNotRecognizedException e) {
            throw new RuntimeException(e);
        } catch (SAXNotSupportedException e) {
            throw new RuntimeException(e);
        }
        HtmlToSpannedConverter converter = new HtmlToSpannedConverter(textView, source
                , imageGetter,ta, xmlReader, flags);
        return converter.convert();
    }

    public static class HtmlParser {
        /**
         * Created once when HtmlParser is initialised, and handed by getSchema to every parser
         * rather than built again for each conversion.
         */
        private static final HTMLSchema schema = new HTMLSchema();

        private HtmlParser() {
        }

        public static HTMLSchema getSchema() {
            return schema;
        }
    }
}
