/*
 * Holds the typed parts of the layout activity_introduce_youself: twelve views, among them an
 * EditText, a CheckBox and a NestedScrollView, plus the nested ToolBarBinding of an included
 * toolbar. The constructor assigns every field once after the super call. The static bind and
 * inflate overloads supply DataBindingUtil's default component, delegate to the deprecated
 * overloads and cast what the ViewDataBinding helpers return. The subclass
 * IntroduceYourselfDataBidingImpl builds it from a 14-slot view map.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class IntroduceYourselfDataBiding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView contentLengthTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView fqaIv;

  @NonNull
  public final TextView learnOthersTv;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final CheckBox syncDynamicCb;

  @NonNull
  public final TextView syncDynamicTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Unlike the other fields, this is a binding object. Its views are reached through it, and the
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * IntroduceYourselfDataBidingImpl passes 1 as _localFieldCount so the toolBar binding can be
   * observed as local field 0.
   */
  public IntroduceYourselfDataBiding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, EditText contentEt, TextView contentLengthTv, ImageView deleteIv,
      ImageView fqaIv, TextView learnOthersTv, NestedScrollView nestScroll, ImageView photoIv,
      CheckBox syncDynamicCb, TextView syncDynamicTv, TextView textView1, TextView textView2,
      ToolBarBinding toolBar) {
    // The super call must come first. Each of the thirteen final fields is then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.contentEt = contentEt;
    this.contentLengthTv = contentLengthTv;
    this.deleteIv = deleteIv;
    this.fqaIv = fqaIv;
    this.learnOthersTv = learnOthersTv;
    this.nestScroll = nestScroll;
    this.photoIv = photoIv;
    this.syncDynamicCb = syncDynamicCb;
    this.syncDynamicTv = syncDynamicTv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolBar = toolBar;
  }

  public static IntroduceYourselfDataBiding bind(@NonNull View view) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroduceYourselfDataBiding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroduceYourselfDataBiding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to activity_introduce_youself. Any
    // other type throws ClassCastException.
    return (IntroduceYourselfDataBiding)bind(component, view, R.layout.activity_introduce_youself);
  }

  @Deprecated
  @NonNull
  public static IntroduceYourselfDataBiding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntroduceYourselfDataBiding)inflateInternal(inflater, R.layout.activity_introduce_youself, root, attachToRoot, component);
  }

  @NonNull
  public static IntroduceYourselfDataBiding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroduceYourselfDataBiding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root stays detached until the caller
    // adds it to a container.
    return (IntroduceYourselfDataBiding)inflateInternal(inflater, R.layout.activity_introduce_youself, null, false, component);
  }
}
