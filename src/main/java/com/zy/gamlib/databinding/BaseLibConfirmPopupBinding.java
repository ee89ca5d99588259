/*
 * Binds the base_lib_confirm_popup layout, rooted at a LinearLayout, to typed fields: tvTitle,
 * tvSmallTitle, tvContent, tvSecondContent, the CheckBox neverTip, and tvConfirm and tvCancel
 * alongside bottomPanel. bind looks up eight children by ID in order and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the binding through the
 * private constructor. The llDialogBg field is not looked up, because it is the root itself.
 */
package com.zy.gamlib.databinding;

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

import com.zy.gamlib.R;

public final class BaseLibConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * The same instance as rootView, since bind assigns both from the one root view.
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

  /**
   * Private, so every instance comes from bind with all nine child references non-null.
   */
  private BaseLibConfirmPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull LinearLayout llDialogBg,
      @NonNull CheckBox neverTip, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSecondContent, @NonNull AppCompatTextView tvSmallTitle,
      @NonNull AppCompatTextView tvTitle) {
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

  @NonNull
  public static BaseLibConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout params. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_lib_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibConfirmPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id changes only just before a lookup, so after any break it holds the ID of the view that
    // was missing.
    missingId: {
      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup, because findChildViewById searches only below the
      // root. A root that is not a LinearLayout throws a ClassCastException here, before the
      // remaining lookups run.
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

      return new BaseLibConfirmPopupBinding((LinearLayout) rootView, bottomPanel, llDialogBg,
          neverTip, tvCancel, tvConfirm, tvContent, tvSecondContent, tvSmallTitle, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a layout
    // ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
