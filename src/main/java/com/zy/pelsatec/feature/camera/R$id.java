/*
 * Integer view ID constants for the camera feature's shooting and capture layouts. The private
 * constructor keeps this a constant holder that is never instantiated.
 */
package com.zy.pelsatec.feature.camera;

public final class R$id {
    public static final int capture_layout = 2131362287;
    public static final int contour_iv = 2131362517;
    public static final int fouce_view = 2131362982;
    public static final int image_flash = 2131363297;
    public static final int image_photo = 2131363299;
    public static final int image_switch = 2131363300;
    public static final int mJCameraView = 2131364317;
    public static final int photo_eg_iv = 2131364803;
    public static final int video_preview = 2131366835;

    private R$id() {
    }
}
