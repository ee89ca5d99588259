/*
 * Binds the item_call_record layout, a ConstraintLayout root with twelve required children: six
 * TextViews, five ImageViews and one RoundedCornerImageView. Callers reach the children through
 * public final fields after creating the binding with inflate, which inflates the layout and then
 * calls bind, or with bind on a root they already hold. bind resolves the twelve ids in
 * alphabetical field order and throws at the first missing one, so a binding never holds a null
 * view. getRoot returns the same root that was passed to bind.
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

public final class ItemCallRecordBinding implements ViewBinding {
  /**
   * Set once from the root passed to bind and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callDateTv;

  @NonNull
  public final ImageView callReceiveImg;

  @NonNull
  public final TextView callReceiveTv;

  @NonNull
  public final ImageView callTypeImg;

  @NonNull
  public final TextView closeFriendTv;

  /**
   * The only child typed more narrowly than ImageView or TextView, so it carries an extra
   * requirement on the layout's view class.
   */
  @NonNull
  public final RoundedCornerImageView headImg;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final ImageView onlineImg;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private ItemCallRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callDateTv,
      @NonNull ImageView callReceiveImg, @NonNull TextView callReceiveTv,
      @NonNull ImageView callTypeImg, @NonNull TextView closeFriendTv,
      @NonNull RoundedCornerImageView headImg, @NonNull ImageView ivOfficial,
      @NonNull ImageView maskIv, @NonNull TextView maskTv, @NonNull ImageView onlineImg,
      @NonNull TextView userIdTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.callDateTv = callDateTv;
    this.callReceiveImg = callReceiveImg;
    this.callReceiveTv = callReceiveTv;
    this.callTypeImg = callTypeImg;
    this.closeFriendTv = closeFriendTv;
    this.headImg = headImg;
    this.ivOfficial = ivOfficial;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.onlineImg = onlineImg;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root for bind rather than the parent;
    // attaching is handled in the branch below.
    View root = inflater.inflate(R.layout.item_call_record, parent, false);
    // Passing true here with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported in the exception.
    int id;
    missingId: {
      id = R.id.call_date_tv;
      TextView callDateTv = ViewBindings.findChildViewById(rootView, id);
      if (callDateTv == null) {
        break missingId;
      }

      id = R.id.call_receive_img;
      ImageView callReceiveImg = ViewBindings.findChildViewById(rootView, id);
      if (callReceiveImg == null) {
        break missingId;
      }

      id = R.id.call_receive_tv;
      TextView callReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (callReceiveTv == null) {
        break missingId;
      }

      id = R.id.call_type_img;
      ImageView callTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (callTypeImg == null) {
        break missingId;
      }

      id = R.id.close_friend_tv;
      TextView closeFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      // If the view with id head_img is a plain ImageView, this assignment throws
      // ClassCastException instead of reaching the missing-view NullPointerException.
      RoundedCornerImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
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

      id = R.id.online_img;
      ImageView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemCallRecordBinding((ConstraintLayout) rootView, callDateTv, callReceiveImg,
          callReceiveTv, callTypeImg, closeFriendTv, headImg, ivOfficial, maskIv, maskTv, onlineImg,
          userIdTv, userNameTv);
    }
    // For example, with only mask_iv missing, seven lookups succeed and id is left at mask_iv; the
    // four later ids, mask_tv through user_name_tv, are never searched, and the message names
    // mask_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
