/*
 * Gives typed access to the item_chat_words layout, a RelativeLayout root holding a text view and
 * an image view. inflate builds the layout and passes the root to bind. bind looks up content_tv
 * and send_iv and throws with the missing id's name if either is absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatWordsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView contentTv;

  /**
   * The root itself, not a child, so it is always the same object that getRoot returns.
   */
  public final RelativeLayout rlMessage;

  public final ImageView sendIv;

  private ItemChatWordsBinding(RelativeLayout rootView, TextView contentTv,
      RelativeLayout rlMessage, ImageView sendIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.rlMessage = rlMessage;
    this.sendIv = sendIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemChatWordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatWordsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatWordsBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root. A root that is not a RelativeLayout
      // throws ClassCastException here, before send_iv is searched.
      RelativeLayout rlMessage = (RelativeLayout) rootView;

      id = R.id.send_iv;
      ImageView sendIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      return new ItemChatWordsBinding((RelativeLayout) rootView, contentTv, rlMessage, sendIv);
    }
    // Resolves the name of whichever of content_tv or send_iv was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
