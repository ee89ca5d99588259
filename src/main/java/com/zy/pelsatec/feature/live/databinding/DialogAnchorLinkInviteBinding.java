/*
 * Binds the dialog_anchor_link_invite layout, a ConstraintLayout root with seven required
 * children, among them two RadiusTextView fields and a GradientTextView title. The inflate methods
 * create the tree and pass its root to bind. bind checks each id in turn and either returns a
 * binding holding all seven references or throws a NullPointerException naming the first absent
 * id.
 */
package com.zy.pelsatec.feature.live.databinding;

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

import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.ui.noble.GradientTextView;
import com.zy.gamlib.widgets.RadiusTextView;

public final class DialogAnchorLinkInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvReject;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as GradientTextView from the noble UI package. The lookup result is assigned to that
   * type, so a plain TextView under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final GradientTextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is bind, called directly or through inflate.
   */
  private DialogAnchorLinkInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivMask, @NonNull RadiusTextView tvConfirm,
      @NonNull TextView tvName, @NonNull RadiusTextView tvReject, @NonNull TextView tvTip,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMask = ivMask;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorLinkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root, and the caller attaches getRoot
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorLinkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the layout root, while passing parent
    // still lets its LayoutParams apply. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_anchor_link_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorLinkInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks ivHead, ivMask, tvConfirm, tvName, tvReject, tvTip and tvTitle in that order. If
    // tvName and tvTip are both absent, the exception names tvName.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RadiusTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReject;
      RadiusTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAnchorLinkInviteBinding((ConstraintLayout) rootView, ivHead, ivMask,
          tvConfirm, tvName, tvReject, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
