/*
 * Wraps the base_confim_popup layout so callers reach its title, small-title, content,
 * second-content, cancel and confirm texts, the never-tip checkbox and the bottom panel through
 * typed fields. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each child by id in a fixed order and builds the instance only when every child is found;
 * otherwise it throws. The root must be a LinearLayout, and it also fills the llDialogBg field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class BaseConfimPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Not a child lookup: bind stores the root view itself here, so llDialogBg and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final CheckBox neverTip;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSecondContent;

  @NonNull
  public final AppCompatTextView tvSmallTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BaseConfimPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomPanel,
      @NonNull LinearLayout llDialogBg, @NonNull CheckBox neverTip,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvSecondContent,
      @NonNull AppCompatTextView tvSmallTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.llDialogBg = llDialogBg;
    this.neverTip = neverTip;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSecondContent = tvSecondContent;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static BaseConfimPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseConfimPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, and adding happens below only when asked. A null parent with attachToParent true
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_confim_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching. On failure the labelled break leaves id
   * holding the first id not found, checked in the order bottomPanel, never_tip, tv_cancel,
   * tv_confirm, tv_content, tvSecondContent, tvSmallTitle, tv_title.
   */
  @NonNull
  public static BaseConfimPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The root cast runs only after the bottomPanel check, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      LinearLayout llDialogBg = (LinearLayout) rootView;

      id = R.id.never_tip;
      CheckBox neverTip = ViewBindings.findChildViewById(rootView, id);
      if (neverTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSecondContent;
      AppCompatTextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      AppCompatTextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseConfimPopupBinding((LinearLayout) rootView, bottomPanel, llDialogBg, neverTip,
          tvCancel, tvConfirm, tvContent, tvSecondContent, tvSmallTitle, tvTitle);
    }
    // Reached only through a break, and turns the saved id into its resource name for the message.
    // For example, a layout without tv_cancel fails with that id's name, after bottomPanel and
    // never_tip were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
