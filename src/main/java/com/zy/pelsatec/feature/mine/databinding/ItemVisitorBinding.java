/*
 * Inflates or wraps the item_visitor layout and gives typed access to its ConstraintLayout root
 * and eight required children, two of them typed as AppCompatTextView. inflate routes into bind,
 * which resolves children by id one at a time and builds the holder only when all eight are
 * present; otherwise it throws with the first missing id. The holder is immutable after
 * construction and never re-queries the tree.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView baseInfoTv;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final AppCompatTextView nicknameTv;

  @NonNull
  public final ImageView realIv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final ImageView userHeadImg;

  /**
   * Stores each view as given; bind is the only caller, so none of these is null.
   */
  private ItemVisitorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull TextView baseInfoTv, @NonNull TextView btnMessage, @NonNull ImageView ivOfficial,
      @NonNull AppCompatTextView nicknameTv, @NonNull ImageView realIv,
      @NonNull AppCompatTextView timeTv, @NonNull ImageView userHeadImg) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.baseInfoTv = baseInfoTv;
    this.btnMessage = btnMessage;
    this.ivOfficial = ivOfficial;
    this.nicknameTv = nicknameTv;
    this.realIv = realIv;
    this.timeTv = timeTv;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // The item root is inflated without a parent, so no container layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // The first required child that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.base_info_tv;
      TextView baseInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseInfoTv == null) {
        break missingId;
      }

      id = R.id.btn_message;
      TextView btnMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      // Cast to AppCompatTextView, so a view of any other class under this id makes bind throw
      // ClassCastException instead of the missing-view error.
      id = R.id.nickname_tv;
      AppCompatTextView nicknameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.real_iv;
      ImageView realIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (realIv == null) {
        break missingId;
      }

      // The same cast rule as for nicknameTv applies to timeTv.
      id = R.id.time_tv;
      AppCompatTextView timeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      ImageView userHeadImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root itself is cast, not looked up.
      return new ItemVisitorBinding((ConstraintLayout) rootView, ageTv, baseInfoTv, btnMessage,
          ivOfficial, nicknameTv, realIv, timeTv, userHeadImg);
    }
    // For example, if only btn_message is absent, id equals R.id.btn_message here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
