/*
 * Wraps the view_item_layout_hi layout, whose LinearLayout root contains a ConstraintLayout panel,
 * two ImageViews and a TextView. Inflation and binding follow the same path as the other bindings
 * here. inflate creates the view and hands it to bind, which looks each child up by id and stops
 * at the first missing one with an exception naming it. The root is exposed twice, through
 * getRoot() and as llHi.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class ViewItemLayoutHiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout hiPanel0;

    @NonNull
    public final ImageView ivChatBtn;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llHi;

    @NonNull
    public final TextView tvLke;

    private ViewItemLayoutHiBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout hiPanel0, @NonNull ImageView ivChatBtn,
            @NonNull ImageView ivLike, @NonNull LinearLayout llHi, @NonNull TextView tvLke) {
        this.rootView = rootView;
        this.hiPanel0 = hiPanel0;
        this.ivChatBtn = ivChatBtn;
        this.ivLike = ivLike;
        this.llHi = llHi;
        this.tvLke = tvLke;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemLayoutHiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemLayoutHiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_item_layout_hi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemLayoutHiBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // findChildViewById searches only the root's children and their descendants, so an id
            // carried by the root itself would not be found this way.
            id = R.id.hiPanel0;
            ConstraintLayout hiPanel0 = ViewBindings.findChildViewById(rootView, id);
            if (hiPanel0 == null) {
                break missingId;
            }

            id = R.id.ivChatBtn;
            ImageView ivChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivChatBtn == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            // llHi is not searched for. It is the root view cast to LinearLayout, the same object
            // getRoot() returns, so no missing-id check applies to it.
            LinearLayout llHi = (LinearLayout) rootView;

            // tv_lke is checked last. So if both iv_like and tv_lke are absent, the error names
            // iv_like, the earlier of the two.
            id = R.id.tv_lke;
            TextView tvLke = ViewBindings.findChildViewById(rootView, id);
            if (tvLke == null) {
                break missingId;
            }

            return new ViewItemLayoutHiBinding((LinearLayout) rootView, hiPanel0, ivChatBtn,
                    ivLike, llHi, tvLke);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
