/*
 * Holds the state every guide shape shares: corner radius, optional cutout bitmap, computed
 * highlight rectangle, visibility and margins. Subclasses resolve their context in the attach
 * hooks, then compute rect and paint the cutout in draw.
 */
package app.guide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.fragment.app.Fragment;

/**
 * 具体引导图形
 */
public abstract class GuideShape {

    public float radius;
    public Bitmap bitmap;
    public RectF rect;
    public boolean visible;
    public float marginX;
    public float marginY;

    //初始化上下文
    public abstract void onAttachActivity(Activity activity);

    //初始化上下文
    public abstract void onAttachFragment(Fragment fragment);

    //绘制遮罩
    public abstract void draw(Canvas canvas, Paint mPaint, float sWidth, float sHeight);

    public RectF getRect() {
        return rect;
    }

    public boolean isVisible() {
        return visible;
    }
}
