/*
 * Wraps the album image-detail layout, a FrameLayout root with an apply-state text, a back icon
 * and a delete icon. Either inflate overload builds the tree and passes it to bind. bind finds
 * apply_state, iv_back and iv_delete in that order and returns a binding holding them, or throws
 * naming the first one missing.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;

/**
 * 相册图片详情的ViewBinding，对应 pop_my_ablum_image_detail.xml
 *
 * <p>这是一个FrameLayout，用于显示图片详情页面。
 */
public final class PopMyAblumImageDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * 申请状态文本
     */
    @NonNull
    public final TextView applyState;

    /**
     * 返回图标
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * 删除图标
     */
    @NonNull
    public final ImageView ivDelete;

    /**
     * Only bind calls this, so each field is a view that bind actually found.
     */
    private PopMyAblumImageDetailBinding(@NonNull FrameLayout rootView,
            @NonNull TextView applyState, @NonNull ImageView ivBack, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.applyState = applyState;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMyAblumImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false so the inflater returns it rather than the
     * parent. When attachToParent is true it is then added to the parent by hand, which throws on
     * a null parent.
     */
    @NonNull
    public static PopMyAblumImageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_my_ablum_image_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMyAblumImageDetailBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，按缺失视图的资源名抛出异常
        int id;
        // After a break, id still holds the id just searched. If iv_back is missing, iv_delete is
        // never looked up and the message names iv_back.
        missingId: {
            id = R.id.apply_state;
            TextView applyState = ViewBindings.findChildViewById(rootView, id);
            if (applyState == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new PopMyAblumImageDetailBinding((FrameLayout) rootView, applyState, ivBack,
                    ivDelete);
        }
        // getResourceName gives the full resource name, so in that case the message ends in
        // id/iv_back rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
