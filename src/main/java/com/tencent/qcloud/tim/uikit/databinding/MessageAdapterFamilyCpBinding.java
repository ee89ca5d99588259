/*
 * Holds typed references to the fifteen child views of the message_adapter_family_cp layout, plus
 * its ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves each child by id in a fixed order and returns an instance only when every one
 * exists. Otherwise it throws with the name of the first id it could not find. Callers then read
 * the public final fields directly, and getRoot gives the top view to place in a list item or
 * parent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterFamilyCpBinding implements ViewBinding {
  /**
   * Kept private so that callers reach the root only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, container is looked up by id under the root, so it is a nested
   * ConstraintLayout and a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of every view it references in the layout XML.
   */
  @NonNull
  public final Group groupCpSuc;

  /**
   * Same kind of helper as groupCpSuc; which views it toggles is decided by the layout, not by
   * this class.
   */
  @NonNull
  public final Group groupLevel;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivCpBlessing;

  @NonNull
  public final ImageView ivUserHead1;

  @NonNull
  public final ImageView ivUserHead2;

  @NonNull
  public final TextView tvCpTip;

  @NonNull
  public final TextView tvCpTip1;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  private MessageAdapterFamilyCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Group groupCpSuc, @NonNull Group groupLevel,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView ivBg1, @NonNull ImageView ivCpBlessing,
      @NonNull ImageView ivUserHead1, @NonNull ImageView ivUserHead2, @NonNull TextView tvCpTip,
      @NonNull TextView tvCpTip1, @NonNull TextView tvUserName1, @NonNull TextView tvUserName2) {
    this.rootView = rootView;
    this.container = container;
    this.groupCpSuc = groupCpSuc;
    this.groupLevel = groupLevel;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBg1 = ivBg1;
    this.ivCpBlessing = ivCpBlessing;
    this.ivUserHead1 = ivUserHead1;
    this.ivUserHead2 = ivUserHead2;
    this.tvCpTip = tvCpTip;
    this.tvCpTip1 = tvCpTip1;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterFamilyCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterFamilyCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent; parent,
    // when given, only supplies layout parameters until it is added below.
    View root = inflater.inflate(R.layout.message_adapter_family_cp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterFamilyCpBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in field order. If both iv2 and tvCpTip are absent, the block exits at iv2 and
    // only iv2 is named in the exception, because tvCpTip is never reached.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.groupCpSuc;
      Group groupCpSuc = ViewBindings.findChildViewById(rootView, id);
      if (groupCpSuc == null) {
        break missingId;
      }

      id = R.id.groupLevel;
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivCpBlessing;
      ImageView ivCpBlessing = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBlessing == null) {
        break missingId;
      }

      id = R.id.ivUserHead1;
      ImageView ivUserHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead1 == null) {
        break missingId;
      }

      id = R.id.ivUserHead2;
      ImageView ivUserHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead2 == null) {
        break missingId;
      }

      id = R.id.tvCpTip;
      TextView tvCpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCpTip == null) {
        break missingId;
      }

      id = R.id.tvCpTip1;
      TextView tvCpTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCpTip1 == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new MessageAdapterFamilyCpBinding((ConstraintLayout) rootView, container, groupCpSuc,
          groupLevel, iv1, iv2, iv3, iv4, ivBg1, ivCpBlessing, ivUserHead1, ivUserHead2, tvCpTip,
          tvCpTip1, tvUserName1, tvUserName2);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the exact
    // missing id, for example one ending in "id/tvUserName2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
