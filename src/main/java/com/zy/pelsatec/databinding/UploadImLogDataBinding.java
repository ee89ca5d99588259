/*
 * Abstract data-binding base for the upload IM log screen's layout. It holds the screen's views
 * and the included toolbar's binding, all passed in by a concrete subclass's constructor. The
 * static inflate and bind overloads fill in the default binding component and route through
 * ViewDataBinding.inflateInternal or bind with this layout's id. Those return whatever concrete
 * binding the data-binding mapper pairs with that layout, cast to this type.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class UploadImLogDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chooseDateFl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView uploadBtn;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The included
   * toolbar binding counts as one.
   */
  public UploadImLogDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chooseDateFl, TextView dateTv, ImageView imageView, ToolBarBinding include,
      TextView textView1, TextView uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDateFl = chooseDateFl;
    this.dateTv = dateTv;
    this.imageView = imageView;
    this.include = include;
    this.textView1 = textView1;
    this.uploadBtn = uploadBtn;
  }

  @NonNull
  public static UploadImLogDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadImLogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadImLogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<UploadImLogDataBinding>inflateInternal(inflater, R.layout.activity_upload_im_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UploadImLogDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no parent LayoutParams to apply
    // to.
    return ViewDataBinding.<UploadImLogDataBinding>inflateInternal(inflater, R.layout.activity_upload_im_log, null, false, component);
  }

  public static UploadImLogDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadImLogDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_upload_im_log.
    return (UploadImLogDataBinding)bind(component, view, R.layout.activity_upload_im_log);
  }
}
