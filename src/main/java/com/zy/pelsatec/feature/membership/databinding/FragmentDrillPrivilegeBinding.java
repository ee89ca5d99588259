/*
 * Binds the fragment_drill_privilege layout to a ConstraintLayout root and seven children: a
 * constraint Group, three ImageViews, a RecyclerView and two TextViews. inflate creates the view
 * tree and delegates to bind, which checks each id in turn and builds the holder only when all
 * seven resolve. The Group is fetched like any other view. A ConstraintLayout Group applies its
 * visibility to the views it references, so setting visibility on groupGift also changes every
 * view it references in the layout at once.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.membership.R;

public final class FragmentDrillPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group draws nothing itself; its visibility and elevation are applied to the views it
   * references.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrillPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because inflating with true would return
    // parent instead of the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_drill_privilege, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrillPrivilegeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.group_gift;
      // Group is a View subclass, so findChildViewById can return it; it is searched among the
      // root's descendants like the other views.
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

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentDrillPrivilegeBinding((ConstraintLayout) rootView, groupGift, ivGiftBg,
          ivGiftGet, ivGiftIcon, rvPrivilege, tvGift, tvGiftDesc);
    }
    // Only reachable from a break. For example, if the first four lookups succeed and rv_privilege
    // is absent, id is R.id.rv_privilege and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
