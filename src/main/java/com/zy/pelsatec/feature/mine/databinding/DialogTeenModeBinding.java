/*
 * Maps the dialog_teen_mode layout, rooted in a ConstraintLayout, onto five typed fields: an image
 * and four text views. The inflate overloads build the tree from that layout and pass the root to
 * bind. bind resolves each child by id in a fixed order and throws at the first one that is
 * absent. When all are found, the private constructor stores them in final fields, tying the
 * binding to that single tree, and getRoot returns the ConstraintLayout for display.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTeenModeBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the bound tree, returned unchanged by getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView iKnowBtn;

  @NonNull public final ImageView imageView1;

  @NonNull public final TextView teenModeBtn;

  @NonNull public final TextView textView1;

  @NonNull public final TextView textView2;

  /**
   * Only bind calls this, after all five children are found, so no field holds null.
   */
  private DialogTeenModeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iKnowBtn,
      @NonNull ImageView imageView1, @NonNull TextView teenModeBtn, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.iKnowBtn = iKnowBtn;
    this.imageView1 = imageView1;
    this.teenModeBtn = teenModeBtn;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is off here. An attach request then
    // calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenModeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Checked first, so a tree missing every child reports i_know_btn.
      id = R.id.i_know_btn;
      TextView iKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (iKnowBtn == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.teen_mode_btn;
      TextView teenModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (teenModeBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogTeenModeBinding((ConstraintLayout) rootView, iKnowBtn, imageView1,
          teenModeBtn, textView1, textView2);
    }
    // id names the first child not found in the lookup order. For example, a tree that has
    // i_know_btn and imageView1 but not teen_mode_btn reports teen_mode_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
