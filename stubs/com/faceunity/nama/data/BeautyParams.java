/* Stand-in for the FaceUnity beauty UI kit (com.faceunity.nama), which the registry does not serve: only the members this app calls. */
package com.faceunity.nama.data;

/* The beauty settings a FaceUnityView edits; the stand-in keeps only the mode it was made with. */
public class BeautyParams {
    private final int mode;
    private String selectedFilter;
    private boolean loaded;

    public BeautyParams(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /* Key of the filter picked in the panel; the stand-in panel picks none, so it stays null. */
    public String getSelectedFilter() {
        return selectedFilter;
    }

    /* Loads these settings into the renderer on a new GL context; the stand-in has no renderer, so it only records that a load was asked for. */
    public void load() {
        loaded = true;
    }
}
