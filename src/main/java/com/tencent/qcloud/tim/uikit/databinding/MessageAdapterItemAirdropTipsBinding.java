/*
 * Binds the message_adapter_item_airdrop_tips layout, a FrameLayout root around one required text
 * view. The inflate overloads create the tree and pass the root to bind. bind looks up
 * chat_tips_tv and returns a binding holding both, or throws naming that id.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterItemAirdropTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The single text child; bind makes sure it exists before any instance is built.
   */
  @NonNull
  public final TextView chatTipsTv;

  private MessageAdapterItemAirdropTipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatTipsTv) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemAirdropTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemAirdropTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.message_adapter_item_airdrop_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemAirdropTipsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new MessageAdapterItemAirdropTipsBinding((FrameLayout) rootView, chatTipsTv);
    }
    // The only id that can reach this line is chat_tips_tv, because it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
