/*
 * Holds typed references to the views of the item_sing_in layout: five children found by id, plus
 * clView, which is the root itself. The inflate overloads inflate the layout and delegate to bind,
 * which can also be called on an already inflated view. bind checks the ids in order and throws on
 * the first missing one, so a returned binding has every field set.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSingInBinding implements ViewBinding {
  /**
   * Same object as clView; both come from the single view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * Not looked up by id: bind assigns the root itself here, so clView and getRoot always return
   * the same view.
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
    // Null parent, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; attaching is done
    // afterwards.
    View root = inflater.inflate(R.layout.item_sing_in, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the view that failed; if bg_view
    // and iv_icon are found but select_view is not, id is R.id.select_view.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The root can never be missing, so no id is recorded here; the cast throws a
      // ClassCastException if the layout's top element is not a ConstraintLayout, and only after
      // bg_view was found.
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

      // Reached only when all five child lookups returned a view; the root is cast again here for
      // the rootView field.
      return new ItemSingInBinding((ConstraintLayout) rootView, bgView, clView, ivIcon, selectView,
          signedIv, tvDay, tvMsg);
    }
    // getResourceName turns the failing id into a readable name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
