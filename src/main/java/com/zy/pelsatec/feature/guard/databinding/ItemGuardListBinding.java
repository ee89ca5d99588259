/*
 * Holds typed references to the five child views of the item_guard_list layout under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, which finds head_iv,
 * in_love_days_tv, level_tv, user_name_tv and view13 in that order. It returns a binding only when
 * all are present, and otherwise throws NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.feature.guard.databinding;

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

import com.zy.pelsatec.feature.guard.R;

public final class ItemGuardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView inLoveDaysTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Typed as plain View, so whatever view class the layout uses for view13 passes bind's type
   * check; only its absence causes a failure.
   */
  @NonNull
  public final View view13;

  private ItemGuardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headIv,
      @NonNull TextView inLoveDaysTv, @NonNull TextView levelTv, @NonNull TextView userNameTv,
      @NonNull View view13) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.inLoveDaysTv = inLoveDaysTv;
    this.levelTv = levelTv;
    this.userNameTv = userNameTv;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only supplies the root's layout params; with attachToParent
   * true the root is added afterwards with addView, which requires a non-null parent.
   */
  @NonNull
  public static ItemGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of the first four ids but of a different class fails its typed
   * assignment with ClassCastException.
   */
  @NonNull
  public static ItemGuardListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.in_love_days_tv;
      TextView inLoveDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (inLoveDaysTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Example: if the other four ids resolve but view13 does not, id holds R.id.view13 when the
      // block is left, so the message names view13.
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemGuardListBinding((ConstraintLayout) rootView, headIv, inLoveDaysTv, levelTv,
          userNameTv, view13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
