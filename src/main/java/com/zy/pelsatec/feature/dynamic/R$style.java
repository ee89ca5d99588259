/*
 * Maps style and theme names to int identifiers that the compiler inlines into readers, so a
 * reader keeps its copied number until it is recompiled. Names are ordered by character code,
 * which puts every capitalised name before every lowercase one, and the values rise strictly along
 * that order, giving each style a unique identifier in this class. The class is final with a
 * private constructor and only groups constants.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$style {
    public static final int Alert_Dialog = 2132017156;
    public static final int AppTheme = 2132017165;
    public static final int AppTheme_Material3_NoActionBar = 2132017166;
    public static final int AppTheme_NoActionBar = 2132017167;
    public static final int AppTheme_NoActionBarNoAnim = 2132017168;
    public static final int AppTheme_Splash = 2132017169;
    /**
     * AppTheme_Splash and AppTheme_Splash1 are separate keys, 2132017169 and 2132017170, so using
     * one in place of the other selects a different style.
     */
    public static final int AppTheme_Splash1 = 2132017170;
    public static final int AuditTheme = 2132017171;
    public static final int BottomDialogAnim = 2132017451;
    public static final int BottomDialogTheme = 2132017452;
    public static final int BottomSheetFragmentTheme = 2132017454;
    public static final int BusinessInnerLiveProgress = 2132017455;
    public static final int CallTheme = 2132017456;
    public static final int CommonAppBottomSheetDialogTheme = 2132017460;
    public static final int CommonAppModalStyle = 2132017461;
    public static final int EvaluateDialogTheme = 2132017475;
    public static final int FadeInFadeOutDialogAnimation = 2132017476;
    public static final int FadeInFadeOutDialogTheme = 2132017477;
    public static final int FullTheme = 2132017481;
    public static final int HomeTabLayout = 2132017482;
    public static final int KaraokeBottomSheetDialog = 2132017483;
    public static final int KaraokeBottomSheetWrapper = 2132017484;
    public static final int MenuPopup = 2132017507;
    public static final int NoBackgroundAndTitleMain = 2132017508;
    public static final int PopupAnimations = 2132017527;
    public static final int RecorderDlgTheme = 2132017560;
    public static final int TabSelectedTextAppearance = 2132017647;
    public static final int TabTextAppearance = 2132017648;
    /**
     * The jump of 340 from TabTextAppearance at 2132017648 to Theme_Dialog at 2132017988 shows the
     * values are sparse keys rather than indexes, so no arithmetic between them is meaningful.
     */
    public static final int Theme_Dialog = 2132017988;
    public static final int TopDialogAnimation = 2132017989;
    public static final int TranslucentBackgroundAndTitleMain = 2132017990;
    public static final int TransparentBottomSheetDialog = 2132017992;
    public static final int TransparentBottomSheetWrapper = 2132017993;
    public static final int UserDetailTheme = 2132017994;
    /**
     * circleImageStyle begins the lowercase names; at 2132018371 it sits above every capitalised
     * name because 'c' follows all capital letters in character-code order.
     */
    public static final int circleImageStyle = 2132018371;
    public static final int custom_dialog = 2132018372;
    public static final int dialogStyle = 2132018373;
    public static final int remark_dialog = 2132018375;
    /**
     * The rounded styles follow text order rather than numeric order: rounded10CornerImageStyle at
     * 2132018377 precedes rounded3CornerImageStyle at 2132018382 because the character '1' sorts
     * before '3'.
     */
    public static final int rounded10CornerImageStyle = 2132018377;
    public static final int rounded12CornerImageStyle = 2132018378;
    public static final int rounded14CornerImageStyle = 2132018379;
    public static final int rounded15CornerImageStyle = 2132018380;
    public static final int rounded16CornerImageStyle = 2132018381;
    public static final int rounded3CornerImageStyle = 2132018382;
    public static final int rounded4CornerImageStyle = 2132018383;
    public static final int rounded6CornerImageStyle = 2132018384;
    public static final int rounded8CornerImageStyle = 2132018385;
    public static final int roundedCornerImageStyle = 2132018386;
    public static final int roundedHomeBeautyImageStyle = 2132018387;
    public static final int roundedHomeImageStyle = 2132018389;
    public static final int roundedTopCornerImageStyle = 2132018390;
    public static final int text_black_14 = 2132018391;
    public static final int text_small = 2132018392;

    private R$style() {
    }
}
