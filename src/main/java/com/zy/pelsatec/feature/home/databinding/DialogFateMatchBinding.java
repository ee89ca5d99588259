/*
 * Binds the four required children of the dialog_fate_match layout to final fields under a
 * ConstraintLayout root: a CheckBox, two TextViews and an ImageView. inflate produces the tree and
 * passes it to bind, which returns a binding only when every id is found and otherwise throws for
 * the first missing one.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFateMatchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox neverTip;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvClose;

  /**
   * Although named view, this field is typed ImageView, and bind casts the found child to
   * ImageView.
   */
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
    // Inflates with no parent and attaches nothing; the root gets no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if requested, happens below so that bind receives the layout's
    // own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fate_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateMatchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups run in the order never_tip, textView18, tv_close, view. id holds the current one, so
    // a missing view stops the chain and is named in the error.
    missingId: {
      id = R.id.never_tip;
      CheckBox neverTip = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (neverTip == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast here, so a root that is not
      // a ConstraintLayout throws ClassCastException.
      return new DialogFateMatchBinding((ConstraintLayout) rootView, neverTip, textView18, tvClose,
          view);
    }
    // For example, with never_tip absent, the first lookup breaks out at once and the message
    // names never_tip, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
