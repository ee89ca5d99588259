/*
 * View-binding holder for layout_vip_privilege_chat_bubble, a ConstraintLayout root with three
 * required image views. inflate creates the tree and hands the root to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first one not found;
 * otherwise it returns one instance holding all four views.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class LayoutVipPrivilegeChatBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView friendHeadIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView mineHeadIv;

  private LayoutVipPrivilegeChatBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView friendHeadIv, @NonNull ImageView imageView1,
      @NonNull ImageView mineHeadIv) {
    this.rootView = rootView;
    this.friendHeadIv = friendHeadIv;
    this.imageView1 = imageView1;
    this.mineHeadIv = mineHeadIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, goes to bind; parent still supplies
    // layout params, and attachToParent adds the view below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_privilege_chat_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeChatBubbleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it holds the missing view's id. The order is
    // friendHeadIv, imageView1, mineHeadIv, so if both the first and third are missing, the
    // message names friend_head_iv.
    missingId: {
      id = R.id.friend_head_iv;
      ImageView friendHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (friendHeadIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.mine_head_iv;
      ImageView mineHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadIv == null) {
        break missingId;
      }

      return new LayoutVipPrivilegeChatBubbleBinding((ConstraintLayout) rootView, friendHeadIv,
          imageView1, mineHeadIv);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
