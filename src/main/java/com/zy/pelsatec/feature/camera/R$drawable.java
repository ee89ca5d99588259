/*
 * Drawable resource ID constant for the camera feature module; it cannot be instantiated.
 */
package com.zy.pelsatec.feature.camera;

public final class R$drawable {
    public static final int zentetec_shape_ratio_photo_bg = 2131233291;

    private R$drawable() {
    }
}
