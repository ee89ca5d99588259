/*
 * Lists int ids for the live feature's mipmap images as public static final fields named with a
 * zentetec_ prefix. Nothing here keeps state or runs logic; a caller passes one of these values to
 * an API expecting a mipmap or drawable id. Names and values ascend together, which keeps the list
 * searchable by either.
 */
package com.zy.pelsatec.feature.live;

/**
 * Cannot be subclassed or instantiated, so every reference goes through the class name, for
 * example R$mipmap.zentetec_close.
 */
public final class R$mipmap {
    /**
     * Values ascend with name order inside the mipmap block. Skipped numbers, such as between
     * zentetec_ic_live_room_img1 and img3, belong to resources not listed in this class.
     */
    public static final int zentetec_anchor_up_level_bg = 2131755471;
    /**
     * zentetec_back_white is 2131755472, one above zentetec_anchor_up_level_bg, yet the next
     * entry, zentetec_close, is 46 higher at 2131755518.
     */
    public static final int zentetec_back_white = 2131755472;
    public static final int zentetec_close = 2131755518;
    public static final int zentetec_head_default = 2131755544;
    public static final int zentetec_ic_anchor_fans_group_guide = 2131755556;
    public static final int zentetec_ic_anchor_fans_group_guide2 = 2131755557;
    public static final int zentetec_ic_anchor_fans_group_guide_btn = 2131755558;
    public static final int zentetec_ic_bg_live_room_gift_pavilion = 2131755595;
    public static final int zentetec_ic_bg_live_room_wish = 2131755596;
    /**
     * The checked and uncheck pair sit on adjacent ids 2131755622 and 2131755623, but each must
     * still be referenced by its own name; swapping the two names at a call site would swap which
     * image the caller receives.
     */
    public static final int zentetec_ic_charge_bag_checked = 2131755622;
    public static final int zentetec_ic_charge_bag_uncheck = 2131755623;
    public static final int zentetec_ic_charge_diamond = 2131755624;
    public static final int zentetec_ic_clock = 2131755640;
    public static final int zentetec_ic_delete_interview = 2131755672;
    public static final int zentetec_ic_diamond_blue = 2131755682;
    public static final int zentetec_ic_fans_group_border1 = 2131755756;
    public static final int zentetec_ic_fans_group_border2 = 2131755757;
    public static final int zentetec_ic_fans_group_btn = 2131755758;
    public static final int zentetec_ic_fans_group_btn2 = 2131755759;
    public static final int zentetec_ic_fans_group_content_bg = 2131755760;
    public static final int zentetec_ic_fans_group_list_null = 2131755761;
    public static final int zentetec_ic_fans_group_lock = 2131755762;
    public static final int zentetec_ic_fans_group_name_edit = 2131755763;
    /**
     * The four privilege entries run without gaps from 2131755764 to 2131755767, and the three
     * rich_seats entries from 2131756138 to 2131756140, yet nothing in this class indexes into
     * such runs, so each id stays a separate constant.
     */
    public static final int zentetec_ic_fans_group_privilege1 = 2131755764;
    public static final int zentetec_ic_fans_group_privilege2 = 2131755765;
    public static final int zentetec_ic_fans_group_privilege3 = 2131755766;
    public static final int zentetec_ic_fans_group_privilege4 = 2131755767;
    public static final int zentetec_ic_fans_group_wing1 = 2131755768;
    public static final int zentetec_ic_fans_group_wing2 = 2131755769;
    public static final int zentetec_ic_fans_name_status = 2131755770;
    public static final int zentetec_ic_go_recorder = 2131755816;
    public static final int zentetec_ic_hobby_dis = 2131755868;
    public static final int zentetec_ic_hobby_selected = 2131755869;
    public static final int zentetec_ic_hobby_unselected = 2131755870;
    public static final int zentetec_ic_like_liver_living = 2131755928;
    public static final int zentetec_ic_like_party = 2131755932;
    public static final int zentetec_ic_live_fans_group_txt_underline = 2131755945;
    public static final int zentetec_ic_live_link = 2131755946;
    public static final int zentetec_ic_live_pk_icon = 2131755948;
    public static final int zentetec_ic_live_recharge_bag_bg = 2131755949;
    public static final int zentetec_ic_live_recharge_bag_gold = 2131755950;
    public static final int zentetec_ic_live_recharge_bag_gold_r = 2131755951;
    public static final int zentetec_ic_live_recharge_bag_title = 2131755952;
    public static final int zentetec_ic_live_room_img1 = 2131755953;
    public static final int zentetec_ic_live_room_img3 = 2131755955;
    public static final int zentetec_ic_live_room_img4 = 2131755956;
    public static final int zentetec_ic_live_room_img5 = 2131755957;
    public static final int zentetec_ic_live_room_img6 = 2131755958;
    public static final int zentetec_ic_live_room_img7 = 2131755959;
    /**
     * zentetec_ic_man_8 at 2131756000 and zentetec_ic_man_small at 2131756004 differ by 4, showing
     * that related names need not have neighbouring ids.
     */
    public static final int zentetec_ic_man_8 = 2131756000;
    public static final int zentetec_ic_man_small = 2131756004;
    public static final int zentetec_ic_popularity_faq = 2131756095;
    public static final int zentetec_ic_recent_party_like = 2131756122;
    public static final int zentetec_ic_recent_party_unlike = 2131756123;
    public static final int zentetec_ic_rich_seats1 = 2131756138;
    public static final int zentetec_ic_rich_seats2 = 2131756139;
    public static final int zentetec_ic_rich_seats3 = 2131756140;
    public static final int zentetec_ic_thank_btn = 2131756204;
    public static final int zentetec_ic_thank_guide = 2131756205;
    public static final int zentetec_ic_tl_live_item_hot = 2131756207;
    public static final int zentetec_ic_wish_donor_next = 2131756304;
    public static final int zentetec_ic_wish_line = 2131756305;
    public static final int zentetec_ic_women_8 = 2131756307;
    public static final int zentetec_ic_women_small = 2131756310;
    /**
     * Holds the largest value, 2131756335, and sorts after every zentetec_ic_ name because the
     * underscore in ic_ orders before the o in icon.
     */
    public static final int zentetec_icon_gift_arrow = 2131756335;

    /**
     * Private and empty, so the class is never instantiated from outside.
     */
    private R$mipmap() {
    }
}
