/*
 * View binding for empty_controll_video_tx, with a RelativeLayout root. container is the root
 * itself, and six required child views, one of them a ViewStub, are looked up by id. bind uses a
 * labeled block: each lookup stores its id first, and the first null breaks to code that throws a
 * NullPointerException naming that id's resource. The ids here are camelCase, such as
 * surfaceContainer and videoStub, unlike surface_container in empty_control_video. inflate always
 * goes through bind, so both paths share the same checks.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class EmptyControllVideoTxBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same RelativeLayout object as rootView.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ShapeableImageView mCoverImage;

    @NonNull
    public final ImageView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    /**
     * Holds the stub object itself. The field keeps pointing at the stub whether or not it is
     * inflated later.
     */
    @NonNull
    public final ViewStub videoStub;

    private EmptyControllVideoTxBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull ShapeableImageView mCoverImage,
            @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
            @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage,
            @NonNull ViewStub videoStub) {
        this.rootView = rootView;
        this.container = container;
        this.mCoverImage = mCoverImage;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.videoStub = videoStub;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyControllVideoTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyControllVideoTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters. attachToParent true requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.empty_controll_video_tx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyControllVideoTxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException instead of the missing-id error.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.mCoverImage;
            ShapeableImageView mCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (mCoverImage == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            // The id is surfaceContainer here, not surface_container as in empty_control_video, so
            // the two layouts' ids do not match.
            id = R.id.surfaceContainer;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.videoStub;
            // The stub must still be in the view tree when bind runs, or this lookup returns null
            // and bind throws.
            ViewStub videoStub = ViewBindings.findChildViewById(rootView, id);
            if (videoStub == null) {
                break missingId;
            }

            // container and the first argument are the same root object, cast twice.
            return new EmptyControllVideoTxBinding((RelativeLayout) rootView, container,
                    mCoverImage, start, surfaceContainer, thumb, thumbImage, videoStub);
        }
        // id still holds the last id searched, so the message names exactly the view that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
