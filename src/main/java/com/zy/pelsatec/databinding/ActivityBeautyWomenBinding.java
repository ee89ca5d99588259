/*
 * View binding for activity_beauty_women: a RelativeLayout root whose seven required children are
 * a back button, a LinearLayout, a RecyclerView, an MSeekBar, reset and type-name labels and a
 * TRTCVideoLayoutManager. bind looks them up in that order and either returns a binding with all
 * seven set or throws a NullPointerException naming the first id not found. Both inflate overloads
 * inflate unattached and then call bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.MSeekBar;

public final class ActivityBeautyWomenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MSeekBar seekBar;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final TRTCVideoLayoutManager videoLayoutManager;

    /**
     * Private, so instances come only from bind after all seven lookups have succeeded.
     */
    private ActivityBeautyWomenBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack, @NonNull LinearLayout llView,
            @NonNull RecyclerView recyclerView, @NonNull MSeekBar seekBar,
            @NonNull TextView tvReset, @NonNull TextView tvTypeName,
            @NonNull TRTCVideoLayoutManager videoLayoutManager) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeautyWomenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautyWomenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than here; with attachToParent true, a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_beauty_women, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautyWomenBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so after a break id names the missing view.
        // If tv_reset is absent, the first four lookups succeed, the exception names tv_reset, and
        // the last two are never checked.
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

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            // The generic result of findChildViewById is cast at assignment, so a view with this
            // id that is not an MSeekBar throws ClassCastException here.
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

            id = R.id.video_layout_manager;
            TRTCVideoLayoutManager videoLayoutManager = ViewBindings.findChildViewById(rootView, id);
            if (videoLayoutManager == null) {
                break missingId;
            }

            // Root cast is unchecked; a root other than RelativeLayout throws ClassCastException.
            return new ActivityBeautyWomenBinding((RelativeLayout) rootView, ivBack, llView,
                    recyclerView, seekBar, tvReset, tvTypeName, videoLayoutManager);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
