/*
 * Provides typed references to the dialog_link_user layout under a ConstraintLayout root: two
 * Group helpers, two image views, a plain View, a RecyclerView, three Switch widgets and six text
 * views. Callers inflate the layout or pass an existing root to bind, and inflate ends in bind as
 * well. That one lookup routine resolves all fifteen children by id. bind either fills the final
 * public fields through the private constructor or throws, naming the first id that was not found,
 * so no field is ever null on a returned binding.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

public final class DialogLinkUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper rather than a container. Changing its visibility applies
   * to the views it references, which the layout XML lists.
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

  private DialogLinkUserBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLink,
      @NonNull Group groupSetting, @NonNull ImageView ivBack, @NonNull ImageView ivSetting,
      @NonNull View line, @NonNull RecyclerView rcvLink, @NonNull Switch swFansLink,
      @NonNull Switch swInviteLink, @NonNull Switch swLink, @NonNull TextView tvSelect1,
      @NonNull TextView tvSelect2, @NonNull TextView tvSelect3, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root, which bind needs; true would
    // return the parent instead. A null parent with attachToParent set to true fails at addView
    // below.
    View root = inflater.inflate(R.layout.dialog_link_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    // Fifteen lookups run in field order, starting with the two Group helpers. The break leaves id
    // on the first failure, so later views are not searched.
    missingId: {
      id = R.id.groupLink;
      Group groupLink = ViewBindings.findChildViewById(rootView, id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.groupSetting;
      Group groupSetting = ViewBindings.findChildViewById(rootView, id);
      if (groupSetting == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcvLink;
      RecyclerView rcvLink = ViewBindings.findChildViewById(rootView, id);
      if (rcvLink == null) {
        break missingId;
      }

      id = R.id.swFansLink;
      // The id must resolve to an android.widget.Switch or a subclass. The lookup result is cast
      // on assignment, so any other widget type here throws ClassCastException rather than the
      // missing-view error.
      Switch swFansLink = ViewBindings.findChildViewById(rootView, id);
      if (swFansLink == null) {
        break missingId;
      }

      id = R.id.swInviteLink;
      Switch swInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (swInviteLink == null) {
        break missingId;
      }

      id = R.id.swLink;
      Switch swLink = ViewBindings.findChildViewById(rootView, id);
      if (swLink == null) {
        break missingId;
      }

      id = R.id.tvSelect1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tvSelect2;
      TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tvSelect3;
      TextView tvSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only once all fifteen children are non-null; the root cast still requires rootView
      // to be a ConstraintLayout.
      return new DialogLinkUserBinding((ConstraintLayout) rootView, groupLink, groupSetting, ivBack,
          ivSetting, line, rcvLink, swFansLink, swInviteLink, swLink, tvSelect1, tvSelect2,
          tvSelect3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Example: if ivSetting and tvTitle3 are both missing, the fourth lookup breaks first and id
    // holds R.id.ivSetting, so the exception message ends with id/ivSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
