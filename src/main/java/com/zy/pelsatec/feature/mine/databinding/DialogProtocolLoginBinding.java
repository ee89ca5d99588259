/*
 * Maps the dialog_protocol_login layout, whose root is a RelativeLayout, onto five typed fields: a
 * LinearLayout and four text views. The inflate overloads build the tree from that layout and pass
 * the root to bind. bind resolves each child by id in a fixed order and throws at the first one
 * that is absent. When all are found, the private constructor stores them, so each field refers to
 * a view in that one tree, and getRoot returns the RelativeLayout for display.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProtocolLoginBinding implements ViewBinding {
  /**
   * The top RelativeLayout of the bound tree. It is not one of the looked-up children and is
   * returned as-is by getRoot.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout bottomLayout;

  @NonNull public final TextView loginPrivaceCancel;

  @NonNull public final TextView loginPrivacyEnsure;

  @NonNull public final TextView protocolTv;

  @NonNull public final TextView title;

  private DialogProtocolLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView loginPrivaceCancel,
      @NonNull TextView loginPrivacyEnsure, @NonNull TextView protocolTv, @NonNull TextView title) {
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
    // Builds the tree with no container and nothing attached, leaving the caller to place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here so the inflater returns the layout root. Calling with
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_protocol_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Checked first, so if both bottom_layout and title are absent, the exception names
      // bottom_layout.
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

      // The RelativeLayout cast runs only after all five children resolve. A different root
      // element type in the layout would fail here with ClassCastException.
      return new DialogProtocolLoginBinding((RelativeLayout) rootView, bottomLayout,
          loginPrivaceCancel, loginPrivacyEnsure, protocolTv, title);
    }
    // Reports the failing child by its resource name instead of a bare integer, so the exception
    // points at the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
