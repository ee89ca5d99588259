/*
 * Wraps the load-more row of the reply list. The root LinearLayout itself serves as loadMoreLl,
 * and only the text view inside it is looked up. inflate creates the tree, and bind checks that
 * the text view exists before building the binding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemReplyLoadMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loadMoreLl;

    @NonNull
    public final TextView loadMoreTv;

    private ItemReplyLoadMoreBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout loadMoreLl, @NonNull TextView loadMoreTv) {
        this.rootView = rootView;
        this.loadMoreLl = loadMoreLl;
        this.loadMoreTv = loadMoreTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplyLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplyLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this row's root, not the parent. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_reply_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplyLoadMoreBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException instead of the missing-view error.
        LinearLayout loadMoreLl = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.load_more_tv;
            TextView loadMoreTv = ViewBindings.findChildViewById(rootView, R.id.load_more_tv);
            if (loadMoreTv == null) {
                break missingId;
            }

            return new ItemReplyLoadMoreBinding((LinearLayout) rootView, loadMoreLl, loadMoreTv);
        }
        // Only reached when load_more_tv is absent, since that is the one id this block can
        // record.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
