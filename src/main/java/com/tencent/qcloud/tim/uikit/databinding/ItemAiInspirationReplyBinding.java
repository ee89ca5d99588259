/*
 * Wraps a layout whose root is itself its single TextView, and exposes that view both as the root
 * and as tvAiInspirationReply.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAiInspirationReplyBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvAiInspirationReply;

  private ItemAiInspirationReplyBinding(TextView rootView,
      TextView tvAiInspirationReply) {
    this.rootView = rootView;
    this.tvAiInspirationReply = tvAiInspirationReply;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemAiInspirationReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAiInspirationReplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_inspiration_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens here. The only failures are a null root, caught by the explicit check,
   * or a root that is not a TextView, which throws ClassCastException.
   */
  public static ItemAiInspirationReplyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvAiInspirationReply and the root are the same object, so a change made through one is seen
    // through the other.
    TextView textView = (TextView) rootView;

    return new ItemAiInspirationReplyBinding((TextView) rootView, textView);
  }
}
