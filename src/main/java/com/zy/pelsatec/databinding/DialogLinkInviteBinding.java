/*
 * Gives typed access to the eight views of the link-invite dialog layout and static ways to obtain
 * them, either by inflating R.layout.dialog_link_invite or by binding a view already inflated from
 * it. Every entry point ends in ViewDataBinding's bind or inflateInternal with that layout id. The
 * overloads without a component pass DataBindingUtil's default component. A subclass supplies the
 * views through the constructor, so each field is set once and stays fixed for the binding's life.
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

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

/**
 * Abstract; callers receive a subclass such as DialogLinkInviteBindingImpl, which maps the views
 * and passes them to the constructor below.
 */
public abstract class DialogLinkInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadiusTextView tvBg;

  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvReject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadiusTextView tvbg1;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
   * subclass passes 0.
   */
  public DialogLinkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RadiusTextView tvBg, RadiusTextView tvConfirm, TextView tvName,
      RadiusTextView tvReject, TextView tvTitle, RadiusTextView tvbg1, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvBg = tvBg;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.tvbg1 = tvbg1;
    this.view = view;
  }

  /**
   * The view must be the root of a dialog_link_invite layout, because the lookup is keyed by that
   * layout id.
   */
  public static DialogLinkInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root is only
    // used for the layout parameters of the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind creates the binding class registered for
    // R.layout.dialog_link_invite.
    return (DialogLinkInviteBinding)bind(component, view, R.layout.dialog_link_invite);
  }

  @Deprecated
  @NonNull
  public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLinkInviteBinding)inflateInternal(inflater, R.layout.dialog_link_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the caller decides where the returned root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root element's layout_
    // attributes, so the container that later receives the view supplies its layout parameters.
    return (DialogLinkInviteBinding)inflateInternal(inflater, R.layout.dialog_link_invite, null, false, component);
  }
}
