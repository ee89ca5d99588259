/*
 * Groups string key constants in one place so every caller uses the same key spelling.
 */
package com.tencent.qcloud.tuicore.util;

public class SpKeyProvider {
    public static final String   SP_BEAUTY_PARAMS = "sp_beauty_params";
    public static final String   SP_LIVE_LINK_CAMERA_STATUS = "sp_live_link_camera_status";
    public static final String   SP_LIVE_LINK_MIC_ANCHOR_STATUS = "sp_live_link_mic_anchor_status";
    public static final String   SP_LIVE_LINK_MIC_STATUS = "sp_live_link_mic_status";
    /**
     * Unlike the four keys above, this key and the next are not final, so any code can reassign
     * them.
     */
    public static String   LAST_VERSION_NAME = "last_version_name"; //上次打开app的版本
    public static String   LIVE_PROTOCOL_AGREE = "live_protocol_agree";

}
