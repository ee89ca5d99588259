package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.general.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_recharge_protocol: the title, the protocol text and the cancel and agree buttons of
 * the recharge protocol dialog.
 */
public final class DialogRechargeProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginPrivaceCancel;

  @NonNull
  public final TextView loginPrivacyEnsure;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView title;

  private DialogRechargeProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginPrivaceCancel, @NonNull TextView loginPrivacyEnsure,
      @NonNull TextView protocolTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.loginPrivaceCancel = loginPrivaceCancel;
    this.loginPrivacyEnsure = loginPrivacyEnsure;
    this.protocolTv = protocolTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeProtocolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.login_privace_cancel;
      TextView loginPrivaceCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginPrivaceCancel == null) {
        break missingId;
      }

      id = R.id.login_privacy_ensure;
      TextView loginPrivacyEnsure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyEnsure == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogRechargeProtocolBinding((LinearLayout) rootView, loginPrivaceCancel,
          loginPrivacyEnsure, protocolTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
