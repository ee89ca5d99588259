/*
 * Connects R.layout.chat_notice_layout to two typed text views. inflate inflates the layout and
 * passes its root to bind. bind requires both notice_content and notice_content_extra under that
 * root before it builds the binding, and throws otherwise.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatNoticeLayoutBinding implements ViewBinding {
  /**
   * bind casts the received root to RelativeLayout, so the layout's top element must be a
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextView noticeContent;

  public final TextView noticeContentExtra;

  private ChatNoticeLayoutBinding(RelativeLayout rootView, TextView noticeContent,
      TextView noticeContentExtra) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeContentExtra = noticeContentExtra;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatNoticeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatNoticeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is the layout itself, not parent. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatNoticeLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_content_extra;
      TextView noticeContentExtra = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentExtra == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ChatNoticeLayoutBinding((RelativeLayout) rootView, noticeContent,
          noticeContentExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
