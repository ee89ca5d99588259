/*
 * Binds the item_family_label layout, a ConstraintLayout root with a background image and a
 * nickname text. inflate builds the layout and passes its root to bind. bind exposes the root
 * twice, as getRoot() and as clRoot, and looks up ivBg and tvNickName. The first of those two that
 * is missing aborts with a NullPointerException naming its id.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyLabelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, reached without a lookup.
   */
  public final ConstraintLayout clRoot;

  public final ImageView ivBg;

  public final TextView tvNickName;

  private ItemFamilyLabelBinding(ConstraintLayout rootView,
      ConstraintLayout clRoot, ImageView ivBg, TextView tvNickName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.tvNickName = tvNickName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFamilyLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFamilyLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFamilyLabelBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of another class throws ClassCastException
      // at once. Because clRoot is the root itself, it cannot be missing and gets no null check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemFamilyLabelBinding((ConstraintLayout) rootView, clRoot, ivBg, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
