/*
 * Binds a form layout under a FrameLayout root: two EditText inputs, a CheckBox, two ImageViews,
 * two LinearLayouts, four TextViews and a toolBar typed as View. inflate builds the tree and
 * delegates to bind. bind checks twelve ids one after another and calls the private constructor
 * only when all are present, so no field of a returned instance is null.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityThridVerifiedBinding implements ViewBinding {
  /**
   * bind casts the incoming view to FrameLayout, so the layout root must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the CheckBox reference is held here; its checked state lives in the widget itself.
   */
  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView faceIv;

  @NonNull
  public final LinearLayout faceLl;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final EditText idCardNumberEt;

  @NonNull
  public final TextView kefuTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final LinearLayout profileLl;

  @NonNull
  public final EditText realNameEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * Declared as View, so any toolbar-specific call needs a cast.
   */
  @NonNull
  public final View toolBar;

  /**
   * Private, because the only caller is bind, which passes the twelve views in the same order as
   * the field declarations.
   */
  private ActivityThridVerifiedBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox agreementCb, @NonNull TextView agreementText, @NonNull ImageView faceIv,
      @NonNull LinearLayout faceLl, @NonNull TextView feedbackTv, @NonNull EditText idCardNumberEt,
      @NonNull TextView kefuTv, @NonNull ImageView profileIv, @NonNull LinearLayout profileLl,
      @NonNull EditText realNameEt, @NonNull TextView submitBtn, @NonNull View toolBar) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.agreementText = agreementText;
    this.faceIv = faceIv;
    this.faceLl = faceLl;
    this.feedbackTv = feedbackTv;
    this.idCardNumberEt = idCardNumberEt;
    this.kefuTv = kefuTv;
    this.profileIv = profileIv;
    this.profileLl = profileLl;
    this.realNameEt = realNameEt;
    this.submitBtn = submitBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityThridVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThridVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the call returns the layout root, never the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_thrid_verified, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThridVerifiedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The checks run in field-name order, agreementCb first and toolBar last. If realName_et and
    // submit_btn were both absent, the error would name realName_et, because it is checked first.
    missingId: {
      id = R.id.agreementCb;
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.face_iv;
      ImageView faceIv = ViewBindings.findChildViewById(rootView, id);
      if (faceIv == null) {
        break missingId;
      }

      id = R.id.face_ll;
      LinearLayout faceLl = ViewBindings.findChildViewById(rootView, id);
      if (faceLl == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.idCardNumber_et;
      EditText idCardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberEt == null) {
        break missingId;
      }

      id = R.id.kefu_tv;
      TextView kefuTv = ViewBindings.findChildViewById(rootView, id);
      if (kefuTv == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.profile_ll;
      LinearLayout profileLl = ViewBindings.findChildViewById(rootView, id);
      if (profileLl == null) {
        break missingId;
      }

      id = R.id.realName_et;
      EditText realNameEt = ViewBindings.findChildViewById(rootView, id);
      if (realNameEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The twelve found views go to the constructor in declaration order. The root cast needs a
      // FrameLayout.
      return new ActivityThridVerifiedBinding((FrameLayout) rootView, agreementCb, agreementText,
          faceIv, faceLl, feedbackTv, idCardNumberEt, kefuTv, profileIv, profileLl, realNameEt,
          submitBtn, toolBar);
    }
    // The message carries the full package:type/entry name, so it points to the exact id missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
