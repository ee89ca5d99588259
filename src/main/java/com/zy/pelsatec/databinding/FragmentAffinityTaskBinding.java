/*
 * Inflates the affinity task layout, or wraps an existing view of it, and resolves eleven required
 * child views into public final fields beside the ConstraintLayout root. The inflate overloads
 * funnel into bind, which looks the IDs up one after another. A missing view stops bind with an
 * exception naming it, so a returned binding never holds a null field. The root cast in bind means
 * the layout's top-level element must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class FragmentAffinityTaskBinding implements ViewBinding {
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
   * Private; bind is the only caller and passes views it has already checked.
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
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the attach is done by hand below. parent is still given
    // so its layout params are applied to the inflated root.
    View root = inflater.inflate(R.layout.fragment_affinity_task, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityTaskBinding bind(@NonNull View rootView) {
    // Kept outside the block so the last ID tried survives a break and can be reported.
    int id;
    // Each null result breaks to the throw after the block. The order of lookups decides which
    // missing view gets reported when several are absent.
    missingId: {
      id = R.id.cl_task_reward;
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

      // Unlike the other IDs in this layout, this one is camelCase, so it must be referenced under
      // that exact name.
      id = R.id.tvGotoTask;
      TextView tvGotoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTask == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root element throws
      // ClassCastException.
      return new FragmentAffinityTaskBinding((ConstraintLayout) rootView, clTaskReward, ivAdvantage,
          ivGetReward, ivGift1, ivGift2, rvTask, tvCorner1, tvCorner2, tvGift1, tvGift2,
          tvGotoTask);
    }
    // Turns the stored int ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
