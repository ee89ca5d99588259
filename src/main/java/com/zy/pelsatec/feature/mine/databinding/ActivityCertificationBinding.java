package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_certification layout (the certification screen: phone, real-name
 * and self-photo rows with their buttons and status marks).
 */
public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView failureReason;

  @NonNull
  public final TextView myselfAuthBtn;

  @NonNull
  public final TextView myselfAuthResultTv;

  @NonNull
  public final ImageView myselfCertifiedIv;

  @NonNull
  public final TextView nameAuthBtn;

  @NonNull
  public final ImageView nameCertifiedIv;

  @NonNull
  public final TextView phoneAuthBtn;

  @NonNull
  public final ImageView phoneCertifiedIv;

  @NonNull
  public final TextView signOutBtn;

  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView userIdTv;

  private ActivityCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyTv,
      @NonNull TextView failureReason,
      @NonNull TextView myselfAuthBtn,
      @NonNull TextView myselfAuthResultTv,
      @NonNull ImageView myselfCertifiedIv,
      @NonNull TextView nameAuthBtn,
      @NonNull ImageView nameCertifiedIv,
      @NonNull TextView phoneAuthBtn,
      @NonNull ImageView phoneCertifiedIv,
      @NonNull TextView signOutBtn,
      @NonNull View toolBar,
      @NonNull TextView tvDescription,
      @NonNull TextView userIdTv) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.failureReason = failureReason;
    this.myselfAuthBtn = myselfAuthBtn;
    this.myselfAuthResultTv = myselfAuthResultTv;
    this.myselfCertifiedIv = myselfCertifiedIv;
    this.nameAuthBtn = nameAuthBtn;
    this.nameCertifiedIv = nameCertifiedIv;
    this.phoneAuthBtn = phoneAuthBtn;
    this.phoneCertifiedIv = phoneCertifiedIv;
    this.signOutBtn = signOutBtn;
    this.toolBar = toolBar;
    this.tvDescription = tvDescription;
    this.userIdTv = userIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.failure_reason;
      TextView failureReason = ViewBindings.findChildViewById(rootView, id);
      if (failureReason == null) {
        break missingId;
      }

      id = R.id.myself_auth_btn;
      TextView myselfAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (myselfAuthBtn == null) {
        break missingId;
      }

      id = R.id.myself_auth_result_tv;
      TextView myselfAuthResultTv = ViewBindings.findChildViewById(rootView, id);
      if (myselfAuthResultTv == null) {
        break missingId;
      }

      id = R.id.myself_certified_iv;
      ImageView myselfCertifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (myselfCertifiedIv == null) {
        break missingId;
      }

      id = R.id.name_auth_btn;
      TextView nameAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthBtn == null) {
        break missingId;
      }

      id = R.id.name_certified_iv;
      ImageView nameCertifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (nameCertifiedIv == null) {
        break missingId;
      }

      id = R.id.phone_auth_btn;
      TextView phoneAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthBtn == null) {
        break missingId;
      }

      id = R.id.phone_certified_iv;
      ImageView phoneCertifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCertifiedIv == null) {
        break missingId;
      }

      id = R.id.sign_out_btn;
      TextView signOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOutBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      return new ActivityCertificationBinding((LinearLayout) rootView, copyTv, failureReason, myselfAuthBtn, myselfAuthResultTv, myselfCertifiedIv, nameAuthBtn, nameCertifiedIv, phoneAuthBtn, phoneCertifiedIv, signOutBtn, toolBar, tvDescription, userIdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
