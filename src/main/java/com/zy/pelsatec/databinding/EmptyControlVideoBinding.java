/*
 * View binding for empty_control_video, with a RelativeLayout root and four required child views.
 * bind looks each child up by id in a fixed order. On the first one not found, it leaves the
 * labeled block and throws a NullPointerException that names that id's resource. inflate builds
 * the layout without attaching it, adds it to the parent on request, and then calls bind, so both
 * paths run the same checks.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class EmptyControlVideoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    private EmptyControlVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView start,
            @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
            @NonNull ImageView thumbImage) {
        this.rootView = rootView;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_control_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyControlVideoBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched, so after a break it identifies the
        // missing view.
        int id;
        missingId: {
            id = R.id.start;
            // The check order decides which id is reported. If start and surface_container are
            // found but thumb is not, the message names thumb, even if thumbImage is missing too.
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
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

            // The root is cast only after every child has been found. A root that is not a
            // RelativeLayout throws ClassCastException here, not the missing-id error.
            return new EmptyControlVideoBinding((RelativeLayout) rootView, start, surfaceContainer,
                    thumb, thumbImage);
        }
        // getResourceName turns the int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
