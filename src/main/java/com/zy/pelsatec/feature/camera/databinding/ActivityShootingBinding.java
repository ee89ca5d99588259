/*
 * View binding for the shooting layout. It inflates the layout, finds its camera view by ID and
 * holds that view together with the root RelativeLayout. Inflation always happens unattached, and
 * the root is added to the parent afterwards only when requested. bind throws when the camera view
 * is missing.
 */
package com.zy.pelsatec.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.camera.R;
import com.zy.pelsatec.ui.camera.JCameraView;

public final class ActivityShootingBinding implements ViewBinding {
    public final JCameraView mJCameraView;
    private final RelativeLayout rootView;

    private ActivityShootingBinding(RelativeLayout rootView, JCameraView jCameraView) {
        this.rootView = rootView;
        this.mJCameraView = jCameraView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityShootingBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityShootingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shooting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShootingBinding bind(View rootView) {
        JCameraView jCameraView = (JCameraView) ViewBindings.findChildViewById(rootView, R.id.mJCameraView);
        if (jCameraView != null) {
            // The root is cast to RelativeLayout, so a root of any other type fails with a
            // ClassCastException.
            return new ActivityShootingBinding((RelativeLayout) rootView, jCameraView);
        }
        // The message names the missing view by its resource name, looked up through the root's
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mJCameraView)));
    }
}
