/* Stand-in for TUIPusher (com.tencent.qcloud.tuikit.tuipusher), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuipusher.model;

/* Process-wide pusher settings. */
public class TUIPusherConfig {
    private static final TUIPusherConfig INSTANCE = new TUIPusherConfig();
    private volatile boolean frontCamera = true;

    public static TUIPusherConfig getInstance() {
        return INSTANCE;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }
}
