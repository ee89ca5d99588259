/*
 * Holds typed references to the views of the dialog_home_user_filter layout: four MineItemView
 * rows, two TextView buttons, a status bar view and a nested ToolBarBinding. Either inflate
 * overload builds the view tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order and throws at the
 * first one missing, so any instance it returns has every field set.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.MineItemView;

public final class DialogHomeUserFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MineItemView ageItem;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final MineItemView heightItem;

  @NonNull
  public final MineItemView hometownItem;

  @NonNull
  public final MineItemView jobItem;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final View statusBarView;

  /**
   * This is the tool bar's own binding rather than a View, so its inner views are reached through
   * it instead of being looked up again.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private DialogHomeUserFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MineItemView ageItem, @NonNull TextView confirmBtn,
      @NonNull MineItemView heightItem, @NonNull MineItemView hometownItem,
      @NonNull MineItemView jobItem, @NonNull TextView resetBtn, @NonNull View statusBarView,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.ageItem = ageItem;
    this.confirmBtn = confirmBtn;
    this.heightItem = heightItem;
    this.hometownItem = hometownItem;
    this.jobItem = jobItem;
    this.resetBtn = resetBtn;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing attaches the root, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params, and the add happens
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_home_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeUserFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. After a break, the variable still holds the id of the
    // first missing view, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.age_item;
      MineItemView ageItem = ViewBindings.findChildViewById(rootView, id);
      if (ageItem == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.height_item;
      MineItemView heightItem = ViewBindings.findChildViewById(rootView, id);
      if (heightItem == null) {
        break missingId;
      }

      id = R.id.hometown_item;
      MineItemView hometownItem = ViewBindings.findChildViewById(rootView, id);
      if (hometownItem == null) {
        break missingId;
      }

      id = R.id.job_item;
      MineItemView jobItem = ViewBindings.findChildViewById(rootView, id);
      if (jobItem == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The tool bar is found as a plain View and then handed to ToolBarBinding.bind, which checks
      // its own children in turn.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogHomeUserFilterBinding((LinearLayout) rootView, ageItem, confirmBtn,
          heightItem, hometownItem, jobItem, resetBtn, statusBarView, binding_toolBar);
    }
    // This is reached only by a break. getResourceName gives the full name in the form
    // package:id/entry, so a layout lacking confirm_btn fails with a message ending in
    // id/confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
