/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * A popup that adds itself, full size, to the activity window's decor view and removes itself on
 * dismiss. Shows and hides at once: no animations.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final String TAG = "XPopup";

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    /** The inner content (for a centre/bottom/attach popup, its container) and the inflated impl layout. */
    View popupContentView;
    View popupImplView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleRegistry lifecycleRegistry;
    private LifecycleOwner hostOwner;
    private boolean created;
    private boolean dismissPending;
    private boolean touchDownOutside;
    private Runnable dismissWithRunnable;
    private final Runnable doAfterShowTask = this::doAfterShow;
    private final Runnable doAfterDismissTask = this::doAfterDismiss;
    private final Runnable delayDismissTask = this::dismiss;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Layout of a popup that is not a centre/bottom/attach/position one; 0 for none. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Layout the centre/bottom/attach/position popups inflate into their container. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Builds the popup's views: here the inner layout, inflated with its own layout params. */
    protected void initPopupContent() {
        int innerLayoutId = getInnerLayoutId();
        if (innerLayoutId > 0 && popupContentView == null) {
            popupContentView = LayoutInflater.from(getContext()).inflate(innerLayoutId, this, false);
            addView(popupContentView);
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** Return true to keep the back press from closing the popup. */
    protected boolean onBackPressed() {
        return false;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /**
     * A subclass's own show/dismiss animation (XPopup's hook); null keeps the default. This
     * stand-in shows and hides at once, so the animator is not run.
     */
    protected com.lxj.xpopup.animator.PopupAnimator getPopupAnimator() {
        return null;
    }

    protected int getAnimationDuration() {
        return popupInfo == null || popupInfo.animationDuration < 0 ? 0 : popupInfo.animationDuration;
    }

    protected int getShadowBgColor() {
        return XPopup.getShadowBgColor();
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public View getPopupImplView() {
        return popupImplView != null ? popupImplView : popupContentView;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "show() needs a live activity context; popup not shown");
            return this;
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        if (dismissPending) {
            doAfterDismiss();
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Keeps the content clear of the navigation bar, which the decor view reaches under.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        int navBottom = insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        setPadding(0, 0, 0, navBottom);

        if (activity instanceof LifecycleOwner && hostOwner == null) {
            hostOwner = (LifecycleOwner) activity;
            hostOwner.getLifecycle().addObserver(hostObserver);
        }
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        if (!created) {
            created = true;
            initPopupContent();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        Boolean shadow = popupInfo.hasShadowBg;
        setBackgroundColor(shadow == null || shadow ? getShadowBgColor() : Color.TRANSPARENT);
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeShow(this);
        }
        setFocusableInTouchMode(true);
        requestFocus();
        handler.post(doAfterShowTask);
        return this;
    }

    /** Runs once the popup is on screen: marks it shown, then onShow and the callback. */
    protected void doAfterShow() {
        if (popupStatus != PopupStatus.Showing) {
            return;
        }
        popupStatus = PopupStatus.Show;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(delayDismissTask);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        dismissPending = true;
        handler.removeCallbacks(doAfterShowTask);
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        KeyboardUtils.hideSoftInput(this);
        handler.post(doAfterDismissTask);
    }

    /** Dismisses, then runs the runnable once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(delayDismissTask);
        if (delay <= 0) {
            dismiss();
        } else {
            handler.postDelayed(delayDismissTask, delay);
        }
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    /** Removes the popup from the window and reports the dismissal. */
    protected void doAfterDismiss() {
        if (!dismissPending && getParent() == null) {
            return;
        }
        dismissPending = false;
        handler.removeCallbacks(doAfterDismissTask);
        handler.removeCallbacks(doAfterShowTask);
        popupStatus = PopupStatus.Dismiss;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Drops the popup for good: off the window, views released, lifecycle destroyed. */
    public void destroy() {
        handler.removeCallbacks(doAfterShowTask);
        handler.removeCallbacks(delayDismissTask);
        handler.removeCallbacks(doAfterDismissTask);
        dismissPending = false;
        dismissWithRunnable = null;
        popupStatus = PopupStatus.Dismiss;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (hostOwner != null) {
            hostOwner.getLifecycle().removeObserver(hostObserver);
            hostOwner = null;
        }
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        if (created) {
            created = false;
            onDestroy();
        }
        removeAllViews();
        popupContentView = null;
        popupImplView = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupStatus != PopupStatus.Dismiss) {
            if (super.dispatchKeyEvent(event)) {
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                processBackPress();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void processBackPress() {
        if (onBackPressed()) {
            return;
        }
        if (popupInfo != null && popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) {
            return;
        }
        if (popupInfo == null || popupInfo.isDismissOnBackPressed == null || popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (popupInfo != null && popupInfo.isTouchThrough && !isInsideContent(event)) {
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownOutside = !isInsideContent(event);
        } else if (action == MotionEvent.ACTION_UP) {
            if (touchDownOutside && !isInsideContent(event) && popupInfo != null
                    && (popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
            touchDownOutside = false;
        }
        return true;
    }

    private boolean isInsideContent(MotionEvent event) {
        View content = popupContentView;
        if (content == null || content.getParent() != this) {
            return false;
        }
        Rect rect = new Rect();
        content.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /** The activity behind a (possibly wrapped) context, or null. */
    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
