/*
 * Inflates dialog_business and binds its eight child views, a mix of AppCompat and plain widgets,
 * into final fields. inflate creates the root and passes it to bind. bind finds each child by id
 * in a set order and throws on the first one that is absent, and the private constructor only
 * stores the results. getRoot returns the root ConstraintLayout.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBusinessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every field is set once by the constructor from views that bind has already checked for
     * null.
     */
    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatTextView content;

    /**
     * contentContainer and contentView are two separate FrameLayouts found by the distinct ids
     * contentContainer and contentView.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final AppCompatImageView headerImg;

    @NonNull
    public final ImageView ivRecommend;

    @NonNull
    public final AppCompatTextView positiveBtn;

    @NonNull
    public final TextView tvButtonTips;

    /**
     * The constructor is private and does no checks, so bind is the only entry point that
     * guarantees the non-null fields.
     */
    private DialogBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
                                  @NonNull AppCompatTextView content, @NonNull FrameLayout contentContainer,
                                  @NonNull FrameLayout contentView, @NonNull AppCompatImageView headerImg,
                                  @NonNull ImageView ivRecommend, @NonNull AppCompatTextView positiveBtn,
                                  @NonNull TextView tvButtonTips) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.contentContainer = contentContainer;
        this.contentView = contentView;
        this.headerImg = headerImg;
        this.ivRecommend = ivRecommend;
        this.positiveBtn = positiveBtn;
        this.tvButtonTips = tvButtonTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBusinessBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent.
        // Attaching happens below, and only then does bind run.
        View root = inflater.inflate(R.layout.dialog_business, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBusinessBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id assigned inside this labeled block. When a break jumps past the
        // return, that id identifies the view that was not found.
        missingId: {
            // Lookups run in the order close, content, contentContainer, contentView, headerImg,
            // ivRecommend, positiveBtn, tvButtonTips. If both headerImg and positiveBtn were
            // missing, only headerImg would be reported, because the break happens at the first
            // null.
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.contentView;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.headerImg;
            AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
            if (headerImg == null) {
                break missingId;
            }

            id = R.id.ivRecommend;
            ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend == null) {
                break missingId;
            }

            id = R.id.positiveBtn;
            AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }

            id = R.id.tvButtonTips;
            TextView tvButtonTips = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonTips == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new DialogBusinessBinding((ConstraintLayout) rootView, close, content,
                    contentContainer, contentView, headerImg, ivRecommend, positiveBtn,
                    tvButtonTips);
        }
        // The failed id becomes its full resource name, and a NullPointerException carrying that
        // name is thrown in place of a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
