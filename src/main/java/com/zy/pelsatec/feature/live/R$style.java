/*
 * Holds int ids for the live feature's style resources, for APIs taking a style id; values rise
 * with name order, and lowercase rounded6CornerImageStyle sorts last after the uppercase names.
 */
package com.zy.pelsatec.feature.live;

public final class R$style {
    public static final int FeatureLiveAnchorLeaveAge = 2132017478;
    public static final int FeatureLiveAnchorLeaveFollowButton = 2132017479;
    public static final int FeatureLiveAnchorLeaveRoomButton = 2132017480;
    public static final int MenuPopup = 2132017507;
    public static final int RecorderDlgTheme = 2132017560;
    public static final int TransparentBottomSheetDialog = 2132017992;
    public static final int TransparentBottomSheetWrapper = 2132017993;
    public static final int rounded6CornerImageStyle = 2132018384;

    private R$style() {
    }
}
