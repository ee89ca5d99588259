/*
 * Gives typed access to the six required child views of the dialog_upload_head_image layout
 * through public final fields, so callers do not have to call findViewById again. Callers get an
 * instance in one of two ways: inflate builds the view tree and passes its root to bind, or bind
 * is called directly on a root that is already inflated. bind looks up each id in a fixed order
 * and stops at the first one it cannot find, so any instance it returns has all six fields set.
 * The root is cast to LinearLayout, so the layout's top element must be a LinearLayout.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogUploadHeadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView ivHeadExample1;

  @NonNull
  public final ImageView ivHeadExample2;

  @NonNull
  public final ImageView ivHeadExample3;

  @NonNull
  public final ImageView ivHeadExample4;

  @NonNull
  public final Button uploadHeadBtn;

  /**
   * The constructor is private, so bind is the only place instances are made, and bind calls it
   * only after every lookup has succeeded.
   */
  private DialogUploadHeadImageBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView ivHeadExample1, @NonNull ImageView ivHeadExample2,
      @NonNull ImageView ivHeadExample3, @NonNull ImageView ivHeadExample4,
      @NonNull Button uploadHeadBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ivHeadExample1 = ivHeadExample1;
    this.ivHeadExample2 = ivHeadExample2;
    this.ivHeadExample3 = ivHeadExample3;
    this.ivHeadExample4 = ivHeadExample4;
    this.uploadHeadBtn = uploadHeadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, because
    // LayoutInflater would otherwise return the parent instead of this layout's root. The root is
    // then added by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_upload_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadHeadImageBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches the children under rootView and not rootView itself. If the
      // view found under this id is of another class, the assignment throws ClassCastException.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ivHeadExample1;
      ImageView ivHeadExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample1 == null) {
        break missingId;
      }

      id = R.id.ivHeadExample2;
      ImageView ivHeadExample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample2 == null) {
        break missingId;
      }

      id = R.id.ivHeadExample3;
      ImageView ivHeadExample3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample3 == null) {
        break missingId;
      }

      id = R.id.ivHeadExample4;
      ImageView ivHeadExample4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample4 == null) {
        break missingId;
      }

      id = R.id.upload_head_btn;
      Button uploadHeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadHeadBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogUploadHeadImageBinding((LinearLayout) rootView, cancelBtn, ivHeadExample1,
          ivHeadExample2, ivHeadExample3, ivHeadExample4, uploadHeadBtn);
    }
    // id still holds the value from the failed step. For example, if upload_head_btn is absent,
    // the message names that entry as "package:id/upload_head_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
