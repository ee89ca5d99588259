/*
 * Gives typed access to the root ConstraintLayout and seven child views of the item_link_user
 * layout: three ImageViews, one RadiusTextView and three TextViews. The no-argument inflate
 * delegates to the three-argument one, which inflates and calls bind. bind checks each id in turn
 * and throws naming the first absent view, so callers never receive a partly filled binding.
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

import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Реализация для вёрстки item_link_user.xml */
public final class ItemLinkUserBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLinkMute;

  /**
   * This is the RadiusTextView from com.zy.gamlib.widgets, while ItemFirstChargeBagBinding uses a
   * different class with the same simple name. A view of another class at this id would fail with
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final RadiusTextView tvLink;

  @NonNull
  public final TextView tvLoveNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemLinkUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivLevel, @NonNull ImageView ivLinkMute, @NonNull RadiusTextView tvLink,
      @NonNull TextView tvLoveNum, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLinkMute = ivLinkMute;
    this.tvLink = tvLink;
    this.tvLoveNum = tvLoveNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the result is the new root. Attaching,
    // if requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_link_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkUserBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ivHead, ivLevel, ivLinkMute, tvLink, tvLoveNum, tvName, tvTitle, and
    // the error reports whichever of these is missing first.
    missingId: {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLinkUserBinding((ConstraintLayout) rootView, ivHead, ivLevel, ivLinkMute,
          tvLink, tvLoveNum, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
