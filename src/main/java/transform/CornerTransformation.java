package transform;

import com.zy.pelsatec.widgets.RoundedCornersTransformation;

/**
 * Glide transformation that rounds corners by radius px; roundingMode is the ordinal of the
 * CornerType to round, and any other value (e.g. -1) rounds all four corners.
 */
public class CornerTransformation extends RoundedCornersTransformation {

    public CornerTransformation(int radius, int roundingMode) {
        super(radius, 0, toCornerType(roundingMode));
    }

    private static CornerType toCornerType(int roundingMode) {
        CornerType[] types = CornerType.values();
        return roundingMode >= 0 && roundingMode < types.length ? types[roundingMode] : CornerType.ALL;
    }
}
