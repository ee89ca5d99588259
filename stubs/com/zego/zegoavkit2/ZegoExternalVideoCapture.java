/* Stand-in for the old ZEGO LiveRoom SDK (com.zego.zegoavkit2), which the registry does not serve: only the members this app calls. There is no ZEGO engine here, so registering a capture factory does nothing. */
package com.zego.zegoavkit2;

import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

public class ZegoExternalVideoCapture {
    public static void setVideoCaptureFactory(ZegoScreenCaptureFactory factory, int publishChannel) {
    }
}
