/*
 * Exposes the back image and the RecyclerView of the activity_love_intention_wall layout as final
 * fields over a ConstraintLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up both views by id and throws, naming the first one that is absent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ActivityLoveIntentionWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoveIntentionBack;

  /**
   * The list is handed over without an adapter or layout manager, and a RecyclerView needs both
   * set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rcLoveIntention;

  private ActivityLoveIntentionWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoveIntentionBack, @NonNull RecyclerView rcLoveIntention) {
    this.rootView = rootView;
    this.ivLoveIntentionBack = ivLoveIntentionBack;
    this.rcLoveIntention = rcLoveIntention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveIntentionWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveIntentionWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_love_intention_wall, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveIntentionWallBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_love_intention_back;
      ImageView ivLoveIntentionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveIntentionBack == null) {
        break missingId;
      }

      // This lookup is reached only when the back image was found; with both views missing, the
      // message names iv_love_intention_back.
      id = R.id.rc_love_intention;
      RecyclerView rcLoveIntention = ViewBindings.findChildViewById(rootView, id);
      if (rcLoveIntention == null) {
        break missingId;
      }

      // Casting here means bind accepts only a ConstraintLayout root and otherwise throws
      // ClassCastException.
      return new ActivityLoveIntentionWallBinding((ConstraintLayout) rootView, ivLoveIntentionBack,
          rcLoveIntention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
