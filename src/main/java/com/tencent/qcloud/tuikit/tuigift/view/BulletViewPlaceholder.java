/*
 * Declares an empty final class that holds no state and cannot be subclassed.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

public final class BulletViewPlaceholder {
}
