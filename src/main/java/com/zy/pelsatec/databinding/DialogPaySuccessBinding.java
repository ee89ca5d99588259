/*
 * Gives typed access to the dialog_pay_success layout, whose LinearLayout root holds a message
 * TextView and a confirm TextView. bind resolves both children in order and builds the holder only
 * when each is found; otherwise it throws, naming the missing id. The two inflate overloads differ
 * only in whether a parent supplies layout params and receives the view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView textView;

  private DialogPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView sureBtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.sureBtn = sureBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater hands back the layout root rather than the parent;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      // The resource id is sure_btn while the field is sureBtn, so a lookup failure here reports
      // sure_btn.
      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogPaySuccessBinding((LinearLayout) rootView, sureBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a layout lacking a required id, so callers catching
    // layout errors must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
