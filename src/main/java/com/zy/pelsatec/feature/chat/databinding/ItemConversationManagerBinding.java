/*
 * Holds typed references to the views of one conversation-list row, so callers can reach them
 * without repeated id lookups. Callers build an instance through either inflate overload, which
 * inflates the row layout and passes the result to bind, or they call bind directly on a row view
 * that already exists. bind resolves nine required child views by id and throws a named exception
 * at the first one that is absent. Otherwise it passes them with the root to the private
 * constructor. The resulting fields are final and all point into the single view tree held by
 * rootView.
 */
package com.zy.pelsatec.feature.chat.databinding;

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
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public final class ItemConversationManagerBinding implements ViewBinding {
  /**
   * The row's top-level view, which itemLeft also refers to, since bind fills both from one cast
   * of the root.
   */
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final TextView checkbox;

  @NonNull
  public final TextView conversationStartTip;

  @NonNull
  public final ImageView headImg;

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

  private ItemConversationManagerBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull TextView checkbox, @NonNull TextView conversationStartTip,
      @NonNull ImageView headImg, @NonNull CustomRelativeLayout itemLeft,
      @NonNull ImageView ivMsgRewardIcon, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv, @NonNull TextView tvCloseNum, @NonNull UnreadCountTextView unreadTv) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself rather than the parent, which is
    // the view bind needs. The parent is still passed so the root's layout parameters are built
    // for it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_conversation_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent
    // view. Views are checked in field order: if both head_img and time_tv were missing, the
    // message would name head_img.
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

      // There is no lookup here because itemLeft is the root itself and cannot be missing. The
      // cast throws ClassCastException if the layout's top element is not a CustomRelativeLayout.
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
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
