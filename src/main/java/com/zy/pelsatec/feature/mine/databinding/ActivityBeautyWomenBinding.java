/*
 * Connects the activity_beauty_women layout to seven typed views: a RecyclerView, an MSeekBar with
 * type-name and reset labels, a container LinearLayout, a back ImageView and a
 * TRTCVideoLayoutManager. inflate builds the layout and passes the root to bind, which looks up
 * each id in turn. The first missing id stops the process with a NullPointerException naming its
 * resource. Every field of a returned binding is therefore non-null, and the root is a
 * RelativeLayout.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.widgets.MSeekBar;

public final class ActivityBeautyWomenBinding implements ViewBinding {

    public final ImageView ivBack;

    public final LinearLayout llView;

    public final RecyclerView recyclerView;

    /**
     * Typed as the project's MSeekBar widget; a view of another type with this id makes the
     * assignment in bind throw ClassCastException.
     */
    public final MSeekBar seekBar;

    public final TextView tvReset;

    public final TextView tvTypeName;

    private final RelativeLayout rootView;

    /**
     * A TRTCVideoLayoutManager from the Tencent package; it is found by id like the others, so the
     * layout must contain it as a view.
     */
    public final TRTCVideoLayoutManager videoLayoutManager;

    private ActivityBeautyWomenBinding(RelativeLayout rootView, ImageView ivBack,
            LinearLayout llView, RecyclerView recyclerView, MSeekBar seekBar,
            TextView tvReset, TextView tvTypeName,
            TRTCVideoLayoutManager videoLayoutManager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llView = llView;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.tvReset = tvReset;
        this.tvTypeName = tvTypeName;
        this.videoLayoutManager = videoLayoutManager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Detached, parentless inflate; the caller places getRoot() in a hierarchy.
     */
    public static ActivityBeautyWomenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBeautyWomenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_beauty_women, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBeautyWomenBinding bind(View rootView) {
        int id;
        // A break from any null check skips the constructor and lands on the throw below; id
        // identifies which check failed.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            // This id is R.id.recyclerView in camel case, unlike the snake_case ids around it; the
            // layout must use the same name.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            MSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // Checked last: if only video_layout_manager is missing, the six earlier lookups
            // succeed and the message names video_layout_manager.
            id = R.id.video_layout_manager;
            TRTCVideoLayoutManager videoLayoutManager = ViewBindings.findChildViewById(rootView, id);
            if (videoLayoutManager == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if the layout's root is another
            // type.
            return new ActivityBeautyWomenBinding((RelativeLayout) rootView, ivBack, llView, recyclerView, seekBar,
                    tvReset, tvTypeName, videoLayoutManager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
