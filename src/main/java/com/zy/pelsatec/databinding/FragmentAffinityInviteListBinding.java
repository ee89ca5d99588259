/*
 * Holds the views of the fragment_affinity_invite_list layout: a ConstraintLayout root, an
 * empty-state image and the invite RecyclerView. inflate creates the tree unattached, adds it to
 * the parent when asked, and calls bind. bind checks iv_empty and then rv_invite, and if either
 * lookup fails it throws, naming the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class FragmentAffinityInviteListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvInvite;

  private FragmentAffinityInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvInvite) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rvInvite = rvInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffinityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind. The parent only supplies
    // layout params here, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_affinity_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityInviteListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so if iv_empty is found but rv_invite is not, the
    // thrown message names rv_invite.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or the cast fails.
      return new FragmentAffinityInviteListBinding((ConstraintLayout) rootView, ivEmpty, rvInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
