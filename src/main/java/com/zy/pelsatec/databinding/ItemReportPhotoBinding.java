/*
 * Declares the view fields of the report photo layout for the data binding library and offers the
 * static ways to obtain one. Every inflate and bind overload ends in ViewDataBinding with the
 * item_report_photo layout id. The non-deprecated overloads just supply DataBindingUtil's default
 * component. Creating the concrete subclass is left to the library, so this abstract class never
 * constructs itself.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class ItemReportPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView photoImg;
    @NonNull
    public final RelativeLayout photoLayout;
    /**
     * Subclasses pass the three views already found in the inflated tree; _localFieldCount is the
     * number of observed fields the superclass tracks, and the Impl passes 0.
     */
    public ItemReportPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete, ImageView photoImg, RelativeLayout photoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.photoImg = photoImg;
        this.photoLayout = photoLayout;
    }

    @NonNull
    public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemReportPhotoBinding>inflateInternal(inflater, R.layout.item_report_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the view comes back
        // unattached.
        return ViewDataBinding.<ItemReportPhotoBinding>inflateInternal(inflater, R.layout.item_report_photo, null, false, component);
    }

    public static ItemReportPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportPhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to create, and the cast assumes view was
        // inflated from item_report_photo.
        return (ItemReportPhotoBinding)bind(component, view, R.layout.item_report_photo);
    }

}
