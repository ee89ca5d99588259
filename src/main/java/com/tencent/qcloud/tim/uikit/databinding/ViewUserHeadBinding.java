/*
 * View binding for the view_user_head layout, whose FrameLayout root holds an ImageView and an
 * SVGAImageView. Both inflate overloads end in bind, and bind also accepts a root that was
 * inflated elsewhere. bind looks up each required child by ID and fails at once if one is absent.
 * The root is stored twice, as rootView and as the public frameLayout field, because bind passes
 * the same cast view for both.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.R;

public final class ViewUserHeadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final SVGAImageView svgaIv;

    private ViewUserHeadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView ivUserHead, @NonNull SVGAImageView svgaIv) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.ivUserHead = ivUserHead;
        this.svgaIv = svgaIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params, while the
        // addView call below decides whether the view is actually attached.
        View root = inflater.inflate(R.layout.view_user_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserHeadBinding bind(@NonNull View rootView) {
        FrameLayout frameLayout = (FrameLayout) rootView;

        int id;
        // Each lookup first stores its ID in id, so a break leaves id naming the child that was
        // not found. For example, if ivUserHead resolves but svga_iv does not, the exception
        // message names svga_iv.
        missingId: {
            id = R.id.ivUserHead;
            ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.svga_iv;
            SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
            if (svgaIv == null) {
                break missingId;
            }

            return new ViewUserHeadBinding((FrameLayout) rootView, frameLayout, ivUserHead, svgaIv);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
