/*
 * Wraps the family empty-state layout, a ConstraintLayout root that is also exposed as the empty
 * container and holds an image and a message text. inflate creates the tree and passes it to bind,
 * which looks up iv and msg. It returns a binding or throws, naming the first one missing.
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

/**
 * 家族空视图的ViewBinding，对应 statelayout_scroller_family_empty.xml
 *
 * <p>这是一个ConstraintLayout，根视图同时作为空布局容器。
 */
public final class StatelayoutScrollerFamilyEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 空布局容器
     */
    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * 空视图图片
     */
    @NonNull
    public final ImageView iv;

    /**
     * 空视图提示的文本
     */
    @NonNull
    public final TextView msg;

    /**
     * bind passes the same object as rootView and emptyLayout, so getRoot and emptyLayout both
     * return the same view.
     */
    private StatelayoutScrollerFamilyEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyLayout, @NonNull ImageView iv, @NonNull TextView msg) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.iv = iv;
        this.msg = msg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatelayoutScrollerFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the returned view is the ConstraintLayout root. The root is added to
     * the parent by hand only when attachToParent is true, and the parent must then be non-null.
     */
    @NonNull
    public static StatelayoutScrollerFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.statelayout_scroller_family_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatelayoutScrollerFamilyEmptyBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，按缺失视图的资源名抛出异常
        int id;
        missingId: {
            // The root itself serves as emptyLayout, so it is cast rather than looked up and needs
            // no missing-view check. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any lookup.
            ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.msg;
            // Reached only when iv was found. If msg is missing, the break leaves id on msg and
            // the message names it.
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            return new StatelayoutScrollerFamilyEmptyBinding((ConstraintLayout) rootView,
                    emptyLayout, iv, msg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
