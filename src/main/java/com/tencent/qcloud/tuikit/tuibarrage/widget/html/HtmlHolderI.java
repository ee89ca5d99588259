/*
 * Declares a final class that has no fields or methods.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget.html;

public final class HtmlHolderI {
}
