/*
 * Binds dialog_anchor_fans_group_guide, whose root is a LinearLayout holding a RadiusTextView from
 * the shared widgets library and two ImageViews. The inflate overloads inflate the layout
 * unattached, add it to the parent only on request, and then call bind. bind finds cancel_btn,
 * imageView and iv_guide_btn in that order and builds the binding only if all three exist.
 * Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class DialogAnchorFansGroupGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView cancelBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivGuideBtn;

  private DialogAnchorFansGroupGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView cancelBtn, @NonNull ImageView imageView,
      @NonNull ImageView ivGuideBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.imageView = imageView;
    this.ivGuideBtn = ivGuideBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorFansGroupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorFansGroupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; with true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_anchor_fans_group_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorFansGroupGuideBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // id is updated before each lookup, so after a break it holds the first id that was not found.
    missingId: {
      id = R.id.cancel_btn;
      RadiusTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_guide_btn;
      ImageView ivGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new DialogAnchorFansGroupGuideBinding((LinearLayout) rootView, cancelBtn, imageView,
          ivGuideBtn);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
