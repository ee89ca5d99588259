package transform;

import com.zy.pelsatec.widgets.RoundedCornersTransformation;

/**
 * Glide transformation that rounds all four corners with the given radius in px.
 */
public class RadiusTransformation extends RoundedCornersTransformation {

    public RadiusTransformation(float radius) {
        super(Math.round(radius), 0);
    }
}
