/*
 * Binds the dialog_live_recharge layout and exposes its images, CustomSegmentTabLayout, giftBagRcv
 * RecyclerView, text views, pay button and the wxPay and aliPay rows, each with an icon and a
 * text, as final fields. Factories inflate the layout or bind an existing view, give
 * R.layout.dialog_live_recharge to the library and cast the result back. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.widgets.CustomSegmentTabLayout;

public abstract class LiveChargeBagDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aliPayIv;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView rechargeAmountIv;

  @NonNull
  public final TextView rechargeAmountTv;

  @NonNull
  public final CustomSegmentTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView titleIv;

  /**
   * A plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView worthTv;

  @NonNull
  public final ImageView wxPayIv;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final TextView wxPayTv;

  /**
   * Parameters arrive in alphabetical order of the field names, from aliPayIv to wxPayTv, not in
   * layout order. The subclass must pass each resolved view in exactly this order.
   */
  public LiveChargeBagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aliPayIv, LinearLayout aliPayLayout, TextView aliPayTv, ImageView closeIv,
      RecyclerView giftBagRcv, ImageView imageView, LinearLayout layout, TextView payBtn,
      ImageView rechargeAmountIv, TextView rechargeAmountTv, CustomSegmentTabLayout tabLayout,
      TextView textView, ImageView titleIv, View view1, TextView worthTv, ImageView wxPayIv,
      LinearLayout wxPayLayout, TextView wxPayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.aliPayTv = aliPayTv;
    this.closeIv = closeIv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
    this.layout = layout;
    this.payBtn = payBtn;
    this.rechargeAmountIv = rechargeAmountIv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.titleIv = titleIv;
    this.view1 = view1;
    this.worthTv = worthTv;
    this.wxPayIv = wxPayIv;
    this.wxPayLayout = wxPayLayout;
    this.wxPayTv = wxPayTv;
  }

  public static LiveChargeBagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveChargeBagDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, and the cast relies on the library building the binding for
    // this layout.
    return (LiveChargeBagDialogBinding)bind(component, view, R.layout.dialog_live_recharge);
  }

  @Deprecated
  @NonNull
  public static LiveChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveChargeBagDialogBinding)inflateInternal(inflater, R.layout.dialog_live_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static LiveChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it.
    return (LiveChargeBagDialogBinding)inflateInternal(inflater, R.layout.dialog_live_recharge, null, false, component);
  }
}
