/*
 * Five string resource ids, each a compile-time int constant; callers read them statically, and a
 * private constructor blocks instances.
 */
package com.zy.pelsatec.general.business;

public final class R$string {
    public static final int app_name = 2131951999;
    public static final int cancel = 2131952107;
    public static final int declaration_txt = 2131952403;
    public static final int sure = 2131953132;
    public static final int user_family_owner_protocol = 2131953230;

    private R$string() {
    }
}
