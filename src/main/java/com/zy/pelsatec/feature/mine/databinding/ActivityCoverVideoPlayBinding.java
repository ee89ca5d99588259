/*
 * Builds or wraps the activity_cover_video_play view tree and keeps typed references to its
 * ConstraintLayout root and seventeen child views. The inflate overloads create the tree and pass
 * it to bind. bind resolves each required id under the root in a fixed order and constructs the
 * binding only if none is missing; otherwise it throws, naming the first absent id. The fields are
 * public and final, and each is set once.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCoverVideoPlayBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to ConstraintLayout by the cast just
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, not Button; callers see only ImageView members without a cast.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as AppCompatTextView, so the layout must place that class or a subclass under
   * call_cost_tv, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView callCostTv;

  @NonNull
  public final ImageView dialingIv;

  @NonNull
  public final TextView dialingTv;

  @NonNull
  public final ImageView eg1Iv;

  @NonNull
  public final ImageView eg2Iv;

  @NonNull
  public final ImageView handUpIv1;

  @NonNull
  public final ImageView handUpIv2;

  @NonNull
  public final TextView handUpTv1;

  @NonNull
  public final TextView handUpTv2;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ImageView noFaceIv;

  @NonNull
  public final TextView noFaceTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final EmptyControlTxVideo playVideoview;

  @NonNull
  public final ImageView previewIv;

  @NonNull
  public final TextView sendMan;

  /**
   * Private; bind checks every view first and then passes them here in the same order as the
   * parameters.
   */
  private ActivityCoverVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull AppCompatTextView callCostTv,
      @NonNull ImageView dialingIv, @NonNull TextView dialingTv, @NonNull ImageView eg1Iv,
      @NonNull ImageView eg2Iv, @NonNull ImageView handUpIv1, @NonNull ImageView handUpIv2,
      @NonNull TextView handUpTv1, @NonNull TextView handUpTv2, @NonNull LinearLayout llMoney,
      @NonNull ImageView noFaceIv, @NonNull TextView noFaceTv, @NonNull ImageView playIv,
      @NonNull EmptyControlTxVideo playVideoview, @NonNull ImageView previewIv,
      @NonNull TextView sendMan) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.callCostTv = callCostTv;
    this.dialingIv = dialingIv;
    this.dialingTv = dialingTv;
    this.eg1Iv = eg1Iv;
    this.eg2Iv = eg2Iv;
    this.handUpIv1 = handUpIv1;
    this.handUpIv2 = handUpIv2;
    this.handUpTv1 = handUpTv1;
    this.handUpTv2 = handUpTv2;
    this.llMoney = llMoney;
    this.noFaceIv = noFaceIv;
    this.noFaceTv = noFaceTv;
    this.playIv = playIv;
    this.playVideoview = playVideoview;
    this.previewIv = previewIv;
    this.sendMan = sendMan;
  }

  /**
   * Returns the stored root as ConstraintLayout, the narrowed type the ViewBinding override
   * allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with no parent and no attaching, so the
   * returned root is detached.
   */
  @NonNull
  public static ActivityCoverVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case, then adds the root to parent itself only on
   * request; a true flag with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static ActivityCoverVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * rootView must contain all seventeen ids below it and must itself be a ConstraintLayout for a
   * binding to come back.
   */
  @NonNull
  public static ActivityCoverVideoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this label skips the return, leaving id set to the failing lookup's id for
    // the message below.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Example: with back_btn found and call_cost_tv absent, the break leaves id equal to
      // R.id.call_cost_tv, and the exception text ends with that id's resource name.
      id = R.id.call_cost_tv;
      AppCompatTextView callCostTv = ViewBindings.findChildViewById(rootView, id);
      if (callCostTv == null) {
        break missingId;
      }

      id = R.id.dialing_iv;
      ImageView dialingIv = ViewBindings.findChildViewById(rootView, id);
      if (dialingIv == null) {
        break missingId;
      }

      id = R.id.dialing_tv;
      TextView dialingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialingTv == null) {
        break missingId;
      }

      id = R.id.eg1_iv;
      ImageView eg1Iv = ViewBindings.findChildViewById(rootView, id);
      if (eg1Iv == null) {
        break missingId;
      }

      id = R.id.eg2_iv;
      ImageView eg2Iv = ViewBindings.findChildViewById(rootView, id);
      if (eg2Iv == null) {
        break missingId;
      }

      id = R.id.hand_up_iv1;
      ImageView handUpIv1 = ViewBindings.findChildViewById(rootView, id);
      if (handUpIv1 == null) {
        break missingId;
      }

      id = R.id.hand_up_iv2;
      ImageView handUpIv2 = ViewBindings.findChildViewById(rootView, id);
      if (handUpIv2 == null) {
        break missingId;
      }

      id = R.id.hand_up_tv1;
      TextView handUpTv1 = ViewBindings.findChildViewById(rootView, id);
      if (handUpTv1 == null) {
        break missingId;
      }

      id = R.id.hand_up_tv2;
      TextView handUpTv2 = ViewBindings.findChildViewById(rootView, id);
      if (handUpTv2 == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.no_face_iv;
      ImageView noFaceIv = ViewBindings.findChildViewById(rootView, id);
      if (noFaceIv == null) {
        break missingId;
      }

      id = R.id.no_face_tv;
      TextView noFaceTv = ViewBindings.findChildViewById(rootView, id);
      if (noFaceTv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_videoview;
      // The generic lookup result is cast to EmptyControlTxVideo on assignment; a different view
      // class here throws a ClassCastException, not the missing-view error.
      EmptyControlTxVideo playVideoview = ViewBindings.findChildViewById(rootView, id);
      if (playVideoview == null) {
        break missingId;
      }

      id = R.id.preview_iv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.send_man;
      TextView sendMan = ViewBindings.findChildViewById(rootView, id);
      if (sendMan == null) {
        break missingId;
      }

      // Reachable only with every lookup non-null; the root cast to ConstraintLayout happens here,
      // after all children were found.
      return new ActivityCoverVideoPlayBinding((ConstraintLayout) rootView, backBtn, callCostTv,
          dialingIv, dialingTv, eg1Iv, eg2Iv, handUpIv1, handUpIv2, handUpTv1, handUpTv2, llMoney,
          noFaceIv, noFaceTv, playIv, playVideoview, previewIv, sendMan);
    }
    // Maps the last tried id back to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
