/*
 * Base binding for the fragment_user_details_dynamic layout. It exposes a RecyclerView, two
 * LinearLayouts, an ImageView and two TextViews as final fields, which the constructor assigns
 * once from views its subclass has located. The static bind and inflate overloads look up or
 * inflate that layout and cast the result. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones that take it explicitly.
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

public abstract class UserDetailsDynamicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final RecyclerView rcvDynamic;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSayHi;

  public UserDetailsDynamicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLl, ImageView ivHeart, LinearLayout llSayHi,
      RecyclerView rcvDynamic, TextView tvFollow, TextView tvSayHi) {
    // The parent tracks _localFieldCount observable slots. UserDetailsDynamicFragmentBindingImpl
    // passes 0, since it has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.ivHeart = ivHeart;
    this.llSayHi = llSayHi;
    this.rcvDynamic = rcvDynamic;
    this.tvFollow = tvFollow;
    this.tvSayHi = tvSayHi;
  }

  public static UserDetailsDynamicFragmentBinding bind(@NonNull View view) {
    // For a view inflated some other way, such as by a fragment's own inflater. The view must be
    // the root of fragment_user_details_dynamic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params, which fits a fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDetailsDynamicFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind creating the binding registered for
    // R.layout.fragment_user_details_dynamic.
    return (UserDetailsDynamicFragmentBinding)bind(component, view, R.layout.fragment_user_details_dynamic);
  }

  @Deprecated
  @NonNull
  public static UserDetailsDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserDetailsDynamicFragmentBinding)inflateInternal(inflater, R.layout.fragment_user_details_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static UserDetailsDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root element's layout params are dropped and the
    // caller must attach the view itself.
    return (UserDetailsDynamicFragmentBinding)inflateInternal(inflater, R.layout.fragment_user_details_dynamic, null, false, component);
  }
}
