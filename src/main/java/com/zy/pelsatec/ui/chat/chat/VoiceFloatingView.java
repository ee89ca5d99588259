/*
 * Draws a small rounded overlay that is added straight to the WindowManager, can be dragged with a
 * finger, and snaps to the left or right screen edge on release. The constructor fills the window
 * parameters and default size (135×104 dp when CallConfig.callType is 1, otherwise 74×74 dp) and
 * caches screen width and orientation. attachToWindow and detachFromWindow add and remove the
 * view, guarded by attached. onTouchEvent moves layoutParams during a drag and sets direction,
 * which onDraw reads to choose the half whose corners are squared. A drag of 8 px or more sets
 * moved, and the release event is then consumed rather than passed on as a click.
 */
package com.zy.pelsatec.ui.chat.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import logging.AppLogger;

import com.tencent.qcloud.tim.uikit.config.CallConfig;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VoiceFloatingView extends LinearLayout {
    private final String tag = VoiceFloatingView.class.getSimpleName();
    //默认border的宽
    private int width;
    //默认border的高
    private int height;
    /**
     * Size chosen in onMeasure; onDraw uses it as the drawing bounds.
     */
    private int measuredWidth;
    private int measuredHeight;
    private Paint paint;
    private PorterDuffXfermode xfermode;
    private int orientation;
    private Context context;
    /**
     * 记录屏宽
     */
    private int screenWidth;
    /**
     * 上一次手指的X坐标
     */
    private int lastTouchX;
    /**
     * 上一次手指的Y坐标
     */
    private int lastTouchY;
    /**
     * 当前手指的X坐标
     */
    private int currentRawX;
    /**
     * 当前手指的Y坐标
     */
    private int currentRawY;
    /**
     * ACTION_DOWN 时的X坐标
     */
    private int touchStartX;

    /**
     * ACTION_DOWN 时的Y坐标
     */
    private int touchStartY;

    /**
     * 手指离开屏幕时的X坐标
     */
    private int lastUpX;

    /**
     * 手指离开屏幕时的Y坐标
     */
    private int lastUpY;

    /**
     * layoutParams carries the overlay position; dragging and snapping change its x and y and push
     * them with updateViewLayout.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    /**
     * 记录是否发生了拖动
     */
    private boolean moved;
    /**
     * 记录是否已添加到窗口
     */
    private boolean attached;

    /**
     * 方向
     * left 停靠在左边
     * right 停靠在右边
     * move 拖动中
     */
    private Direction direction = Direction.right;

    public VoiceFloatingView(Context context) {
        this(context, null);
    }

    public VoiceFloatingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceFloatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initWindowParams();
    }

    public void detachFromWindow() {
        // Removes the view only if it was added, so removeView is never called for a view that is
        // not in the window.
        if (attached) {
            windowManager.removeView(this);
            attached = false;
        }
    }

    public void attachToWindow() {
        try {
            if (!attached && layoutParams != null) {
                // While the params are still at the origin and docked right, the first attach
                // places the view at the top with x set to screenWidth minus height.
                if (layoutParams.x == 0 && layoutParams.y == 0 && direction == Direction.right) {
                    layoutParams.x = screenWidth - height;
                    layoutParams.y = 0;
                }
                // A view detached mid-drag is snapped to an edge before it is shown again.
                if (direction == Direction.move) snapToEdge(layoutParams.x, layoutParams.y);
                windowManager.addView(this, layoutParams);
                attached = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据位置吸附到屏幕左边或者右边
     */
    private void snapToEdge(int x, int y) {
        if (x > screenWidth / 2) {//放到右边
            direction = Direction.right;
            layoutParams.x = screenWidth - getMeasuredWidth();
        } else {//放到左边
            direction = Direction.left;
            layoutParams.x = 0;
        }
    }

    private void initWindowParams() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is the overlay window type from Android O onward; older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        if (CallConfig.callType == 1) {
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            // Not focusable and not touch-modal, so key input stays with the app underneath and
            // touches outside the overlay reach the windows behind it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.width = AutoSizeUtils.dp2px(context, 135);
            layoutParams.height = AutoSizeUtils.dp2px(context, 104);
            width = AutoSizeUtils.dp2px(context, 135);
            height = AutoSizeUtils.dp2px(context, 104);
        } else {
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.width = AutoSizeUtils.dp2px(context, 74);
            layoutParams.height = AutoSizeUtils.dp2px(context, 74);
            width = AutoSizeUtils.dp2px(context, 74);
            height = AutoSizeUtils.dp2px(context, 74);
        }

        //画笔
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);

        updateScreenMetrics();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //背景边框
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#D9E1E1E1"));
        canvas.drawRoundRect(0f, 0f, (float) measuredWidth, (float) measuredHeight, 30, 30, paint);

        //图标背景
        switch (direction) {
            case left:/*两种效果叠加在一起使用*/
                // DST_ATOP keeps the existing gray where it is already drawn and fills only the
                // transparent corner areas, so the half facing the docked edge gets square
                // corners.
                paint.setXfermode(xfermode);
                canvas.drawRoundRect(0f, 0f, (float) (measuredWidth / 2), (float) measuredHeight, 0f, 0f, paint);
                break;
            case right:
                paint.setXfermode(xfermode);
                canvas.drawRoundRect((float) (measuredWidth / 2), 0f, (float) measuredWidth, (float) measuredHeight, 0f, 0f, paint);
                break;
            // While dragging, all four corners stay rounded.
            default:
                break;
        }

        //图标
        paint.setXfermode(null);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(20f, 20f, (float) (measuredWidth - 20), (float) (measuredHeight - 20), 30, 30, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽度
        measuredWidth = measureSize(width, widthMeasureSpec);
        //高度
        measuredHeight = measureSize(height, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * EXACTLY uses the parent's size, AT_MOST takes the smaller of default and limit (default 222
     * with limit 200 gives 200), and UNSPECIFIED keeps the default.
     */
    private int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    private void updateScreenMetrics() {
        // The orientation is cached so onTouchEvent can spot a rotation and read the new screen
        // width before snapping.
        orientation = getResources().getConfiguration().orientation;

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (windowManager == null) {
            return super.onTouchEvent(event);
        }

        // After a rotation the screen width changes, so it is re-read before any snap uses it.
        if (getResources().getConfiguration().orientation != orientation) {
            updateScreenMetrics();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // moved is reset on every press; the first and last points start equal, so a plain
                // tap measures zero movement.
                moved = false;
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();

                touchStartX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();
                AppLogger.d("mTouchStartX====", touchStartX + "");
                AppLogger.d("mTouchStartY====", touchStartY + "");
                break;
            case MotionEvent.ACTION_MOVE:
                currentRawX = (int) event.getRawX();
                currentRawY = (int) event.getRawY();
                // Adds the finger's movement since the last event to the window position;
                // subtracting last minus current is the same as adding current minus last.
                layoutParams.x -= lastTouchX - currentRawX;
                layoutParams.y += currentRawY - lastTouchY;
                // The first move switches to the dragging state and redraws once, so the squared
                // half disappears while the view is carried.
                if (direction != Direction.move) {
                    AppLogger.d("mDirection====", "111111");
                    direction = Direction.move;
                    invalidate();
                }
                windowManager.updateViewLayout(this, layoutParams);
                lastTouchX = currentRawX;
                lastTouchY = currentRawY;
                break;
            case MotionEvent.ACTION_UP:
                lastUpX = (int) event.getX();
                lastUpY = (int) event.getY();
                AppLogger.d("ACTION_UP====", currentRawX + "");
                AppLogger.d("ACTION_UP====", currentRawY + "");
                AppLogger.d("=======x", Math.abs(lastTouchX - touchStartX) + "=====" + "y" + Math.abs(lastTouchY - touchStartY));
                // Compares the last move point with the press point: starting at x 100 and ending
                // at x 105 is 5 px, under the 8 px limit, so the gesture still counts as a tap.
                if (Math.abs(lastTouchX - touchStartX) >= 8 || Math.abs(lastTouchY - touchStartY) >= 8) {
                    AppLogger.d("=======", "移动过了" + "============");
                    moved = true;
                }
                // Snaps by the raw release x, then redraws with the new docked side and applies
                // the new position.
                snapToEdge((int) event.getRawX(), (int) event.getRawY());
                invalidate();
                windowManager.updateViewLayout(this, layoutParams);
                break;
            default:
                break;
        }
        // Only a release after a drag of 8 px or more is consumed, so that release does not reach
        // the normal click handling; presses, moves and tap releases still go to super.
        if (moved) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * right is the initial state; move is set on the first drag event and replaced by left or
     * right on release.
     */
    public enum Direction {
        left,
        right,
        /**
         * 拖动中
         */
        move
    }
}
