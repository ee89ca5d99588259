/*
 * Gives typed access to the fifteen views of the user-link dialog layout: two constraint Groups,
 * back and setting images, a separator, a RecyclerView, three Switches, and six TextViews. Static
 * bind and inflate overloads all resolve to ViewDataBinding with R.layout.dialog_link_user. Those
 * without a component use DataBindingUtil's default. A subclass passes every view through the
 * constructor, and each public field is then fixed for the life of the binding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

/**
 * Abstract; DialogLinkUserBindingImpl maps the views and supplies them to the constructor.
 */
public abstract class DialogLinkUserBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility and elevation to all the views it references, so
   * one call on groupLink or groupSetting changes its whole set.
   */
  @NonNull
  public final Group groupLink;

  @NonNull
  public final Group groupSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvLink;

  @NonNull
  public final Switch swFansLink;

  @NonNull
  public final Switch swInviteLink;

  @NonNull
  public final Switch swLink;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelect3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Parameters run in the same order as the fields; the subclass passes 0 observable fields.
   */
  public DialogLinkUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLink, Group groupSetting, ImageView ivBack, ImageView ivSetting, View line,
      RecyclerView rcvLink, Switch swFansLink, Switch swInviteLink, Switch swLink,
      TextView tvSelect1, TextView tvSelect2, TextView tvSelect3, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLink = groupLink;
    this.groupSetting = groupSetting;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.line = line;
    this.rcvLink = rcvLink;
    this.swFansLink = swFansLink;
    this.swInviteLink = swInviteLink;
    this.swLink = swLink;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * The view must be the root of a layout inflated from dialog_link_user.
   */
  public static DialogLinkUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding class is looked up by R.layout.dialog_link_user.
    return (DialogLinkUserBinding)bind(component, view, R.layout.dialog_link_user);
  }

  @Deprecated
  @NonNull
  public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLinkUserBinding)inflateInternal(inflater, R.layout.dialog_link_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes are ignored
    // until a container adds the view.
    return (DialogLinkUserBinding)inflateInternal(inflater, R.layout.dialog_link_user, null, false, component);
  }
}
