/*
 * Binds the activity_upload_im_log layout, rooted at a ConstraintLayout, to typed fields. One of
 * these fields is a nested BaseToolBarBinding built from an included layout. inflate creates the
 * tree and calls bind, which looks up six children in order. bind stops at the first missing one
 * with a NullPointerException that names it, and otherwise passes them all to the private
 * constructor.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.R;

public final class ActivityUploadImLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chooseDateFl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView imageView;

  /**
   * This is a binding for the included toolbar layout rather than a view, so the toolbar's
   * children are reached through this object and not directly.
   */
  @NonNull
  public final BaseToolBarBinding include;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView uploadBtn;

  private ActivityUploadImLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chooseDateFl, @NonNull TextView dateTv, @NonNull ImageView imageView,
      @NonNull BaseToolBarBinding include, @NonNull TextView textView1,
      @NonNull TextView uploadBtn) {
    this.rootView = rootView;
    this.chooseDateFl = chooseDateFl;
    this.dateTv = dateTv;
    this.imageView = imageView;
    this.include = include;
    this.textView1 = textView1;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout params while addView below does
    // the attaching. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_upload_im_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImLogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.choose_date_fl;
      FrameLayout chooseDateFl = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateFl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      // The root of the include is first found as a plain View, so that if it is missing the error
      // names this ID before the nested bind runs.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the toolbar's own children is handed off to BaseToolBarBinding.bind, called on the
      // include root just found.
      BaseToolBarBinding binding_include = BaseToolBarBinding.bind(include);

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      return new ActivityUploadImLogBinding((ConstraintLayout) rootView, chooseDateFl, dateTv,
          imageView, binding_include, textView1, uploadBtn);
    }
    // Reached only through a break, when id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
