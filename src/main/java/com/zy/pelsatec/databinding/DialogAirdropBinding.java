/*
 * Declares the data-binding holder for the dialog_airdrop layout: groups, images, two
 * RecyclerViews, text views and plain views. Unlike the other bindings here, it extends
 * ViewDataBinding and is abstract, and every factory hands the work to the data binding library.
 * The library inflates or binds the view tree for R.layout.dialog_airdrop and returns the concrete
 * binding it maps to that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(); the overloads that take one are deprecated.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

/**
 * Abstract, so instances come from the library's layout-to-binding mapping, reached through
 * inflate or bind below.
 */
public abstract class DialogAirdropBinding extends ViewDataBinding {
  @NonNull
  public final Group groupAll;

  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelaySel;

  @NonNull
  public final ImageView ivDoubt;

  @NonNull
  public final ImageView ivNowSel;

  @NonNull
  public final ImageView ivSendAirdrop;

  @NonNull
  public final RecyclerView rcvAirdrop;

  @NonNull
  public final RecyclerView rcvRecords;

  /**
   * Public here, unlike the private rootView in the view-binding classes. It holds whatever view
   * the constructor receives, which is separate from the root passed to super.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelaySend;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvNowSend;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewTitleBg;

  /**
   * _root and _localFieldCount go to ViewDataBinding. The count tells it how many observable local
   * fields to track for this layout.
   */
  public DialogAirdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAll, Group groupLeft, Group groupRight, ImageView ivClose, ImageView ivDelaySel,
      ImageView ivDoubt, ImageView ivNowSel, ImageView ivSendAirdrop, RecyclerView rcvAirdrop,
      RecyclerView rcvRecords, ConstraintLayout rootView, TextView tvDelaySend, TextView tvDes1,
      TextView tvDes2, TextView tvNowSend, TextView tvTitle1, TextView tvTitle2, View view,
      View viewSecond, View viewTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAll = groupAll;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.ivClose = ivClose;
    this.ivDelaySel = ivDelaySel;
    this.ivDoubt = ivDoubt;
    this.ivNowSel = ivNowSel;
    this.ivSendAirdrop = ivSendAirdrop;
    this.rcvAirdrop = rcvAirdrop;
    this.rcvRecords = rcvRecords;
    this.rootView = rootView;
    this.tvDelaySend = tvDelaySend;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvNowSend = tvNowSend;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.view = view;
    this.viewSecond = viewSecond;
    this.viewTitleBg = viewTitleBg;
  }

  @NonNull
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes no parent and no attachment, so the root's layout parameters are not applied until
    // the caller adds it to a container.
    return (DialogAirdropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_airdrop, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The library handles both the attach and the cast. The result is whatever binding is
    // registered for R.layout.dialog_airdrop.
    return (DialogAirdropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_airdrop, root, attachToRoot, _bindingComponent);
  }

  public static DialogAirdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAirdropBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from dialog_airdrop. Its result depends on how the
    // library resolves that layout id.
    return (DialogAirdropBinding)bind(_bindingComponent, view, R.layout.dialog_airdrop);
  }
}
