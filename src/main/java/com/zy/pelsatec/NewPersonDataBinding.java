/*
 * Holds typed references to the views of fragment_home_new_person: a list in a refresh container,
 * plus a permission panel with its button. Inflate overloads go through inflateInternal and bind
 * overloads through ViewDataBinding.bind, both with that layout id. Each uses DataBindingUtil's
 * default component when the caller gives none.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewPersonDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeRcv;
    @NonNull
    public final SmartRefreshLayout homeRefresh;
    @NonNull
    public final TextView permissionBtn;
    @NonNull
    public final ConstraintLayout permissionLl;

    /**
     * The subclass passes the views already cast from its mapped array, and this constructor only
     * stores them.
     */
    public NewPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView homeRcv, SmartRefreshLayout homeRefresh, TextView permissionBtn,
                                ConstraintLayout permissionLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRcv = homeRcv;
        this.homeRefresh = homeRefresh;
        this.permissionBtn = permissionBtn;
        this.permissionLl = permissionLl;
    }

    @NonNull
    public static NewPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller must attach
        // the returned view.
        return ((NewPersonDataBinding) inflateInternal(inflater, R.layout.fragment_home_new_person, root,
                attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static NewPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view gets no parent layout parameters until the caller adds
        // it somewhere.
        return ((NewPersonDataBinding) inflateInternal(inflater, R.layout.fragment_home_new_person, null, false,
                bindingComponent));
    }

    public static NewPersonDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewPersonDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_home_new_person, because the layout id picks which
        // binding is built and the result is cast to this type.
        return (NewPersonDataBinding) bind(bindingComponent, view, R.layout.fragment_home_new_person);
    }
}
