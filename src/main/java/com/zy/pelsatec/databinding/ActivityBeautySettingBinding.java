/*
 * View binding for the beauty-setting layout: a RelativeLayout root with a panel layout, a back
 * button, a cloud video view and a tracking label. inflate always goes through bind, which checks
 * the four children in a fixed order and throws a NullPointerException naming the first missing
 * id. A returned binding therefore never holds null fields.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.pelsatec.R;

public final class ActivityBeautySettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout beautyPanelLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TXCloudVideoView tXCloudVideoView;

    @NonNull
    public final TextView tvTracking;

    private ActivityBeautySettingBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout beautyPanelLayout, @NonNull ImageView ivBack,
            @NonNull TXCloudVideoView tXCloudVideoView, @NonNull TextView tvTracking) {
        this.rootView = rootView;
        this.beautyPanelLayout = beautyPanelLayout;
        this.ivBack = ivBack;
        this.tXCloudVideoView = tXCloudVideoView;
        this.tvTracking = tvTracking;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps the parent's layout params.
        // attachToParent true needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautySettingBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it on the view that was not
        // found. For example, a layout without tv_tracking reports that id after the first three
        // lookups succeed.
        missingId: {
            id = R.id.beauty_panel_layout;
            LinearLayout beautyPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (beautyPanelLayout == null) {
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

            // Unchecked cast: the root must be a RelativeLayout or this throws ClassCastException.
            return new ActivityBeautySettingBinding((RelativeLayout) rootView, beautyPanelLayout,
                    ivBack, tXCloudVideoView, tvTracking);
        }
        // getResourceName gives the full resource name for the message; it is called only on
        // failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
