/*
 * Exposes fourteen views of the dialog_family_cp_invite layout as final fields: eight ImageViews,
 * five TextViews and one plain View. The constructor only stores views that a subclass has already
 * located. Every bind and inflate factory ends in a deprecated overload that passes
 * R.layout.dialog_family_cp_invite to ViewDataBinding. The short forms differ only in adding
 * DataBindingUtil's default component.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class FamilyCpInviteDialogBinding extends ViewDataBinding {
  /**
   * Each field is declared non-null and fixed for the binding's lifetime. The constructor stores
   * whatever it is given without checking it.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivGifBg;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSuc;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final ImageView ivUserHead1;

  @NonNull
  public final ImageView ivUserHead2;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  /**
   * Typed only as View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View viewBg;

  /**
   * Arguments are ordered by field name, not by position in the layout, so a subclass must pass
   * its views in exactly this order.
   */
  public FamilyCpInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivGif, ImageView ivGifBg, ImageView ivReject, ImageView ivSuc,
      ImageView ivUnit, ImageView ivUserHead1, ImageView ivUserHead2, TextView tvGiftName,
      TextView tvGiftPrice, TextView tvTime, TextView tvUserName1, TextView tvUserName2,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGif = ivGif;
    this.ivGifBg = ivGifBg;
    this.ivReject = ivReject;
    this.ivSuc = ivSuc;
    this.ivUnit = ivUnit;
    this.ivUserHead1 = ivUserHead1;
    this.ivUserHead2 = ivUserHead2;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvTime = tvTime;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.viewBg = viewBg;
  }

  /**
   * Uses the default component, which stays null unless the app has set one through
   * DataBindingUtil.
   */
  public static FamilyCpInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyCpInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyCpInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyCpInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout. The layout id tells the library which
    // binding to build.
    return (FamilyCpInviteDialogBinding)bind(component, view, R.layout.dialog_family_cp_invite);
  }

  @Deprecated
  @NonNull
  public static FamilyCpInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call. attachToRoot decides whether root becomes the parent or only
    // lends layout params.
    return (FamilyCpInviteDialogBinding)inflateInternal(inflater, R.layout.dialog_family_cp_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilyCpInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog's root view comes back detached.
    return (FamilyCpInviteDialogBinding)inflateInternal(inflater, R.layout.dialog_family_cp_invite, null, false, component);
  }
}
