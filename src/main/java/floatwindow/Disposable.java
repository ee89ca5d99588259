/*
 * Manages one floating window: it wraps a content view in a FloatRootView and places it through
 * the WindowManager with top-left gravity, so layoutParams.x and y are pixel offsets from the
 * top-left corner. Builder collects the options, and build() runs the constructor, which creates
 * the WindowManager, layout params and root view but adds nothing to the screen; addToWindow,
 * attachView or show does that. A press is recorded by FloatRootView.onInterceptTouchEvent, which
 * stores the finger offset in touchX and touchY. DragTouchListener then turns raw coordinates
 * minus that offset into a new position through updatePositionInner and keepInScreen. isAdded
 * tracks attachment to the WindowManager and isShown tracks visibility, so every add, remove, show
 * and hide must keep both in step.
 */
package floatwindow;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import drag.DragHelper;
import log.Logger2;

public class Disposable {

    /**
     * Set by initWindowManager and nulled by removeView2; every add, update and remove goes
     * through it, so after removeView2 only attachView makes the window usable again.
     */
    public WindowManager windowManager;
    /**
     * Built once by initLayoutParams and then changed in place by each move before
     * updateViewLayout; it survives detach and attach, so a re-added window appears at its last
     * position.
     */
    public WindowManager.LayoutParams layoutParams;
    public Context context;
    /**
     * True only while the window is meant to be visible; isViewShowing also requires rootView to
     * be VISIBLE.
     */
    public boolean isShown;

    /**
     * The FloatRootView constructor dereferences this, so it must be non-null before initRootView
     * runs.
     */
    public View contentView;
    /**
     * 是否可以拖动
     */
    public boolean isDraggable;
    /**
     * 是否固定x坐标，只能沿着Y轴拖动
     */
    public boolean isFixedX;

    public FloatRootView rootView;
    /**
     * Raw coordinates of the latest touch event, with viewY reduced by the status bar height;
     * onTouch rewrites them for every event, so animateToEdge sees the release point.
     */
    public float viewX, viewY;
    /**
     * Finger offset inside the window at press time, taken from ACTION_DOWN in
     * onInterceptTouchEvent; subtracting it from the raw position keeps the same point under the
     * finger, e.g. rawX 300 and touchX 40 put the window at x 260.
     */
    public float touchX;
    public float touchY;
    /**
     * Filled by initWindowManager and read again only after that method runs; animateToEdge and
     * keepInScreen use its width and height.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Only compared against WRAP_CONTENT in initLayoutParams; its numeric value is never applied.
     */
    public int width; //宽度
    public int height;     //高度
    /**
     * 是否取消 FLAG_NOT_FOCUSABLE 与 FLAG_NOT_TOUCH_MODAL
     **/
    public boolean isNotTouchModal;
    /**
     * 是否需要响应触摸事件
     **/
    public boolean isTouchable;
    /**
     * 是否采用系统弹窗
     **/
    public boolean isSystemAlert;
    /**
     * 初始化位置
     */
    public int initialX;
    public int initialY;
    /**
     * Copied to layoutParams.alpha; the Builder default is 1.0.
     */
    public float alpha;
    public PositionListener positionListener;
    /**
     * Guards addView, since the WindowManager throws if the same view is added twice.
     */
    public boolean isAdded; //是否已经添加到WindowManager
    /** Hide the window when the user touches outside it. */
    public boolean autoHide;
    /** Snap to the nearest side edge when a drag ends (needs isDraggable). */
    public boolean snapToEdge;
    /** Show the window as soon as it is attached; when false it is attached hidden until show(). */
    public boolean showOnAttach;
    /** Keep the window fully on screen while it is dragged or moved. */
    public boolean limitInParent;


    public DragHelper dragHelper = new DragHelper();

    /**
     * Removes the window and also drops rootView and windowManager. After this, addToWindow
     * returns early and show fails inside its own catch; only attachView rebuilds both. Exceptions
     * are printed and swallowed.
     */
    public void removeView2() {
        try {
            if (rootView != null && windowManager != null) {
                // Detaching the content first lets a later root adopt it, because addView throws
                // for a view that already has a parent.
                rootView.removeView(contentView);
                windowManager.removeViewImmediate(rootView);
                isShown = false;
                isAdded = false;
                rootView = null;
                windowManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same removal as removeView2, but it keeps rootView and windowManager, so addToWindow or show
     * can add the window again. Any exception is silently ignored.
     */
    public void detachView() {
        try {
            if (rootView != null && windowManager != null) {
                rootView.removeView(contentView);
                windowManager.removeViewImmediate(rootView);
                isAdded = false;
                isShown = false;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing if already showing. Otherwise it makes the root visible and calls addView only
     * when not yet added, so after hide() it just shows the attached view again. A null rootView
     * or a failed addView ends in the catch.
     */
    @SuppressLint("NewApi")
    public void show() {
        try {


            if (!isViewShowing()) {


                rootView.setVisibility(View.VISIBLE);
                if(!isAdded){
                    windowManager.addView(rootView, layoutParams);
                    isAdded = true;

                }
                isShown = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Moves the window to an absolute offset; x is ignored when isFixedX is set. The window must
     * already be added, because updateViewLayout throws IllegalArgumentException for a view that
     * is not attached, and no catch is present here.
     */
    public void updatePosition(int x, int y) {
        layoutParams.y = y;

        if (!isFixedX) {
            layoutParams.x = x;

        }
        keepInScreen();
        windowManager.updateViewLayout(rootView, layoutParams);
    }

    /**
     * 添加到window并标记为显示
     */
    public void addToWindow() {
        if (isAdded) {
            return;
        }

        if (rootView == null || windowManager == null) {
            return;
        }


        // The FloatRootView constructor already added contentView, so clearing first prevents a
        // second addView from throwing.
        rootView.removeAllViews();
        rootView.addView(contentView);
        // With showOnAttach false, the window is attached but GONE with isShown false; show()
        // later makes it visible without adding it again.
        rootView.setVisibility(showOnAttach ? View.VISIBLE : View.GONE);
        windowManager.addView(rootView, layoutParams);
        isAdded = true;
        isShown = showOnAttach;
    }

    /**
     * Looks up the platform dimen status_bar_height by name; getIdentifier returns 0 when it is
     * missing, which leaves the result at 0. It runs on every touch event and in keepInScreen.
     */
    public final int getStatusBarHeight() {
        int result = 0;
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Copies the builder options into fields before the init calls, because initLayoutParams and
     * initRootView read them. The window is not added here.
     */
    public Disposable(Builder builder) {
        context = Builder.getContext(builder);
        isDraggable = Builder.isDraggable(builder);
        isNotTouchModal = Builder.isNotTouchModal(builder);
        contentView = Builder.getContentView(builder);
        isTouchable = Builder.isTouchable(builder);
        initialX = Builder.getInitialX(builder);
        initialY = Builder.getInitialY(builder);
        this.alpha = Builder.getAlpha(builder);
        height = Builder.getHeight(builder);
        width = Builder.getWidth(builder);
        isSystemAlert = Builder.isSystemAlert(builder);
        isFixedX = Builder.isFixedX(builder);

        positionListener = Builder.getPositionListener(builder);
        autoHide = builder.autoHide;
        snapToEdge = builder.snapToEdge;
        showOnAttach = builder.showOnAttach;
        limitInParent = builder.limitInParent;
        initWindowManager();
        initLayoutParams();
        initRootView();
    }

    /**
     * 用于捕获拖拽手势
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initRootView() {
        // Each call creates a new root holding contentView. The drag listener is installed only
        // when isTouchable, so without it there is no dragging, edge snapping or autoHide.
        rootView = new FloatRootView(context);
        if (isTouchable) {
            rootView.setOnTouchListener(new DragTouchListener());
        }
    }

    /**
     * Only sets the root to GONE; the window stays added and isAdded stays true, so show()
     * re-shows it without calling addView.
     */
    public void hide() {
        this.isShown = false;
        if (this.rootView != null) {
            this.rootView.setVisibility(View.GONE);
        }
    }


    /**
     * 拖动中的回调接口
     */
    public interface PositionListener {

        /**
         * Called on every move with the target offset before keepInScreen clamps it, and before
         * the window is moved.
         */
        void onPositionChanged(float x, float y);
    }

    public final void initLayoutParams() {


        layoutParams = new WindowManager.LayoutParams();
        //       1. 默认就没有按键和触摸事件 2. 凡是响应范围外的点， 均认为没有触摸
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Clearing both flags lets the window take key focus and makes it touch-modal, so touches
        // outside its bounds no longer pass to the windows behind it.
        if (isNotTouchModal) {
            layoutParams.flags = layoutParams.flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.flags = layoutParams.flags & ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        }
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        // Any explicit size, e.g. 300, becomes MATCH_PARENT; only WRAP_CONTENT keeps the window
        // sized to its content.
        if (height != WindowManager.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        }
        if (width != WindowManager.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        }
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.format = PixelFormat.RGBA_8888;
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android O on, and TYPE_PHONE is used
        // before that; both need the overlay permission. TYPE_APPLICATION needs an activity window
        // token, so the context should be an Activity.
        if (isSystemAlert) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }

        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        }
        layoutParams.dimAmount = 0.0f;
        layoutParams.alpha = alpha;
        // With START and TOP gravity, these are pixel offsets from the top-left corner.
        layoutParams.x = initialX;
        layoutParams.y = initialY;
    }


    public final void initWindowManager() {
        // attachView runs this again, which also refreshes displayMetrics from the default
        // display.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * Requires both a VISIBLE root and the isShown flag; a missing root counts as not showing.
     */
    public boolean isViewShowing() {
        if (rootView == null || rootView.getVisibility() != View.VISIBLE)
            return false;
        else
            return isShown;
    }

    /**
     * 重新创建根布局并添加到window，内容View为空时使用传入的View
     */
    public void attachView(View view) {
        // Meant to restore a window after removeView2. It keeps the existing contentView unless
        // that is null, rebuilds the manager and the root, and reuses layoutParams, so the last
        // position is kept.
        if (isAdded) {
            return;
        }
        if (contentView == null) {
            contentView = view;
        }
        initWindowManager();
        initRootView();
        if (rootView != null && windowManager != null) {
            // The new FloatRootView has already added contentView, so it is cleared first to avoid
            // a second add.
            rootView.removeAllViews();
            rootView.addView(contentView);
            rootView.setVisibility(showOnAttach ? View.VISIBLE : View.GONE);
            windowManager.addView(rootView, layoutParams);
            isAdded = true;
            isShown = showOnAttach;
        }
    }

    /**
     * 监听拖拽过程中的事件，防止将既将做点击事件当做拖拽中事件过滤掉
     */
    public class FloatRootView extends FrameLayout {
        /**
         * Press position in view coordinates, truncated to int, which later moves are measured
         * against.
         */
        public int lastX = 0;
        public int lastY = 0;

        public FloatRootView(Context context) {
            super(context);
            // A view can have only one parent, so when attachView builds a new root for the same
            // content, the old parent gives it up first.
            if (contentView.getParent() != null && contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            addView(contentView);
        }

        /**
         * Takes the gesture from the child only after the finger has moved more than 5 px on both
         * axes. For example, dx 12 and dy 3 is not intercepted, so the child still gets a click.
         * Once intercepted, the following events reach this root's DragTouchListener.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            boolean isIntercept = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getX();
                    lastY = (int) event.getY();
                    // The unrounded press offset, kept for the drag math in notifyPositionChanged.
                    touchX = event.getX();
                    touchY = event.getY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    isIntercept = (Math.abs(event.getX() - lastX) > 5 && Math.abs(event.getY() - lastY) > 5);
                    Logger2.info("FloatWindow onInterceptTouchEvent isIntercept=" + isIntercept);
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return isIntercept;
        }

    }

    /**
     * 触摸事件处理类，也就是核心逻辑
     */
    public class DragTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Computed before the switch so that every branch, including the snap on ACTION_UP,
            // uses this event's position.
            viewX = event.getRawX();
            viewY = event.getRawY()-getStatusBarHeightOf(Disposable.this);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handleActionDown(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    notifyPositionChanged(event);
                    break;
                case MotionEvent.ACTION_UP:
                    handleActionUp(event);
                    break;

                // Delivered for touches outside the window because FLAG_WATCH_OUTSIDE_TOUCH is
                // set; the window is hidden when autoHide is on, then the event is forwarded to
                // touchCallback.
                case MotionEvent.ACTION_OUTSIDE:
                    if (autoHide) {
                        hide();
                    }
                    dispatchTouchEvent(event);
                    break;
            }
            // Always returns false, so the root's own touch handling still runs after this
            // listener.
            return false;
        }

        /**
         * 通知控制器：自己的触摸状态已经变化
         */
        public final void notifyPositionChanged(MotionEvent event) {
            /**以左上角为坐标原点，获取当前的坐标；例如：-100就代表当前距离左侧还有100的可视范围**/


            if (Disposable.this.positionListener != null) {
                // Reports the unclamped target; the window itself may be moved less after
                // keepInScreen.
                Disposable.this.positionListener.onPositionChanged(viewX - touchX, viewY - touchY);
            }

            updatePositionInner(viewX - touchX, viewY - touchY);


        }

        public final void dispatchTouchEvent(MotionEvent event) {
            // touchCallback is null unless set, so outside touches are then just dropped.
            if (touchCallback != null) {
                touchCallback.onTouchEvent(event);
            }
        }

        public final void handleActionDown(MotionEvent event) {

        }

        public final void handleActionUp(MotionEvent event) {
            // Needs both flags; snapToEdge defaults to true in Builder, so draggable windows snap
            // unless it is turned off.
            if (isDraggable && snapToEdge) { //更新位置，靠近边界
                animateToEdge();
            }
        }

        /**
         * 添加动画到边
         */
        public final void animateToEdge() {
            // Chooses a side by comparing the release X to half the screen width. With a width of
            // 1080, a release at 500 goes to 0 and a release at 700 goes to 1080. It sets
            // layoutParams.x to the target, then animates from the old x over 500 ms with a
            // bounce, and each frame calls updatePositionInner with the current y.
            float fromX = layoutParams.x;
            float toX;
            if (viewX <= displayMetrics.widthPixels / 2) {
                layoutParams.x = 0;
            } else {
                layoutParams.x = displayMetrics.widthPixels;
            }
            toX = layoutParams.x;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(fromX, toX);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new BounceInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float x = (float) animation.getAnimatedValue();
                    Logger2.debug("toX : " + x);
                    //调用我们自己的方法就行
                    updatePositionInner(x, layoutParams.y);
                }
            });
            valueAnimator.start();
        }

        /**
         * Truncates the floats to int, then applies the same rules as updatePosition: x is skipped
         * when fixed, the result is clamped, and the window is relaid out.
         */
        public final void updatePositionInner(float x, float y) {
            layoutParams.y = (int) y;

            if (!isFixedX) {
                layoutParams.x = (int) x;

            }
            keepInScreen();
            windowManager.updateViewLayout(rootView, layoutParams);
        }

    }

    /**
     * With limitInParent, clamps the layout position so the whole window stays inside the screen
     * (the window size is known only after its first layout).
     */
    public final void keepInScreen() {
        // Does nothing unless limitInParent is set. Example: on a 1080x2340 screen with an 80 px
        // status bar and a 200x300 window, maxX is 880 and maxY is 1960, so x -50 becomes 0 and x
        // 1000 becomes 880.
        if (!limitInParent || rootView == null || displayMetrics == null) {
            return;
        }
        int maxX = Math.max(0, displayMetrics.widthPixels - rootView.getWidth());
        int maxY = Math.max(0, displayMetrics.heightPixels - getStatusBarHeight() - rootView.getHeight());
        layoutParams.x = Math.min(Math.max(layoutParams.x, 0), maxX);
        layoutParams.y = Math.min(Math.max(layoutParams.y, 0), maxY);
    }

    /**
     * Null by default; the shown code passes it only ACTION_OUTSIDE events.
     */
    public TouchEventListener touchCallback;




    /**
     * Defaults are WRAP_CONTENT for both sizes, alpha 1.0, snapToEdge and showOnAttach true, and
     * every other flag false.
     */
    public static class Builder {
        public Context context;
        /**
         * 是否可以拖动
         */
        public boolean draggable;
        /**
         * 宽度
         */
        public int width = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * 高度
         */
        public int height = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * 是否可以触摸
         */
        public boolean touchable;

        public boolean notTouchModal;
        public View view;
        public int initialX;
        public int initialY;
        public float alpha = 1.0f;
        public PositionListener positionListener;
        public boolean systemAlert;

        public boolean focusable;
        public boolean autoHide;
        public boolean snapToEdge = true;
        public boolean showOnAttach = true;
        public boolean limitInParent;



        public Builder(Context context, View view) {

            this.context = context;
            this.view = view;
        }

        public static float getAlpha(Builder builder) {
            return builder.alpha;
        }

        /**
         * Sets the initial pixel offset from the top-left corner, which is used as layoutParams.x
         * and y.
         */
        public Builder setOffset(int dx, int dy) {
            this.initialX = dx;
            this.initialY = dy;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public static boolean isDraggable(Builder builder) {
            return builder.draggable;
        }

        public static View getContentView(Builder builder) {
            return builder.view;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static boolean isSystemAlert(Builder builder) {
            return builder.systemAlert;
        }

        public static boolean isFixedX(Builder builder) {
            return builder.notTouchModal;
        }


        public static boolean isNotTouchModal(Builder builder) {
            return builder.focusable;
        }

        public static boolean isTouchable(Builder builder) {
            return builder.touchable;
        }

        public static PositionListener getPositionListener(Builder builder) {
            return builder.positionListener;
        }

        public static int getInitialX(Builder builder) {
            return builder.initialX;
        }

        public static int getInitialY(Builder builder) {
            return builder.initialY;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        /**
         * Creates the window object right away; a null view fails in the FloatRootView
         * constructor. Nothing is shown until it is added.
         */
        public Disposable build() {
            return new Disposable(this);
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public Builder setPositionListener(PositionListener positionListener) {
            this.positionListener = positionListener;
            return this;
        }

        public Builder setNotTouchModal(boolean notTouchModal) {
            this.notTouchModal = notTouchModal;
            return this;
        }

        /** Hide the window when the user touches outside it (default false). */
        public Builder setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
            return this;
        }

        /** Snap to the nearest side edge when a drag ends (default true; only for draggable windows). */
        public Builder setSnapToEdge(boolean snapToEdge) {
            this.snapToEdge = snapToEdge;
            return this;
        }

        /** Show the window as soon as it is attached (default true); false attaches it hidden until show(). */
        public Builder setShowOnAttach(boolean showOnAttach) {
            this.showOnAttach = showOnAttach;
            return this;
        }

        /** Keep the window fully on screen while it is dragged or moved (default false). */
        public Builder setLimitInParent(boolean limitInParent) {
            this.limitInParent = limitInParent;
            return this;
        }

        /**
         * True shows the window over every page (a system overlay window, needs the overlay
         * permission); false keeps it in the current activity's window (default).
         */
        public Builder setShowOnAllPages(boolean showOnAllPages) {
            this.systemAlert = showOnAllPages;
            return this;
        }
    }

    /**
     * These static accessors read or write the instance fields directly, with no checks and no
     * side effects.
     */
    public static boolean isDraggable(Disposable disposable) {
        return disposable.isDraggable;
    }

    public static View getContentView(Disposable disposable) {
        return disposable.contentView;
    }

    public static float getTouchX(Disposable disposable) {
        return disposable.touchX;
    }

    public static float getTouchY(Disposable disposable) {
        return disposable.touchY;
    }

    public static FloatRootView getTouchCallbackRoot(Disposable disposable) {
        return disposable.rootView;
    }

    public static boolean isFixedX(Disposable disposable) {
        return disposable.isFixedX;
    }

    public static DisplayMetrics getDisplayMetrics(Disposable disposable) {
        return disposable.displayMetrics;
    }

    public static TouchEventListener getTouchCallback(Disposable disposable) {
        return disposable.touchCallback;

    }

    public static WindowManager.LayoutParams getLayoutParams(Disposable disposable) {
        return disposable.layoutParams;
    }

    public static WindowManager getWindowManager(Disposable disposable) {
        return disposable.windowManager;
    }

    public static PositionListener getPositionListener(Disposable disposable) {
        return disposable.positionListener;
    }

    public static float getViewX(Disposable disposable) {
        return disposable.viewX;
    }

    public static float getViewY(Disposable disposable) {
        return disposable.viewY;
    }

    public static void setTouchX(Disposable disposable, float touchX) {
        disposable.touchX = touchX;
    }

    public static void setTouchY(Disposable disposable, float touchY) {
        disposable.touchY = touchY;
    }

    public static void setViewX(Disposable disposable, float viewX) {
        disposable.viewX = viewX;
    }

    public static void setViewY(Disposable disposable, float viewY) {
        disposable.viewY = viewY;
    }

    public static int getStatusBarHeightOf(Disposable disposable) {
        return disposable.getStatusBarHeight();
    }
}
