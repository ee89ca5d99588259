/*
 * Wraps the base_confim_popup layout, a LinearLayout dialog with several text views, a CheckBox
 * and a bottom panel, so callers reach them as fields. inflate builds the tree and hands it to
 * bind, which resolves each required child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root is also exposed as
 * llDialogBg, so that field and getRoot return the same view.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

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

import com.zy.pelsatec.feature.dynamic.R;

public final class BaseConfimPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Same object as rootView, not a separate child; changes through either field affect the whole
   * dialog root.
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
   * Only bind calls this, after each view has been found, so no argument reaches here null.
   */
  private BaseConfimPopupBinding(@NonNull LinearLayout rootView,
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
  public static BaseConfimPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseConfimPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater returns the root itself; attaching is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_confim_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseConfimPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run from bottomPanel to tv_title, and id is updated before each one, so the error
    // always names the view whose lookup failed first.
    missingId: {
      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // llDialogBg is not searched for: the root itself is used, so this cast and the one at
      // construction both need a LinearLayout root, else ClassCastException.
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

      return new BaseConfimPopupBinding((LinearLayout) rootView, bottomPanel, llDialogBg,
          neverTip, tvCancel, tvConfirm, tvContent, tvSecondContent, tvSmallTitle, tvTitle);
    }
    // The id is turned back into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
