/*
 * Inflates item_tv_loop and binds its root ConstraintLayout, exposed both as the root and as
 * clInnerLoop, with an icon and three text views. bind takes the root by cast first, then looks up
 * ivTVIcon, tvGoWall, tvLockIcon and tvLoop in order. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.zy.pelsatec.general.business.databinding;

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

import com.zy.pelsatec.general.business.R;

public final class ItemTvLoopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clInnerLoop;

  @NonNull
  public final ImageView ivTVIcon;

  @NonNull
  public final TextView tvGoWall;

  @NonNull
  public final TextView tvLockIcon;

  @NonNull
  public final TextView tvLoop;

  private ItemTvLoopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInnerLoop, @NonNull ImageView ivTVIcon,
      @NonNull TextView tvGoWall, @NonNull TextView tvLockIcon, @NonNull TextView tvLoop) {
    this.rootView = rootView;
    this.clInnerLoop = clInnerLoop;
    this.ivTVIcon = ivTVIcon;
    this.tvGoWall = tvGoWall;
    this.tvLockIcon = tvLockIcon;
    this.tvLoop = tvLoop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater. With attachToParent
    // true, a null parent fails there.
    View root = inflater.inflate(R.layout.item_tv_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvLoopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a wrong root type throws ClassCastException
      // and never reaches the missing-id path that reads id.
      ConstraintLayout clInnerLoop = (ConstraintLayout) rootView;

      id = R.id.ivTVIcon;
      ImageView ivTVIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTVIcon == null) {
        break missingId;
      }

      id = R.id.tvGoWall;
      TextView tvGoWall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWall == null) {
        break missingId;
      }

      id = R.id.tvLockIcon;
      TextView tvLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLockIcon == null) {
        break missingId;
      }

      id = R.id.tvLoop;
      TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      return new ItemTvLoopBinding((ConstraintLayout) rootView, clInnerLoop, ivTVIcon, tvGoWall,
          tvLockIcon, tvLoop);
    }
    // Example: ivTVIcon and tvGoWall are found and tvLockIcon is absent, so id is R.id.tvLockIcon,
    // the message names that resource, and tvLoop is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
