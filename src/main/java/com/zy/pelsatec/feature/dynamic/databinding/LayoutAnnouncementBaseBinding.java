/*
 * Wraps the announcement base layout, whose root FrameLayout is its only reference; no child views
 * are looked up. The inflate overloads create the tree and pass it to bind, which only checks the
 * root for null and casts it.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.feature.dynamic.R;

import java.util.Objects;

/**
 * 公告基础布局的ViewBinding，对应 layout_announcement_base.xml
 *
 * <p>根视图是一个FrameLayout。
 */
public final class LayoutAnnouncementBaseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutAnnouncementBaseBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnnouncementBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the inflater returns the FrameLayout root instead of the parent. When
     * attachToParent is true it then adds the root to the parent by hand, which needs a non-null
     * parent.
     */
    @NonNull
    public static LayoutAnnouncementBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_announcement_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnnouncementBaseBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException with the message rootView here; a root of any
        // type other than FrameLayout fails with ClassCastException in the cast below.
        Objects.requireNonNull(rootView, "rootView");

        return new LayoutAnnouncementBaseBinding((FrameLayout) rootView);
    }
}
