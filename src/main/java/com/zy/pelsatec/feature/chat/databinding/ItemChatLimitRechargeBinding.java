/*
 * Binds the item_chat_limit_recharge layout, a ConstraintLayout root with a RadiusTextView, two
 * images, a RelativeLayout and a text view. inflate creates the views and passes the root to bind.
 * bind resolves the five ids in the order listed and builds the instance; a missing id stops the
 * search and becomes a NullPointerException that names it.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.chat.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatLimitRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView bgLayout;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed RelativeLayout; bind assigns the view found under the linearLayout id here, so that view
   * must be a RelativeLayout, or a ClassCastException is thrown.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvName;

  private ItemChatLimitRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgLayout, @NonNull ImageView iconIv, @NonNull ImageView ivTag,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.iconIv = iconIv;
    this.ivTag = ivTag;
    this.linearLayout = linearLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLimitRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for when the caller adds the root
    // itself or uses it as a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLimitRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_limit_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLimitRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bgLayout, icon_iv, ivTag, linearLayout, tv_name, and id tracks the current one,
    // so if ivTag and tv_name are both missing only ivTag is reported.
    missingId: {
      id = R.id.bgLayout;
      RadiusTextView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatLimitRechargeBinding((ConstraintLayout) rootView, bgLayout, iconIv, ivTag,
          linearLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
