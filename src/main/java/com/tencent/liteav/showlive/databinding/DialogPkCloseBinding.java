/*
 * Binds the dialog_pk_close layout to typed fields for its two divider views and four text views.
 * inflate builds the view tree and defers to bind, which resolves each child by ID in declaration
 * order and constructs the binding only when all six are present. Otherwise it throws a
 * NullPointerException that names the first absent ID. Callers reach the ConstraintLayout root
 * through getRoot.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;

public final class DialogPkCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndLive;

  @NonNull
  public final TextView tvEndPk;

  private DialogPkCloseBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView textView7, @NonNull TextView tvCancel,
      @NonNull TextView tvEndLive, @NonNull TextView tvEndPk) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.textView7 = textView7;
    this.tvCancel = tvCancel;
    this.tvEndLive = tvEndLive;
    this.tvEndPk = tvEndPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.dialog_pk_close, parent, false);
    // parent is nullable in the signature, but this branch calls addView on it, so a true flag
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the lookup that returned null. If tvCancel is
    // missing, the exception reports tvCancel, and tvEndLive and tvEndPk are never looked up.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEndLive;
      TextView tvEndLive = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLive == null) {
        break missingId;
      }

      id = R.id.tvEndPk;
      TextView tvEndPk = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPk == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type raises ClassCastException
      // here after all lookups succeed.
      return new DialogPkCloseBinding((ConstraintLayout) rootView, line1, line2, textView7,
          tvCancel, tvEndLive, tvEndPk);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
