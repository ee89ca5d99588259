package com.tencent.qcloud.tim.uikit.utils;

/**
 * 记录录音状态工具类
 */
public class RecordStateUtils {
    /**
     * 当前是否正在录音
     */
    public static boolean currentRecording = false;
}
