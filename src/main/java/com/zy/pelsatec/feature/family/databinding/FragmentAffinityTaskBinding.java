/*
 * Binds the fragment_affinity_task layout, a ConstraintLayout root with an inner ConstraintLayout,
 * three ImageViews, a RecyclerView and six TextViews. Callers get an instance from one of the
 * inflate overloads, which inflate and then call bind, or from bind on a root they already hold.
 * bind resolves the eleven children in a fixed order. It either returns a fully populated binding
 * or throws a NullPointerException naming the first id it could not find, so no field is ever left
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.family.R;

public final class FragmentAffinityTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTaskReward;

  @NonNull
  public final ImageView ivAdvantage;

  @NonNull
  public final TextView ivGetReward;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvCorner1;

  @NonNull
  public final TextView tvCorner2;

  @NonNull
  public final TextView tvGift1;

  @NonNull
  public final TextView tvGift2;

  @NonNull
  public final TextView tvGotoTask;

  /**
   * Only bind calls this, after every child has been found, which is what keeps each field
   * non-null.
   */
  private FragmentAffinityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskReward, @NonNull ImageView ivAdvantage,
      @NonNull TextView ivGetReward, @NonNull ImageView ivGift1, @NonNull ImageView ivGift2,
      @NonNull RecyclerView rvTask, @NonNull TextView tvCorner1, @NonNull TextView tvCorner2,
      @NonNull TextView tvGift1, @NonNull TextView tvGift2, @NonNull TextView tvGotoTask) {
    this.rootView = rootView;
    this.clTaskReward = clTaskReward;
    this.ivAdvantage = ivAdvantage;
    this.ivGetReward = ivGetReward;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.rvTask = rvTask;
    this.tvCorner1 = tvCorner1;
    this.tvCorner2 = tvCorner2;
    this.tvGift1 = tvGift1;
    this.tvGift2 = tvGift2;
    this.tvGotoTask = tvGotoTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffinityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added to it by addView when
    // attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_affinity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityTaskBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    // Each lookup first sets id, so on a break id names the view that was missing. For example, if
    // only rv_task is absent, the five lookups before it succeed, the break happens at the sixth,
    // and the message names rv_task.
    missingId: {
      id = R.id.cl_task_reward;
      // The search is over the views below rootView; the root itself is not a match even if it
      // carries this id.
      ConstraintLayout clTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (clTaskReward == null) {
        break missingId;
      }

      id = R.id.iv_advantage;
      ImageView ivAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage == null) {
        break missingId;
      }

      id = R.id.iv_get_reward;
      // Assigned as TextView; a view with this id of another type throws a ClassCastException here
      // rather than taking the missing-view path.
      TextView ivGetReward = ViewBindings.findChildViewById(rootView, id);
      if (ivGetReward == null) {
        break missingId;
      }

      id = R.id.iv_gift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_corner1;
      TextView tvCorner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner1 == null) {
        break missingId;
      }

      id = R.id.tv_corner2;
      TextView tvCorner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner2 == null) {
        break missingId;
      }

      id = R.id.tv_gift1;
      TextView tvGift1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift1 == null) {
        break missingId;
      }

      id = R.id.tv_gift2;
      TextView tvGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift2 == null) {
        break missingId;
      }

      id = R.id.tvGotoTask;
      TextView tvGotoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new FragmentAffinityTaskBinding((ConstraintLayout) rootView, clTaskReward, ivAdvantage,
          ivGetReward, ivGift1, ivGift2, rvTask, tvCorner1, tvCorner2, tvGift1, tvGift2,
          tvGotoTask);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
