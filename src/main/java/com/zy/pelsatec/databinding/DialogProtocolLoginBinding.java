/*
 * Inflates the dialog_protocol_login layout, or binds a view that is already inflated, and keeps
 * typed references to its RelativeLayout root, a LinearLayout named bottom_layout and four
 * TextViews. The inflate overloads delegate in turn to bind, the only caller of the private
 * constructor. bind checks the five ids one by one and builds the object only when each lookup
 * succeeds; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogProtocolLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot already typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView loginPrivaceCancel;

  @NonNull
  public final TextView loginPrivacyEnsure;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView title;

  /**
   * Reached only after bind has found all five children, which is what makes the NonNull
   * annotations hold.
   */
  private DialogProtocolLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView loginPrivaceCancel,
      @NonNull TextView loginPrivacyEnsure, @NonNull TextView protocolTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.loginPrivaceCancel = loginPrivaceCancel;
    this.loginPrivacyEnsure = loginPrivacyEnsure;
    this.protocolTv = protocolTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater never attaches, because attaching
    // is handled explicitly below.
    View root = inflater.inflate(R.layout.dialog_protocol_login, parent, false);
    // Requires a non-null parent; a null one with attachToParent true throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup result is cast to the declared type when it is assigned, so a view under this
      // id that is not a LinearLayout throws ClassCastException here instead of breaking out.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.login_privace_cancel;
      TextView loginPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivaceCancel == null) {
        break missingId;
      }

      id = R.id.login_privacy_ensure;
      TextView loginPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyEnsure == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout.
      return new DialogProtocolLoginBinding((RelativeLayout) rootView, bottomLayout,
          loginPrivaceCancel, loginPrivacyEnsure, protocolTv, title);
    }
    // Example: if bottom_layout and login_privace_cancel resolve but login_privacy_ensure does
    // not, id was last set to R.id.login_privacy_ensure, so that name appears in the message and
    // the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
