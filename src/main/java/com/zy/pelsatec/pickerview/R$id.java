/*
 * Resource ID constants for the picker package, from btn_cancel to vertical; the private
 * constructor keeps the holder class from being instantiated.
 */
package com.zy.pelsatec.pickerview;

public final class R$id {
    public static final int btn_cancel = 2131362229;
    public static final int btn_confirm = 2131362230;
    public static final int center = 2131362301;
    public static final int divider = 2131362678;
    public static final int horizontal = 2131363239;
    public static final int left = 2131364067;
    public static final int right = 2131365132;
    public static final int tv_title = 2131366679;
    public static final int vertical = 2131366816;

    private R$id() {
    }
}
