/*
 * Binds the dialog_family_cp layout to a typed holder. inflate builds the view tree and passes its
 * root to bind, which looks up the one text view by id and throws if it is absent.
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

public final class DialogFamilyCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCpNewTip;

  private DialogFamilyCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCpNewTip) {
    this.rootView = rootView;
    this.tvCpNewTip = tvCpNewTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When parent is non-null it only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_family_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyCpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call. At that point id
    // still holds the id that was not found, which feeds the error message.
    missingId: {
      id = R.id.tvCpNewTip;
      TextView tvCpNewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNewTip == null) {
        break missingId;
      }

      return new DialogFamilyCpBinding((ConstraintLayout) rootView, tvCpNewTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
