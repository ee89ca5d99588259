/*
 * Binds item_empty_search_transparent, a LinearLayout root holding an ImageView and two TextViews
 * found by iv_null, tv_desc and tv_null. inflate creates the tree and calls bind, which checks the
 * three views in that order. The binding is built only when all three exist; the first one absent
 * is named in the thrown NullPointerException.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ItemEmptySearchTransparentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNull;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNull;

    private ItemEmptySearchTransparentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNull,
            @NonNull TextView tvDesc, @NonNull TextView tvNull) {
        this.rootView = rootView;
        this.ivNull = ivNull;
        this.tvDesc = tvDesc;
        this.tvNull = tvNull;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptySearchTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptySearchTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; a true attachToParent with a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.item_empty_search_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptySearchTransparentBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Each lookup stores its ID in id before searching, so the failure path can tell which
        // view was not found; later lookups are skipped after the first failure.
        missingId: {
            id = R.id.iv_null;
            ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
            if (ivNull == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_null;
            TextView tvNull = ViewBindings.findChildViewById(rootView, id);
            if (tvNull == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; another root type throws ClassCastException.
            return new ItemEmptySearchTransparentBinding((LinearLayout) rootView, ivNull, tvDesc, tvNull);
        }
        // For example, with iv_null present and tv_desc absent, the block breaks at the second
        // check, tv_null is never looked up, and this names tv_desc's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
