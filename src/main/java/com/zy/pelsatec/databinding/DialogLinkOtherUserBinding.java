/*
 * Gives typed access to the separator view and the RecyclerView of the dialog_link_other_user
 * layout. Static bind and inflate overloads all end in ViewDataBinding with
 * R.layout.dialog_link_other_user. Those without a component use DataBindingUtil's default
 * component. The two views arrive through the constructor from a subclass and remain fixed
 * afterwards.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

/**
 * Abstract; DialogLinkOtherUserBindingImpl is the subclass that maps the views and calls the
 * constructor.
 */
public abstract class DialogLinkOtherUserBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvLink;

  /**
   * line and rcvLink are stored as given; the subclass passes 0 for the observable field count.
   */
  public DialogLinkOtherUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView rcvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rcvLink = rcvLink;
  }

  /**
   * Works only on the root of a view inflated from dialog_link_other_user.
   */
  public static DialogLinkOtherUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkOtherUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the binding is chosen by the layout id
    // R.layout.dialog_link_other_user.
    return (DialogLinkOtherUserBinding)bind(component, view, R.layout.dialog_link_other_user);
  }

  @Deprecated
  @NonNull
  public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLinkOtherUserBinding)inflateInternal(inflater, R.layout.dialog_link_other_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return (DialogLinkOtherUserBinding)inflateInternal(inflater, R.layout.dialog_link_other_user, null, false, component);
  }
}
