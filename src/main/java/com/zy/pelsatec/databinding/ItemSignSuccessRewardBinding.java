/*
 * Gives typed access to the item_sign_success_reward layout: a ConstraintLayout root with two
 * image views and a tag text view. Inflate creates the tree without attaching it (unless asked)
 * and delegates to bind. bind resolves imageView1, ivIcon and tvTag in that order. The first
 * absent id becomes the error message; with all present, the constructor stores the root and the
 * three children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemSignSuccessRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTag;

  private ItemSignSuccessRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView ivIcon, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivIcon = ivIcon;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSuccessRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater but the root is attached only through
   * addView, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemSignSuccessRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_success_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSuccessRewardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    // A null lookup jumps past the return to the throw, carrying the id of the failed step. For
    // example, with imageView1 found and ivIcon absent, the message names ivIcon and tvTag is
    // never searched.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTag;
      // A child with this id that is not a TextView would raise ClassCastException here instead of
      // the missing-view error.
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemSignSuccessRewardBinding((ConstraintLayout) rootView, imageView1, ivIcon,
          tvTag);
    }
    // The id is turned back into its resource name so the exception text names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
