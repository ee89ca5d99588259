/*
 * Binds the item_close_friends layout to typed fields for its avatar, badge, mask and text views,
 * plus the layout root under a second name. Both inflate overloads end in bind. bind resolves
 * eleven children by id in a fixed order and throws on the first one missing; otherwise it builds
 * the binding in one constructor call. The container field and getRoot return the same
 * ConstraintLayout instance, so changes through either affect the one root view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.R;

public final class ItemCloseFriendsBinding implements ViewBinding {
  /**
   * Holds the same object as container; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView checkIv;

  /**
   * Refers to the layout root itself, not a child, so it is never null-checked and never triggers
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedCornerImageView ivHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTime;

  private ItemCloseFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShare,
      @NonNull ImageView checkIv, @NonNull ConstraintLayout container,
      @NonNull RoundedCornerImageView ivHead, @NonNull ImageView ivOfficial,
      @NonNull ImageView ivOnline, @NonNull ImageView maskIv, @NonNull TextView maskTv,
      @NonNull TextView tvClose, @NonNull TextView tvNickName, @NonNull TextView tvSignature,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.checkIv = checkIv;
    this.container = container;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.ivOnline = ivOnline;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.tvClose = tvClose;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToRoot is false. Attaching happens only
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_close_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Reaching the return means all eleven lookups succeeded. Any null breaks out with id still
    // holding the id of the view being sought.
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      // container is the root itself, taken by a cast rather than a lookup, so id is left
      // unchanged between the checks. A root that is not a ConstraintLayout throws
      // ClassCastException here, before iv_head is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      RoundedCornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as container.
      return new ItemCloseFriendsBinding((ConstraintLayout) rootView, btnShare, checkIv, container,
          ivHead, ivOfficial, ivOnline, maskIv, maskTv, tvClose, tvNickName, tvSignature, tvTime);
    }
    // Example: with iv_online absent, btn_share through iv_official resolve and id holds
    // R.id.iv_online when the block breaks. getResourceName then gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
