/* Stand-in for the FaceUnity beauty UI kit (com.faceunity.nama), which the registry does not serve: only the members this app calls. */
package com.faceunity.nama.data;

/* The beauty settings a FaceUnityView edits; the stand-in keeps only the mode it was made with. */
public class BeautyParams {
    private final int mode;

    public BeautyParams(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
