/*
 * Mipmap image resource ID constants for camera feature icons; the private constructor keeps this
 * a constant holder.
 */
package com.zy.pelsatec.feature.camera;

public final class R$mipmap {
    public static final int zentetec_ic_capture_cancel = 2131755613;
    public static final int zentetec_ic_capture_confirm = 2131755614;
    public static final int zentetec_ic_video_camera = 2131756229;
    public static final int zentetec_icon_camera_pink = 2131756326;
    public static final int zentetec_icon_camera_white = 2131756327;

    private R$mipmap() {
    }
}
