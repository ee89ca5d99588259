/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.view;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

/* A view that plays received gifts. */
public interface ITUIGiftPlayView {
    void receiveGift(TUIGiftModel model);
}
