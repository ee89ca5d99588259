/*
 * Manages one PartyEnFloatingView and moves it between the content FrameLayouts of activities. A
 * single shared instance is used process-wide, and the current parent is held only through a
 * WeakReference. Call bindFloatingView before attachTo or attachToActivity, since nothing is added
 * while no view is bound. detach removes the view when an activity goes away. removeFloatingView
 * posts its removal to the main thread and then forgets the view. Room data and layout params are
 * only stored here. The params reach the view through setLayoutParams, not through attachTo.
 */
package com.zy.pelsatec.ui.voiceroom.floatwindow;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.zentetec.trtc.talk.room.api.Log;
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager;

import com.zy.pelsatec.general.business.floatwindow.MagnetListener;

import java.lang.ref.WeakReference;

public class PartyFloatingManager {
    /**
     * Created eagerly, so the locked branch in getInstance only runs if this public field was set
     * to null. Being volatile makes a newly created instance visible across threads.
     */
    public static volatile PartyFloatingManager instance = new PartyFloatingManager(); // read as a field by PartyEasyFloat
    /**
     * Weak so this long-lived singleton does not keep a finished activity's content view in
     * memory.
     */
    public WeakReference<FrameLayout> parentRef;
    public PartyEnFloatingView floatingView;
    public RoomInfo roomInfo;
    public VoiceRoomManager roomManager;
    /**
     * Starts as createDefaultLayoutParams. attachTo adds the view without these params; they are
     * applied only in setLayoutParams.
     */
    public ViewGroup.LayoutParams layoutParams;

    public static PartyFloatingManager getInstance() {
        if (instance == null) {
            synchronized (PartyFloatingManager.class) {
                if (instance == null) {
                    instance = new PartyFloatingManager();
                }
            }
        }
        return instance;
    }

    public PartyFloatingManager() {
        layoutParams = createDefaultLayoutParams();
    }

    public PartyFloatingManager attachToActivity(Activity activity) {
        // getContentView may return null; attachTo then only records a reference to null.
        attachTo(getContentView(activity));
        return this;
    }

    public PartyFloatingManager bindFloatingView(PartyEnFloatingView floatingView) {
        this.floatingView = floatingView;
        return this;
    }

    public PartyFloatingManager detachFromActivity(Activity activity) {
        detach(getContentView(activity));
        return this;
    }

    public PartyFloatingManager attachTo(FrameLayout parent) {
        if (parent != null && floatingView != null) {
            // Already in this parent, so nothing changes. Otherwise the view is first removed from
            // its old parent, because addView throws if the child still has a parent.
            if (floatingView.getParent() == parent) {
                return this;
            }
            if (floatingView.getParent() != null) {
                ((ViewGroup) floatingView.getParent()).removeView(floatingView);
            }
            parentRef = new WeakReference<>(parent);
            parent.addView(floatingView);
        } else {
            // Even without a view or a parent, the reference is replaced, so getParentLayout
            // always reflects the latest target, possibly null.
            parentRef = new WeakReference<>(parent);
        }
        return this;
    }

    public PartyFloatingManager detach(FrameLayout parent) {
        Log.debug("浮窗==FloatingView===detach");
        // Only a view that ViewCompat.isAttachedToWindow reports true for is removed; parentRef is cleared only when it
        // points at the parent being detached, so detaching a stale activity leaves the current
        // one intact.
        if (floatingView != null && parent != null) {
            if (ViewCompat.isAttachedToWindow(floatingView)) {
                parent.removeView(floatingView);
            }
        }
        if (getParentLayout() == parent) {
            parentRef = null;
        }
        return this;
    }

    public final FrameLayout getContentView(Activity activity) {
        if (activity == null) return null;
        try {
            // android.R.id.content is the FrameLayout that holds the activity's content. Any
            // exception here, for example from a missing window, is logged and yields null.
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public PartyEnFloatingView getFloatingView() {
        return floatingView;
    }

    public PartyFloatingManager setMagnetEnabled(boolean enabled) {
        if (floatingView != null) {
            floatingView.setMagnetEnabled(enabled);
        }
        return this;
    }

    public PartyFloatingManager setMagnetListener(MagnetListener listener) {
        if (floatingView != null) {
            floatingView.setMagnetViewListener(listener);
        }
        return this;
    }

    public PartyFloatingManager removeFloatingView() {
        // Posted to the main looper so the view can be removed from any thread. The fields are
        // read when the runnable runs, so a view bound between the post and the run is the one
        // removed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (floatingView == null) return;
                // Removes the view only from the weakly held parent. If that parent has been
                // collected, the view stays where it is, but the manager still forgets it.
                if (ViewCompat.isAttachedToWindow(floatingView) && getParentLayout() != null) {
                    getParentLayout().removeView(floatingView);
                }
                floatingView = null;
            }
        });
        return this;
    }

    public final FrameLayout getParentLayout() {
        if (parentRef == null) return null;
        return parentRef.get();
    }

    public final FrameLayout.LayoutParams createDefaultLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.BOTTOM;
        // Margins are in pixels, not dp: 13 on the left and 500 at the bottom, with top and right
        // left at 0 from the fresh params.
        params.setMargins(13, params.topMargin, params.rightMargin, 500);//setting margin bottom 500px
        return params;
    }

    public PartyFloatingManager setLayoutParams(ViewGroup.LayoutParams params) {
        this.layoutParams = params;
        if (floatingView != null) {
            floatingView.setLayoutParams(params);
        }
        return this;
    }

    public void showFloatingView() {
        // Does nothing while the view has no parent.
        if (floatingView != null && floatingView.getParent()!= null) {
            floatingView.updatePosition();
        }
    }

    /**
     * Only stores the data; binding it to the view is done by the view's own bindRoom.
     */
    public PartyFloatingManager setRoomData(RoomInfo roomInfo, VoiceRoomManager roomManager) {
        this.roomInfo = roomInfo;
        this.roomManager = roomManager;
        return this;
    }

    public void setPositionY(int y) {
        // Ignored while the view is not attached to a parent.
        if (floatingView != null && floatingView.getParent()!= null) {
            floatingView.setViewY(y);
        }
    }
}
