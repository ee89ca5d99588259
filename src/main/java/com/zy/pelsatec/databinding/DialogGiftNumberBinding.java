/*
 * Wraps the inflated gift-number dialog layout and holds typed references to its tag image, gift
 * row container and shadow layout under a ConstraintLayout root. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when all of them are found. The fields are final and set once, so a
 * binding always points into the one view tree it was bound from.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.ShadowLayout;

public final class DialogGiftNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llGiftGroup;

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
    // Inflates with no parent and without attaching, so the root's own layout params are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below; with attachToParent true the parent must be non-null, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.dialog_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the view just tried, which
    // skips the return. For example, if ivTag is found but llGiftGroup is not, the exception names
    // llGiftGroup.
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llGiftGroup;
      LinearLayout llGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGiftGroup == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogGiftNumberBinding((ConstraintLayout) rootView, ivTag, llGiftGroup,
          mShadowLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
