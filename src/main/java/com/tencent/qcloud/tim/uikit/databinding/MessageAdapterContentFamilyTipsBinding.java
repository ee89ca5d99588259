/*
 * Gives typed access to the message_adapter_content_family_tips layout: a LinearLayout root and
 * its one required TextView, chat_tips_tv. inflate builds the tree, optionally adds it to a
 * parent, and delegates to bind. bind throws a NullPointerException with the id's resource name
 * when that view is absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentFamilyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as chatTipsTv, although the layout id is chat_tips_tv.
   */
  @NonNull
  public final TextView chatTipsTv;

  private MessageAdapterContentFamilyTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatTipsTv) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentFamilyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentFamilyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater, which keeps the inflated
    // LinearLayout as the value bound. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_family_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentFamilyTipsBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MessageAdapterContentFamilyTipsBinding((LinearLayout) rootView, chatTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
