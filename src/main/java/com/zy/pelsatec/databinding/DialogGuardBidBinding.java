/*
 * Binds the guard-bid dialog layout: a ConstraintLayout root with four images, two text views and
 * a RadiusTextView from the widgets library. inflate builds the view tree and hands its root to
 * bind. bind resolves each child by id, stops at the first one not found, and throws with that
 * id's resource name; otherwise it passes all seven views to the private constructor. Callers
 * reach the root through getRoot, since rootView itself is private.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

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

  @NonNull
  public final RadiusTextView tvOneClickGuard;

  @NonNull
  public final TextView tvUpValue;

  /**
   * Four ImageView and two TextView parameters sit side by side, so a reordered argument in bind
   * compiles but binds the wrong field. Keep the order in bind identical to this list.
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
    // Produces a detached root with no parent layout params; a caller that adds it to a container
    // later supplies params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens separately, so attachToParent
    // true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_guard_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardBidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the view that was not
    // found. For example, if tvContent is absent, the reported id is tvContent, and the three
    // later views are never looked up.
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
      // The generic lookup returns the type of the assignment, so a view with this id that is not
      // a RadiusTextView fails with ClassCastException rather than producing null.
      RadiusTextView tvOneClickGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickGuard == null) {
        break missingId;
      }

      id = R.id.tvUpValue;
      TextView tvUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpValue == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind was given a ConstraintLayout.
      return new DialogGuardBidBinding((ConstraintLayout) rootView, imageView1, ivGuardHead,
          ivGuardTag, ivGuardTargetHead, tvContent, tvOneClickGuard, tvUpValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
