/*
 * Keeps one process-wide floating party view together with the container it lives in, its layout
 * and icon resources, its layout params and the bound room data. The builder-style setters only
 * record values until show() builds the view once from them and adds it to the container
 * remembered by inflateInto or attachActivity. For that reason, the resources, the room and the
 * container must be set before show() to take effect. The draggable, auto-hide and listener
 * setters act only on a view that already exists. attachTo and showIn take the view out of a
 * container, and remove() drops it on the main thread.
 */
package com.zy.pelsatec.ui.voiceroom.floatwindow;

import al.MagnetViewListener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;

import location.LocationManager;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager;

import java.lang.ref.WeakReference;

public class PartyFloatingViewManager implements FloatingViewBuilder{

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile PartyFloatingViewManager instance;


    private PartyEnFloatingView floatingView;

    /**
     * A weak reference keeps this static singleton from holding a destroyed activity's content
     * view, and getContainer yields null once it is collected.
     */
    private WeakReference<FrameLayout> containerRef;

    private @LayoutRes
    int layoutRes;
    private @DrawableRes
    int iconRes;
    /**
     * These defaults apply unless setLayoutParams replaces them before or after creation.
     */
    private ViewGroup.LayoutParams layoutParams = createDefaultLayoutParams();
    private RoomInfo roomInfo;
    private VoiceRoomManager voiceRoomManager;

    public static PartyFloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (PartyFloatingViewManager.class) {
                if (instance == null) {
                    instance = new PartyFloatingViewManager();
                }
            }
        }
        return instance;
    }

    @Override
    public PartyFloatingViewManager attachActivity(Activity activity) {
        return this.inflateInto(this.findContentView(activity));
    }

    @Override
    public PartyFloatingViewManager setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    @Override
    public PartyFloatingViewManager setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public PartyFloatingViewManager setDraggable(boolean draggable) {
        // Before show() this has no effect, because createFloatingView does not reapply it.
        if (floatingView != null) {
            floatingView.setAutoMoveToEdge(draggable);
        }
        return this;
    }

    @Override
    public PartyFloatingViewManager setAutoHide(boolean enable) {
        if (floatingView != null) {
            floatingView.setAutoHide(enable);
        }
        return this;
    }


    @Override
    public PartyFloatingViewManager attachTo(FrameLayout attachView) {
        LogUtils.e("浮窗==FloatingView===detach");
        if (floatingView != null && attachView != null) {
            // The view is removed only while it is attached to a window.
            if (ViewCompat.isAttachedToWindow(floatingView)) {
                attachView.removeView(floatingView);
            }
        }
        // Forgets the container only if it is the remembered one, so a later show() will not add
        // into it.
        if (getContainer() == attachView) {
            containerRef = null;
        }
        return this;
    }

    @Override
    public PartyFloatingViewManager setListener(MagnetViewListener magnetViewListener) {
        if (floatingView != null) {
            floatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }


    @Override
    public PartyFloatingViewManager inflateInto(FrameLayout container) {
        // Without a view, this only remembers the container for createFloatingView, and a null
        // container is stored as a reference to null.
        if (container == null || floatingView == null) {
            this.containerRef = new WeakReference<>(container);
        } else if (floatingView.getParent() == container) {
            return this;
        } else {
            if (floatingView.getParent() != null) {
                ((ViewGroup) floatingView.getParent()).removeView(floatingView);
            }
            this.containerRef = new WeakReference<>(container);
            container.addView(floatingView);
        }
        return this;
    }



    @Override
    public PartyFloatingViewManager setLayoutParams(ViewGroup.LayoutParams params) {
        // Stored so that a view created later also uses these params.
        this.layoutParams = params;
        if (floatingView != null) {
            floatingView.setLayoutParams(layoutParams);
        }
        return this;
    }

    @Override
    public PartyFloatingViewManager bindRoom(RoomInfo roomInfo, VoiceRoomManager manager) {
        this.roomInfo = roomInfo;
        this.voiceRoomManager = manager;
        return this;
    }


    /**
     * Add the floating view to container view.
     */
    private void addToContainer(View view) {
        // With no container, the view is still created but stays unattached until inflateInto adds
        // it.
        if (null == getContainer()) return;
        getContainer().addView(view);
    }

    /**
     * Create floating view if needed
     */
    private void createFloatingView() {
        // The check runs inside the lock, so concurrent show() calls create a single view.
        synchronized (PartyFloatingViewManager.this) {
            if (null != floatingView) return;
            // Resources and room data are read only here, so setting them later does not change an
            // existing view.
            floatingView = new PartyEnFloatingView(LocationManager.getContext(), layoutRes);
            floatingView.setLayoutParams(layoutParams);
            floatingView.setIconImage(iconRes);

            floatingView.bindRoom(roomInfo,voiceRoomManager);

            this.addToContainer(floatingView);
        }
    }


    /**
     * Find content view through activity
     */
    private FrameLayout findContentView(final Activity activity) {
        if (null == activity) return null;

        FrameLayout frameLayout = null;
        try {
            // Any failure is printed and null is returned.
            frameLayout = activity
                    .getWindow()
                    .getDecorView()
                    .findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frameLayout;
    }

    private FrameLayout getContainer() {
        return containerRef == null ? null : containerRef.get();
    }

    private FrameLayout.LayoutParams createDefaultLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.BOTTOM;
        // With fresh params the top and right margins are 0, giving 13 px from the start edge and
        // 500 px from the bottom.
        params.setMargins(13, params.topMargin, params.rightMargin, 500);
        return params;
    }

    /**
     * Display the floating view
     *
     * In case the floatingView is alive, will just do nothing
     */
    @Override
    public PartyFloatingViewManager show() {
        this.createFloatingView();
        return this;
    }


    /**
     * Hide the floating view if it is attached
     */
    public void hideFloatingView() {
        if (floatingView != null && floatingView.getParent() != null) floatingView.hide();
    }

    /**
     * Update floating view Y coordination if it is attached
     *
     * @param y The Y coordination value
     */
    public void setFloatingViewY(final int y) {
        if (floatingView != null && floatingView.getParent() != null) floatingView.setViewY(y);
    }

    @Override
    public PartyFloatingViewManager showIn(Activity activity) {
        // For a null activity, attachTo gets null and removes nothing. If the remembered container
        // is also null or collected, null == null, so containerRef is cleared.
        return this.attachTo(this.findContentView(activity));
    }

    @Override
    public PartyFloatingViewManager setFloatingView(PartyEnFloatingView floatingView) {
        // The view is swapped in without adding it to a container or applying params, and show()
        // then returns early because the field is non-null.
        this.floatingView = floatingView;
        return this;
    }

    @Override
    public PartyFloatingViewManager remove() {
        // The field is read when the posted task runs on the main thread, not at call time, so
        // this method returns before removal happens.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (floatingView == null) {
                    return;
                }
                if (ViewCompat.isAttachedToWindow(floatingView)) {
                    // containerRef is kept, so the next show() adds a fresh view to the same
                    // container.
                    if (null != getContainer()) getContainer().removeView(floatingView);
                }
                floatingView = null;
            }
        });
        return this;
    }

    @Override
    public PartyEnFloatingView getView() {
        // Returns null before show() and once a posted remove has run.
        return floatingView;
    }


}
