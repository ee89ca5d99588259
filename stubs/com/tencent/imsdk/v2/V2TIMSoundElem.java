/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members this app calls. */
package com.tencent.imsdk.v2;

/* A voice message's element: the recording's path, as the sender handed it (the users of one run share a device,
   so the receiver reads the same file; nothing is uploaded), and its length in seconds. */
public class V2TIMSoundElem {
    String path;
    int duration;

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
