/*
 * Binds the layout_new_message_loop_view resource, whose root is a NewMessageLoopView. bind
 * performs no child lookups and stores that one root under both rootView and the public
 * newMessageLoopView field, so the two always refer to the same object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvadex.tianliao.R;
import com.zy.pelsatec.widgets.NewMessageLoopView;

import androidx.viewbinding.ViewBinding;

public final class LayoutNewMessageLoopViewBinding implements ViewBinding {
  private final NewMessageLoopView rootView;

  public final NewMessageLoopView newMessageLoopView;

  private LayoutNewMessageLoopViewBinding(NewMessageLoopView rootView,
      NewMessageLoopView newMessageLoopView) {
    this.rootView = rootView;
    this.newMessageLoopView = newMessageLoopView;
  }

  @Override
  public NewMessageLoopView getRoot() {
    return rootView;
  }

  public static LayoutNewMessageLoopViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added with addView,
   * which requires a non-null parent.
   */
  public static LayoutNewMessageLoopViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_message_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewMessageLoopViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNewMessageLoopViewBinding((NewMessageLoopView) rootView,
        (NewMessageLoopView) rootView);
  }
}
