package com.zy.pelsatec.feature.recharge;

public final class R$id {

    public static final int agreement_text = 2131361934;

    public static final int agreement_text1 = 2131361935;

    public static final int agreement_text2 = 2131361936;

    /**
     * aliPayIv, aliPayLayout and aliPayTv sit beside ali_pay_ll and ali_pay_tv with different
     * values, for example 2131361945 against 2131361948 for the two text ids, so the camel-case
     * and underscore names are not aliases.
     */
    public static final int aliPayIv = 2131361943;

    public static final int aliPayLayout = 2131361944;

    public static final int aliPayTv = 2131361945;

    public static final int ali_pay_ll = 2131361947;

    public static final int ali_pay_tv = 2131361948;

    public static final int back_btn = 2131362069;

    public static final int bagName = 2131362074;

    public static final int bag_layout = 2131362076;

    public static final int bannerView = 2131362084;

    public static final int bg_iv = 2131362124;

    public static final int buy_btn = 2131362257;

    public static final int charge_cl = 2131362322;

    public static final int charge_gift_cl = 2131362323;

    /**
     * close3_iv, closeIv and close_iv are three separate ids (2131362432, 2131362434, 2131362441),
     * so a lookup with the wrong one returns a different view or none.
     */
    public static final int close3_iv = 2131362432;

    public static final int closeIv = 2131362434;

    public static final int close_iv = 2131362441;

    public static final int container = 2131362487;

    public static final int content_tv = 2131362513;

    public static final int countdownTv = 2131362549;

    public static final int coupon_discount_tv = 2131362554;

    public static final int coupon_info_layout = 2131362555;

    /**
     * diamond_balance here is a view id. R$string has a field of the same name with a different
     * value, and the two kinds must not be swapped.
     */
    public static final int diamond_balance = 2131362656;

    public static final int diamond_balance_tv = 2131362657;

    public static final int diamond_props = 2131362658;

    public static final int diamond_props_tv = 2131362659;

    public static final int expenditure_list_rv = 2131362799;

    public static final int faq_iv = 2131362894;

    /**
     * first_agreement_text1 (2131362921) and first_never_remind_cb (2131362923) are their own ids,
     * distinct from agreement_text1 (2131361935) and never_remind_cb (2131364597).
     */
    public static final int first_agreement_text1 = 2131362921;

    public static final int first_never_remind_cb = 2131362923;

    public static final int giftBagIv = 2131363035;

    /**
     * giftBagRcv (2131363036) and gift_bag_rcv (2131363063) differ, so the two names are not
     * aliases.
     */
    public static final int giftBagRcv = 2131363036;

    public static final int gift_bag_rcv = 2131363063;

    public static final int gift_diamonds_tv = 2131363067;

    public static final int go_more_recharge_btn = 2131363108;

    public static final int icon_iv = 2131363263;

    public static final int imageView = 2131363285;

    public static final int imageView1 = 2131363286;

    public static final int ivGiftBg = 2131363540;

    public static final int ivGiftIcon = 2131363541;

    public static final int ivTitle = 2131363736;

    public static final int iv_go_right = 2131363859;

    public static final int iv_money = 2131363906;

    public static final int iv_voucher = 2131363997;

    public static final int layout = 2131364021;

    public static final int linearLayout = 2131364126;

    public static final int llAgreement = 2131364153;

    public static final int llTitle = 2131364195;

    public static final int ll_voucher = 2131364260;

    public static final int money_tv = 2131364464;

    public static final int name_tv = 2131364571;

    public static final int never_remind_cb = 2131364597;

    public static final int number_tv = 2131364664;

    public static final int original_price_tv = 2131364721;

    /**
     * payBtn (2131364766) and pay_btn (2131364768) are distinct, as are the two recharge type list
     * ids below with and without _first.
     */
    public static final int payBtn = 2131364766;

    public static final int pay_btn = 2131364768;

    public static final int price_rcv = 2131364877;

    public static final int price_tv = 2131364878;

    public static final int progressBar = 2131364898;

    public static final int protocol_cb = 2131364912;

    public static final int protocol_ll = 2131364913;

    public static final int rechargeAmountIv = 2131365021;

    public static final int rechargeAmountTv = 2131365022;

    public static final int recharge_amount_tv = 2131365023;

    public static final int recharge_btn = 2131365024;

    public static final int recharge_info_layout = 2131365025;

    public static final int recharge_list_rv = 2131365027;

    public static final int recharge_price_tv = 2131365028;

    public static final int recharge_reward_tv = 2131365029;

    public static final int recharge_type_rcv = 2131365030;

    public static final int recharge_type_rcv_first = 2131365031;

    public static final int recyclerView = 2131365054;

    public static final int reduce_money_iv = 2131365082;

    public static final int refreshLayout = 2131365083;

    public static final int reward_tv = 2131365127;

    public static final int rl_bg = 2131365209;

    public static final int rl_money_bg = 2131365212;

    public static final int rootView = 2131365246;

    public static final int rvGift = 2131365267;

    public static final int task_btn = 2131365681;

    public static final int textView = 2131365710;

    public static final int textView1 = 2131365711;

    public static final int title_iv = 2131365788;

    public static final int title_tv = 2131365790;

    public static final int toolBar = 2131365802;

    public static final int tvConfirm = 2131365918;

    public static final int tvCount = 2131365920;

    public static final int tvDesc = 2131365941;

    public static final int tvGiftLabel = 2131366016;

    public static final int tvName = 2131366143;

    public static final int tvOriginPrice = 2131366172;

    public static final int tvPay = 2131366182;

    public static final int tvRealityPrice = 2131366224;

    /**
     * tvTitle1 to tvTitle5 run from 2131366344 to 2131366348 in step, yet the numbers are only
     * constants. Name each field instead of adding an offset to tvTitle1, since nothing here
     * guarantees the run stays contiguous.
     */
    public static final int tvTitle1 = 2131366344;

    public static final int tvTitle2 = 2131366345;

    public static final int tvTitle3 = 2131366346;

    public static final int tvTitle4 = 2131366347;

    public static final int tvTitle5 = 2131366348;

    public static final int tv_balance = 2131366425;

    public static final int tv_discounts = 2131366476;

    public static final int tv_discounts_info = 2131366477;

    /**
     * tv_gear1 to tv_gear3 are also consecutive (2131366508 to 2131366510), and the same caution
     * about offsets applies.
     */
    public static final int tv_gear1 = 2131366508;

    public static final int tv_gear2 = 2131366509;

    public static final int tv_gear3 = 2131366510;

    public static final int tv_lack = 2131366540;

    public static final int tv_presented = 2131366601;

    public static final int tv_recommend_label = 2131366617;

    public static final int tv_request = 2131366626;

    public static final int tv_title = 2131366679;

    public static final int tv_voucher_name = 2131366710;

    public static final int tv_voucher_time = 2131366711;

    public static final int tv_zuan = 2131366720;

    public static final int unit_tv = 2131366740;

    public static final int vBg1 = 2131366791;

    public static final int vBg2 = 2131366792;

    /**
     * vp_gift_bag (2131366937) is declared before validity_period_tv (2131366801) although its
     * value is larger, and v_empty (2131366795) follows view_tab_bg (2131366889), so order in this
     * file says nothing about value.
     */
    public static final int vp_gift_bag = 2131366937;

    public static final int validity_period_tv = 2131366801;

    public static final int view_first_recharge_bg = 2131366875;

    public static final int view_tab_bg = 2131366889;

    public static final int v_empty = 2131366795;

    public static final int worthTv = 2131367043;

    /**
     * wxPayIv, wxPayLayout and wxPayTv likewise sit next to wx_pay_ll and wx_pay_tv; wxPayTv is
     * 2131367054 and wx_pay_tv is 2131367056.
     */
    public static final int wxPayIv = 2131367052;

    public static final int wxPayLayout = 2131367053;

    public static final int wxPayTv = 2131367054;

    public static final int wx_pay_ll = 2131367055;

    public static final int wx_pay_tv = 2131367056;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private R$id() {
    }
}
