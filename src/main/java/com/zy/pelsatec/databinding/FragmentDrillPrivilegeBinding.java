/*
 * Inflates the fragment_drill_privilege layout, or wraps a tree that is already inflated, and
 * keeps typed references to its ConstraintLayout root and seven child views. Both inflate
 * overloads build the view tree and then pass it to bind. bind looks up each child by id in a
 * fixed order and builds the binding only once every child is found. A missing child stops the
 * lookup and throws a NullPointerException naming that child's resource, so no field of a
 * constructed binding is ever null.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class FragmentDrillPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupGift;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ImageView ivGiftGet;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftDesc;

  private FragmentDrillPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupGift, @NonNull ImageView ivGiftBg, @NonNull ImageView ivGiftGet,
      @NonNull ImageView ivGiftIcon, @NonNull RecyclerView rvPrivilege, @NonNull TextView tvGift,
      @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.groupGift = groupGift;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftGet = ivGiftGet;
    this.ivGiftIcon = ivGiftIcon;
    this.rvPrivilege = rvPrivilege;
    this.tvGift = tvGift;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrillPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrillPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout root rather
    // than the parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_drill_privilege, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrillPrivilegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; for
    // example, if group_gift and iv_gift_bg are found but iv_gift_get is not, the block is left
    // with id equal to R.id.iv_gift_get.
    missingId: {
      id = R.id.group_gift;
      Group groupGift = ViewBindings.findChildViewById(rootView, id);
      if (groupGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_bg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_get;
      ImageView ivGiftGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGet == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root of the given tree is not a ConstraintLayout.
      return new FragmentDrillPrivilegeBinding((ConstraintLayout) rootView, groupGift, ivGiftBg,
          ivGiftGet, ivGiftIcon, rvPrivilege, tvGift, tvGiftDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
