/*
 * Binds the activity_beauty_women1 layout, which pairs a FaceUnityView with a TXCloudVideoView, a
 * back button and a tracking TextView. bind checks the four ids in order and throws a
 * NullPointerException naming the first one missing. Only when all four are found does it build
 * the binding around the root, cast to RelativeLayout. Both inflate overloads route through bind.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.ui.FaceUnityView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.pelsatec.feature.mine.R;

public final class ActivityBeautyWomen1Binding implements ViewBinding {

    /**
     * From the FaceUnity UI library; its type is checked at the assignment in bind, so a
     * differently typed view with this id throws ClassCastException.
     */
    public final FaceUnityView fuView;

    public final ImageView ivBack;

    private final RelativeLayout rootView;

    public final TXCloudVideoView tXCloudVideoView;

    public final TextView tvTracking;

    private ActivityBeautyWomen1Binding(RelativeLayout rootView, FaceUnityView fuView,
            ImageView ivBack, TXCloudVideoView tXCloudVideoView, TextView tvTracking) {
        this.rootView = rootView;
        this.fuView = fuView;
        this.ivBack = ivBack;
        this.tXCloudVideoView = tXCloudVideoView;
        this.tvTracking = tvTracking;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityBeautyWomen1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBeautyWomen1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Detached inflate: root is the layout's own top view, never the parent.
        View root = inflater.inflate(R.layout.activity_beauty_women1, parent, false);
        // Requires a non-null parent; otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBeautyWomen1Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fu_view;
            FaceUnityView fuView = ViewBindings.findChildViewById(rootView, id);
            if (fuView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tXCloudVideoView;
            TXCloudVideoView tXCloudVideoView = ViewBindings.findChildViewById(rootView, id);
            if (tXCloudVideoView == null) {
                break missingId;
            }

            id = R.id.tv_tracking;
            TextView tvTracking = ViewBindings.findChildViewById(rootView, id);
            if (tvTracking == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException unless the layout's top view is a
            // RelativeLayout.
            return new ActivityBeautyWomen1Binding((RelativeLayout) rootView, fuView, ivBack, tXCloudVideoView,
                    tvTracking);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
