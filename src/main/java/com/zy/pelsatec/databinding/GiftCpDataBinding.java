/*
 * Declares the data-binding view holder for the fragment_gift_cp layout. It exposes ten views: a
 * GiftIndicatorView, a ViewPager, a progress bar, error and bottom panels, and balance, count,
 * recharge, request and send text views. Its static bind and inflate overloads all pass
 * R.layout.fragment_gift_cp to ViewDataBinding's bind or inflateInternal and cast the result. The
 * overloads without a component use DataBindingUtil's default component. A concrete subclass must
 * supply every view to the constructor in its declared order.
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
 * Abstract, so callers get a concrete subclass instance from bind or inflate and use it through
 * this type.
 */
public abstract class GiftCpDataBinding extends ViewDataBinding {

    /**
     * Typed as the app's GiftIndicatorView rather than a framework view.
     */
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
     * Stores each view as passed; the ten view parameters map one to one onto the final fields.
     */
    public GiftCpDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                GiftIndicatorView giftIndicator, ViewPager giftViewPager, ProgressBar progressBar,
                                RelativeLayout rlBottom, RelativeLayout rlError, TextView tvBalance, TextView tvGiftNum,
                                TextView tvRecharge, TextView tvRequest, TextView tvSendGift) {
        // The superclass gets the component, root and observable-field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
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

    public static GiftCpDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftCpDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class choose the concrete binding; the cast narrows the
        // ViewDataBinding it returns.
        return (GiftCpDataBinding)bind(component, view, R.layout.fragment_gift_cp);
    }

    @NonNull
    public static GiftCpDataBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCpDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and forwards to the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftCpDataBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight to inflateInternal, which inflates and binds in one
        // step.
        return (GiftCpDataBinding)inflateInternal(inflater, R.layout.fragment_gift_cp, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GiftCpDataBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // No parent and no attachment, so the root stays detached and gets no parent layout
        // params.
        return (GiftCpDataBinding)inflateInternal(inflater, R.layout.fragment_gift_cp, null, false, component);
    }
}
