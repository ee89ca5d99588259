/*
 * Ties the fragment_doudizhu_random_match layout to typed, final view fields. These include a
 * background, back and cancel images, a glow, a current-player frame with avatar, name and ready
 * texts, left and right waiting images, a DoudizhuMatchRippleView, and timer, title and subtitle
 * texts. Both inflate methods end in bind, which looks up each required child by id in a fixed
 * order and builds the binding only when all are present. Otherwise the first absent id raises a
 * NullPointerException naming it. The root ConstraintLayout is held both as the private root
 * behind getRoot and as doudizhuRandomMatchRoot.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.ui.mine.web.DoudizhuMatchRippleView;

/**
 * Instances exist only through bind, and every field is final, so the references stay fixed for
 * the binding's lifetime.
 */
public final class FragmentDoudizhuRandomMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final FrameLayout currentPlayerLayout;

  /**
   * Set by casting the root view in bind, not by id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout doudizhuRandomMatchRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelMatch;

  @NonNull
  public final ImageView ivCenterGlow;

  @NonNull
  public final ShapeableImageView ivCurrentAvatar;

  @NonNull
  public final ImageView ivLeftWaiting;

  @NonNull
  public final ImageView ivRightWaiting;

  /**
   * Typed as the app's own view class, so the layout must declare this id with that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final DoudizhuMatchRippleView rippleView;

  @NonNull
  public final TextView tvCurrentName;

  @NonNull
  public final TextView tvCurrentReady;

  @NonNull
  public final TextView tvMatchTimer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments unchecked and in the order bind passes them. Several share a type, so a
   * swapped pair would still compile.
   */
  private FragmentDoudizhuRandomMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull FrameLayout currentPlayerLayout,
      @NonNull ConstraintLayout doudizhuRandomMatchRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancelMatch, @NonNull ImageView ivCenterGlow,
      @NonNull ShapeableImageView ivCurrentAvatar, @NonNull ImageView ivLeftWaiting,
      @NonNull ImageView ivRightWaiting, @NonNull DoudizhuMatchRippleView rippleView,
      @NonNull TextView tvCurrentName, @NonNull TextView tvCurrentReady,
      @NonNull TextView tvMatchTimer, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.currentPlayerLayout = currentPlayerLayout;
    this.doudizhuRandomMatchRoot = doudizhuRandomMatchRoot;
    this.ivBack = ivBack;
    this.ivCancelMatch = ivCancelMatch;
    this.ivCenterGlow = ivCenterGlow;
    this.ivCurrentAvatar = ivCurrentAvatar;
    this.ivLeftWaiting = ivLeftWaiting;
    this.ivRightWaiting = ivRightWaiting;
    this.rippleView = rippleView;
    this.tvCurrentName = tvCurrentName;
    this.tvCurrentReady = tvCurrentReady;
    this.tvMatchTimer = tvMatchTimer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoudizhuRandomMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoudizhuRandomMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root that bind expects, while the
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_doudizhu_random_match, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoudizhuRandomMatchBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A break leaves id set to the absent view's id and skips the return. The lookups run in this
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.currentPlayerLayout;
      FrameLayout currentPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPlayerLayout == null) {
        break missingId;
      }

      // The cast happens after backgroundView and currentPlayerLayout are found, so either of
      // those is reported missing before a wrong root type surfaces as ClassCastException.
      ConstraintLayout doudizhuRandomMatchRoot = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancelMatch;
      ImageView ivCancelMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelMatch == null) {
        break missingId;
      }

      id = R.id.ivCenterGlow;
      ImageView ivCenterGlow = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterGlow == null) {
        break missingId;
      }

      id = R.id.ivCurrentAvatar;
      ShapeableImageView ivCurrentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentAvatar == null) {
        break missingId;
      }

      id = R.id.ivLeftWaiting;
      ImageView ivLeftWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftWaiting == null) {
        break missingId;
      }

      id = R.id.ivRightWaiting;
      ImageView ivRightWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWaiting == null) {
        break missingId;
      }

      id = R.id.rippleView;
      // A view with this id that is not a DoudizhuMatchRippleView throws ClassCastException on
      // assignment instead of reaching the null check.
      DoudizhuMatchRippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tvCurrentName;
      TextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tvCurrentReady;
      TextView tvCurrentReady = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentReady == null) {
        break missingId;
      }

      id = R.id.tvMatchTimer;
      TextView tvMatchTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTimer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. rootView is cast again for the private
      // root, matching doudizhuRandomMatchRoot.
      return new FragmentDoudizhuRandomMatchBinding((ConstraintLayout) rootView, backgroundView,
          currentPlayerLayout, doudizhuRandomMatchRoot, ivBack, ivCancelMatch, ivCenterGlow,
          ivCurrentAvatar, ivLeftWaiting, ivRightWaiting, rippleView, tvCurrentName,
          tvCurrentReady, tvMatchTimer, tvSubTitle, tvTitle);
    }
    // Example: if tvMatchTimer is absent, id still holds R.id.tvMatchTimer, which getResourceName
    // turns into its package:id/tvMatchTimer name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
