/*
 * Binds the layout_mine_item layout to typed fields. Its LinearLayout root holds two dividers,
 * left and right icons, two texts and a SwitchButton from com.suke.widget. bind finds eight
 * children by id in order, ll_root among them, and throws naming the first missing one; both
 * inflate overloads end in bind.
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

import com.suke.widget.SwitchButton;
import com.zy.pelsatec.feature.family.R;

public final class LayoutMineItemBinding implements ViewBinding {
    /**
     * Divider views are typed as plain View, so bind only checks that they exist, not their class.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivRightIcon;

    /**
     * An inner LinearLayout found by id; it is not the object getRoot returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchButton switchBtn;

    @NonNull
    public final TextView tvRightText;

    @NonNull
    public final TextView tvTextContent;

    private LayoutMineItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerBottom,
            @NonNull View dividerTop, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon,
            @NonNull LinearLayout llRoot, @NonNull SwitchButton switchBtn, @NonNull TextView tvRightText,
            @NonNull TextView tvTextContent) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.llRoot = llRoot;
        this.switchBtn = switchBtn;
        this.tvRightText = tvRightText;
        this.tvTextContent = tvTextContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() { // 返回 ViewBinding 根布局。
        return rootView;
    }

    @NonNull
    public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are dropped and the caller sets
        // layout params if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the row itself; addView attaches it only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks up, and breaks on null; this order decides which id is reported
        // when several are missing.
        missingId:
        {
            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.iv_left_icon;
            ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_icon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = R.id.ll_root;
            // The search starts below the root, so ll_root must be an inner view; a root carrying
            // that id would not be found and bind would throw.
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.switchBtn;
            // findChildViewById is generic, so a view with this id but of another class fails here
            // with ClassCastException rather than through the missing-view path.
            SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }

            id = R.id.tv_right_text;
            TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }

            id = R.id.tv_text_content;
            TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTextContent == null) {
                break missingId;
            }

            return new LayoutMineItemBinding((LinearLayout) rootView, dividerBottom, dividerTop, ivLeftIcon, ivRightIcon,
                    llRoot, switchBtn, tvRightText, tvTextContent);
        }
        // Example: if only tv_text_content is missing, all seven earlier lookups pass, id is
        // R.id.tv_text_content here, and the message ends with its package:id/tv_text_content
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
