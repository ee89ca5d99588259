/*
 * Wraps the views of the item_video_call_message_layout resource. inflate builds the view tree and
 * hands it to bind, which finds the single message_tv child and stores it beside the LinearLayout
 * root; callers read messageTv directly and place the row through getRoot.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoCallMessageLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView messageTv;

  private ItemVideoCallMessageLayoutBinding(LinearLayout rootView,
      TextView messageTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from any container and is never
   * attached.
   */
  public static ItemVideoCallMessageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoCallMessageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_call_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVideoCallMessageLayoutBinding bind(View rootView) {
    TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_tv);
    // A missing message_tv fails here, with its resource name in the message, rather than as a
    // null field used later.
    if (messageTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.message_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemVideoCallMessageLayoutBinding((LinearLayout) rootView, messageTv);
  }
}
