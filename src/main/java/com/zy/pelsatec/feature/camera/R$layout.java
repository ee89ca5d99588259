/*
 * Layout resource ID constants for the camera feature's two layouts; it cannot be instantiated.
 */
package com.zy.pelsatec.feature.camera;

public final class R$layout {
    public static final int activity_shooting = 2131558559;
    public static final int layout_camera_layout = 2131559305;

    private R$layout() {
    }
}
