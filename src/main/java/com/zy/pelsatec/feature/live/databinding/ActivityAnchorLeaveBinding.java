/*
 * Binds the views of the activity_anchor_leave layout, a ConstraintLayout root with eleven
 * required children, to final fields so callers can reach them without their own findViewById
 * calls. Callers either inflate the layout through one of the two inflate methods, which both end
 * in bind, or hand an already inflated root straight to bind. bind looks up every child id in a
 * fixed order and builds an instance only when all eleven are found. Otherwise it throws a
 * NullPointerException naming the first absent id. An instance holds nothing beyond these
 * references.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ActivityAnchorLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView ageTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RadiusTextView followBtn;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final RadiusTextView goRoomCenterBtn;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed as AnchorLiveMsgView from the tuicore library. The lookup result is assigned to that
   * type, so the layout must declare that view class under this id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AnchorLiveMsgView levelTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityAnchorLeaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView ageTv, @NonNull ImageView bgIv, @NonNull RadiusTextView followBtn,
      @NonNull ImageView goBackBtn, @NonNull RadiusTextView goRoomCenterBtn,
      @NonNull ImageView headIv, @NonNull LinearLayout layout, @NonNull AnchorLiveMsgView levelTv,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.bgIv = bgIv;
    this.followBtn = followBtn;
    this.goBackBtn = goBackBtn;
    this.goRoomCenterBtn = goRoomCenterBtn;
    this.headIv = headIv;
    this.layout = layout;
    this.levelTv = levelTv;
    this.textView = textView;
    this.textView2 = textView2;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no LayoutParams are built for the root and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching LayoutParams for the root, always with
    // attachToRoot false: with true, inflate would return parent instead of the layout root, and
    // bind would start from the wrong view. Attaching is done by hand afterwards, so when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_anchor_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorLeaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ageTv;
      RadiusTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.followBtn;
      RadiusTextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.goRoomCenterBtn;
      RadiusTextView goRoomCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (goRoomCenterBtn == null) {
        break missingId;
      }

      id = R.id.headIv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.levelTv;
      AnchorLiveMsgView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout at the top of this layout. A root of
      // another type throws ClassCastException here even after every child was found.
      return new ActivityAnchorLeaveBinding((ConstraintLayout) rootView, ageTv, bgIv, followBtn,
          goBackBtn, goRoomCenterBtn, headIv, layout, levelTv, textView, textView2, userNameTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so an absent followBtn is reported by that entry name rather than
    // by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
