/*
 * Lists the home feature's layout resources as integer constants, each named after the layout it
 * stands for, so screens, dialogs and list items can inflate them by name. They are compile-time
 * constants copied into the classes that read them, and they rise strictly down the list, so each
 * value is distinct.
 */
package com.zy.pelsatec.feature.home;

public final class R$layout {
    public static final int activity_fate_match = 2131558492;
    public static final int activity_fate_match_methon = 2131558493;
    public static final int dialog_exit = 2131558738;
    public static final int dialog_fate_match = 2131558748;
    public static final int dialog_fragment_charm_level_up = 2131558754;
    public static final int dialog_home_user_filter = 2131558772;
    public static final int dialog_match_card_tip = 2131558800;
    public static final int dialog_video_card_gift = 2131558860;
    public static final int dialog_video_match = 2131558861;
    public static final int dialog_video_match_call_state = 2131558862;
    /**
     * The dialogs_ entries are separate from the dialog_ ones, and because entries are ordered by
     * name they follow every dialog_ value (2131558862 then 2131558871).
     */
    public static final int dialogs_matcher_fate = 2131558871;
    public static final int dialogs_today_fate = 2131558875;
    public static final int fragment_home_beauty_user = 2131558939;
    public static final int fragment_home_child = 2131558940;
    public static final int fragment_home_new_person = 2131558941;
    public static final int fragment_men_home = 2131558952;
    public static final int fragment_men_home_newui = 2131558953;
    public static final int item_empty_search = 2131559090;
    public static final int item_fate_view = 2131559114;
    public static final int item_home_beaty_user = 2131559134;
    public static final int item_home_new_person_image = 2131559135;
    public static final int item_home_new_person_video = 2131559136;
    public static final int item_home_top = 2131559137;
    /**
     * item_home_top_v2 (2131559138) is a different layout from item_home_top (2131559137);
     * switching means passing the other constant, not adding an offset.
     */
    public static final int item_home_top_v2 = 2131559138;
    public static final int item_main_fate_top = 2131559178;
    public static final int item_main_top = 2131559179;
    public static final int item_man_top_pager = 2131559181;
    public static final int item_man_top_pager_v2 = 2131559182;
    /**
     * The four item_nearby layouts take consecutive values, 2131559204 to 2131559207, but each one
     * names its own layout.
     */
    public static final int item_nearby = 2131559204;
    public static final int item_nearby_banner_entry = 2131559205;
    public static final int item_nearby_recommend = 2131559206;
    public static final int item_nearby_v2 = 2131559207;
    public static final int item_text_header = 2131559264;
    public static final int item_today_fate = 2131559268;
    public static final int layout_banner_view = 2131559302;
    public static final int layout_home_top = 2131559335;
    public static final int layout_home_top_v2 = 2131559336;
    public static final int layout_new_message_loop_view = 2131559347;
    public static final int layout_recommend_header = 2131559350;
    public static final int layout_task_guide_iv = 2131559365;
    public static final int view_fate = 2131559688;

    private R$layout() {
    }
}
