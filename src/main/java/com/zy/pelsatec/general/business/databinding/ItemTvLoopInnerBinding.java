/*
 * Inflates item_tv_loop_inner and binds its root ConstraintLayout, also held as clInnerLoop,
 * together with one image and three text views. bind casts the root, then finds ivTVIcon,
 * tvGoWall, tvLockIcon and tvLoop in turn. It returns a binding only if all four are present, and
 * otherwise throws a NullPointerException that names the absent id.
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

public final class ItemTvLoopInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for it, because
   * findChildViewById looks only among descendants.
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

  private ItemTvLoopInnerBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTvLoopInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvLoopInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. The view joins it only through the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tv_loop_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvLoopInnerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks out of this block with id holding the id just searched. The root
    // cast at the block's start runs before id is set.
    missingId: {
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

      return new ItemTvLoopInnerBinding((ConstraintLayout) rootView, clInnerLoop, ivTVIcon,
          tvGoWall, tvLockIcon, tvLoop);
    }
    // Example: with only tvLoop missing, every earlier lookup succeeds, id ends as R.id.tvLoop,
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
