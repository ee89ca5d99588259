/*
 * Declares the typed view holder for the fragment_backpack layout. It has twelve public view
 * fields, each set once in the constructor, and static factories that either inflate that layout
 * or wrap a view that is already inflated. Each factory that takes no binding component fetches
 * DataBindingUtil's default component and delegates to a deprecated overload. Those overloads pass
 * R.layout.fragment_backpack to the ViewDataBinding helpers and cast the result, so it must be a
 * BackpackDataBinding subtype.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.R;

/**
 * Abstract: callers get instances only through the static factories, and a subclass supplies the
 * binding logic, while the fields here only expose views.
 */
public abstract class BackpackDataBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyRl;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final GiftIndicatorView giftIndicator;

    @NonNull
    public final ViewPager giftViewPager;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlError;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvRequest;

    @NonNull
    public final TextView tvSendGift;

    /**
     * Receives each view already located by the subclass. The parameter order here is the base
     * class's own and differs from the layout's slot order, so a subclass must pass the views by
     * position exactly as declared.
     */
    public BackpackDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout emptyRl, TextView emptyTv, GiftIndicatorView giftIndicator,
        ViewPager giftViewPager, ProgressBar progressBar, RelativeLayout rlBottom,
        RelativeLayout rlError, TextView tvBalance, TextView tvGiftNum, TextView tvRecharge,
        TextView tvRequest, TextView tvSendGift) {
        // _localFieldCount is the number of observable fields the subclass tracks, passed
        // unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRl = emptyRl;
        this.emptyTv = emptyTv;
        this.giftIndicator = giftIndicator;
        this.giftViewPager = giftViewPager;
        this.progressBar = progressBar;
        this.rlBottom = rlBottom;
        this.rlError = rlError;
        this.tvBalance = tvBalance;
        this.tvGiftNum = tvGiftNum;
        this.tvRecharge = tvRecharge;
        this.tvRequest = tvRequest;
        this.tvSendGift = tvSendGift;
    }

    @NonNull
    public static BackpackDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view; with
        // true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BackpackDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_backpack instead of inflating a new one.
     */
    public static BackpackDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BackpackDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which binding to build, so the cast holds only for a view
        // inflated from fragment_backpack.
        return (BackpackDataBinding)bind(component, view, R.layout.fragment_backpack);
    }

    @Deprecated
    @NonNull
    public static BackpackDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Single inflation path for the overloads above; R.layout.fragment_backpack is fixed here.
        return (BackpackDataBinding)inflateInternal(inflater, R.layout.fragment_backpack, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BackpackDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (BackpackDataBinding)inflateInternal(inflater, R.layout.fragment_backpack, null, false, component);
    }
}
