/*
 * Maps each layout name of the live feature to a fixed int resource id, held as public static
 * final fields that callers read directly wherever an Android API takes a layout id. The class has
 * no state and no behaviour beyond these constants, and no code outside it can create an instance.
 * Values rise in the same order as the names sort, so a new or moved entry can be placed by its
 * neighbours.
 */
package com.zy.pelsatec.feature.live;

/**
 * Final and without instances, so the class serves only as a namespace; every field is a constant
 * expression, which also lets these ids appear as case labels in a switch.
 */
public final class R$layout {
    /**
     * The next value, activity_play at 2131558543, is 96 higher, so the ids here are not
     * contiguous and no id can be computed from another by adding an offset.
     */
    public static final int activity_anchor_leave = 2131558447;
    public static final int activity_play = 2131558543;
    /**
     * The guide and pannel dialogs sit on adjacent values 2131558683 and 2131558684, but adjacency
     * varies across the list, as dialog_live_task_pick at 2131558789 and dialog_live_wish_gift at
     * 2131558791 show.
     */
    public static final int dialog_anchor_fans_group_guide = 2131558683;
    public static final int dialog_anchor_fans_group_pannel = 2131558684;
    public static final int dialog_anchor_link_invite = 2131558686;
    public static final int dialog_audience_fans_group_pannel = 2131558689;
    public static final int dialog_audience_fans_member = 2131558690;
    public static final int dialog_join_fans_group = 2131558776;
    public static final int dialog_link_action = 2131558778;
    public static final int dialog_link_invite = 2131558779;
    public static final int dialog_link_other_user = 2131558780;
    public static final int dialog_link_style_select = 2131558781;
    public static final int dialog_link_user = 2131558782;
    public static final int dialog_live_anchor_level = 2131558783;
    public static final int dialog_live_over_thank_list = 2131558784;
    public static final int dialog_live_play_bill = 2131558785;
    public static final int dialog_live_recharge = 2131558786;
    public static final int dialog_live_rich_seats_guide = 2131558787;
    public static final int dialog_live_room_donor = 2131558788;
    public static final int dialog_live_task_pick = 2131558789;
    public static final int dialog_live_wish_gift = 2131558791;
    public static final int dialog_live_wish_gift_panel = 2131558792;
    public static final int dialog_live_wish_ruler = 2131558793;
    public static final int dialog_number_input = 2131558810;
    public static final int dialog_popularity_pannel = 2131558824;
    public static final int dialog_recent_party_room0 = 2131558833;
    public static final int dialog_single_picker = 2131558852;
    public static final int dialog_start_live_tip = 2131558853;
    public static final int dialog_watch_guide = 2131558869;
    /**
     * fragment_ ids start at 2131558927, above every dialog_ id, following the name order across
     * prefixes.
     */
    public static final int fragment_fans_gift_list = 2131558927;
    public static final int fragment_fans_group_member = 2131558928;
    public static final int fragment_fans_group_privilege = 2131558929;
    public static final int fragment_fans_group_task = 2131558930;
    public static final int fragment_live_gift_list = 2131558945;
    public static final int fragment_live_list = 2131558946;
    public static final int fragment_live_room_manager = 2131558947;
    public static final int fragment_live_wish_gift_list = 2131558948;
    public static final int fragment_popularity_list = 2131558966;
    public static final int item_emoji = 2131559083;
    public static final int item_fans_group_member = 2131559104;
    public static final int item_fans_group_privilege = 2131559105;
    public static final int item_fans_group_task = 2131559106;
    public static final int item_first_charge_bag = 2131559120;
    public static final int item_like_liver = 2131559149;
    /**
     * item_link_user, item_link_user_title and item_list_null hold three consecutive ids,
     * 2131559150 to 2131559152; names that differ only by a suffix are still separate resources
     * with their own values.
     */
    public static final int item_link_user = 2131559150;
    public static final int item_link_user_title = 2131559151;
    public static final int item_list_null = 2131559152;
    public static final int item_live_anchor_level_privilege = 2131559154;
    public static final int item_live_donor = 2131559157;
    public static final int item_live_head_loop = 2131559158;
    public static final int item_live_insert_program = 2131559159;
    public static final int item_live_over_thank = 2131559161;
    public static final int item_live_play_bill = 2131559163;
    public static final int item_live_program_footer = 2131559164;
    public static final int item_live_room = 2131559165;
    public static final int item_live_room_gift_pavilion = 2131559166;
    public static final int item_live_room_tl = 2131559167;
    public static final int item_live_room_wish = 2131559168;
    public static final int item_live_room_wish_completed = 2131559169;
    public static final int item_live_room_wish_half = 2131559170;
    public static final int item_live_room_wish_set = 2131559171;
    public static final int item_live_task_banner = 2131559172;
    public static final int item_popularity_member = 2131559226;
    public static final int item_recharge_gift_bag = 2131559235;
    public static final int item_recharge_gift_bag_banner = 2131559236;
    public static final int item_wish_gift = 2131559290;
    public static final int item_wish_gift_add = 2131559291;
    public static final int layout_fans_group_member_footer = 2131559322;
    public static final int layout_fans_group_null = 2131559323;
    public static final int layout_fans_group_trims = 2131559324;
    public static final int layout_live_list_follow_head = 2131559342;
    public static final int layout_live_noble_seats_header = 2131559343;
    public static final int layout_vip_privilege_empty = 2131559372;
    public static final int showlive_follow_anchor_dialog = 2131559606;
    public static final int showlive_item_dialog_recycler = 2131559614;
    public static final int view_follow_live_loop = 2131559689;
    public static final int view_live_load_more = 2131559694;
    /**
     * The three zentetec_live_sticker layouts close the list with the largest values, 2131559737
     * to 2131559739, after the view_ entries.
     */
    public static final int zentetec_live_sticker_editor = 2131559737;
    public static final int zentetec_live_sticker_item = 2131559738;
    public static final int zentetec_live_sticker_text_input_popup = 2131559739;

    /**
     * Private, so no code outside the class can build an instance; with no other constructor, the
     * static constants are the only way to use it.
     */
    private R$layout() {
    }
}
