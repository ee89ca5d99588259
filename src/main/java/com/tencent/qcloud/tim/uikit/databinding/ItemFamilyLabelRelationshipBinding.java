/*
 * Binds the item_family_label_relationship layout: the ConstraintLayout root, also exposed as
 * clRoot, plus ivBg, tvDe and tvNickName found below it. It follows the same steps as
 * ItemFamilyLabelBinding with one extra text view. inflate passes the new root to bind, which
 * looks up the three ids in order and throws on the first one it cannot find, naming it by
 * resource name.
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

public final class ItemFamilyLabelRelationshipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clRoot;

  public final ImageView ivBg;

  public final TextView tvDe;

  public final TextView tvNickName;

  private ItemFamilyLabelRelationshipBinding(ConstraintLayout rootView,
      ConstraintLayout clRoot, ImageView ivBg, TextView tvDe,
      TextView tvNickName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.tvDe = tvDe;
    this.tvNickName = tvNickName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFamilyLabelRelationshipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFamilyLabelRelationshipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_label_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivBg and tvNickName are looked up with the same R.id values that ItemFamilyLabelBinding uses;
   * only tv_de is extra. The root must be a ConstraintLayout, since it is cast before any lookup.
   */
  public static ItemFamilyLabelRelationshipBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_de;
      TextView tvDe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemFamilyLabelRelationshipBinding((ConstraintLayout) rootView, clRoot, ivBg,
          tvDe, tvNickName);
    }
    // For example, with ivBg present but tv_de absent, id is R.id.tv_de here and the message ends
    // in that name, and tvNickName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
