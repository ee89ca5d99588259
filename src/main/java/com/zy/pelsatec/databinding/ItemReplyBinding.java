/*
 * Wraps an inflated reply item. inflate builds the view tree, and bind looks up each required
 * child by id and throws if any is missing. The private constructor keeps the views it found in
 * final fields for callers to fill in. The root view itself also serves as replyRootView, so that
 * field and getRoot return the same LinearLayout.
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

import com.zy.pelsatec.R;

public final class ItemReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentTv;

    @NonNull
    public final ImageView headIv;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final TextView landlordTv;

    @NonNull
    public final LinearLayout loadMoreLl;

    @NonNull
    public final TextView loadMoreTv;

    @NonNull
    public final TextView nicknameTv;

    @NonNull
    public final LinearLayout replyRootView;

    @NonNull
    public final TextView timeTv;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the fields can
     * be null.
     */
    private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTv,
            @NonNull ImageView headIv, @NonNull ImageView ivOfficial, @NonNull TextView landlordTv,
            @NonNull LinearLayout loadMoreLl, @NonNull TextView loadMoreTv,
            @NonNull TextView nicknameTv, @NonNull LinearLayout replyRootView,
            @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.commentTv = commentTv;
        this.headIv = headIv;
        this.ivOfficial = ivOfficial;
        this.landlordTv = landlordTv;
        this.loadMoreLl = loadMoreLl;
        this.loadMoreTv = loadMoreTv;
        this.nicknameTv = nicknameTv;
        this.replyRootView = replyRootView;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the item's own root rather than
        // the parent, and that root is what bind needs; attaching is then done by hand. When
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.item_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplyBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so a break out of this block leaves id naming
        // the first view that was not found. No later lookups run after that point.
        missingId: {
            id = R.id.comment_tv;
            TextView commentTv = ViewBindings.findChildViewById(rootView, R.id.comment_tv);
            if (commentTv == null) {
                break missingId;
            }

            id = R.id.head_iv;
            ImageView headIv = ViewBindings.findChildViewById(rootView, R.id.head_iv);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.iv_official;
            ImageView ivOfficial = ViewBindings.findChildViewById(rootView, R.id.iv_official);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.landlord_tv;
            TextView landlordTv = ViewBindings.findChildViewById(rootView, R.id.landlord_tv);
            if (landlordTv == null) {
                break missingId;
            }

            id = R.id.load_more_ll;
            LinearLayout loadMoreLl = ViewBindings.findChildViewById(rootView, R.id.load_more_ll);
            if (loadMoreLl == null) {
                break missingId;
            }

            id = R.id.load_more_tv;
            TextView loadMoreTv = ViewBindings.findChildViewById(rootView, R.id.load_more_tv);
            if (loadMoreTv == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameTv = ViewBindings.findChildViewById(rootView, R.id.nickname_tv);
            if (nicknameTv == null) {
                break missingId;
            }

            // There is no lookup here: the root is cast to LinearLayout, so a root of another type
            // fails with ClassCastException rather than with the missing-id error.
            LinearLayout replyRootView = (LinearLayout) rootView;

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as replyRootView.
            return new ItemReplyBinding((LinearLayout) rootView, commentTv, headIv, ivOfficial,
                    landlordTv, loadMoreLl, loadMoreTv, nicknameTv, replyRootView, timeTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so a missing time_tv, for example, gives a message ending in id/time_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
