/*
 * Binds the real_women_certification_compared layout: a ConstraintLayout root and ten child views
 * (images, labels, a tip container and a submit button), each kept in a final public field. The
 * two inflate overloads inflate the layout and pass the tree to bind. bind finds each child by id,
 * in the same order as the fields, and passes all ten to the private constructor. An instance
 * therefore exists only when every required view is present; otherwise bind throws with the
 * missing view's resource name.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.R;

public final class RealWomenCertificationComparedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView certificationImg;

  @NonNull
  public final TextView changeCertificationPic;

  @NonNull
  public final TextView changeHead;

  @NonNull
  public final LinearLayout faceVerifyTipLayout;

  /**
   * Typed as the Tencent tuicore RoundedCornerImageView, so the view with id head_img must be that
   * class; any other type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final RoundedCornerImageView headImg;

  /**
   * The view with id submit_btn must be a Button or a subclass of it, not just any TextView, for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ImageView unqualifiedLeftIv;

  @NonNull
  public final TextView unqualifiedReasonTv;

  @NonNull
  public final ImageView unqualifiedRightIv;

  @NonNull
  public final TextView verifyTitleTv;

  /**
   * Called only from bind, after every lookup has returned non-null, so the NonNull marks on all
   * ten fields hold for each instance.
   */
  private RealWomenCertificationComparedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView certificationImg, @NonNull TextView changeCertificationPic,
      @NonNull TextView changeHead, @NonNull LinearLayout faceVerifyTipLayout,
      @NonNull RoundedCornerImageView headImg, @NonNull Button submitBtn,
      @NonNull ImageView unqualifiedLeftIv, @NonNull TextView unqualifiedReasonTv,
      @NonNull ImageView unqualifiedRightIv, @NonNull TextView verifyTitleTv) {
    this.rootView = rootView;
    this.certificationImg = certificationImg;
    this.changeCertificationPic = changeCertificationPic;
    this.changeHead = changeHead;
    this.faceVerifyTipLayout = faceVerifyTipLayout;
    this.headImg = headImg;
    this.submitBtn = submitBtn;
    this.unqualifiedLeftIv = unqualifiedLeftIv;
    this.unqualifiedReasonTv = unqualifiedReasonTv;
    this.unqualifiedRightIv = unqualifiedRightIv;
    this.verifyTitleTv = verifyTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealWomenCertificationComparedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealWomenCertificationComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but a non-null parent still lets the inflater give the root
    // layout params. An attachToParent of true requires a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.real_women_certification_compared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealWomenCertificationComparedBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Lookups stop at the first null. If both certification_img and submit_btn are absent, only
    // certification_img is reported, and the views after it are never searched.
    missingId: {
      id = R.id.certification_img;
      ImageView certificationImg = ViewBindings.findChildViewById(rootView, id);
      if (certificationImg == null) {
        break missingId;
      }

      id = R.id.change_certification_pic;
      TextView changeCertificationPic = ViewBindings.findChildViewById(rootView, id);
      if (changeCertificationPic == null) {
        break missingId;
      }

      id = R.id.change_head;
      TextView changeHead = ViewBindings.findChildViewById(rootView, id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.faceVerifyTipLayout;
      LinearLayout faceVerifyTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceVerifyTipLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedCornerImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.unqualified_left_iv;
      ImageView unqualifiedLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedLeftIv == null) {
        break missingId;
      }

      id = R.id.unqualified_reason_tv;
      TextView unqualifiedReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedReasonTv == null) {
        break missingId;
      }

      id = R.id.unqualified_right_iv;
      ImageView unqualifiedRightIv = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedRightIv == null) {
        break missingId;
      }

      id = R.id.verifyTitleTv;
      TextView verifyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout whose root tag has another type fails this
      // cast even after all ten children are found.
      return new RealWomenCertificationComparedBinding((ConstraintLayout) rootView, certificationImg,
          changeCertificationPic, changeHead, faceVerifyTipLayout, headImg, submitBtn,
          unqualifiedLeftIv, unqualifiedReasonTv, unqualifiedRightIv, verifyTitleTv);
    }
    // id is left at the failed lookup's value, so getResourceName turns it into the
    // package-qualified name shown in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
