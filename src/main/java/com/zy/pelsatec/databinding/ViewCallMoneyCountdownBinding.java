/*
 * Abstract data-binding holder for the view_call_money_countdown layout. It exposes the root
 * ConstraintLayout and three TextViews as final fields, filled in by a subclass constructor. The
 * static bind and inflate overloads pick up DataBindingUtil's default component and pass it on to
 * ViewDataBinding.bind or inflateInternal along with this layout's resource id. Each then casts
 * the result to this type.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class ViewCallMoneyCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMoneyTip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is how many observable fields the concrete subclass tracks;
   * ViewCallMoneyCountdownBindingImpl passes 0.
   */
  public ViewCallMoneyCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoneyTip, TextView tv1, TextView tvRecharge, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoneyTip = clMoneyTip;
    this.tv1 = tv1;
    this.tvRecharge = tvRecharge;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewCallMoneyCountdownBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the deprecated overload below does the actual
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCallMoneyCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCallMoneyCountdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view as view_call_money_countdown; the cast relies on that layout
    // resolving to a subclass of this type.
    return (ViewCallMoneyCountdownBinding)bind(component, view, R.layout.view_call_money_countdown);
  }

  @Deprecated
  @NonNull
  public static ViewCallMoneyCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root.
    return (ViewCallMoneyCountdownBinding)inflateInternal(inflater, R.layout.view_call_money_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCallMoneyCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCallMoneyCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view without parent layout params and leaves it
    // unattached.
    return (ViewCallMoneyCountdownBinding)inflateInternal(inflater, R.layout.view_call_money_countdown, null, false, component);
  }
}
