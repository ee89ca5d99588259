/*
 * Extends Html.ImageGetter with the source prefixes that HtmlGetter.getDrawable matches with
 * startsWith and removes before loading. Changing a value changes which img src strings reach each
 * loading branch.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget.html;

import android.text.Html;

public interface IHtmlImageGetter extends Html.ImageGetter {

    /**
     * 工程目录图片
     */
    public static final String MODEL_DRAWABLE= "drawable://";
    /**
     * Assets目录图片
     */
    public static final String MODEL_ASSETS= "assets://";
    /**
     * 文件目录图片
     */
    public static final String MODEL_FILE= "file://";
    /**
     * 网络图片
     */
    public static final String MODEL_HTTP= "http://";
    /**
     * 加密的网络图片
     */
    public static final String MODEL_HTTPS= "https://";

}
