/*
 * Records which pattern index matched, its width counts, and the start and end of the match as two
 * points on one row.
 */
package barcode;

import geometry.FloatPoint;

public final class PatternMatch {
    public final int index;
    public final int[] counts;
    public final FloatPoint[] points;

    public PatternMatch(int index, int[] counts, int from, int to, int row) {
        this.index = index;
        // Stores the caller's array directly, so later changes to it show through getCounts.
        this.counts = counts;
        this.points = new FloatPoint[]{new FloatPoint((float)from, (float)row), new FloatPoint((float)to, (float)row)};
    }

    public int getIndex() {
        return this.index;
    }

    public int[] getCounts() {
        return this.counts;
    }

    public FloatPoint[] getPoints() {
        return this.points;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PatternMatch)) {
            return false;
        } else {
            PatternMatch that = (PatternMatch)o;
            // Equality and hashing use only index, so two matches of the same pattern at different
            // rows or positions compare equal.
            return this.index == that.index;
        }
    }

    @Override
    public int hashCode() {
        return this.index;
    }
}
