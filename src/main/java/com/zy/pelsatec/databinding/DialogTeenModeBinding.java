/*
 * Binds the dialog_teen_mode layout: a ConstraintLayout root with an image, two text views and two
 * TextView buttons. The factories inflate the layout and pass it to bind. bind checks each
 * required view in the order i_know_btn, imageView1, teen_mode_btn, textView1, textView2, and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it returns a
 * binding whose fields all refer to views inside the root.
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

public final class DialogTeenModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iKnowBtn;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView teenModeBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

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
  public static DialogTeenModeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, on early exit, it still holds the failing id. If only
    // textView2 is absent, the first four lookups pass and the message ends with the textView2
    // resource name.
    int id;
    missingId: {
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

      // Only reached once all five views are found. The root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new DialogTeenModeBinding((ConstraintLayout) rootView, iKnowBtn, imageView1,
          teenModeBtn, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
