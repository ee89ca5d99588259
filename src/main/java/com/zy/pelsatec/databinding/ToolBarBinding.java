/*
 * Holds typed references to the seven views of the toolbar layout and offers the ways to create or
 * attach that binding. The three short factories fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads do the actual inflation of
 * R.layout.tool_bar, or bind a view that is already inflated.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class ToolBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseToolBar;

  @NonNull
  public final TextView toolBarRightTitle;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final ImageView toolbarIvMenu;

  @NonNull
  public final LinearLayout toolbarMenu;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTvMenu;

  /**
   * The subclass passes views already found in the layout. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  public ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseToolBar, TextView toolBarRightTitle, ImageView toolbarBackAll,
      ImageView toolbarIvMenu, LinearLayout toolbarMenu, TextView toolbarTitle,
      TextView toolbarTvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.toolBarRightTitle = toolBarRightTitle;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarIvMenu = toolbarIvMenu;
    this.toolbarMenu = toolbarMenu;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvMenu = toolbarTvMenu;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view only takes root's layout parameters and is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, null, false, component);
  }

  @Deprecated
  public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from R.layout.tool_bar and casts it to this type.
    return (ToolBarBinding)bind(component, view, R.layout.tool_bar);
  }
}
