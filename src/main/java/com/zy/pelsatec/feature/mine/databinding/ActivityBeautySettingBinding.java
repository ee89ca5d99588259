/*
 * Gives typed access to six views of the activity_beauty_setting layout, among them a title bar, a
 * panel container and a TXCloudVideoView. inflate produces the layout root and passes it to bind.
 * bind looks the views up by id one after another and throws a NullPointerException naming the
 * first id it cannot find. The root is cast to RelativeLayout; beautyTitleBar is a separate
 * RelativeLayout inside it.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.pelsatec.feature.mine.R;

public final class ActivityBeautySettingBinding implements ViewBinding {

    /**
     * The assignment in bind throws ClassCastException if the view with this id is not a
     * LinearLayout, because findChildViewById's generic result is cast to the declared type.
     */
    public final LinearLayout beautyPanelLayout;

    public final TextView beautyTitle;

    public final RelativeLayout beautyTitleBar;

    public final ImageView ivBack;

    public final TXCloudVideoView tXCloudVideoView;

    public final TextView tvTracking;

    /**
     * Exposed via getRoot; this is the layout root itself, not a child found by id.
     */
    private final RelativeLayout rootView;

    private ActivityBeautySettingBinding(RelativeLayout rootView, LinearLayout beautyPanelLayout,
            TextView beautyTitle, RelativeLayout beautyTitleBar, ImageView ivBack,
            TXCloudVideoView tXCloudVideoView, TextView tvTracking) {
        this.rootView = rootView;
        this.beautyPanelLayout = beautyPanelLayout;
        this.beautyTitle = beautyTitle;
        this.beautyTitleBar = beautyTitleBar;
        this.ivBack = ivBack;
        this.tXCloudVideoView = tXCloudVideoView;
        this.tvTracking = tvTracking;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityBeautySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBeautySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; false keeps the inflater from attaching, so the
        // returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBeautySettingBinding bind(View rootView) {
        int id;
        // Lookups run in the same order as the fields are declared; the first null jumps to the
        // error path with id still set.
        missingId: {
            id = R.id.beauty_panel_layout;
            LinearLayout beautyPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (beautyPanelLayout == null) {
                break missingId;
            }

            id = R.id.beauty_title;
            TextView beautyTitle = ViewBindings.findChildViewById(rootView, id);
            if (beautyTitle == null) {
                break missingId;
            }

            id = R.id.beauty_title_bar;
            RelativeLayout beautyTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (beautyTitleBar == null) {
                break missingId;
            }

            // Uses R.id.ivBack, which is distinct from the R.id.iv_back used in other bindings
            // here, so the layout must declare this exact name.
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

            return new ActivityBeautySettingBinding((RelativeLayout) rootView, beautyPanelLayout, beautyTitle,
                    beautyTitleBar, ivBack, tXCloudVideoView, tvTracking);
        }
        // getResourceName turns the failing id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
