/*
 * Wraps the conversation_layout layout: a LinearLayout root holding a ConversationListLayout and a
 * SmartRefreshLayout. inflate builds the tree and delegates to bind, which requires both children
 * and throws if either is absent. Only then does the private constructor store them with the root.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConversationListLayout conversationList;

  public final SmartRefreshLayout smartRefreshLayout;

  private ConversationLayoutBinding(LinearLayout rootView,
      ConversationListLayout conversationList,
      SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConversationLayoutBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ConversationLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout params; the false flag makes inflate return the
    // LinearLayout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The resource id conversation_list maps to the field conversationList; renaming either side
      // in the layout changes which id this lookup needs.
      id = R.id.conversation_list;
      ConversationListLayout conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException even though both
      // children were found.
      return new ConversationLayoutBinding((LinearLayout) rootView, conversationList,
          smartRefreshLayout);
    }
    // id still holds whichever of the two lookups returned null, and that id becomes the reported
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
