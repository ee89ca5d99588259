/*
 * Binds the activity_beauty layout to five typed views: three SeekBars, a back ImageView and a
 * TXCloudVideoView from the Tencent SDK. inflate creates the layout detached and optionally adds
 * it to a parent, then bind resolves each child by id in order. Any missing child aborts with a
 * NullPointerException naming it, so a built binding has every field set. The root must be a
 * FrameLayout.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.pelsatec.feature.mine.R;

public final class ActivityBeautyBinding implements ViewBinding {

    public final ImageView ivBack;

    public final SeekBar seekBeauty;

    public final SeekBar seekRuddy;

    public final SeekBar seekWhiteness;

    /**
     * Private root, returned by getRoot as a FrameLayout.
     */
    private final FrameLayout rootView;

    public final TXCloudVideoView txCloudVideoView;

    private ActivityBeautyBinding(FrameLayout rootView, ImageView ivBack,
            SeekBar seekBeauty, SeekBar seekRuddy, SeekBar seekWhiteness,
            TXCloudVideoView txCloudVideoView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.seekBeauty = seekBeauty;
        this.seekRuddy = seekRuddy;
        this.seekWhiteness = seekWhiteness;
        this.txCloudVideoView = txCloudVideoView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached inflate with no parent; the caller attaches getRoot() itself.
     */
    public static ActivityBeautyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBeautyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBeautyBinding bind(View rootView) {
        int id;
        // Each break leaves this block with id set to the failing lookup and skips the constructor
        // call.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.seek_beauty;
            SeekBar seekBeauty = ViewBindings.findChildViewById(rootView, id);
            if (seekBeauty == null) {
                break missingId;
            }

            id = R.id.seek_ruddy;
            SeekBar seekRuddy = ViewBindings.findChildViewById(rootView, id);
            if (seekRuddy == null) {
                break missingId;
            }

            id = R.id.seek_whiteness;
            SeekBar seekWhiteness = ViewBindings.findChildViewById(rootView, id);
            if (seekWhiteness == null) {
                break missingId;
            }

            // Looked up last, so a layout missing both seek_beauty and txCloudVideoView reports
            // seek_beauty.
            id = R.id.txCloudVideoView;
            TXCloudVideoView txCloudVideoView = ViewBindings.findChildViewById(rootView, id);
            if (txCloudVideoView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new ActivityBeautyBinding((FrameLayout) rootView, ivBack, seekBeauty, seekRuddy, seekWhiteness,
                    txCloudVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
