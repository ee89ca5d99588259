/*
 * Maps the dialog_sign_out_sure layout onto three looked-up text views and a container field. The
 * container is not looked up; it is the LinearLayout root itself. inflate builds the tree and
 * passes it to bind, which resolves cancel_btn, sure_btn and title_tv in that order and throws at
 * the first one missing. The private constructor then stores the root twice, as rootView and as
 * container.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSignOutSureBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cancelBtn;

  /**
   * The same object as rootView. Changing it, for example its padding or background, changes the
   * root returned by getRoot.
   */
  @NonNull public final LinearLayout container;

  @NonNull public final TextView sureBtn;

  @NonNull public final TextView titleTv;

  /**
   * Receives rootView in both its first and third parameters, so container and rootView always
   * refer to the same instance.
   */
  private DialogSignOutSureBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout container, @NonNull TextView sureBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns this layout's root. An attach request
    // needs a real parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_sign_out_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutSureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root layout itself is the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the root was already cast once for
      // container, so this cast cannot fail.
      return new DialogSignOutSureBinding((LinearLayout) rootView, cancelBtn, container, sureBtn,
          titleTv);
    }
    // Only the three looked-up ids can reach this line. A root of the wrong type throws
    // ClassCastException at the container cast instead of a missing-id error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
