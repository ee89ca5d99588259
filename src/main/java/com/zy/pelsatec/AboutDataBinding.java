/*
 * Holds typed references to the views of the activity_about layout, including the nested toolbar
 * binding, and offers static inflate and bind entry points. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those in turn call ViewDataBinding.inflateInternal or bind with R.layout.activity_about. A
 * subclass supplies the actual view instances through the constructor.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.databinding.ToolBarBinding;
import com.zy.pelsatec.widgets.MineItemView;

public abstract class AboutDataBinding extends ViewDataBinding {
  @NonNull
  public final MineItemView appRecordItem;

  @NonNull
  public final MineItemView childPolicyTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final MineItemView kefuPhoneTv;

  @NonNull
  public final MineItemView privacyPolicyTv;

  @NonNull
  public final MineItemView protocolPolicyTv;

  @NonNull
  public final TextView serverTimeTv;

  @NonNull
  public final MineItemView updateTv;

  @NonNull
  public final TextView versionTv;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass in this
   * package passes 1, for the toolbar binding.
   */
  public AboutDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemView appRecordItem, MineItemView childPolicyTv, ImageView iconImg,
      ToolBarBinding includeToolbar, MineItemView kefuPhoneTv, MineItemView privacyPolicyTv,
      MineItemView protocolPolicyTv, TextView serverTimeTv, MineItemView updateTv,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appRecordItem = appRecordItem;
    this.childPolicyTv = childPolicyTv;
    this.iconImg = iconImg;
    this.includeToolbar = includeToolbar;
    this.kefuPhoneTv = kefuPhoneTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.protocolPolicyTv = protocolPolicyTv;
    this.serverTimeTv = serverTimeTv;
    this.updateTv = updateTv;
    this.versionTv = versionTv;
  }

  @NonNull
  public static AboutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AboutDataBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_about instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutDataBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutDataBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @Deprecated
  public static AboutDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_about, the layout id passed here.
    return (AboutDataBinding)bind(component, view, R.layout.activity_about);
  }
}
