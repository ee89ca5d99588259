/*
 * Gives typed access to eight views of the translucent web screen layout and creates or attaches
 * its binding. The views include a progress bar, a network-error panel with a reload button, and
 * an animation view. The short factories supply DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads inflate R.layout.activity_translucent_web or bind a
 * view that already exists.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gamlib.widgets.RadiusTextView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.R;

public abstract class TranslucentWebDataBinding extends ViewDataBinding {
  @NonNull
  public final AnimView animView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final LinearLayout netError;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RadiusTextView reloadBtn;

  @NonNull
  public final View view;

  /**
   * Subclasses pass the views found in the layout in this order. Each field is final and is set
   * only here.
   */
  public TranslucentWebDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animView, FrameLayout frameLayout, ProgressBar loadProgress, LinearLayout netError,
      ImageView nullIv, TextView nullTv, RadiusTextView reloadBtn, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.frameLayout = frameLayout;
    this.loadProgress = loadProgress;
    this.netError = netError;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.reloadBtn = reloadBtn;
    this.view = view;
  }

  @NonNull
  public static TranslucentWebDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslucentWebDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TranslucentWebDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslucentWebDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslucentWebDataBinding>inflateInternal(inflater, R.layout.activity_translucent_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TranslucentWebDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslucentWebDataBinding>inflateInternal(inflater, R.layout.activity_translucent_web, null, false, component);
  }

  @Deprecated
  public static TranslucentWebDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (TranslucentWebDataBinding)bind(component, view, R.layout.activity_translucent_web);
  }
}
