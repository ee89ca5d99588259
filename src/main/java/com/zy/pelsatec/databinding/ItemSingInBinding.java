/*
 * Binds the item_sing_in layout, a ConstraintLayout root, to seven typed fields used for one row:
 * two plain views, two images and two text views, plus clView. bind looks up bg_view, iv_icon,
 * select_view, signed_iv, tv_day and tv_msg in that order. clView needs no lookup and can never
 * cause the missing-view error. Inflation goes through the same detached-then-optionally-attached
 * path before bind runs.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemSingInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * This field and getRoot return the same object, so changes made through either act on the root
   * layout.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View selectView;

  @NonNull
  public final ImageView signedIv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMsg;

  private ItemSingInBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivIcon, @NonNull View selectView,
      @NonNull ImageView signedIv, @NonNull TextView tvDay, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clView = clView;
    this.ivIcon = ivIcon;
    this.selectView = selectView;
    this.signedIv = signedIv;
    this.tvDay = tvDay;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root with addView after inflating with attachToRoot false, so a
   * null parent is only valid when attachToParent is false.
   */
  @NonNull
  public static ItemSingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sing_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingInBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    // Each failed lookup exits with id set to that step. If bg_view and iv_icon exist but
    // select_view does not, the message names select_view and the later ids are not searched.
    missingId: {
      id = R.id.bg_view;
      // bgView and selectView are typed as plain View, so any view class carrying these ids is
      // accepted. The image and text lookups fail with ClassCastException on a mismatched type.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The root layout itself is the clView.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.signed_iv;
      ImageView signedIv = ViewBindings.findChildViewById(rootView, id);
      if (signedIv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same instance already stored in
      // clView, so clView and getRoot always refer to one view.
      return new ItemSingInBinding((ConstraintLayout) rootView, bgView, clView, ivIcon, selectView,
          signedIv, tvDay, tvMsg);
    }
    // getResourceName yields the package:type/entry form of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
