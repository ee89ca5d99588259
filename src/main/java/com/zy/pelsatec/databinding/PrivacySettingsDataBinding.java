/*
 * Abstract data-binding base for the privacy settings screen, built on
 * R.layout.activity_privacy_setting. It holds one back-button image and ten setting rows, each
 * with a RelativeLayout container, title and description TextViews, and a Switch. The static
 * inflate and bind methods do not construct the binding themselves. They call the library's
 * inflateInternal or bind with this layout id, and the library returns the concrete binding. The
 * overloads without a component argument pass in DataBindingUtil's default component.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class PrivacySettingsDataBinding extends ViewDataBinding {
  /**
   * Fields come in groups of four per row, sharing a name prefix. The one exception is the switch
   * of the autoSayhi row, which is named autoSayhelloSw.
   */
  @NonNull
  public final Switch autoSayhelloSw;

  @NonNull
  public final TextView autoSayhiDes;

  @NonNull
  public final RelativeLayout autoSayhiRl;

  @NonNull
  public final TextView autoSayhiTitle;

  @NonNull
  public final TextView autoSignatureDes;

  @NonNull
  public final RelativeLayout autoSignatureRl;

  @NonNull
  public final Switch autoSignatureSw;

  @NonNull
  public final TextView autoSignatureTitle;

  /**
   * backBtn is the only view that does not belong to a settings row.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView hideLocationDes;

  @NonNull
  public final RelativeLayout hideLocationRl;

  @NonNull
  public final Switch hideLocationSw;

  @NonNull
  public final TextView hideLocationTitle;

  @NonNull
  public final TextView myFansDes;

  @NonNull
  public final RelativeLayout myFansRl;

  @NonNull
  public final Switch myFansSw;

  @NonNull
  public final TextView myFansTitle;

  @NonNull
  public final TextView myLevelDes;

  @NonNull
  public final RelativeLayout myLevelRl;

  @NonNull
  public final Switch myLevelSw;

  @NonNull
  public final TextView myLevelTitle;

  @NonNull
  public final TextView onFamilyDes;

  @NonNull
  public final RelativeLayout onFamilyRl;

  @NonNull
  public final Switch onFamilySw;

  @NonNull
  public final TextView onFamilyTitle;

  @NonNull
  public final TextView onGiftWallDes;

  @NonNull
  public final RelativeLayout onGiftWallRl;

  @NonNull
  public final Switch onGiftWallSw;

  @NonNull
  public final TextView onGiftWallTitle;

  @NonNull
  public final TextView onGuardDes;

  @NonNull
  public final RelativeLayout onGuardRl;

  @NonNull
  public final Switch onGuardSw;

  @NonNull
  public final TextView onGuardTitle;

  @NonNull
  public final TextView onTvDes;

  @NonNull
  public final RelativeLayout onTvRl;

  @NonNull
  public final Switch onTvSw;

  @NonNull
  public final TextView onTvTitle;

  @NonNull
  public final TextView showSayhiContentDes;

  @NonNull
  public final RelativeLayout showSayhiContentRl;

  @NonNull
  public final Switch showSayhiContentSw;

  @NonNull
  public final TextView showSayhiContentTitle;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its views in exactly
   * this order, because adjacent parameters share types and a swap would still compile.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  public PrivacySettingsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch autoSayhelloSw, TextView autoSayhiDes, RelativeLayout autoSayhiRl,
      TextView autoSayhiTitle, TextView autoSignatureDes, RelativeLayout autoSignatureRl,
      Switch autoSignatureSw, TextView autoSignatureTitle, ImageView backBtn,
      TextView hideLocationDes, RelativeLayout hideLocationRl, Switch hideLocationSw,
      TextView hideLocationTitle, TextView myFansDes, RelativeLayout myFansRl, Switch myFansSw,
      TextView myFansTitle, TextView myLevelDes, RelativeLayout myLevelRl, Switch myLevelSw,
      TextView myLevelTitle, TextView onFamilyDes, RelativeLayout onFamilyRl, Switch onFamilySw,
      TextView onFamilyTitle, TextView onGiftWallDes, RelativeLayout onGiftWallRl,
      Switch onGiftWallSw, TextView onGiftWallTitle, TextView onGuardDes, RelativeLayout onGuardRl,
      Switch onGuardSw, TextView onGuardTitle, TextView onTvDes, RelativeLayout onTvRl,
      Switch onTvSw, TextView onTvTitle, TextView showSayhiContentDes,
      RelativeLayout showSayhiContentRl, Switch showSayhiContentSw, TextView showSayhiContentTitle) {
    // The base constructor must run first. It records the component, the root view and the number
    // of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSayhelloSw = autoSayhelloSw;
    this.autoSayhiDes = autoSayhiDes;
    this.autoSayhiRl = autoSayhiRl;
    this.autoSayhiTitle = autoSayhiTitle;
    this.autoSignatureDes = autoSignatureDes;
    this.autoSignatureRl = autoSignatureRl;
    this.autoSignatureSw = autoSignatureSw;
    this.autoSignatureTitle = autoSignatureTitle;
    this.backBtn = backBtn;
    this.hideLocationDes = hideLocationDes;
    this.hideLocationRl = hideLocationRl;
    this.hideLocationSw = hideLocationSw;
    this.hideLocationTitle = hideLocationTitle;
    this.myFansDes = myFansDes;
    this.myFansRl = myFansRl;
    this.myFansSw = myFansSw;
    this.myFansTitle = myFansTitle;
    this.myLevelDes = myLevelDes;
    this.myLevelRl = myLevelRl;
    this.myLevelSw = myLevelSw;
    this.myLevelTitle = myLevelTitle;
    this.onFamilyDes = onFamilyDes;
    this.onFamilyRl = onFamilyRl;
    this.onFamilySw = onFamilySw;
    this.onFamilyTitle = onFamilyTitle;
    this.onGiftWallDes = onGiftWallDes;
    this.onGiftWallRl = onGiftWallRl;
    this.onGiftWallSw = onGiftWallSw;
    this.onGiftWallTitle = onGiftWallTitle;
    this.onGuardDes = onGuardDes;
    this.onGuardRl = onGuardRl;
    this.onGuardSw = onGuardSw;
    this.onGuardTitle = onGuardTitle;
    this.onTvDes = onTvDes;
    this.onTvRl = onTvRl;
    this.onTvSw = onTvSw;
    this.onTvTitle = onTvTitle;
    this.showSayhiContentDes = showSayhiContentDes;
    this.showSayhiContentRl = showSayhiContentRl;
    this.showSayhiContentSw = showSayhiContentSw;
    this.showSayhiContentTitle = showSayhiContentTitle;
  }

  @NonNull
  public static PrivacySettingsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload that takes a component, supplying DataBindingUtil's
    // default component. The view is inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacySettingsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the one-argument form, but passes root and attachToRoot through to the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacySettingsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false are passed, so the returned tree has no parent and no parent layout
    // params.
    return ViewDataBinding.<PrivacySettingsDataBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PrivacySettingsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so every inflate path produces the privacy settings layout no
    // matter which overload is called.
    return ViewDataBinding.<PrivacySettingsDataBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, bindingComponent);
  }

  public static PrivacySettingsDataBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingsDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding registered for this layout id. The cast assumes the view
    // was inflated from activity_privacy_setting.
    return (PrivacySettingsDataBinding)bind(bindingComponent, view, R.layout.activity_privacy_setting);
  }
}
