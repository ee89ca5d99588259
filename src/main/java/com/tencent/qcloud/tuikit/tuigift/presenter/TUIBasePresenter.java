/*
 * Base type holding a public group id and an IM service reference, plus an initIMService method
 * with an empty body.
 */
package com.tencent.qcloud.tuikit.tuigift.presenter;

import com.tencent.qcloud.tuikit.tuigift.model.TUIGiftIMService;

public class TUIBasePresenter {
    public String mGroupId;
    public TUIGiftIMService mImService;

    public void initIMService() {

    }

}
