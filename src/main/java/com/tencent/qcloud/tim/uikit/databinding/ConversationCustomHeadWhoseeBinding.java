/*
 * Wraps the conversation_custom_head_whosee layout, binding a ConstraintLayout root and seven
 * required children. It has the same ids as the system head binding, plus a TextSwitcher. inflate
 * builds the tree and delegates to bind; bind resolves each id in turn and fills the final fields
 * through the private constructor, or throws if any view is absent. An instance therefore always
 * has every field non-null.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationCustomHeadWhoseeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSystem;

  public final ImageView ivSystemIcon;

  public final TextView tvSystemMsg;

  /**
   * Kept apart from tvSystemMsg: the layout must contain both this switcher and the plain message
   * TextView, and bind rejects the tree if either is missing.
   */
  public final TextSwitcher tvSystemMsgSwitcher;

  public final TextView tvSystemTime;

  public final TextView tvSystemTitle;

  public final TextView tvSystemUnRead;

  private ConversationCustomHeadWhoseeBinding(ConstraintLayout rootView,
      ImageView ivSystem, ImageView ivSystemIcon, TextView tvSystemMsg,
      TextSwitcher tvSystemMsgSwitcher, TextView tvSystemTime,
      TextView tvSystemTitle, TextView tvSystemUnRead) {
    this.rootView = rootView;
    this.ivSystem = ivSystem;
    this.ivSystemIcon = ivSystemIcon;
    this.tvSystemMsg = tvSystemMsg;
    this.tvSystemMsgSwitcher = tvSystemMsgSwitcher;
    this.tvSystemTime = tvSystemTime;
    this.tvSystemTitle = tvSystemTitle;
    this.tvSystemUnRead = tvSystemUnRead;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConversationCustomHeadWhoseeBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to layout params, and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ConversationCustomHeadWhoseeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, which bind needs.
    // Adding the view manually afterwards gives the same result as attaching. When attachToParent
    // is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.conversation_custom_head_whosee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationCustomHeadWhoseeBinding bind(View rootView) {
    int id;
    // The block ends either with a constructed binding or, through break, at the error path. The
    // shared id variable records which lookup failed.
    missingId: {
      id = R.id.ivSystem;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.ivSystemIcon;
      ImageView ivSystemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemIcon == null) {
        break missingId;
      }

      id = R.id.tvSystemMsg;
      TextView tvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      // Because this lookup comes after tvSystemMsg, a layout missing both views reports
      // tvSystemMsg, not the switcher.
      id = R.id.tvSystemMsgSwitcher;
      TextSwitcher tvSystemMsgSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgSwitcher == null) {
        break missingId;
      }

      id = R.id.tvSystemTime;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tvSystemTitle;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      id = R.id.tvSystemUnRead;
      TextView tvSystemUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemUnRead == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The views are all typed
      // as views, so swapping two views of the same type would compile but put each view in the
      // wrong field.
      return new ConversationCustomHeadWhoseeBinding((ConstraintLayout) rootView, ivSystem,
          ivSystemIcon, tvSystemMsg, tvSystemMsgSwitcher, tvSystemTime, tvSystemTitle,
          tvSystemUnRead);
    }
    // Reaching this line means a break fired. id is the unresolved id, which is turned into its
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
