/*
 * Binds the item_wish_gift layout, whose ConstraintLayout root holds thirteen named children: six
 * TextViews, three ImageViews, a nested ConstraintLayout, a ProgressBar, a plain View and a
 * RadiusTextView. The inflate overloads build the tree and defer to bind, which resolves every
 * child by id in the fixed order of the fields. It either returns a binding with all thirteen set
 * or throws. Callers read the public final fields directly; the binding keeps no other state and
 * never refreshes its references, so views swapped into the tree after binding are not seen
 * through it.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemWishGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDonor;

  /**
   * A ConstraintLayout found by id below the root. It is a different view from rootView, since the
   * lookups in bind search only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDonor;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDonor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final RadiusTextView tvWishStatus;

  /**
   * Private, so every instance comes from bind and has passed its checks.
   */
  private ItemWishGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDonor,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivDelete, @NonNull ImageView ivDonor,
      @NonNull ImageView ivIcon, @NonNull View line, @NonNull ProgressBar progressbar,
      @NonNull TextView tvDonor, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull RadiusTextView tvWishStatus) {
    this.rootView = rootView;
    this.btnDonor = btnDonor;
    this.itemView = itemView;
    this.ivDelete = ivDelete;
    this.ivDonor = ivDonor;
    this.ivIcon = ivIcon;
    this.line = line;
    this.progressbar = progressbar;
    this.tvDonor = tvDonor;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvWishStatus = tvWishStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wish_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, so when several views are missing, only the earliest, btnDonor
    // before itemView and so on, is named in the error.
    missingId: {
      id = R.id.btnDonor;
      // Each lookup is a generic call, so the cast to the declared type happens on assignment. A
      // view with the right id but another class throws ClassCastException instead of reaching the
      // missing-view path.
      TextView btnDonor = ViewBindings.findChildViewById(rootView, id);
      if (btnDonor == null) {
        break missingId;
      }

      id = R.id.itemView;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDonor;
      ImageView ivDonor = ViewBindings.findChildViewById(rootView, id);
      if (ivDonor == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvDonor;
      TextView tvDonor = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvWishStatus;
      RadiusTextView tvWishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWishStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast is the last
      // precondition checked.
      return new ItemWishGiftBinding((ConstraintLayout) rootView, btnDonor, itemView, ivDelete,
          ivDonor, ivIcon, line, progressbar, tvDonor, tvName, tvNumber, tvTitle, tvValue,
          tvWishStatus);
    }
    // With id left at R.id.tvValue after tvTitle was found, for example, getResourceName gives the
    // package-qualified form package:id/tvValue, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
