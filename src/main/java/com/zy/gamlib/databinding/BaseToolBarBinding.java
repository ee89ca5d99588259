/*
 * Gives typed access to the base_tool_bar layout: a RelativeLayout root with a title, a right
 * title, a back image, and a menu group made of an image and text. inflate creates the tree and
 * bind resolves the six children in a fixed order. The first child it cannot find stops the
 * binding with a NullPointerException naming that id. Callers use the fields directly, and getRoot
 * returns the RelativeLayout to add to a screen.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.R;

public final class BaseToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, taken from the same cast in bind rather than from an id lookup.
   */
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

  private BaseToolBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseToolBar,
      @NonNull TextView toolBarRightTitle, @NonNull ImageView toolbarBackAll,
      @NonNull ImageView toolbarIvMenu, @NonNull LinearLayout toolbarMenu,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTvMenu) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.toolBarRightTitle = toolBarRightTitle;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarIvMenu = toolbarIvMenu;
    this.toolbarMenu = toolbarMenu;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvMenu = toolbarTvMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-RelativeLayout root fails with
      // ClassCastException even when all children are present.
      RelativeLayout baseToolBar = (RelativeLayout) rootView;

      // id is overwritten before each lookup so that, after a break, it names the child that
      // failed. Lookups run from toolBarRightTitle to toolbar_tv_menu, and only the first missing
      // one is reported.
      id = R.id.toolBarRightTitle;
      TextView toolBarRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back_all;
      ImageView toolbarBackAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAll == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_menu;
      ImageView toolbarIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      // The lookup is generic, so a view with this id that is not a LinearLayout fails here with
      // ClassCastException rather than returning null.
      LinearLayout toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_menu;
      TextView toolbarTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvMenu == null) {
        break missingId;
      }

      // Reached only when all six children were found; the argument order must match the
      // constructor's parameter list.
      return new BaseToolBarBinding((RelativeLayout) rootView, baseToolBar, toolBarRightTitle,
          toolbarBackAll, toolbarIvMenu, toolbarMenu, toolbarTitle, toolbarTvMenu);
    }
    // For example, if toolbar_title is missing, the message ends in a name of the form
    // package:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
