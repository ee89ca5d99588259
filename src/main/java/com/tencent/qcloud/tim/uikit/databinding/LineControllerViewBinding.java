/*
 * Binds line_controller_view, a layout with a LinearLayout root and six required children: a plain
 * View, a Switch, two TextViews, a RelativeLayout and an ImageView. bind finds each by ID in a
 * fixed order and throws with the resource name of the first one that is absent. Both inflate
 * overloads route through bind, so every field of a returned binding is set.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LineControllerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLine;

    /**
     * This is android.widget.Switch; a view of another class under this ID makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final Switch btnSwitch;

    @NonNull
    public final TextView content;

    /**
     * A container typed RelativeLayout, separate from the content TextView above.
     */
    @NonNull
    public final RelativeLayout contentText;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView rightArrow;

    private LineControllerViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
            @NonNull Switch btnSwitch, @NonNull TextView content, @NonNull RelativeLayout contentText,
            @NonNull TextView name, @NonNull ImageView rightArrow) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnSwitch = btnSwitch;
        this.content = content;
        this.contentText = contentText;
        this.name = name;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view; the caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false so that bind receives the LinearLayout root itself.
        View root = inflater.inflate(R.layout.line_controller_view, parent, false);
        // When the flag is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view, or ClassCastException when the
     * root is not a LinearLayout or a found view has an unexpected class.
     */
    @NonNull
    public static LineControllerViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            // The check order decides the error: with both bottomLine and rightArrow absent, the
            // message names bottomLine.
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.btnSwitch;
            Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentText;
            RelativeLayout contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rightArrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            // The root is cast last, after all six views are found.
            return new LineControllerViewBinding((LinearLayout) rootView, bottomLine, btnSwitch, content, contentText,
                    name, rightArrow);
        }
        // After the break, id still holds the failed ID, so its name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
