/*
 * Binds the views of the teen mode dialog, a ConstraintLayout root, to typed fields. These are two
 * button texts, one image view and two text views named by number. bind resolves five child ids in
 * order and throws with the resource name of the first one missing; otherwise it constructs the
 * binding. The inflate overloads only inflate dialog_teen_mode and forward the root to bind.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the resource 'dialog_teen_mode.xml'.
 */
public final class DialogTeenModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iKnowBtn;

  /**
   * Resolved through R.id.imageView1, an id name also used by the publish comment dialog. The
   * lookup searches only under the root passed to bind, so it never picks up a view from another
   * layout.
   */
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
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params while attachToRoot is false. addView then attaches the
    // view when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenModeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // For example, if i_know_btn is missing, the block breaks at the very first step and none of
    // the other four views are looked up.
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

      return new DialogTeenModeBinding((ConstraintLayout) rootView, iKnowBtn, imageView1,
          teenModeBtn, textView1, textView2);
    }
    // getResourceName turns the id into the form package:id/entry so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
