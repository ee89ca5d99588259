/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members this app calls. */
package com.tencent.imsdk.v2;

/* A picture message's element: the picture's path, as the sender handed it (the users of one run share a device,
   so the receiver reads the same file; nothing is uploaded). */
public class V2TIMImageElem {
    String path;

    public String getPath() {
        return path;
    }
}
