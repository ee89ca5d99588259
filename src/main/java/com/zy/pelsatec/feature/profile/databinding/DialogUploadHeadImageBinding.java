/*
 * Wraps the upload-avatar dialog layout, which has a cancel button, an upload button and four
 * example image views. Both inflate overloads inflate with attachToRoot set to false, attach the
 * view by hand if asked, and then hand the root to bind. bind looks up each child in a fixed order
 * and stops at the first one that is absent, reporting that id by name. The root is kept as a
 * LinearLayout and returned from getRoot.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

/**
 * View binding for the dialog_upload_head_image layout.
 */
public final class DialogUploadHeadImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view found under cancel_btn must be a Button in this layout.
   */
  public final Button cancelBtn;

  /**
   * ivHeadExample1 to ivHeadExample4 are filled from the ids with the matching suffix, one to one.
   */
  public final ImageView ivHeadExample1;

  public final ImageView ivHeadExample2;

  public final ImageView ivHeadExample3;

  public final ImageView ivHeadExample4;

  public final Button uploadHeadBtn;

  private DialogUploadHeadImageBinding(LinearLayout rootView, Button cancelBtn,
      ImageView ivHeadExample1, ImageView ivHeadExample2,
      ImageView ivHeadExample3, ImageView ivHeadExample4,
      Button uploadHeadBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ivHeadExample1 = ivHeadExample1;
    this.ivHeadExample2 = ivHeadExample2;
    this.ivHeadExample3 = ivHeadExample3;
    this.ivHeadExample4 = ivHeadExample4;
    this.uploadHeadBtn = uploadHeadBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogUploadHeadImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUploadHeadImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root receive the parent's layout params without being
    // added twice.
    View root = inflater.inflate(R.layout.dialog_upload_head_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUploadHeadImageBinding bind(View rootView) {
    int id;
    // Each lookup sets id first. A break therefore carries the id of the first missing view to the
    // error path below.
    missingId: {
      id = R.id.cancel_btn;
      // The result is cast to the declared type on assignment, so a view of a different class
      // under this id throws a ClassCastException rather than returning null.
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

      // Reached only when none of the six lookups returned null. The root cast needs a
      // LinearLayout at the top of the layout.
      return new DialogUploadHeadImageBinding((LinearLayout) rootView, cancelBtn, ivHeadExample1,
          ivHeadExample2, ivHeadExample3, ivHeadExample4, uploadHeadBtn);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
