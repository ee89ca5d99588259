/*
 * Holds typed references to the activity_conversation_manager layout: a RelativeLayout, two
 * TextViews, a RecyclerView, and the included tool bar exposed as its own ToolBarBinding rather
 * than as a View. The constructor sets the fields once. The static bind and inflate overloads all
 * end in ViewDataBinding.bind or inflateInternal with that layout id and cast the result. The
 * forms without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.databinding.ToolBarBinding;

public abstract class ConversationManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final RecyclerView conversationRcv;

  @NonNull
  public final TextView deleteBtn;

  /**
   * title is a nested binding, not a view. Its own fields give access to the tool bar's views.
   */
  @NonNull
  public final ToolBarBinding title;

  /**
   * Only stores the references; the caller has to keep the argument order, because checkAll and
   * deleteBtn are both TextViews.
   */
  public ConversationManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, TextView checkAll, RecyclerView conversationRcv,
      TextView deleteBtn, ToolBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.checkAll = checkAll;
    this.conversationRcv = conversationRcv;
    this.deleteBtn = deleteBtn;
    this.title = title;
  }

  /**
   * Binds an existing tree that is expected to be activity_conversation_manager.
   */
  public static ConversationManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the layout is not this type.
    return (ConversationManagerBinding)bind(component, view, R.layout.activity_conversation_manager);
  }

  @Deprecated
  @NonNull
  public static ConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout params,
    // and attachToRoot controls whether the tree is added to root.
    return (ConversationManagerBinding)inflateInternal(inflater, R.layout.activity_conversation_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params and no attachment.
    return (ConversationManagerBinding)inflateInternal(inflater, R.layout.activity_conversation_manager, null, false, component);
  }
}
