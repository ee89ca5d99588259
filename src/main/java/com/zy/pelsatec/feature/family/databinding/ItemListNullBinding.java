/*
 * Binds the item_list_null layout, a LinearLayout root holding an image and a text, to typed
 * fields. Both inflate overloads funnel into bind, which checks null_iv and then null_tv and
 * throws naming the first one absent.
 */
package com.zy.pelsatec.feature.family.databinding;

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

import com.zy.pelsatec.feature.family.R;

public final class ItemListNullBinding implements ViewBinding {
    @NonNull
    public final ImageView nullIv;

    /**
     * Alias of the root: bind assigns rootView to both this field and the private rootView.
     */
    @NonNull
    public final LinearLayout nullLl;

    @NonNull
    public final TextView nullTv;

    @NonNull
    private final LinearLayout rootView;

    private ItemListNullBinding(@NonNull LinearLayout rootView, @NonNull ImageView nullIv, @NonNull LinearLayout nullLl,
            @NonNull TextView nullTv) {
        this.rootView = rootView;
        this.nullIv = nullIv;
        this.nullLl = nullLl;
        this.nullTv = nullTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() { // 返回 ViewBinding 根布局。
        return rootView;
    }

    @NonNull
    public static ItemListNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds to parent by hand, so bind always gets the item root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_list_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListNullBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.null_iv;
            ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
            if (nullIv == null) {
                break missingId;
            }

            // The root is taken directly because findChildViewById does not match the view it
            // starts from; a root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout nullLl = (LinearLayout) rootView;

            id = R.id.null_tv;
            TextView nullTv = ViewBindings.findChildViewById(rootView, id);
            if (nullTv == null) {
                break missingId;
            }

            return new ItemListNullBinding((LinearLayout) rootView, nullIv, nullLl, nullTv);
        }
        // Reached only through a break, with id holding the last id searched, e.g. R.id.null_tv
        // when the image was found but the text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
