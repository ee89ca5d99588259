/*
 * Wraps the inflated remark-name dialog layout and holds direct references to its cancel button,
 * message text, name input and confirm button. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing root to bind. Both paths end in bind, which resolves
 * every child view by id before the instance is built. The container field is the root
 * LinearLayout itself, not a separate child.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

/**
 * View binding for the dialog_remark_name layout.
 */
public final class DialogRemarkNameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelBtn;

  public final LinearLayout container;

  public final TextView contentTv;

  public final EditText nameEt;

  public final TextView sureBtn;

  /**
   * Private, so instances come only from bind, after all four child lookups have succeeded.
   */
  private DialogRemarkNameBinding(LinearLayout rootView, TextView cancelBtn,
      LinearLayout container, TextView contentTv, EditText nameEt,
      TextView sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.contentTv = contentTv;
    this.nameEt = nameEt;
    this.sureBtn = sureBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRemarkNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRemarkNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred to the addView call below.
    View root = inflater.inflate(R.layout.dialog_remark_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRemarkNameBinding bind(View rootView) {
    int id;
    // The id is assigned before each lookup, so any break out of this labeled block leaves id set
    // to the view that was not found.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root is reused as the container, so container and getRoot() return the same object. A
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      return new DialogRemarkNameBinding((LinearLayout) rootView, cancelBtn, container, contentTv,
          nameEt, sureBtn);
    }
    // The numeric id is converted to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
