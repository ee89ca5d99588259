/*
 * Int ids for this module's drawable resources. Being static final ints, the values are
 * compile-time constants copied into each class that reads them, so a changed id only reaches
 * callers after they are recompiled.
 */
package com.zy.pelsatec.feature.recharge;

public final class R$drawable {

    public static final int bg_recharge_item = 2131231033;

    public static final int bg_recharge_tip = 2131231034;

    public static final int zentetec_bg_back_user = 2131232154;

    public static final int zentetec_bg_back_user_item = 2131232155;

    public static final int zentetec_bg_buy_vip_btn2 = 2131232175;

    public static final int zentetec_bg_cashier_coupon_border = 2131232185;

    public static final int zentetec_bg_cashier_coupon_label = 2131232186;

    public static final int zentetec_bg_cashier_recharge_info = 2131232187;

    public static final int zentetec_bg_recharge_bottom_dialog = 2131232369;

    public static final int zentetec_bg_recharge_btn = 2131232370;

    public static final int zentetec_bg_recharge_btn_dialog = 2131232371;

    public static final int zentetec_bg_recharge_checkbox_dialog = 2131232373;

    /**
     * The checked and unchecked item backgrounds come in two sets, plain and _dialog, each with
     * its own id, so a dialog variant is not interchangeable with the plain one of the same state.
     */
    public static final int zentetec_bg_recharge_checked_item = 2131232374;

    public static final int zentetec_bg_recharge_checked_item_dialog = 2131232375;

    public static final int zentetec_bg_recharge_dialog = 2131232376;

    public static final int zentetec_bg_recharge_discount = 2131232377;

    public static final int zentetec_bg_recharge_price = 2131232378;

    public static final int zentetec_bg_recharge_price_checked = 2131232379;

    public static final int zentetec_bg_recharge_unchecked_item = 2131232380;

    public static final int zentetec_bg_recharge_unchecked_item_dialog = 2131232381;

    public static final int zentetec_bg_sure_btn = 2131232410;

    public static final int zentetec_ic_right = 2131232952;

    /**
     * zentetec_ic_voucher and zentetec_ic_voucher_gary, like the two voucher shapes below, are
     * separate ids, so switching a voucher between the two looks means choosing the other
     * constant.
     */
    public static final int zentetec_ic_voucher = 2131233008;

    public static final int zentetec_ic_voucher_gary = 2131233009;

    public static final int zentetec_recharge_success_title = 2131233161;

    public static final int zentetec_selector_msg_manager = 2131233208;

    public static final int zentetec_selector_vip_pay = 2131233214;

    public static final int zentetec_shape_voucher_bg = 2131233309;

    public static final int zentetec_shape_voucher_disable_bg = 2131233310;

    private R$drawable() {
    }
}
