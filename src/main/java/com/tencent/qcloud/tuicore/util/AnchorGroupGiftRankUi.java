package com.tencent.qcloud.tuicore.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Pure helpers and colour constants for anchor group gift rank presentation.
 */
public final class AnchorGroupGiftRankUi {

    /**
     * Divisor for the "w" unit used when showing large diamond counts.
     */
    private static final long WAN = 10_000L;

    private AnchorGroupGiftRankUi() {
    }

    /** Plain-gift avatar background: team 1, team 2, default otherwise. */
    public static final int GIFT_BG_TEAM_ONE = 0x80FF1A5E;
    public static final int GIFT_BG_TEAM_TWO = 0x8058B9FF;
    public static final int GIFT_BG_DEFAULT = 0x4d000000;

    /** Gift badge background per rank. */
    public static final int BADGE_BG_FIRST = 0xFFFFF2B8;
    public static final int BADGE_BG_SECOND = 0xFFEAF1FF;
    public static final int BADGE_BG_THIRD = 0xFFFFE0D1;
    public static final int BADGE_BG_FOURTH = 0xFFECECEC;

    /** Gift value text colours per rank. */
    public static final int VALUE_TEXT_FIRST = 0xFF332500;
    public static final int VALUE_TEXT_SECOND = 0xCC0B1925;
    public static final int VALUE_TEXT_THIRD = 0xCC331400;
    public static final int VALUE_TEXT_FOURTH = 0xCC0B1925;

    /** Gift badge geometry. */
    public static final int GIFT_BADGE_HEIGHT_DP = 15;
    public static final int GIFT_BADGE_CORNER_RADIUS_DP = 20;

    /** Rank badge background per rank. */
    public static final int RANK_BG_FIRST = 0xFFFFD454;
    public static final int RANK_BG_SECOND = 0xFFD3DDF2;
    public static final int RANK_BG_THIRD = 0xFFFFBEA0;
    public static final int RANK_BG_FOURTH = 0xFFD6D6D6;

    /** Rank number text colours per rank. */
    public static final int RANK_TEXT_FIRST = 0xFFEEA100;
    public static final int RANK_TEXT_SECOND = 0xFF445C87;
    public static final int RANK_TEXT_THIRD = 0xFFA55935;
    public static final int RANK_TEXT_FOURTH = 0xFF545454;

    /** Diamond count display: below {@code 10000} shows plain; from there on shows {@code w} units, rounded to 2 decimals with trailing zeros stripped. */
    public static String formatGiftValue(long amount) {
        long v = Math.max(0, amount);
        if (v >= WAN) {
            // HALF_UP to two places then stripTrailingZeros; toPlainString keeps the result out of
            // scientific notation, so 100000 shows as 10w rather than 1E+1w.
            return BigDecimal.valueOf(v).divide(BigDecimal.valueOf(WAN), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "w";
        }
        return String.valueOf(v);
    }

    /** Reformats plain integer diamond text with w units; other text is returned trimmed. */
    public static String formatGiftValue(String raw) {
        if (raw == null) {
            return "";
        }
        String s = raw.trim();
        if (s.isEmpty()) {
            return "";
        }
        try {
            // Only text that parses as a long is reformatted. Decimals, values outside the long
            // range or text such as "1.5w" fail here and are returned trimmed, unchanged.
            long plain = Long.parseLong(s);
            return formatGiftValue(plain);
        } catch (NumberFormatException ignored) {
            return s;
        }
    }

    /** Rank 4 only shows its style when the row has at least one positive diamond value; other ranks always qualify. */
    public static boolean shouldShowRankStyle(int rank, Iterable<Long> rowValues) {
        if (rank != 4) {
            return true;
        }
        if (rowValues == null) {
            return false;
        }
        for (Long value : rowValues) {
            if (value != null && value > 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ranks 1 to 4 are the only ones styleOf maps; other values yield no style.
     */
    public static boolean isValidRank(Integer rank) {
        return rank != null && rank >= 1 && rank <= 4;
    }

    /**
     * Plain gift avatar background by gift column.
     *
     * @param team only {@code 1} / {@code 2} tint; other values keep the default background.
     */
    public static int resolvePlainGiftBackground(Integer team) {
        if (team == null) {
            return GIFT_BG_DEFAULT;
        }
        if (team == 1) {
            return GIFT_BG_TEAM_ONE;
        }
        if (team == 2) {
            return GIFT_BG_TEAM_TWO;
        }
        return GIFT_BG_DEFAULT;
    }

    /**
     * Returns null for any rank outside 1 to 4, so callers must check isValidRank or handle null.
     */
    public static Style styleOf(int rank) {
        switch (rank) {
            case 1:
                return new Style(VALUE_TEXT_FIRST, RANK_TEXT_FIRST, BADGE_BG_FIRST, RANK_BG_FIRST);
            case 2:
                return new Style(VALUE_TEXT_SECOND, RANK_TEXT_SECOND, BADGE_BG_SECOND, RANK_BG_SECOND);
            case 3:
                return new Style(VALUE_TEXT_THIRD, RANK_TEXT_THIRD, BADGE_BG_THIRD, RANK_BG_THIRD);
            case 4:
                return new Style(VALUE_TEXT_FOURTH, RANK_TEXT_FOURTH, BADGE_BG_FOURTH, RANK_BG_FOURTH);
            default:
                return null;
        }
    }

    /**
     * Immutable colour set; instances come only from styleOf.
     */
    public static final class Style {
        public final int valueTextColor;
        public final int rankTextColor;
        public final int badgeBackgroundColor;
        public final int rankBackgroundColor;

        private Style(int valueTextColor, int rankTextColor, int badgeBackgroundColor, int rankBackgroundColor) {
            this.valueTextColor = valueTextColor;
            this.rankTextColor = rankTextColor;
            this.badgeBackgroundColor = badgeBackgroundColor;
            this.rankBackgroundColor = rankBackgroundColor;
        }
    }
}
