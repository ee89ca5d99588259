/*
 * Binds the dialog_home_user_filter layout, whose root is a LinearLayout, to typed fields for
 * eight child views. inflate builds the tree and passes its root to bind. bind looks up each
 * required id in a fixed order and either constructs the binding or throws, naming the first
 * missing id.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.widgets.MineItemView;

public final class DialogHomeUserFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires a view of the MineItemView class from the widgets package under age_item; a view
   * of a different class there fails with ClassCastException.
   */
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

  /**
   * statusBarView and toolBar are typed as plain View, so any view class carrying these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View toolBar;

  private DialogHomeUserFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MineItemView ageItem, @NonNull TextView confirmBtn,
      @NonNull MineItemView heightItem, @NonNull MineItemView hometownItem,
      @NonNull MineItemView jobItem, @NonNull TextView resetBtn, @NonNull View statusBarView,
      @NonNull View toolBar) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root, not parent, is returned and bound; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_home_user_filter, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeUserFilterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every break leads to the throw below; the return at the end of the block is reached only
    // after all eight lookups succeed.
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

      // Last lookup; if only toolBar is missing, id holds R.id.toolBar when the block is left, and
      // the message names toolBar.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogHomeUserFilterBinding((LinearLayout) rootView, ageItem, confirmBtn,
          heightItem, hometownItem, jobItem, resetBtn, statusBarView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
