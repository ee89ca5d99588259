/* Stand-in for the SmartGuide library's tip builder (no registry serves it): holds the tip layout, its size, the side of the highlight it sits on and its shift. */
package tip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import aiven.guide.view.SmartGuide;

public class GuideLayoutBuilder {
    public final Context context;
    public int layoutRes;
    public SmartGuide.AlignX alignX = SmartGuide.AlignX.ALIGN_LEFT;
    public SmartGuide.AlignY alignY = SmartGuide.AlignY.ALIGN_TOP;
    /** Tip size in pixels. */
    public int width;
    public int height;
    /** Extra shift of the tip in pixels. */
    public float shiftX;
    public float shiftY;

    private GuideLayoutBuilder(Context context) {
        this.context = context;
    }

    public static GuideLayoutBuilder from(Context context) {
        return new GuideLayoutBuilder(context);
    }

    public GuideLayoutBuilder setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuideLayoutBuilder setAlignment(SmartGuide.AlignX alignX, SmartGuide.AlignY alignY) {
        if (alignX != null) {
            this.alignX = alignX;
        }
        if (alignY != null) {
            this.alignY = alignY;
        }
        return this;
    }

    /** Size of the tip box (pixels). */
    public GuideLayoutBuilder setOffset(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Shift of the tip box from its aligned place (pixels). */
    public GuideLayoutBuilder setRatio(float shiftX, float shiftY) {
        this.shiftX = shiftX;
        this.shiftY = shiftY;
        return this;
    }

    /** Inflates the tip; a drawable resource is shown as an image instead. */
    public View createView(Context themed) {
        if (layoutRes == 0) {
            return null;
        }
        if ("layout".equals(themed.getResources().getResourceTypeName(layoutRes))) {
            return LayoutInflater.from(themed).inflate(layoutRes, null, false);
        }
        android.widget.ImageView image = new android.widget.ImageView(themed);
        image.setImageResource(layoutRes);
        image.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        return image;
    }
}
