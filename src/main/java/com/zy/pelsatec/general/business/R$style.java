/*
 * Four style ids as int constants; they are not in value order, since Theme_PelsaTec precedes two
 * smaller ids.
 */
package com.zy.pelsatec.general.business;

public final class R$style {
    public static final int CommonAppModalStyle = 2132017461;
    public static final int Theme_PelsaTec = 2132017802;
    public static final int CommonAppBottomSheetDialogTheme = 2132017460;
    public static final int FadeInFadeOutDialogTheme = 2132017477;

    private R$style() {
    }
}
