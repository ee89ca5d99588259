package helper;

import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.util.BannerUtils;

/**
 * Banner page helpers from the Banner library's {@link BannerUtils}: inflating a page that fills the
 * banner, rounding a page's corners and dp conversion.
 */
public final class LayoutInflaterHelper {

    private LayoutInflaterHelper() {
    }

    /** Inflates the layout into the parent with match-parent size, as a banner page must be. */
    public static View inflate(ViewGroup parent, int layoutId) {
        return BannerUtils.getView(parent, layoutId);
    }

    /** Same as {@link #inflate}. */
    public static View inflateItemView(ViewGroup parent, int layoutId) {
        return BannerUtils.getView(parent, layoutId);
    }

    /** Clips the view to rounded corners of the given radius in px. */
    public static void setCornerRadius(View view, float radius) {
        BannerUtils.setBannerRound(view, radius);
    }

    /** Converts dp to px. */
    public static float dpToPx(float dp) {
        return BannerUtils.dp2px(dp);
    }
}
