/*
 * Declares int ids for the live feature's text resources, to be passed where Android expects a
 * string resource id; the thirteen values run without gaps from 2131953281 to 2131953293 in name
 * order.
 */
package com.zy.pelsatec.feature.live;

public final class R$string {
    public static final int zentetec_live_im_account_mismatch = 2131953281;
    public static final int zentetec_live_im_connect_failed = 2131953282;
    public static final int zentetec_live_im_connecting = 2131953283;
    public static final int zentetec_live_sticker_back = 2131953284;
    public static final int zentetec_live_sticker_delete = 2131953285;
    public static final int zentetec_live_sticker_done = 2131953286;
    public static final int zentetec_live_sticker_edit_text = 2131953287;
    public static final int zentetec_live_sticker_empty = 2131953288;
    public static final int zentetec_live_sticker_image = 2131953289;
    public static final int zentetec_live_sticker_image_tab = 2131953290;
    public static final int zentetec_live_sticker_start_first = 2131953291;
    public static final int zentetec_live_sticker_text_content = 2131953292;
    public static final int zentetec_live_sticker_text_tab = 2131953293;

    /**
     * Private, so the holder is used only through its static constants.
     */
    private R$string() {
    }
}
