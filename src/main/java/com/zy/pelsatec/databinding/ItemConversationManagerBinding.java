/*
 * Wraps one conversation-list row so callers reach its ten child views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up each required
 * child by id and builds the binding only if all of them exist. The root must be a
 * CustomRelativeLayout, and that one object is returned by getRoot() and also exposed as itemLeft.
 * All fields are final, so a binding stays tied to the views it was built with.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public final class ItemConversationManagerBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final TextView checkbox;

  @NonNull
  public final TextView conversationStartTip;

  @NonNull
  public final ImageView headImg;

  /**
   * Holds the row's root view rather than a child, so anything set through itemLeft also changes
   * the view returned by getRoot().
   */
  @NonNull
  public final CustomRelativeLayout itemLeft;

  @NonNull
  public final ImageView ivMsgRewardIcon;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvCloseNum;

  @NonNull
  public final UnreadCountTextView unreadTv;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ItemConversationManagerBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull TextView checkbox, @NonNull TextView conversationStartTip,
      @NonNull ImageView headImg, @NonNull CustomRelativeLayout itemLeft,
      @NonNull ImageView ivMsgRewardIcon, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv, @NonNull TextView tvCloseNum,
      @NonNull UnreadCountTextView unreadTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.conversationStartTip = conversationStartTip;
    this.headImg = headImg;
    this.itemLeft = itemLeft;
    this.ivMsgRewardIcon = ivMsgRewardIcon;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.tvCloseNum = tvCloseNum;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit parent without adding the view. The add happens just below, and only on request. A true
    // attachToParent with a null parent fails at addView, so a parent is required in that case.
    View root = inflater.inflate(R.layout.item_conversation_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationManagerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error names the first missing
    // child.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // all nine children were found.
    missingId: {
      id = R.id.checkbox;
      TextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.conversationStartTip;
      TextView conversationStartTip = ViewBindings.findChildViewById(rootView, id);
      if (conversationStartTip == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a root of another type throws
      // ClassCastException even when some children are also missing.
      CustomRelativeLayout itemLeft = (CustomRelativeLayout) rootView;

      id = R.id.iv_msg_reward_icon;
      ImageView ivMsgRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgRewardIcon == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_close_num;
      TextView tvCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNum == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      UnreadCountTextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      return new ItemConversationManagerBinding((CustomRelativeLayout) rootView, checkbox,
          conversationStartTip, headImg, itemLeft, ivMsgRewardIcon, messageTv, nameTv, timeTv,
          tvCloseNum, unreadTv);
    }
    // Example: if message_tv is absent, id still holds R.id.message_tv, and the exception text
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
