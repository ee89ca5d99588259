/*
 * Binds the activity_unread_message layout, a ConstraintLayout root that holds a
 * ConversationLayout, a LinearLayout, a title view and a TextView. inflate creates the tree from
 * the layout resource and passes it to bind. Bind resolves the four ids in order and returns a
 * fully populated binding. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.feature.chat.R;

public final class ActivityUnreadMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout noChatView;

  /**
   * Declared as plain View, so the binding offers no typed access to its contents.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvTip;

  private ActivityUnreadMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull LinearLayout noChatView,
      @NonNull View title, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.noChatView = noChatView;
    this.title = title;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnreadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attach, which leaves placing getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because attaching through the inflater would return
    // parent, and bind needs the layout root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_unread_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnreadMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking only tv_tip passes three lookups, leaves with id equal to
    // R.id.tv_tip, and the message ends in id/tv_tip.
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.no_chat_view;
      LinearLayout noChatView = ViewBindings.findChildViewById(rootView, id);
      if (noChatView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityUnreadMessageBinding((ConstraintLayout) rootView, conversationLayout,
          noChatView, title, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
