/*
 * Names the two orientations an encoder resolution can take.
 */
package com.zentetec.trtc.talk.room.common;

public enum CommonDefine$VideoEncoderParams$ResolutionMode {
    Landscape, // 横屏分辨率
    Portrait  // 竖屏分辨率
}
