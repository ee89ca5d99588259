/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.presenter;

/* Gift resource downloader; TUIGiftPresenter only declares a field of this type and never uses it. */
public class TUIGiftDataDownload {
}
