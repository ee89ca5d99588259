/*
 * Declares the data-binding type for the dialog_link_action layout: five TextView fields and
 * static factories that all route through ViewDataBinding with R.layout.dialog_link_action. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Each
 * result is cast to this abstract type, so the layout must resolve to a subclass such as
 * DialogLinkActionBindingImpl.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class DialogLinkActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the five views
     * arrive already resolved and are stored as given.
     */
    public DialogLinkActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCamera, TextView tvClose, TextView tvMute, TextView tvSetting,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCamera = tvCamera;
        this.tvClose = tvClose;
        this.tvMute = tvMute;
        this.tvSetting = tvSetting;
        this.tvTitle = tvTitle;
    }

    public static DialogLinkActionBinding bind(@NonNull View view) {
        // Uses the default component, so the deprecated overload below is reached with that value.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLinkActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view must be the root of dialog_link_action,
        // or the cast fails.
        return (DialogLinkActionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_link_action);
    }

    @NonNull
    public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so attaching to root is left to ViewDataBinding rather
        // than done here.
        return (DialogLinkActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_link_action, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no root and false, so the inflated layout comes back unattached.
        return (DialogLinkActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_link_action, null, false, component);
    }
}
