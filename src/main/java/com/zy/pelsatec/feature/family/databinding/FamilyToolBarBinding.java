/*
 * Binds the family_tool_bar layout, whose RelativeLayout root doubles as the baseToolBar field.
 * bind takes that field straight from the root with no lookup, then checks six child ids in order,
 * stopping at the first absent one and throwing a NullPointerException with its resource name.
 * Because baseToolBar and rootView are the same object, getRoot and baseToolBar return one view.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FamilyToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; set from the root in bind rather than found by id, so it can never be
   * reported as missing.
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

  /**
   * Receives the root twice, once as rootView and once as baseToolBar, both the same
   * RelativeLayout.
   */
  private FamilyToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseToolBar, @NonNull TextView toolBarRightTitle,
      @NonNull ImageView toolbarBackAll, @NonNull ImageView toolbarIvMenu,
      @NonNull LinearLayout toolbarMenu, @NonNull TextView toolbarTitle,
      @NonNull TextView toolbarTvMenu) {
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
  public static FamilyToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the toolbar root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.family_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyToolBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any child is checked; no id is assigned here.
      RelativeLayout baseToolBar = (RelativeLayout) rootView;

      // Six lookups follow in this order; if toolbar_menu and toolbar_title are both absent, the
      // earlier toolbar_menu is the one named.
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

      // rootView is cast a second time here; both casts give the same RelativeLayout already used
      // for baseToolBar.
      return new FamilyToolBarBinding((RelativeLayout) rootView, baseToolBar, toolBarRightTitle,
          toolbarBackAll, toolbarIvMenu, toolbarMenu, toolbarTitle, toolbarTvMenu);
    }
    // id holds one of the six child ids, never one for the root, since the root step assigns none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
