/*
 * Binds the item_link_user layout: a ConstraintLayout root with three ImageViews, a RadiusTextView
 * and two TextViews. The inflate overloads inflate the layout and pass its root to bind, which
 * finds the six views by id in a fixed order. bind returns a binding only when all six are
 * present. Otherwise it throws a NullPointerException naming the first id that was not found, so
 * callers never see a partial binding.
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

/**
 * View binding for {@code R.layout.item_link_user}.
 */
public final class ItemLinkUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * {@code @+id/ivHead}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * {@code @+id/ivLevel}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView ivLevel;

  /**
   * {@code @+id/ivLinkMute}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView ivLinkMute;

  /**
   * {@code @+id/tvLink}: A {@link RadiusTextView}.
   */
  @NonNull
  public final RadiusTextView tvLink;

  /**
   * {@code @+id/tvLoveNum}: A {@link TextView}.
   */
  @NonNull
  public final TextView tvLoveNum;

  /**
   * {@code @+id/tvName}: A {@link TextView}.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Private constructor; the only instances are those bind builds from views it has already found.
   */
  private ItemLinkUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLinkMute, @NonNull RadiusTextView tvLink,
      @NonNull TextView tvLoveNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLinkMute = ivLinkMute;
    this.tvLink = tvLink;
    this.tvLoveNum = tvLoveNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout params here. attachToParent true adds the
    // root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_link_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If ivLevel and tvName are both missing, the error reports ivLevel, the earlier lookup,
      // since the block stops at the first null.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLinkMute;
      ImageView ivLinkMute = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkMute == null) {
        break missingId;
      }

      id = R.id.tvLink;
      // The view under tvLink must be a RadiusTextView. The generic lookup's result is cast at
      // this assignment, so another view type throws ClassCastException rather than reaching the
      // null check.
      RadiusTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvLoveNum;
      TextView tvLoveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise this cast throws ClassCastException.
      return new ItemLinkUserBinding((ConstraintLayout) rootView, ivHead, ivLevel, ivLinkMute,
          tvLink, tvLoveNum, tvName);
    }
    // id still holds the failed lookup's id here, and it is turned into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
