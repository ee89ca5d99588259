/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.model.services.room.callback;

/* Result of a room call: code 0 is success. Calls that return data use the Object form. */
public interface CommonCallback {
    void onCallback(int code, String msg);

    default void onCallback(int code, Object data) {
    }
}
