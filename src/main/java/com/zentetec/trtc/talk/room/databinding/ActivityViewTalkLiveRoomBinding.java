/*
 * Binds the talk live-room layout, whose root is a single FrameLayout. inflate creates it from
 * R.layout.activity_view_talk_live_room and passes the root to bind. bind looks up no children and
 * uses the root itself as the container.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zentetec.trtc.talk.room.R;

public final class ActivityViewTalkLiveRoomBinding implements ViewBinding {
    public final FrameLayout container;
    private final FrameLayout rootView;

    private ActivityViewTalkLiveRoomBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityViewTalkLiveRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityViewTalkLiveRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_view_talk_live_room, parent, false);
        // When attaching, parent must not be null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only a null root is rejected. The root is cast to FrameLayout and stored as both rootView
     * and container, so the two fields are the same view object.
     */
    public static ActivityViewTalkLiveRoomBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new ActivityViewTalkLiveRoomBinding(frameLayout, frameLayout);
    }
}
