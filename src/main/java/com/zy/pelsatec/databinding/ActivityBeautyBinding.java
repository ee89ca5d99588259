/*
 * Data binding base for the beauty layout, holding its back button, three seek bars and a video
 * view. Every inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * this layout id, using DataBindingUtil's default component when none is given. The fields are set
 * only through the constructor, which ActivityBeautyBindingImpl calls.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.pelsatec.R;

public abstract class ActivityBeautyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SeekBar seekBeauty;

    @NonNull
    public final SeekBar seekRuddy;

    @NonNull
    public final SeekBar seekWhiteness;

    @NonNull
    public final TXCloudVideoView txCloudVideoView;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the count of observed fields. The views
     * arrive already found, in the parameter order shown.
     */
    public ActivityBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, SeekBar seekBeauty, SeekBar seekRuddy, SeekBar seekWhiteness,
            TXCloudVideoView txCloudVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.seekBeauty = seekBeauty;
        this.seekRuddy = seekRuddy;
        this.seekWhiteness = seekWhiteness;
        this.txCloudVideoView = txCloudVideoView;
    }

    @NonNull
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the view-binding classes, attachToRoot goes to inflateInternal directly rather
        // than being applied by hand.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast trusts that the layout id yields a binding of this type; otherwise it fails
        // with ClassCastException.
        return (ActivityBeautyBinding)ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityBeautyBinding)ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, null, false, component);
    }

    public static ActivityBeautyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBeautyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout, again casting the result.
        return (ActivityBeautyBinding)bind(component, view, R.layout.activity_beauty);
    }
}
