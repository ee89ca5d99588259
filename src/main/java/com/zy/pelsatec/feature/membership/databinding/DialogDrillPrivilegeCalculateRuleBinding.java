/*
 * Binds the dialog_drill_privilege_calculate_rule layout, a ConstraintLayout root holding two
 * images and a text view. The inflate overloads create the tree and pass it to bind, which
 * requires iv_bg, iv_close and tv_privilege_detail in that order and throws naming the first
 * absent one. clRuleBg is the root itself rather than a looked-up child.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDrillPrivilegeCalculateRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRuleBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPrivilegeDetail;

  private DialogDrillPrivilegeCalculateRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRuleBg, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView tvPrivilegeDetail) {
    this.rootView = rootView;
    this.clRuleBg = clRuleBg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvPrivilegeDetail = tvPrivilegeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrillPrivilegeCalculateRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrillPrivilegeCalculateRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_drill_privilege_calculate_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrillPrivilegeCalculateRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken directly from the root before any lookup, so a root of the wrong type throws
      // ClassCastException before any missing-child check.
      ConstraintLayout clRuleBg = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_privilege_detail;
      TextView tvPrivilegeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeDetail == null) {
        break missingId;
      }

      return new DialogDrillPrivilegeCalculateRuleBinding((ConstraintLayout) rootView, clRuleBg,
          ivBg, ivClose, tvPrivilegeDetail);
    }
    // Example: a layout lacking only iv_close leaves id at R.id.iv_close, and the thrown
    // NullPointerException names that resource; tv_privilege_detail is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
