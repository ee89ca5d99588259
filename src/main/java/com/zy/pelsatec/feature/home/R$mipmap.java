/*
 * Holds integer handles for the home feature's mipmap images, each one a compile-time constant
 * read by name.
 */
package com.zy.pelsatec.feature.home;

public final class R$mipmap {
    /**
     * The play and stop icons are adjacent values (2131755055, 2131755056) but are still separate
     * images.
     */
    public static final int ic_home_voice_play = 2131755055;
    public static final int ic_home_voice_stop = 2131755056;
    public static final int nearby_like_nor = 2131755449;
    public static final int nearby_like_pre = 2131755450;
    public static final int today_fate_top = 2131755455;
    public static final int zentetec_ic_home_beauty_chat = 2131755871;
    public static final int zentetec_ic_home_beauty_video = 2131755873;
    public static final int zentetec_ic_home_filter = 2131755876;
    public static final int zentetec_ic_loading_man = 2131755969;
    public static final int zentetec_ic_loading_women = 2131755972;

    private R$mipmap() {
    }
}
