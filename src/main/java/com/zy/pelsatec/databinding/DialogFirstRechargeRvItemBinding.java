/*
 * Holds typed references to the views of one item layout whose root is a ConstraintLayout, made up
 * of three ImageViews and two TextViews. Both inflate overloads inflate the layout resource and
 * pass the root to bind. bind finds each child by ID and builds the object through the private
 * constructor, and it also works on a view that was inflated elsewhere. The fields are final and
 * set once, so one binding stays tied to one view tree.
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

public final class DialogFirstRechargeRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvCount;

  /**
   * Declared as an ImageView despite the tv prefix, so it shows a drawable rather than text.
   */
  @NonNull
  public final ImageView tvGiftLabel;

  @NonNull
  public final TextView tvName;

  private DialogFirstRechargeRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftBg, @NonNull ImageView ivGiftIcon, @NonNull TextView tvCount,
      @NonNull ImageView tvGiftLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftIcon = ivGiftIcon;
    this.tvCount = tvCount;
    this.tvGiftLabel = tvGiftLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply the root's layout parameters, yet the
    // call returns the root itself rather than the parent. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_recharge_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found, in
    // the order checked here.
    missingId: {
      id = R.id.ivGiftBg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGiftLabel;
      ImageView tvGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogFirstRechargeRvItemBinding((ConstraintLayout) rootView, ivGiftBg, ivGiftIcon,
          tvCount, tvGiftLabel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
