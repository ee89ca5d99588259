/*
 * Inflates the item_family_recruit layout and keeps a final, typed reference to each of its named
 * child views; three of them are RadiusTextView. Both inflate overloads finish in bind. bind looks
 * up eleven ids in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first one missing. The root is held only in the private rootView returned by
 * getRoot, with no public alias.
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

import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJoinBtn;

  @NonNull
  public final ImageView line;

  /**
   * Typed as RadiusTextView, so the view with id tvAreaRatio must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvAreaRatio;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvNumber;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final RadiusTextView tvSexRatio;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ItemFamilyRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivHead, @NonNull ImageView ivJoinBtn,
      @NonNull ImageView line, @NonNull RadiusTextView tvAreaRatio, @NonNull TextView tvCountdown,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull RadiusTextView tvNumber,
      @NonNull TextView tvReward, @NonNull RadiusTextView tvSexRatio) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivHead = ivHead;
    this.ivJoinBtn = ivJoinBtn;
    this.line = line;
    this.tvAreaRatio = tvAreaRatio;
    this.tvCountdown = tvCountdown;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReward = tvReward;
    this.tvSexRatio = tvSexRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. parent,
    // when given, only provides layout params here.
    View root = inflater.inflate(R.layout.item_family_recruit, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRecruitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error message below.
    int id;
    // Lookups run in field order, and the first failure skips the rest, so at most one missing id
    // is reported per call even if several are absent.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivJoinBtn;
      ImageView ivJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinBtn == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAreaRatio;
      RadiusTextView tvAreaRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaRatio == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      RadiusTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSexRatio;
      RadiusTextView tvSexRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSexRatio == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups, so a root of another
      // type fails with ClassCastException only when every id was found.
      return new ItemFamilyRecruitBinding((ConstraintLayout) rootView, imageView2, ivHead,
          ivJoinBtn, line, tvAreaRatio, tvCountdown, tvDescription, tvName, tvNumber, tvReward,
          tvSexRatio);
    }
    // Reached only by a break. For example, if ivJoinBtn and tvReward are both missing, id is
    // R.id.ivJoinBtn because it is checked first, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
