/*
 * Binds the item_footer_layout layout, a ConstraintLayout root with one text view. inflate hands
 * the root to bind, which finds tvFoot by id and throws, naming that id, if it is absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class ItemFooterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFoot;

    private ItemFooterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFoot) {
        this.rootView = rootView;
        this.tvFoot = tvFoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false passed, the inflater returns the layout root itself. Attaching is done by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterLayoutBinding bind(@NonNull View rootView) {
        // With only one child to check, no labeled block is needed: the failure path can use id
        // directly.
        int id = R.id.tvFoot;
        TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
        if (tvFoot == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException
        // even after tvFoot is found.
        return new ItemFooterLayoutBinding((ConstraintLayout) rootView, tvFoot);
    }
}
