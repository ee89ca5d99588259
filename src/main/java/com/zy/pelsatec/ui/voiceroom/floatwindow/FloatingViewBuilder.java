/*
 * Declares a chained builder for a floating room view, with setters for dragging, listener,
 * layout, icon and auto-hide, ways to place the view in a FrameLayout or an Activity, show and
 * remove calls, and binding to a voice room. Every method except getView returns
 * PartyFloatingViewManager, so calls can be chained on one object.
 */
package com.zy.pelsatec.ui.voiceroom.floatwindow;

import magnet.MagnetViewListener;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager;
import com.zy.pelsatec.ui.live.floatwindow.FloatingMagnetView;

public interface FloatingViewBuilder {

    PartyFloatingViewManager setDraggable(boolean enable);

    PartyFloatingViewManager setListener(MagnetViewListener listener);

    PartyFloatingViewManager setLayoutParams(ViewGroup.LayoutParams params);

    PartyFloatingViewManager setIconRes(@DrawableRes int iconRes);

    PartyFloatingViewManager setLayoutRes(@LayoutRes int layoutRes);

    PartyFloatingViewManager setAutoHide(boolean autoHide);

    PartyFloatingViewManager setFloatingView(PartyEnFloatingView floatingView);

    PartyFloatingViewManager inflateInto(FrameLayout container);

    PartyFloatingViewManager attachTo(FrameLayout container);

    PartyFloatingViewManager attachActivity(Activity activity);

    PartyFloatingViewManager showIn(Activity activity);

    /**
     * This is the only method that returns something other than the manager, so it ends a call
     * chain.
     */
    FloatingMagnetView getView();

    PartyFloatingViewManager show();

    PartyFloatingViewManager remove();

    /**
     * The room data and the room manager are supplied together here, because this interface has no
     * separate setter for either one.
     */
    PartyFloatingViewManager bindRoom(RoomInfo roomInfo, VoiceRoomManager roomManager);
}
