/*
 * Declares the typed view holder for activity_label_layout. It is an abstract ViewDataBinding
 * holding addItemView, recyclerView and title, where title is a nested ToolBarBinding rather than
 * a view. The non-deprecated inflate and bind factories fetch DataBindingUtil's default component
 * and pass it to the deprecated overloads. Those give R.layout.activity_label_layout to
 * ViewDataBinding and cast the result to this type.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.databinding.ToolBarBinding;
import com.zy.pelsatec.widgets.MineItemView;

public abstract class MineLabelDataBing extends ViewDataBinding {

    @NonNull
    public final MineItemView addItemView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A binding object, not a View, so the toolbar's own views are reached through that binding's
     * fields.
     */
    @NonNull
    public final ToolBarBinding title;

    /**
     * Stores the three references as given; the subclass that calls this constructor decides which
     * views and nested binding they are.
     */
    public MineLabelDataBing(Object _bindingComponent, View _root, int _localFieldCount,
                                MineItemView addItemView, RecyclerView recyclerView, ToolBarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemView = addItemView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static MineLabelDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineLabelDataBing inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineLabelDataBing bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineLabelDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; with attachToRoot true the inflated tree is also
        // added to root.
        return ViewDataBinding.<MineLabelDataBing>inflateInternal(inflater, R.layout.activity_label_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MineLabelDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineLabelDataBing>inflateInternal(inflater, R.layout.activity_label_layout, null, false, component);
    }

    @Deprecated
    public static MineLabelDataBing bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of another class for
        // this view.
        return (MineLabelDataBing)bind(component, view, R.layout.activity_label_layout);
    }
}
