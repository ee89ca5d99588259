/*
 * Binds the dialog_affinity_invite layout to a close button, two tab images, two tab labels and a
 * ViewPager2 that holds the invite pages. The inflate overloads create the view tree and pass it
 * to bind. bind resolves the six children in a fixed order and either returns the holder or throws
 * with the first missing id's name. The root must be a ConstraintLayout because bind casts it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.R;

/**
 * Instances are created only by inflate or bind, because the constructor is private.
 */
public final class DialogAffinityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvPlatform;

  /**
   * Only the pager view is bound here. Its adapter and page list are set elsewhere by whoever uses
   * this binding.
   */
  @NonNull
  public final ViewPager2 vp2Invite;

  private DialogAffinityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTabBg, @NonNull ImageView ivTabSelect,
      @NonNull TextView tvFamily, @NonNull TextView tvPlatform, @NonNull ViewPager2 vp2Invite) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTabBg = ivTabBg;
    this.ivTabSelect = ivTabSelect;
    this.tvFamily = tvFamily;
    this.tvPlatform = tvPlatform;
    this.vp2Invite = vp2Invite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAffinityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The returned root still needs to be added to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffinityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout's own top view in both
    // cases.
    View root = inflater.inflate(R.layout.dialog_affinity_invite, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffinityInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup writes id before searching, so a break from this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tab_bg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.vp2_invite;
      ViewPager2 vp2Invite = ViewBindings.findChildViewById(rootView, id);
      if (vp2Invite == null) {
        break missingId;
      }

      // Reached only when all six views were found. A non-ConstraintLayout root fails here with
      // ClassCastException.
      return new DialogAffinityInviteBinding((ConstraintLayout) rootView, ivClose, ivTabBg,
          ivTabSelect, tvFamily, tvPlatform, vp2Invite);
    }
    // For example, if vp2_invite is absent, the message ends with a resource name like
    // "id/vp2_invite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
