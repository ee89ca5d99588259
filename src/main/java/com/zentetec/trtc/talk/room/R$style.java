/*
 * Holds int constants for six named styles in a final class that cannot be instantiated; their
 * values rise in the character-code order of the names, so capitalised names come first.
 */
package com.zentetec.trtc.talk.room;

public final class R$style {
    public static final int CommonAppBottomSheetDialogTheme = 2132017460;
    public static final int CommonAppModalStyle = 2132017461;
    public static final int CommonRoundedStyle = 2132017462;
    public static final int PaipaiTabTextAppearance = 2132017509;
    public static final int TopDialogAnimation = 2132017989;
    public static final int circleImageStyle = 2132018371;

    private R$style() {
    }
}
