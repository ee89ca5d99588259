/*
 * Binds the five image views of the home_page_king_kong_area layout to fields, so callers can
 * reach them without searching by id. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind checks each id in turn and throws on
 * the first one it cannot find, with that id's resource name in the message. A returned binding
 * therefore always has all five references set.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomePageKingKongAreaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivKingKongCustomer;

  public final AppCompatImageView ivKingKongFamily;

  public final AppCompatImageView ivKingKongMatch;

  public final AppCompatImageView ivKingKongReward;

  public final AppCompatImageView ivKingKongVoiceParty;

  /**
   * Private, so only bind creates instances, and only after all five lookups return non-null.
   */
  private HomePageKingKongAreaBinding(ConstraintLayout rootView,
      AppCompatImageView ivKingKongCustomer, AppCompatImageView ivKingKongFamily,
      AppCompatImageView ivKingKongMatch, AppCompatImageView ivKingKongReward,
      AppCompatImageView ivKingKongVoiceParty) {
    this.rootView = rootView;
    this.ivKingKongCustomer = ivKingKongCustomer;
    this.ivKingKongFamily = ivKingKongFamily;
    this.ivKingKongMatch = ivKingKongMatch;
    this.ivKingKongReward = ivKingKongReward;
    this.ivKingKongVoiceParty = ivKingKongVoiceParty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  public static HomePageKingKongAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomePageKingKongAreaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. attachToRoot stays false so the call returns the
    // new root, which bind expects, and attaching happens below only when asked. attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_page_king_kong_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. A root of another class throws ClassCastException at the
   * constructor call, after all five image views have been found.
   */
  public static HomePageKingKongAreaBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ivKingKongCustomer;
      AppCompatImageView ivKingKongCustomer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKingKongCustomer == null) {
        break missingId;
      }

      id = R.id.ivKingKongFamily;
      AppCompatImageView ivKingKongFamily = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKingKongFamily == null) {
        break missingId;
      }

      id = R.id.ivKingKongMatch;
      AppCompatImageView ivKingKongMatch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKingKongMatch == null) {
        break missingId;
      }

      id = R.id.ivKingKongReward;
      AppCompatImageView ivKingKongReward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKingKongReward == null) {
        break missingId;
      }

      id = R.id.ivKingKongVoiceParty;
      AppCompatImageView ivKingKongVoiceParty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKingKongVoiceParty == null) {
        break missingId;
      }

      return new HomePageKingKongAreaBinding((ConstraintLayout) rootView, ivKingKongCustomer,
          ivKingKongFamily, ivKingKongMatch, ivKingKongReward, ivKingKongVoiceParty);
    }
    // For example, if only ivKingKongReward is absent, the first three lookups pass, id is left as
    // R.id.ivKingKongReward, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
