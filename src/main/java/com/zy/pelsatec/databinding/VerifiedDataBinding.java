/*
 * Abstract data-binding base for the activity_thrid_verified layout. It exposes eleven views and
 * the included toolbar's binding, all assigned once in the constructor by a concrete subclass. The
 * static inflate and bind overloads add the default binding component where none is given, then
 * delegate to ViewDataBinding.inflateInternal or bind with this layout's id. Both return the
 * binding the data-binding mapper pairs with that layout, cast to this type.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class VerifiedDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView faceIv;

  @NonNull
  public final LinearLayout faceLl;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final EditText idCardNumberEt;

  @NonNull
  public final TextView kefuTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final LinearLayout profileLl;

  @NonNull
  public final EditText realNameEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * This is the binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Subclasses must pass the views in this exact order. _localFieldCount is how many observed
   * local fields they track.
   */
  public VerifiedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCb, TextView agreementText, ImageView faceIv, LinearLayout faceLl,
      TextView feedbackTv, EditText idCardNumberEt, TextView kefuTv, ImageView profileIv,
      LinearLayout profileLl, EditText realNameEt, TextView submitBtn, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCb = agreementCb;
    this.agreementText = agreementText;
    this.faceIv = faceIv;
    this.faceLl = faceLl;
    this.feedbackTv = feedbackTv;
    this.idCardNumberEt = idCardNumberEt;
    this.kefuTv = kefuTv;
    this.profileIv = profileIv;
    this.profileLl = profileLl;
    this.realNameEt = realNameEt;
    this.submitBtn = submitBtn;
    this.toolBar = toolBar;
  }

  @NonNull
  public static VerifiedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, so no parent is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifiedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifiedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent the tree is added to. Otherwise root only
    // supplies LayoutParams.
    return ViewDataBinding.<VerifiedDataBinding>inflateInternal(inflater, R.layout.activity_thrid_verified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerifiedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifiedDataBinding>inflateInternal(inflater, R.layout.activity_thrid_verified, null, false, component);
  }

  public static VerifiedDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifiedDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_thrid_verified.
    return (VerifiedDataBinding)bind(component, view, R.layout.activity_thrid_verified);
  }
}
