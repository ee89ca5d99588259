/*
 * Holds typed references to the three images of the layout_vip_privilege_chat_bubble layout and to
 * its ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind,
 * which can also be called on a view that is already inflated. bind finds each id in order and
 * throws on the first missing one, so a returned instance never holds a missing view.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVipPrivilegeChatBubbleBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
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
    // Null parent, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_vip_privilege_chat_bubble, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeChatBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Search order is friend_head_iv, imageView1, mine_head_iv; if only mine_head_iv is absent,
    // the first two are found and id ends as R.id.mine_head_iv.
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

      // Reached only when all three lookups returned a view.
      return new LayoutVipPrivilegeChatBubbleBinding((ConstraintLayout) rootView, friendHeadIv,
          imageView1, mineHeadIv);
    }
    // getResourceName gives the failing id a readable name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
