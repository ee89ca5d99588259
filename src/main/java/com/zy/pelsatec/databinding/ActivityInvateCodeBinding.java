/*
 * Holds typed references to the views of the activity_invate_code layout, so callers avoid
 * repeated findViewById lookups. Either inflate overload builds the view tree and hands its root
 * to bind. A caller that already has a tree calls bind directly. bind looks up the button, the
 * text field, the image, the text view and the included toolbar by id. Every field is final and
 * set once in the private constructor, so an instance exists only when each required view was
 * found.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

public final class ActivityInvateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView text1;

  private ActivityInvateCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull EditText edCode, @NonNull ToolBarBinding include, @NonNull ImageView ivDelete,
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
    // Passing parent while leaving attachment off lets the inflater apply the parent's layout
    // parameters to the root. Attaching is then done separately, so the same root reaches bind
    // either way.
    View root = inflater.inflate(R.layout.activity_invate_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvateCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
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
      // The included layout's root view is handed to ToolBarBinding.bind, which resolves the
      // toolbar's inner views before this lookup continues.
      ToolBarBinding binding_include = ToolBarBinding.bind(include);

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

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityInvateCodeBinding((ConstraintLayout) rootView, btnSure, edCode,
          binding_include, ivDelete, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
