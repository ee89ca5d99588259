/*
 * Binds the base_lib_dialog_delete_recorder layout, rooted at a LinearLayout, to a title text, a
 * content text, a line view, and sure and cancel texts. inflate builds the tree and calls bind,
 * which looks up the five children in order. bind throws a NullPointerException naming the first
 * missing one, and otherwise hands them all to the private constructor.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.R;

public final class BaseLibDialogDeleteRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTv;

  private BaseLibDialogDeleteRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView contentTv, @NonNull View line,
      @NonNull TextView sureBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentTv = contentTv;
    this.line = line;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibDialogDeleteRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibDialogDeleteRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout params, and addView below does
    // the attaching. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_lib_dialog_delete_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibDialogDeleteRecorderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each assignment to id comes before its lookup, so after a break id holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. Any other root type throws a
      // ClassCastException here, after all five lookups have succeeded.
      return new BaseLibDialogDeleteRecorderBinding((LinearLayout) rootView, cancelBtn, contentTv,
          line, sureBtn, titleTv);
    }
    // Reached only through a break. getResourceName turns id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
