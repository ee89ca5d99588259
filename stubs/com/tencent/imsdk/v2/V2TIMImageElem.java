/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members this app calls. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/* A picture message's element: the picture's local path, as the sender handed it, and once sent the picture the IM
   service keeps of it (its address, which the CDN stand-in serves, and its sizes). A receiver's copy holds only the
   kept picture; a picture that the app server names by its address (IMServer.sendC2CMedia) has it as its path. */
public class V2TIMImageElem {
    String path;
    List<V2TIMImage> imageList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    /* Empty until the message is sent. */
    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /* The element as a receiver gets it: the sender's local path stays on the sender's device. */
    V2TIMImageElem received() {
        V2TIMImageElem e = new V2TIMImageElem();
        e.path = imageList.isEmpty() ? path : "";
        e.imageList = imageList;
        return e;
    }

    /* One kept picture: the sent picture itself (the service's original). */
    public static class V2TIMImage {
        String url;
        int width;
        int height;
        int size;

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /* In bytes. */
        public int getSize() {
            return size;
        }
    }
}
