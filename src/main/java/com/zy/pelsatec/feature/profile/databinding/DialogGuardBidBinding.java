/*
 * Exposes the dialog_guard_bid layout as typed fields: a ConstraintLayout root, four ImageViews,
 * two TextViews and one RadiusTextView from the com.zy.gamlib.widgets package. The inflate
 * overloads create the tree and defer to bind. bind checks the seven ids in declaration order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find. Nothing here sets content; text and images are left to the caller.
 */
package com.zy.pelsatec.feature.profile.databinding;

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

import com.zy.pelsatec.feature.profile.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class DialogGuardBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivGuardHead;

  @NonNull
  public final ImageView ivGuardTag;

  @NonNull
  public final ImageView ivGuardTargetHead;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as RadiusTextView, so bind requires the view under tvOneClickGuard to be that class.
   * A plain TextView there fails with ClassCastException at the lookup.
   */
  @NonNull
  public final RadiusTextView tvOneClickGuard;

  @NonNull
  public final TextView tvUpValue;

  /**
   * Four ImageView parameters come in a row, so the argument order in bind's constructor call is
   * the only thing tying each field to its view.
   */
  private DialogGuardBidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView ivGuardHead, @NonNull ImageView ivGuardTag,
      @NonNull ImageView ivGuardTargetHead, @NonNull TextView tvContent,
      @NonNull RadiusTextView tvOneClickGuard, @NonNull TextView tvUpValue) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivGuardHead = ivGuardHead;
    this.ivGuardTag = ivGuardTag;
    this.ivGuardTargetHead = ivGuardTargetHead;
    this.tvContent = tvContent;
    this.tvOneClickGuard = tvOneClickGuard;
    this.tvUpValue = tvUpValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardBidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself. The manual
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_guard_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardBidBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Seven sequential lookups. id is written before each one, so the failure message below
    // reflects the lookup that came back null.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivGuardHead;
      ImageView ivGuardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardHead == null) {
        break missingId;
      }

      id = R.id.ivGuardTag;
      ImageView ivGuardTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardTag == null) {
        break missingId;
      }

      id = R.id.ivGuardTargetHead;
      ImageView ivGuardTargetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardTargetHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOneClickGuard;
      RadiusTextView tvOneClickGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickGuard == null) {
        break missingId;
      }

      id = R.id.tvUpValue;
      TextView tvUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpValue == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast of the root to ConstraintLayout
      // is the last check.
      return new DialogGuardBidBinding((ConstraintLayout) rootView, imageView1, ivGuardHead,
          ivGuardTag, ivGuardTargetHead, tvContent, tvOneClickGuard, tvUpValue);
    }
    // getResourceName maps the int id back to a name such as package:id/tvUpValue for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
