/*
 * Binds the activity_love_intention_wall layout, which has a ConstraintLayout root holding a
 * required ImageView and a required RecyclerView. Both inflate overloads end in bind. bind looks
 * up the two ids in order and builds the instance only when both are present.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoveIntentionWallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivLoveIntentionBack;

  public final RecyclerView rcLoveIntention;

  private ActivityLoveIntentionWallBinding(ConstraintLayout rootView,
      ImageView ivLoveIntentionBack, RecyclerView rcLoveIntention) {
    this.rootView = rootView;
    this.ivLoveIntentionBack = ivLoveIntentionBack;
    this.rcLoveIntention = rcLoveIntention;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoveIntentionWallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoveIntentionWallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_love_intention_wall, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException on this call. Adding
      // by hand rather than through the inflater keeps root as the layout root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoveIntentionWallBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_love_intention_back;
      ImageView ivLoveIntentionBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoveIntentionBack == null) {
        break missingId;
      }

      // Reached only when iv_love_intention_back exists; if both ids are missing, the error names
      // iv_love_intention_back and this id is never searched.
      id = R.id.rc_love_intention;
      RecyclerView rcLoveIntention = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcLoveIntention == null) {
        break missingId;
      }

      return new ActivityLoveIntentionWallBinding((ConstraintLayout) rootView, ivLoveIntentionBack,
          rcLoveIntention);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
