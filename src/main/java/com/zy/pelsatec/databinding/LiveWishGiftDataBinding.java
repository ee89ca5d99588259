/*
 * Holds the views of the fragment_live_wish_gift_list layout in final public fields, set once by
 * the subclass constructor, and offers static inflate and bind entry points. The overloads without
 * a component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads, and only those name the layout resource. The data binding library then creates the
 * concrete subclass, which locates each view and passes it to this constructor.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public abstract class LiveWishGiftDataBinding extends ViewDataBinding {
  @NonNull
  public final GiftIndicatorView giftIndicator;

  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RadiusTextView tvNumber10;

  @NonNull
  public final RadiusTextView tvNumber100;

  @NonNull
  public final RadiusTextView tvNumber20;

  @NonNull
  public final RadiusTextView tvNumberCustomize;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order here fixes the order the subclass must pass views in. The four RadiusTextView
   * parameters share a type and could be swapped without a compile error; note that tvNumber100
   * comes before tvNumber20.
   */
  public LiveWishGiftDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftIndicatorView giftIndicator, ViewPager giftViewPager, ProgressBar progressBar,
      LinearLayout rlBottom, RelativeLayout rlError, RadiusTextView tvNumber10,
      RadiusTextView tvNumber100, RadiusTextView tvNumber20, RadiusTextView tvNumberCustomize,
      TextView tvRequest, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIndicator = giftIndicator;
    this.giftViewPager = giftViewPager;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlError = rlError;
    this.tvNumber10 = tvNumber10;
    this.tvNumber100 = tvNumber100;
    this.tvNumber20 = tvNumber20;
    this.tvNumberCustomize = tvNumberCustomize;
    this.tvRequest = tvRequest;
    this.tvSave = tvSave;
  }

  @NonNull
  public static LiveWishGiftDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveWishGiftDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root. When attachToParent is false, the root is
    // returned unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveWishGiftDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only path that reaches inflateInternal with a caller-chosen parent. The three-argument
    // overload above ends here.
    return ViewDataBinding.<LiveWishGiftDataBinding>inflateInternal(inflater, R.layout.fragment_live_wish_gift_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveWishGiftDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout attributes on the root view that need a parent's LayoutParams are
    // not applied.
    return ViewDataBinding.<LiveWishGiftDataBinding>inflateInternal(inflater, R.layout.fragment_live_wish_gift_list, null, false, component);
  }

  public static LiveWishGiftDataBinding bind(@NonNull View view) {
    // Uses the default component, so any custom component must be passed through the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveWishGiftDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_live_wish_gift_list inflation.
    return (LiveWishGiftDataBinding)bind(component, view, R.layout.fragment_live_wish_gift_list);
  }
}
