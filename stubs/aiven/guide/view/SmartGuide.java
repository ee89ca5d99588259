/* Stand-in for the SmartGuide library (aiven.guide.view), which no registry serves: only the members this app calls. It lays a dimmed GuidView over the activity, cuts the highlight shape out of it and places the tip layout beside it. */
package aiven.guide.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import aiven.guide.view.layer.GuidView;
import app.guide.GuideShape;
import tip.GuideLayoutBuilder;

public class SmartGuide {
    /** Side of the highlight (or screen edge) that a shape or tip is placed against. */
    public enum AlignX { ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT }

    public enum AlignY { ALIGN_TOP, ALIGN_CENTER, ALIGN_BOTTOM }

    /** Builds the highlight shape of the guide. */
    public interface a_2<T extends GuideShape> {
        T a();
    }

    /** Builds the tip shown next to the highlight. */
    public interface b_2 {
        GuideLayoutBuilder a();
    }

    /**
     * Click callbacks: a = tap on the highlight, d = tap on the tip, c = tap elsewhere; c returns true
     * when it handled the tap, otherwise the guide closes itself.
     */
    public interface c_2 {
        void a(SmartGuide guide, GuidView guideView, String tag);

        boolean c(SmartGuide guide);

        void d(SmartGuide guide, GuidView guideView, String tag);
    }

    private static final int DEFAULT_MASK = 0xB3000000;

    private final Activity activity;
    private int maskColor = DEFAULT_MASK;
    private String tag;
    private a_2<? extends GuideShape> shapeBuilder;
    private b_2 tipBuilder;
    private c_2 listener;
    private GuidView guideView;

    private SmartGuide(Activity activity) {
        this.activity = activity;
    }

    /** Starts a guide over the given activity. */
    public static SmartGuide d(Activity activity) {
        return new SmartGuide(activity);
    }

    /** Mask colour; Integer.MIN_VALUE keeps the default 70% black. */
    public SmartGuide c(int color) {
        maskColor = color == Integer.MIN_VALUE ? DEFAULT_MASK : color;
        return this;
    }

    public SmartGuide e(String tag) {
        this.tag = tag;
        return this;
    }

    /** Highlight placed on the screen by its own alignment and margins. */
    public SmartGuide e(a_2<? extends GuideShape> builder) {
        shapeBuilder = builder;
        return this;
    }

    /** Highlight that follows a target view. */
    public SmartGuide h(a_2<? extends GuideShape> builder) {
        shapeBuilder = builder;
        return this;
    }

    public SmartGuide g(b_2 builder) {
        tipBuilder = builder;
        return this;
    }

    public SmartGuide k(c_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the guide; does nothing when the activity is gone. */
    public void l() {
        if (activity == null || activity.isFinishing() || guideView != null) {
            return;
        }
        GuideShape shape = shapeBuilder == null ? null : shapeBuilder.a();
        if (shape != null) {
            shape.onAttachActivity(activity);
        }
        GuideLayoutBuilder tip = tipBuilder == null ? null : tipBuilder.a();
        guideView = new GuidView(activity, this, tag, maskColor == 0 ? Color.TRANSPARENT : maskColor, shape, tip, listener);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Closes the guide. */
    public void b() {
        if (guideView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) guideView.getParent();
        if (parent != null) {
            parent.removeView(guideView);
        }
        guideView = null;
    }
}
