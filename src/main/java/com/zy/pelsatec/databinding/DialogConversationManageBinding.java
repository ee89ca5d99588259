/*
 * Declares the data-binding type for the dialog_conversation_manage layout, with four view fields
 * that a subclass fills through the constructor. Every static factory hands off to
 * ViewDataBinding, either inflating the layout or binding an existing view. The overloads that
 * take no component pass DataBindingUtil's default component.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

public abstract class DialogConversationManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvAction;

  @NonNull
  public final RecyclerView rcvType;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown subclass
   * passes zero.
   */
  public DialogConversationManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvAction, RecyclerView rcvType, TextView tvOther, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAction = rcvAction;
    this.rcvType = rcvType;
    this.tvOther = tvOther;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, and root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<DialogConversationManageBinding>inflateInternal(inflater, R.layout.dialog_conversation_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the root comes back unattached.
    return ViewDataBinding.<DialogConversationManageBinding>inflateInternal(inflater, R.layout.dialog_conversation_manage, null, false, component);
  }

  public static DialogConversationManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConversationManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_conversation_manage; the layout ID is passed so
    // that the binding for that layout is built over the view.
    return (DialogConversationManageBinding)bind(component, view, R.layout.dialog_conversation_manage);
  }
}
