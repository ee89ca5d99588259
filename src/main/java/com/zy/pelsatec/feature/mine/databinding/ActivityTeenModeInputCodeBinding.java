/*
 * Binds a layout with a ConstraintLayout root that holds two VerifyCodeView fields, named first
 * and second, each paired by name with a next-button TextView, plus a title TextView, a
 * forget-password TextView and a toolBar typed as View. inflate builds the tree and hands it to
 * bind. bind resolves seven ids in order and builds the instance only if none is missing, so every
 * field is non-null afterwards.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.widgets.VerifyCodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTeenModeInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstNextBtn;

  @NonNull
  public final VerifyCodeView firstVerifyCodeView;

  @NonNull
  public final TextView forgetPasswordBtn;

  @NonNull
  public final TextView passTitleTv;

  @NonNull
  public final TextView secondNextBtn;

  @NonNull
  public final VerifyCodeView secondVerifyCodeView;

  /**
   * Declared as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View toolBar;

  private ActivityTeenModeInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstNextBtn, @NonNull VerifyCodeView firstVerifyCodeView,
      @NonNull TextView forgetPasswordBtn, @NonNull TextView passTitleTv,
      @NonNull TextView secondNextBtn, @NonNull VerifyCodeView secondVerifyCodeView,
      @NonNull View toolBar) {
    this.rootView = rootView;
    this.firstNextBtn = firstNextBtn;
    this.firstVerifyCodeView = firstVerifyCodeView;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.passTitleTv = passTitleTv;
    this.secondNextBtn = secondNextBtn;
    this.secondVerifyCodeView = secondVerifyCodeView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityTeenModeInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teen_mode_input_code, parent, false);
    // The root is added to parent only when attachToParent is true, and parent must then not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModeInputCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // If both first_verify_code_view and second_verify_code_view were absent, the break would
    // happen at the first one, and the error would name first_verify_code_view.
    missingId: {
      id = R.id.first_next_btn;
      TextView firstNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstNextBtn == null) {
        break missingId;
      }

      id = R.id.first_verify_code_view;
      // findChildViewById is generic, so the VerifyCodeView type comes from this assignment. A
      // view of another class under this id fails here with a ClassCastException.
      VerifyCodeView firstVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (firstVerifyCodeView == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.pass_title_tv;
      TextView passTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (passTitleTv == null) {
        break missingId;
      }

      id = R.id.second_next_btn;
      TextView secondNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondNextBtn == null) {
        break missingId;
      }

      id = R.id.second_verify_code_view;
      VerifyCodeView secondVerifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (secondVerifyCodeView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityTeenModeInputCodeBinding((ConstraintLayout) rootView, firstNextBtn,
          firstVerifyCodeView, forgetPasswordBtn, passTitleTv, secondNextBtn, secondVerifyCodeView,
          toolBar);
    }
    // Builds the message from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
