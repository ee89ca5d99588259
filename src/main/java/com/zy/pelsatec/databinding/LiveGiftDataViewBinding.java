/*
 * Abstract data-binding type for the fragment_live_gift_list layout, exposing typed handles to the
 * gift pager and its indicator, the bottom-bar texts, and the error and progress views. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_live_gift_list layout ID, and the result is cast to this type. Overloads without a
 * component argument fill in DataBindingUtil's default component.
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

public abstract class LiveGiftDataViewBinding extends ViewDataBinding {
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
   * Only stores views the subclass has already located, with no lookup or null check here. Five
   * parameters are TextViews and two are RelativeLayouts, so a swapped argument still compiles and
   * silently binds the wrong view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public LiveGiftDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftIndicatorView giftIndicator, ViewPager giftViewPager, ProgressBar progressBar,
      RelativeLayout rlBottom, RelativeLayout rlError, TextView tvBalance, TextView tvGiftNum,
      TextView tvRecharge, TextView tvRequest, TextView tvSendGift) {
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

  @NonNull
  public static LiveGiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the global one from DataBindingUtil, so callers that never set one
    // get the same result as the four-argument overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so attaching the inflated tree to root happens inside
    // inflateInternal rather than in this class.
    return ViewDataBinding.<LiveGiftDataViewBinding>inflateInternal(inflater, R.layout.fragment_live_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveGiftDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiftDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree stays detached and the root's layout attributes are not
    // resolved against any container until it is added somewhere.
    return ViewDataBinding.<LiveGiftDataViewBinding>inflateInternal(inflater, R.layout.fragment_live_gift_list, null, false, component);
  }

  public static LiveGiftDataViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGiftDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if fragment_live_gift_list resolves to a subclass of this type; a view
    // from a different layout fails here.
    return (LiveGiftDataViewBinding)bind(component, view, R.layout.fragment_live_gift_list);
  }
}
