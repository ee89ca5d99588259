/*
 * Binds the dialog_only_image layout to two non-null ImageView fields, closeIv and image. Every
 * factory method resolves to ViewDataBinding.bind or inflateInternal with that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class OnlyImageDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ImageView image;

    /**
     * Stores the two views handed in by the concrete subclass after it has resolved them from the
     * layout; _localFieldCount is the number of observable slots that subclass tracks.
     */
    public OnlyImageDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.image = image;
    }

    public static OnlyImageDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnlyImageDataBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnlyImageDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // dialog_only_image.
        return (OnlyImageDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_only_image);
    }

    @NonNull
    @Deprecated
    public static OnlyImageDataBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false, parent only supplies layout params for the root, and the
        // root is not added to it.
        return (OnlyImageDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_only_image, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static OnlyImageDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnlyImageDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container, and the result is left unattached.
        return (OnlyImageDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_only_image, null, false, bindingComponent);
    }
}
