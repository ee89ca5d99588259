/*
 * Declares a final class with no members, so it adds no behavior.
 */
package com.tencent.qcloud.tuikit.tuigift.model;

public final class TUIGiftModelHelper {
}
