/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
