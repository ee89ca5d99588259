/*
 * Declares an empty final class with no members or behavior.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

public final class GiftViewPlaceholder {
}
