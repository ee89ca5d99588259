/*
 * Holds typed references to the views of the dialog_join_fans_group layout: a ConstraintLayout
 * root with seven image views, two RadiusTextView instances, three text views and a nested
 * LayoutFansGroupTrimsBinding. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which resolves every
 * child by id and builds the instance through the private constructor. Each public field is final
 * and set once, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.databinding.LayoutFansGroupTrimsBinding;
import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class DialogJoinFansGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final RadiusTextView layout;

  /**
   * Wraps the included child found under R.id.layout1 rather than the raw View, so that layout's
   * inner views are reached through this nested binding.
   */
  @NonNull
  public final LayoutFansGroupTrimsBinding layout1;

  @NonNull
  public final TextView tvJoinFansGroup;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private DialogJoinFansGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView ivAnchorHead, @NonNull ImageView ivMyHead,
      @NonNull RadiusTextView layout, @NonNull LayoutFansGroupTrimsBinding layout1,
      @NonNull TextView tvJoinFansGroup, @NonNull RadiusTextView tvLevel,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivAnchorHead = ivAnchorHead;
    this.ivMyHead = ivMyHead;
    this.layout = layout;
    this.layout1 = layout1;
    this.tvJoinFansGroup = tvJoinFansGroup;
    this.tvLevel = tvLevel;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, cast to ConstraintLayout; this is the view callers add
    // to a window or container.
    return rootView;
  }

  @NonNull
  public static DialogJoinFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params, and attachment, if
    // requested, happens on the next lines. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_join_fans_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path inflated the root, all child lookups and the missing-view check happen in
    // bind.
    return bind(root);
  }

  @NonNull
  public static DialogJoinFansGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    // The id variable is declared outside this labeled block so that after any break it still
    // holds the id that failed. Lookups run top to bottom and stop at the first missing view.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivAnchorHead;
      ImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.layout;
      // The found view must be a RadiusTextView or a subclass. The lookup result is cast on
      // assignment, so a plain TextView under this id throws ClassCastException instead of
      // reaching the missing-view error.
      RadiusTextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found and before tvJoinFansGroup is
      // looked up, so any exception from the nested bind surfaces ahead of the checks on later
      // views.
      LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

      id = R.id.tvJoinFansGroup;
      TextView tvJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFansGroup == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RadiusTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes rootView is the
      // layout's ConstraintLayout root; passing some other view throws ClassCastException here
      // even if every id was found.
      return new DialogJoinFansGroupBinding((ConstraintLayout) rootView, imageView, imageView1,
          imageView2, imageView3, imageView4, ivAnchorHead, ivMyHead, layout, binding_layout1,
          tvJoinFansGroup, tvLevel, tvRemark, tvTitle);
    }
    // getResourceName turns the failed id into its package:type/entry form. For example, if
    // imageView2 and tvTitle are both absent, the break fires at imageView2 first, so the message
    // ends with id/imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
