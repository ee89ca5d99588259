/*
 * Abstract data-binding type for the fragment_comment layout. It holds final references to an
 * ImageView, a CommentListView, two TextViews and a LinearLayout. Its static bind and inflate
 * overloads all end in ViewDataBinding's bind or inflateInternal with R.layout.fragment_comment,
 * using either the default component from DataBindingUtil or an explicit one. Each overload casts
 * the result to this type.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CommentListView;

public abstract class CommentDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentEysIv;

  @NonNull
  public final CommentListView commentRcv;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final TextView commentTotalNumTv;

  @NonNull
  public final LinearLayout nullLl;

  /**
   * Stores the five view references passed by the concrete subclass, after the base constructor
   * has recorded the component, root and local field count.
   */
  public CommentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentEysIv, CommentListView commentRcv, TextView commentTitleTv,
      TextView commentTotalNumTv, LinearLayout nullLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEysIv = commentEysIv;
    this.commentRcv = commentRcv;
    this.commentTitleTv = commentTitleTv;
    this.commentTotalNumTv = commentTotalNumTv;
    this.nullLl = nullLl;
  }

  /**
   * Binds an existing fragment_comment root with the default component. The cast in the overload
   * below requires the view to come from that layout.
   */
  public static CommentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class registered for fragment_comment, and this
    // cast relies on it being a CommentDataBinding.
    return (CommentDataBinding)bind(component, view, R.layout.fragment_comment);
  }

  @Deprecated
  @NonNull
  public static CommentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CommentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component, through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }
}
