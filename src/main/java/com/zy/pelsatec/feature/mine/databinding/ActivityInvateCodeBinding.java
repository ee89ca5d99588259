/*
 * Gives typed access to the five required descendant views of the activity_invate_code layout,
 * whose root must be a ConstraintLayout. Both inflate overloads end in bind, which looks the ids
 * up in order, throws naming the first one absent, and otherwise passes all five to the private
 * constructor.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class ActivityInvateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText edCode;

  /**
   * Typed as plain View, so whatever view class carries the include id is accepted and only the
   * View API is available.
   */
  @NonNull
  public final View include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView text1;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private ActivityInvateCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull EditText edCode, @NonNull View include, @NonNull ImageView ivDelete,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edCode = edCode;
    this.include = include;
    this.ivDelete = ivDelete;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvateCodeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported by name.
    int id;
    // A break jumps past the return to the error path, leaving id on the lookup that failed.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ActivityInvateCodeBinding((ConstraintLayout) rootView, btnSure, edCode, include,
          ivDelete, text1);
    }
    // Example: if ed_code is absent, btn_sure is still found, id stays R.id.ed_code, and that name
    // ends the message; text1 is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
