/*
 * Binds the dialog_medal_wall_giftbox layout to its root ConstraintLayout and a single
 * RecyclerView child, and throws if that child is absent.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class DialogMedalWallGiftboxBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, and the trailing
   * underscore keeps the two names apart.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView itemRcv;

  /**
   * Public handle on the root, set from the same cast as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogMedalWallGiftboxBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView itemRcv, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.itemRcv = itemRcv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogMedalWallGiftboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalWallGiftboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_medal_wall_giftbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalWallGiftboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemRcv;
      RecyclerView itemRcv = ViewBindings.findChildViewById(rootView, id);
      if (itemRcv == null) {
        break missingId;
      }

      // Only itemRcv is searched for; the root is cast once and passed for both root parameters,
      // so a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogMedalWallGiftboxBinding(root, itemRcv, root);
    }
    // Reached only when itemRcv is missing, so id here is always R.id.itemRcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
