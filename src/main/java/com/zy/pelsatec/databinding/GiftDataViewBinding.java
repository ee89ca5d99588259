/*
 * Gives typed access to the ten views of the fragment_gift_list layout through public final fields
 * that are set once in the constructor. Each static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with that layout id, and the result is cast to this
 * type. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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

public abstract class GiftDataViewBinding extends ViewDataBinding {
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
   * Argument order is the contract with subclasses: the types alone do not tell the five text
   * views or the two relative layouts apart, so a subclass passing them in another order would
   * fill the wrong fields without any error.
   */
  public GiftDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftIndicatorView giftIndicator, ViewPager giftViewPager, ProgressBar progressBar,
      RelativeLayout rlBottom, RelativeLayout rlError, TextView tvBalance, TextView tvGiftNum,
      TextView tvRecharge, TextView tvRequest, TextView tvSendGift) {
    // The parent receives the local field count before the view references are stored.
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

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static GiftDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, when false
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for this view, and the result is cast to this type.
    return (GiftDataViewBinding)bind(component, view, R.layout.fragment_gift_list);
  }

  @Deprecated
  @NonNull
  public static GiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gift_list and binds the new tree in one call.
    return (GiftDataViewBinding)inflateInternal(inflater, R.layout.fragment_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static GiftDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root view to a parent
    // itself.
    return (GiftDataViewBinding)inflateInternal(inflater, R.layout.fragment_gift_list, null, false, component);
  }
}
