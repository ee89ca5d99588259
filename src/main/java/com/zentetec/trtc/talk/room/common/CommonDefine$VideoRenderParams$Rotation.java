/*
 * Lists the four quarter-turn rotations, 0 to 270 degrees, for rendered video.
 */
package com.zentetec.trtc.talk.room.common;

public enum CommonDefine$VideoRenderParams$Rotation {
    Rotation_0,
    Rotation_90,
    Rotation_180,
    Rotation_270
}
