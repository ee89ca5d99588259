/*
 * Base binding for the activity_unread_message layout. It exposes a conversation layout, a
 * LinearLayout, a TextView and the binding of an included toolbar as final fields, which the
 * constructor assigns once. All static bind and inflate overloads end in ViewDataBinding's bind or
 * inflateInternal with that layout id and cast the result. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.databinding.ToolBarBinding;

public abstract class UnreadMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout noChatView;

  /**
   * Holds a binding of the included toolbar layout rather than a view. The toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolBarBinding title;

  @NonNull
  public final TextView tvTip;

  public UnreadMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout, LinearLayout noChatView, ToolBarBinding title,
      TextView tvTip) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    // UnreadMessageBindingImpl passes 1, for the included toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.noChatView = noChatView;
    this.title = title;
    this.tvTip = tvTip;
  }

  public static UnreadMessageBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated. The view passed in must be the root of
    // activity_unread_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnreadMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing a binding for R.layout.activity_unread_message, which is
    // this class's concrete type.
    return (UnreadMessageBinding)bind(component, view, R.layout.activity_unread_message);
  }

  @Deprecated
  @NonNull
  public static UnreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UnreadMessageBinding)inflateInternal(inflater, R.layout.activity_unread_message, root, attachToRoot, component);
  }

  @NonNull
  public static UnreadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form of the null-parent inflate below that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied and the view is
    // not attached anywhere.
    return (UnreadMessageBinding)inflateInternal(inflater, R.layout.activity_unread_message, null, false, component);
  }
}
