/*
 * Abstract binding for the new_user_popup layout. It holds final references to seven of its views
 * and offers static bind and inflate entry points. Each entry point asks the data binding library
 * for a binding of that layout and casts the result to this type. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A subclass
 * supplies the views through the constructor.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class NewUserDataBing extends ViewDataBinding {
  @NonNull
  public final TextView addSymbolTv;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvFreeMoney;

  @NonNull
  public final TextView tvFreeMsg;

  @NonNull
  public final TextView tvFreeVideo;

  /**
   * _localFieldCount is the number of observables the base class tracks for change callbacks. The
   * views arrive already located, in the order the subclass unpacks them from its bindings array.
   */
  public NewUserDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSymbolTv, TextView getBtn, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView tvFreeMoney, TextView tvFreeMsg, TextView tvFreeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSymbolTv = addSymbolTv;
    this.getBtn = getBtn;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tvFreeMoney = tvFreeMoney;
    this.tvFreeMsg = tvFreeMsg;
    this.tvFreeVideo = tvFreeVideo;
  }

  public static NewUserDataBing bind(@NonNull View view) {
    // Uses the default component, so a view bound this way gets no custom binding adapters beyond
    // those the default supplies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewUserDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewUserDataBing bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast only holds if that binding
    // extends this class.
    return (NewUserDataBing)bind(component, view, R.layout.new_user_popup);
  }

  @Deprecated
  @NonNull
  public static NewUserDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library's inflation, so root must be non-null when it is
    // true.
    return (NewUserDataBing)inflateInternal(inflater, R.layout.new_user_popup, root, attachToRoot, component);
  }

  @NonNull
  public static NewUserDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view comes back detached, and no parent layout params are
    // applied.
    return (NewUserDataBing)inflateInternal(inflater, R.layout.new_user_popup, null, false, component);
  }
}
