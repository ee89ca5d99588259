/*
 * Inflates or wraps the real_women_certification_compared layout and holds typed references to its
 * ConstraintLayout root and ten required children, including a Button and a
 * RoundedCornerImageView. Both inflate overloads call bind, which checks children by id in a fixed
 * order and builds the holder only once every one is found. A holder is immutable: its fields are
 * final and assigned once by the private constructor, so binding a different view tree requires
 * another bind call.
 */
package com.zy.pelsatec.feature.mine.databinding;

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

import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

  @NonNull
  public final RoundedCornerImageView headImg;

  /**
   * Declared as Button, so bind requires the view under submit_btn to be a Button or a subclass of
   * it.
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
   * Argument order must match the order bind passes the views in. Swapping two views of the same
   * type, such as two of the TextViews, would still compile but wire the wrong widgets.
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
    // Returns the root typed as ConstraintLayout, narrowing the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static RealWomenCertificationComparedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealWomenCertificationComparedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.real_women_certification_compared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealWomenCertificationComparedBinding bind(@NonNull View rootView) {
    // The first required child that is not found leaves the block with its id.
    int id;
    // Ten lookups run in the order of the fields, and when several are missing only the first in
    // this order is reported. For example, with head_img and submit_btn both absent, the message
    // names head_img.
    missingId: {
      id = R.id.certification_img;
      ImageView certificationImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (certificationImg == null) {
        break missingId;
      }

      id = R.id.change_certification_pic;
      TextView changeCertificationPic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeCertificationPic == null) {
        break missingId;
      }

      id = R.id.change_head;
      TextView changeHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.faceVerifyTipLayout;
      LinearLayout faceVerifyTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (faceVerifyTipLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      // Cast to RoundedCornerImageView; a view of another class under head_img throws
      // ClassCastException instead of the missing-view error.
      RoundedCornerImageView headImg = (RoundedCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.unqualified_left_iv;
      ImageView unqualifiedLeftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedLeftIv == null) {
        break missingId;
      }

      id = R.id.unqualified_reason_tv;
      TextView unqualifiedReasonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedReasonTv == null) {
        break missingId;
      }

      id = R.id.unqualified_right_iv;
      ImageView unqualifiedRightIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedRightIv == null) {
        break missingId;
      }

      id = R.id.verifyTitleTv;
      TextView verifyTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyTitleTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root itself is cast rather than searched
      // for.
      return new RealWomenCertificationComparedBinding((ConstraintLayout) rootView,
          certificationImg, changeCertificationPic, changeHead, faceVerifyTipLayout, headImg,
          submitBtn, unqualifiedLeftIv, unqualifiedReasonTv, unqualifiedRightIv, verifyTitleTv);
    }
    // Only the break paths reach this line; the id is turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
