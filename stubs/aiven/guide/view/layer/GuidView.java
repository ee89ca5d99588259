/* Stand-in for the SmartGuide library's overlay view (aiven.guide.view.layer), which no registry serves: dims the screen, cuts out the highlight shape, holds the tip view and routes taps to the guide's listener. */
package aiven.guide.view.layer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import aiven.guide.view.SmartGuide;
import app.guide.GuideShape;
import tip.GuideLayoutBuilder;

@SuppressLint("ViewConstructor")
public class GuidView extends FrameLayout {
    private final SmartGuide guide;
    private final String tag;
    private final int maskColor;
    private final GuideShape shape;
    private final GuideLayoutBuilder tip;
    private final SmartGuide.c_2 listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View tipView;

    public GuidView(Context context, SmartGuide guide, String tag, int maskColor, GuideShape shape,
                    GuideLayoutBuilder tip, SmartGuide.c_2 listener) {
        super(context);
        this.guide = guide;
        this.tag = tag;
        this.maskColor = maskColor;
        this.shape = shape;
        this.tip = tip;
        this.listener = listener;
        setWillNotDraw(false);
        setClickable(true);
        // the cut-out needs its own layer so CLEAR only punches through the mask
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (tip != null) {
            tipView = tip.createView(context);
            if (tipView != null) {
                addView(tipView, new LayoutParams(tip.width > 0 ? tip.width : LayoutParams.WRAP_CONTENT,
                        tip.height > 0 ? tip.height : LayoutParams.WRAP_CONTENT));
                tipView.setOnClickListener(v -> {
                    if (this.listener != null) {
                        this.listener.d(this.guide, this, this.tag);
                    } else {
                        this.guide.b();
                    }
                });
            }
        }
    }

    public String getGuideTag() {
        return tag;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(maskColor);
        if (shape != null) {
            if (shape.isVisible()) {
                shape.draw(canvas, paint, getWidth(), getHeight());
            } else {
                // still work out where the (unshown) highlight is, for placing the tip
                shape.draw(new Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ALPHA_8)),
                        new Paint(), getWidth(), getHeight());
            }
        }
        placeTip();
    }

    /** Puts the tip on the aligned side of the highlight (or of the screen corner when there is none), then shifts it. */
    private void placeTip() {
        if (tipView == null) {
            return;
        }
        RectF r = shape != null && shape.getRect() != null ? shape.getRect() : new RectF(0, 0, 0, 0);
        float w = tip.width > 0 ? tip.width : tipView.getWidth();
        float h = tip.height > 0 ? tip.height : tipView.getHeight();
        float x;
        if (tip.alignX == SmartGuide.AlignX.ALIGN_LEFT) {
            x = r.left - w;
        } else if (tip.alignX == SmartGuide.AlignX.ALIGN_RIGHT) {
            x = r.right;
        } else {
            x = r.centerX() - w / 2;
        }
        float y;
        if (tip.alignY == SmartGuide.AlignY.ALIGN_TOP) {
            y = r.top - h;
        } else if (tip.alignY == SmartGuide.AlignY.ALIGN_BOTTOM) {
            y = r.bottom;
        } else {
            y = r.centerY() - h / 2;
        }
        x += tip.shiftX;
        y += tip.shiftY;
        if (tipView.getX() != x || tipView.getY() != y) {
            tipView.setX(x);
            tipView.setY(y);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        RectF r = shape == null ? null : shape.getRect();
        if (r != null && r.contains(event.getX(), event.getY())) {
            if (listener != null) {
                listener.a(guide, this, tag);
            }
        } else if (listener == null || !listener.c(guide)) {
            guide.b();
        }
        return true;
    }
}
