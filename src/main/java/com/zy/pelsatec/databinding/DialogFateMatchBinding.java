/*
 * Wraps the dialog_fate_match layout, a ConstraintLayout root holding a CheckBox, two TextViews
 * and an ImageView, each exposed as a final field. The inflate overloads create the root and hand
 * it to bind. bind looks up the four ids in order and throws on the first one that is absent. The
 * private constructor is reached only from bind, so each instance has all four views.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogFateMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-cased from underscore ids: never_tip becomes neverTip and tv_close
   * becomes tvClose, while textView18 and view keep their ids unchanged.
   */
  @NonNull
  public final CheckBox neverTip;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ImageView view;

  private DialogFateMatchBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox neverTip,
      @NonNull TextView textView18, @NonNull TextView tvClose, @NonNull ImageView view) {
    this.rootView = rootView;
    this.neverTip = neverTip;
    this.textView18 = textView18;
    this.tvClose = tvClose;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching happens through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fate_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order never_tip, textView18, tv_close, view. If the first two exist but
    // tv_close does not, the third check breaks out with id equal to R.id.tv_close, the message
    // ends in id/tv_close, and view is never searched.
    missingId: {
      id = R.id.never_tip;
      CheckBox neverTip = ViewBindings.findChildViewById(rootView, id);
      if (neverTip == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DialogFateMatchBinding((ConstraintLayout) rootView, neverTip, textView18, tvClose,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
