/*
 * Wraps the dialog_beauty layout so callers get its ConstraintLayout root and its one
 * FaceUnityView through fields instead of looking them up. Both inflate overloads end in bind.
 * bind either returns a binding whose view is set or throws, so a returned instance never holds a
 * null view.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.ui.FaceUnityView;

/**
 * A view containing a {@link ConstraintLayout} root and
 * a {@link FaceUnityView} subview.
 */
public final class DialogBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FaceUnityView fuView;

  private DialogBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceUnityView fuView) {
    this.rootView = rootView;
    this.fuView = fuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fu_view;
      FaceUnityView fuView = ViewBindings.findChildViewById(rootView, id);
      if (fuView == null) {
        break missingId;
      }

      // The cast runs only after fu_view is found, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DialogBeautyBinding((ConstraintLayout) rootView, fuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
