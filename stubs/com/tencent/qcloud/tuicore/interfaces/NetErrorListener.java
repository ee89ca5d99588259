/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.interfaces;

public interface NetErrorListener {
    void onNetError(int errCode);
}
