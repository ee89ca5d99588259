/*
 * Holds typed references to the views of the activity_like layout: a back button, a switch, a list
 * inside a refresh container, an empty-list placeholder and a title. Each inflate overload ends in
 * inflateInternal with R.layout.activity_like, and each bind overload ends in ViewDataBinding.bind
 * with that layout. Both use DataBindingUtil's default component when the caller gives none. A
 * subclass supplies the views through the constructor after mapping them from the layout.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MyLikeDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final Switch eachLikeSw;
    @NonNull
    public final RecyclerView likeRv;
    @NonNull
    public final LinearLayout listNull;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the views are
     * stored exactly as passed.
     */
    public MyLikeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView backBtn, Switch eachLikeSw, RecyclerView likeRv,
                             LinearLayout listNull, SmartRefreshLayout refreshLayout, AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.eachLikeSw = eachLikeSw;
        this.likeRv = likeRv;
        this.listNull = listNull;
        this.refreshLayout = refreshLayout;
        this.titleTv = titleTv;
    }

    @NonNull
    public static MyLikeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyLikeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyLikeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the inflated layout yields a binding of this type, and the
        // deprecated overloads are where callers can pass their own component.
        return ((MyLikeDataBinding) inflateInternal(inflater, R.layout.activity_like, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static MyLikeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the view is inflated unattached, so the caller must add
        // it to a container.
        return ((MyLikeDataBinding) inflateInternal(inflater, R.layout.activity_like, null, false, bindingComponent));
    }

    public static MyLikeDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyLikeDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_like instead of inflating a new one.
        return (MyLikeDataBinding) bind(bindingComponent, view, R.layout.activity_like);
    }
}
