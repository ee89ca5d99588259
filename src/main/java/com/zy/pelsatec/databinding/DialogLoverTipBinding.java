/*
 * View binding for dialog_lover_tip: inflate builds the layout and bind checks that it holds a
 * TextView with id tvLoverTip, returning a binding that keeps the root ConstraintLayout and that
 * text view, or throwing with the missing id's resource name.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogLoverTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoverTip;

  private DialogLoverTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLoverTip) {
    this.rootView = rootView;
    this.tvLoverTip = tvLoverTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoverTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoverTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only supplies layout parameters; attaching
    // happens afterwards only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_lover_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoverTipBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks out of this block on failure and lands on the throw below.
    missingId: {
      id = R.id.tvLoverTip;
      TextView tvLoverTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new DialogLoverTipBinding((ConstraintLayout) rootView, tvLoverTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
