/*
 * Groups three callback interfaces: a code-and-message result for IM sends, a success/failure pair
 * for gift sends that hands back the sent model, and a gift list query result.
 */
package com.tencent.qcloud.tuikit.tuigift.presenter;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

import java.util.List;

public class TUIGiftCallBack {

    public interface ActionCallBack {
        void onCallback(int code, String message);
    }

    public interface GiftSendCallBack {
        void onSuccess(int code, String message, TUIGiftModel model);

        void onFailed(int code, String message);
    }

    public interface OnGiftListQueryCallback {
        void onGiftListQuerySuccess(List<TUIGiftModel> list);

        void onGiftListQueryFailed(String error);
    }
}
