/*
 * Gives typed access to the views of the dialog_affinity_invite layout: three images, two text
 * views and a ViewPager2, under a ConstraintLayout root. The inflate overloads create the view
 * tree and call bind. bind looks up the six children in a fixed order and returns a binding only
 * when all six exist. A missing child produces a NullPointerException naming the first absent id.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAffinityInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root only after every child is found, so a missing child
   * is reported ahead of a wrong root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvPlatform;

  /**
   * The cast in bind requires the view with this id to be a ViewPager2; a view of another type
   * with the same id throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 vp2Invite;

  private DialogAffinityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTabBg, @NonNull ImageView ivTabSelect,
      @NonNull TextView tvFamily, @NonNull TextView tvPlatform, @NonNull ViewPager2 vp2Invite) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTabBg = ivTabBg;
    this.ivTabSelect = ivTabSelect;
    this.tvFamily = tvFamily;
    this.tvPlatform = tvPlatform;
    this.vp2Invite = vp2Invite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAffinityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffinityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below and never by the inflater. The parent here only
    // supplies layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_affinity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffinityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it naming the absent view. For example,
    // a layout lacking tv_platform passes the first four lookups and then reports tv_platform,
    // without checking vp2_invite.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tab_bg;
      ImageView ivTabBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.vp2_invite;
      ViewPager2 vp2Invite = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp2Invite == null) {
        break missingId;
      }

      return new DialogAffinityInviteBinding((ConstraintLayout) rootView, ivClose, ivTabBg,
          ivTabSelect, tvFamily, tvPlatform, vp2Invite);
    }
    // Only the first missing id is named; any later missing views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
