/*
 * Binds the dialog_drill_privilege layout: a ConstraintLayout root with a nested ConstraintLayout,
 * four images and two text views. inflate builds the tree and calls bind, which finds seven
 * children by id; clDrillLightBg is not searched for but is the root itself cast to
 * ConstraintLayout. Any missing child stops bind and throws with that child's resource name, so a
 * returned binding has every field non-null.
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

public final class DialogDrillPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailBg;

  /**
   * Same object as rootView and as the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clDrillLightBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivDrillImage;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivPrivilegeName;

  @NonNull
  public final TextView tvPrivilegeDetail;

  @NonNull
  public final TextView tvRequire;

  private DialogDrillPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailBg, @NonNull ConstraintLayout clDrillLightBg,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivDrillImage,
      @NonNull ImageView ivHeadFrame, @NonNull ImageView ivPrivilegeName,
      @NonNull TextView tvPrivilegeDetail, @NonNull TextView tvRequire) {
    this.rootView = rootView;
    this.clDetailBg = clDetailBg;
    this.clDrillLightBg = clDrillLightBg;
    this.ivBottomBg = ivBottomBg;
    this.ivDrillImage = ivDrillImage;
    this.ivHeadFrame = ivHeadFrame;
    this.ivPrivilegeName = ivPrivilegeName;
    this.tvPrivilegeDetail = tvPrivilegeDetail;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrillPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrillPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; attachment, if requested, is done
    // below.
    View root = inflater.inflate(R.layout.dialog_drill_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrillPrivilegeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_detail_bg;
      // cl_detail_bg is the first id checked, so it is the one reported when several children are
      // missing.
      ConstraintLayout clDetailBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetailBg == null) {
        break missingId;
      }

      // This cast comes after the cl_detail_bg check, so a root that is not a ConstraintLayout
      // still gets through the first lookup and fails here with ClassCastException.
      ConstraintLayout clDrillLightBg = (ConstraintLayout) rootView;

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_drill_image;
      ImageView ivDrillImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrillImage == null) {
        break missingId;
      }

      id = R.id.iv_head_frame;
      ImageView ivHeadFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFrame == null) {
        break missingId;
      }

      id = R.id.iv_privilege_name;
      ImageView ivPrivilegeName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeName == null) {
        break missingId;
      }

      id = R.id.tv_privilege_detail;
      TextView tvPrivilegeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeDetail == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same reference as
      // clDrillLightBg.
      return new DialogDrillPrivilegeBinding((ConstraintLayout) rootView, clDetailBg,
          clDrillLightBg, ivBottomBg, ivDrillImage, ivHeadFrame, ivPrivilegeName, tvPrivilegeDetail,
          tvRequire);
    }
    // Example: if every view up to iv_privilege_name resolves but tv_privilege_detail does not, id
    // still holds R.id.tv_privilege_detail and tv_require is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
