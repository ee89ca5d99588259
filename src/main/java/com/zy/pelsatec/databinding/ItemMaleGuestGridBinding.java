/*
 * Wraps the item_male_guest_grid layout: a ConstraintLayout root with two image views and a
 * nickname text view. It is reached either by inflating through the inflate overloads or by
 * calling bind on an existing root. bind checks its three looked-up children in order and throws
 * on the first absent one. itemView is not looked up at all: it is the root itself, so itemView
 * and getRoot() return the same object.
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

public final class ItemMaleGuestGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView headImg;

  /**
   * Same object as rootView, so changing this view's state changes the root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView nicknameTv;

  private ItemMaleGuestGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImg, @NonNull ImageView headImg,
      @NonNull ConstraintLayout itemView, @NonNull TextView nicknameTv) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.headImg = headImg;
    this.itemView = itemView;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaleGuestGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaleGuestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_male_guest_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaleGuestGridBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // No null check is needed here, since casting the non-null root cannot give null. It throws
      // ClassCastException if the root is another type.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      return new ItemMaleGuestGridBinding((ConstraintLayout) rootView, checkImg, headImg,
          itemView, nicknameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
