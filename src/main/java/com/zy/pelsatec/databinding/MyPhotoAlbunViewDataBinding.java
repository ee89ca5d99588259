/*
 * Declares typed view references for the activity_my_photo_album layout and the static entry
 * points that create or attach a binding for it. Each bind or inflate overload without a component
 * fills in DataBindingUtil's default component and delegates to the matching deprecated overload.
 * That overload calls into ViewDataBinding with R.layout.activity_my_photo_album and casts the
 * result to this type. The constructor only stores the views it is given, and the Impl subclass
 * resolves them from the inflated tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

public abstract class MyPhotoAlbunViewDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumTipTv;

  @NonNull
  public final RelativeLayout exampleImgLl;

  @NonNull
  public final TextView exampleTextTv;

  @NonNull
  public final RecyclerView photoAlbumRcv;

  /**
   * Binding of an included toolbar layout rather than a plain view; the subclass attaches it so
   * that its invalidation, pending checks and execution follow this binding.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final Button uploadPhotoBtn;

  public MyPhotoAlbunViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumTipTv, RelativeLayout exampleImgLl, TextView exampleTextTv,
      RecyclerView photoAlbumRcv, ToolBarBinding toolBar, Button uploadPhotoBtn) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks;
    // the Impl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTipTv = albumTipTv;
    this.exampleImgLl = exampleImgLl;
    this.exampleTextTv = exampleTextTv;
    this.photoAlbumRcv = photoAlbumRcv;
    this.toolBar = toolBar;
    this.uploadPhotoBtn = uploadPhotoBtn;
  }

  public static MyPhotoAlbunViewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPhotoAlbunViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPhotoAlbunViewDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyPhotoAlbunViewDataBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_photo_album);
  }

  @Deprecated
  @NonNull
  public static MyPhotoAlbunViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyPhotoAlbunViewDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static MyPhotoAlbunViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPhotoAlbunViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // layout params derived from a parent.
    return (MyPhotoAlbunViewDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_photo_album, null, false, component);
  }
}
