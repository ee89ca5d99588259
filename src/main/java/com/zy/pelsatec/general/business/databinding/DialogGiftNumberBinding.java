/*
 * Binds the dialog_gift_number layout under a ConstraintLayout root: an ImageView tag, a
 * LinearLayout group and a ShadowLayout from the gamlib widgets package. inflate produces the view
 * tree and passes it to bind. bind finds the three ids in order and wraps them, or throws naming
 * the first one missing.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.widgets.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGiftNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed as LinearLayout, so a view with this id of any other class fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llGiftGroup;

  /**
   * Named after the id R.id.mShadowLayout that it is bound from.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  private DialogGiftNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout llGiftGroup, @NonNull ShadowLayout mShadowLayout) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.llGiftGroup = llGiftGroup;
    this.mShadowLayout = mShadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because false is passed; the optional attach is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llGiftGroup;
      LinearLayout llGiftGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGiftGroup == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      // Checked last, so a layout missing only this view gets through the first two lookups before
      // breaking with id set to R.id.mShadowLayout.
      ShadowLayout mShadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      return new DialogGiftNumberBinding((ConstraintLayout) rootView, ivTag, llGiftGroup,
          mShadowLayout);
    }
    // The id here is always the first of ivTag, llGiftGroup, mShadowLayout whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
