/*
 * Wraps the inflated love-intention layout so callers get typed references to its two avatar
 * images and their ring images, the heart icon, the two name labels and the info and time texts.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up every child by
 * resource ID and fails fast if one is absent. The binding then keeps those views for as long as
 * the caller holds it.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;

public final class ViewLoveIntentionBinding implements ViewBinding {

    /**
     * Same object as rootView. The layout's outermost ConstraintLayout is exposed under this
     * public name, while getRoot returns it through the ViewBinding contract.
     */
    public final ConstraintLayout clLoveIntentionBg;

    public final ImageView ivLeftCircle;

    public final ImageView ivLeftHead;

    public final ImageView ivLove;

    public final ImageView ivRightCircle;

    public final ImageView ivRightHead;

    private final ConstraintLayout rootView;

    public final TextView tvInfo;

    public final TextView tvLeftName;

    public final TextView tvRightName;

    public final TextView tvTime;

    private ViewLoveIntentionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoveIntentionBg,
            @NonNull ImageView ivLeftCircle,
            @NonNull ImageView ivLeftHead,
            @NonNull ImageView ivLove,
            @NonNull ImageView ivRightCircle,
            @NonNull ImageView ivRightHead,
            @NonNull TextView tvInfo,
            @NonNull TextView tvLeftName,
            @NonNull TextView tvRightName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clLoveIntentionBg = clLoveIntentionBg;
        this.ivLeftCircle = ivLeftCircle;
        this.ivLeftHead = ivLeftHead;
        this.ivLove = ivLove;
        this.ivRightCircle = ivRightCircle;
        this.ivRightHead = ivRightHead;
        this.tvInfo = tvInfo;
        this.tvLeftName = tvLeftName;
        this.tvRightName = tvRightName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static ViewLoveIntentionBinding bind(@NonNull View view) {
        // The passed view must itself be the ConstraintLayout root. Any other root type fails on
        // this cast, before any child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the ID currently being looked up. When a lookup returns null, the
        // exception below names that first missing ID, and the IDs after it are never tried.
        int i = R.id.iv_left_circle;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_left_head;

            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.iv_love;

                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.iv_right_circle;

                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        i = R.id.iv_right_head;

                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView5 != null) {
                            i = R.id.tv_info;

                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_left_name;

                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.tv_right_name;

                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.tv_time;

                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            // constraintLayout fills both the rootView and
                                            // clLoveIntentionBg parameters, because the background
                                            // container is the root itself.
                                            return new ViewLoveIntentionBinding(constraintLayout, constraintLayout, imageView, imageView2, imageView3, imageView4, imageView5, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID held in i
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is attached
     * nowhere.
     */
    @NonNull

    public static ViewLoveIntentionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull

    public static ViewLoveIntentionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. The parent is passed only so its layout params are
        // applied. Attachment is done separately through addView, so that bind receives this
        // layout's own root rather than the parent, which is what inflate would return with
        // attachToRoot true.
        View inflate = layoutInflater.inflate(R.layout.view_love_intention, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
