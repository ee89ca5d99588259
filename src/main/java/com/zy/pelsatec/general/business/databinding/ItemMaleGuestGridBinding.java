/*
 * Inflates the item_male_guest_grid layout and binds its root ConstraintLayout plus three
 * children: two image views and a text view. inflate passes the view to bind, which searches for
 * check_img, head_img and nickname_tv in that order. It fails at once with a NullPointerException
 * naming the first one that is absent.
 */
package com.zy.pelsatec.general.business.databinding;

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

import com.zy.pelsatec.general.business.R;

public final class ItemMaleGuestGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView headImg;

  /**
   * Same object as rootView. bind assigns the root to this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView nicknameTv;

  private ItemMaleGuestGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImg,
      @NonNull ImageView headImg, @NonNull ConstraintLayout itemView, @NonNull TextView nicknameTv) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaleGuestGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the explicit addView below is the only attach
    // step; it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_male_guest_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaleGuestGridBinding bind(@NonNull View rootView) {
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

      // findChildViewById searches only below rootView, so a field that is the root itself is
      // taken by casting. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      return new ItemMaleGuestGridBinding((ConstraintLayout) rootView, checkImg, headImg, itemView,
          nicknameTv);
    }
    // The id left over from the failed step names the missing view. For example, a layout lacking
    // nickname_tv reports that name even though both image views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
