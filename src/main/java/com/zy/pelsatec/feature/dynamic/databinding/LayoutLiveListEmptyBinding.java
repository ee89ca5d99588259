/*
 * Wraps the empty state of the live list, a LinearLayout root holding a BannerView and a TextView.
 * The inflate overloads create the tree and pass it to bind, which finds both children, bannerView
 * first. It returns a binding holding them or throws with the name of the first one missing.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.widgets.BannerView;

/**
 * 直播列表空布局的ViewBinding，对应 layout_live_list_empty.xml
 *
 * <p>这是一个LinearLayout，包含一个轮播图和一个文本提示。
 */
public final class LayoutLiveListEmptyBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as LinearLayout; bind's cast throws ClassCastException
     * for any other root type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 轮播图组件
     */
    @NonNull
    public final BannerView bannerView;

    /**
     * 文字提示
     */
    @NonNull
    public final TextView textView;

    private LayoutLiveListEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull BannerView bannerView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses attachToRoot false so the returned view is the LinearLayout root that bind expects,
     * while a given parent still supplies layout params. The root is added to the parent by hand
     * only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static LayoutLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_live_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveListEmptyBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，按缺失视图的资源名抛出异常
        int id;
        // id is set before each lookup, so on a break it identifies the view that was not found.
        // If bannerView is missing, textView is never looked up.
        missingId: {
            id = R.id.bannerView;
            BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new LayoutLiveListEmptyBinding((LinearLayout) rootView, bannerView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
