/*
 * Chooses how video is scaled into its view: cropped or letterboxed.
 */
package com.zentetec.trtc.talk.room.common;

public enum CommonDefine$VideoRenderParams$FillMode {
    Fill,  // 图像铺满屏幕，超出显示视窗的视频部分将被截掉
    Fit   // 图像长边填满屏幕，短边区域会被填充黑色
}
