/* Stand-in for the old ZEGO LiveRoom SDK (com.zego.zegoavkit2), which the registry does not serve: only the members this app calls. A plain holder: it captures nothing. */
package com.zego.zegoavkit2.screencapture;

import android.content.Context;

public class ZegoScreenCaptureFactory {
    public ZegoScreenCaptureFactory(Context context) {
    }

    public void release() {
    }
}
