/*
 * Binds the layout_new_message_loop_view layout, whose root is a NewMessageLoopView. The one
 * public field and getRoot return that same root object, so binding performs no child lookups.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.widgets.NewMessageLoopView;

import androidx.viewbinding.ViewBinding;

public final class LayoutNewMessageLoopViewBinding implements ViewBinding {
  @NonNull
  private final NewMessageLoopView rootView;

  @NonNull
  public final NewMessageLoopView newMessageLoopView;

  private LayoutNewMessageLoopViewBinding(@NonNull NewMessageLoopView rootView,
      @NonNull NewMessageLoopView newMessageLoopView) {
    this.rootView = rootView;
    this.newMessageLoopView = newMessageLoopView;
  }

  @Override
  @NonNull
  public NewMessageLoopView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMessageLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMessageLoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the view itself. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_new_message_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMessageLoopViewBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null argument is rejected here with an
    // exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, before the constructor is reached.
    NewMessageLoopView newMessageLoopView = (NewMessageLoopView) rootView;

    return new LayoutNewMessageLoopViewBinding((NewMessageLoopView) rootView, newMessageLoopView);
  }
}
