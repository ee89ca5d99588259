package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;

/**
 * Holds the views of dialog_anchor_group_pk_control, the anchor's group PK control sheet. Here
 * clGroupPkControl is the root view itself, so it and getRoot() return the same object.
 */
public final class DialogAnchorGroupPkControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGroupPkControl;

  @NonNull
  public final ConstraintLayout flTeamArea;

  @NonNull
  public final ImageView ivLeftTeamDecor;

  @NonNull
  public final ImageView ivLeftTrapezoidBg;

  @NonNull
  public final ImageView ivRightTeamDecor;

  @NonNull
  public final ImageView ivRightTrapezoidBg;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final TextView tvClosePk;

  @NonNull
  public final TextView tvEndLink;

  @NonNull
  public final TextView tvGroupPkStatus;

  private DialogAnchorGroupPkControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupPkControl, @NonNull ConstraintLayout flTeamArea,
      @NonNull ImageView ivLeftTeamDecor, @NonNull ImageView ivLeftTrapezoidBg,
      @NonNull ImageView ivRightTeamDecor, @NonNull ImageView ivRightTrapezoidBg,
      @NonNull ImageView ivVs, @NonNull TextView tvClosePk, @NonNull TextView tvEndLink,
      @NonNull TextView tvGroupPkStatus) {
    this.rootView = rootView;
    this.clGroupPkControl = clGroupPkControl;
    this.flTeamArea = flTeamArea;
    this.ivLeftTeamDecor = ivLeftTeamDecor;
    this.ivLeftTrapezoidBg = ivLeftTrapezoidBg;
    this.ivRightTeamDecor = ivRightTeamDecor;
    this.ivRightTrapezoidBg = ivRightTrapezoidBg;
    this.ivVs = ivVs;
    this.tvClosePk = tvClosePk;
    this.tvEndLink = tvEndLink;
    this.tvGroupPkStatus = tvGroupPkStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorGroupPkControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorGroupPkControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_anchor_group_pk_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorGroupPkControlBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout clGroupPkControl = (ConstraintLayout) rootView;

      id = R.id.flTeamArea;
      ConstraintLayout flTeamArea = ViewBindings.findChildViewById(rootView, id);
      if (flTeamArea == null) {
        break missingId;
      }

      id = R.id.ivLeftTeamDecor;
      ImageView ivLeftTeamDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamDecor == null) {
        break missingId;
      }

      id = R.id.ivLeftTrapezoidBg;
      ImageView ivLeftTrapezoidBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTrapezoidBg == null) {
        break missingId;
      }

      id = R.id.ivRightTeamDecor;
      ImageView ivRightTeamDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamDecor == null) {
        break missingId;
      }

      id = R.id.ivRightTrapezoidBg;
      ImageView ivRightTrapezoidBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTrapezoidBg == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.tvClosePk;
      TextView tvClosePk = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePk == null) {
        break missingId;
      }

      id = R.id.tvEndLink;
      TextView tvEndLink = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLink == null) {
        break missingId;
      }

      id = R.id.tvGroupPkStatus;
      TextView tvGroupPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPkStatus == null) {
        break missingId;
      }

      return new DialogAnchorGroupPkControlBinding((ConstraintLayout) rootView, clGroupPkControl,
          flTeamArea, ivLeftTeamDecor, ivLeftTrapezoidBg, ivRightTeamDecor, ivRightTrapezoidBg,
          ivVs, tvClosePk, tvEndLink, tvGroupPkStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
