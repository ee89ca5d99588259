package com.tencent.qcloud.tuicore.util;

/**
 * Pure helpers for anchor group call video overlays.
 */
public final class AnchorGroupMemberInfoUi {

    public static final int AVATAR_SIZE_DP = 20;
    public static final int BAR_MARGIN_DP = 10;

    /** Overlay pill geometry. */
    public static final int BAR_HEIGHT_DP = 24;
    public static final int BAR_WIDTH_DP = 78;
    public static final int BAR_CORNER_RADIUS_DP = 20;

    private static final float ANCHOR_GROUP_TOP_PERCENT = 0.222f;
    private static final float ANCHOR_GROUP_BOTTOM_PERCENT = 0.65f;

    private AnchorGroupMemberInfoUi() {
    }

    /**
     * Overlays exist for 2 to 4 anchors only; for 1 or 5 and up every overlay check built on this
     * is false.
     */
    public static boolean supportsAnchorGroupOverlay(int anchorCount) {
        return anchorCount >= 2 && anchorCount <= 4;
    }

    /**
     * Counts of 3 or more count as multi-anchor PK, so 2 means head-to-head.
     */
    public static boolean isMultiAnchorPk(int anchorCount) {
        return anchorCount > 2;
    }

    /** Top "current anchor contribution" text is shown whenever the anchor group overlay is supported. */
    public static boolean shouldShowCurrentAnchorContribution(int anchorCount) {
        return supportsAnchorGroupOverlay(anchorCount);
    }

    /** Vertical offset of the top current-anchor line; currently always 0. */
    public static int getCurrentAnchorContributionOffsetYDp(int anchorCount) {
        // The anchorCount argument is not used.
        return 0;
    }

    /** Opponent-anchor contribution is shown only in 2-anchor mode. */
    public static boolean shouldShowOpponentContribution(int anchorCount) {
        return supportsAnchorGroupOverlay(anchorCount) && !isMultiAnchorPk(anchorCount);
    }

    /** Clamp to 0 when a view is larger than its container. */
    public static int resolveOverlayChildMargin(int containerDimension, int childDimension) {
        // The remaining space becomes the margin. For example a 100 dp container with a 78 dp
        // child gives 22, and a 60 dp child in a 50 dp container gives 0 rather than -10.
        return Math.max(0, containerDimension - childDimension);
    }

    /**
     * Also true for counts of 0 or 1, since only counts above 2 are excluded.
     */
    public static boolean shouldShowLegacyPkResult(int anchorCount) {
        return !isMultiAnchorPk(anchorCount);
    }

    public static boolean shouldShowPkBottomContribution(int anchorCount) {
        return !isMultiAnchorPk(anchorCount);
    }

    /** Multi-anchor mode shows the top progress only in low-latency mode. */
    public static boolean shouldShowPkTopProgress(int anchorCount, boolean lowLatencyMode) {
        return !isMultiAnchorPk(anchorCount) || lowLatencyMode;
    }

    public static boolean shouldUpdatePkPlay(boolean hasPlayUrl) {
        return hasPlayUrl;
    }

    /**
     * Layout indices: with 2 anchors, position 1 is right; with 3, positions 1 and 2; any other
     * count uses 1 and 3, as in a 2 by 2 grid.
     */
    public static boolean isRightColumn(int anchorCount, int position) {
        if (anchorCount == 2) {
            return position == 1;
        }
        if (anchorCount == 3) {
            return position == 1 || position == 2;
        }
        return position == 1 || position == 3;
    }

    /**
     * Always false regardless of anchorCount.
     */
    public static boolean shouldFitLocalPreview(int anchorCount) {
        return false;
    }

    /**
     * With 4 anchors the local preview's bottom sits midway between the top and bottom percents;
     * otherwise it uses the bottom percent.
     */
    public static float resolveLocalPreviewBottomPercent(int anchorCount) {
        // For 4 anchors, (0.222 + 0.65) / 2 = 0.436 of the height.
        return anchorCount == 4
                ? (ANCHOR_GROUP_TOP_PERCENT + ANCHOR_GROUP_BOTTOM_PERCENT) / 2f
                : ANCHOR_GROUP_BOTTOM_PERCENT;
    }

    public static boolean shouldShowMemberInfo(boolean floatLayoutHidden) {
        return !floatLayoutHidden;
    }

    public static boolean shouldShowInteractiveMute(boolean hasMicAccessSeat, boolean readOnlyOnMic) {
        return hasMicAccessSeat && !readOnlyOnMic;
    }

    /**
     * Shown only where the interactive mute would show and a video stream exists.
     */
    public static boolean shouldShowReadOnlyMute(boolean hasMicAccessSeat, boolean readOnlyOnMic,
            boolean hasVideoStream) {
        return shouldShowInteractiveMute(hasMicAccessSeat, readOnlyOnMic) && hasVideoStream;
    }

    /**
     * Click handling follows visibility exactly, so a hidden control never reacts.
     */
    public static boolean shouldHandleReadOnlyMuteClick(boolean hasMicAccessSeat, boolean readOnlyOnMic,
            boolean hasVideoStream) {
        return shouldShowReadOnlyMute(hasMicAccessSeat, readOnlyOnMic, hasVideoStream);
    }
}
