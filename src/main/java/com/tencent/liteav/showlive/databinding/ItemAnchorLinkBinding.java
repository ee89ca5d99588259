/*
 * Bundles the root ConstraintLayout of the item_anchor_link layout with six child views looked up
 * by id, so callers use fields instead of repeated lookups. Both inflate overloads build the tree
 * and pass it to bind. bind resolves every child in a fixed order before calling the private
 * constructor, and if any child is missing it throws and no binding is made.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.showlive.R;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAnchorLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnchorLiveMsgView anchorLive;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  private ItemAnchorLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnchorLiveMsgView anchorLive, @NonNull ImageView ivHead, @NonNull TextView tvGift,
      @NonNull TextView tvInviteLink, @NonNull TextView tvName, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.anchorLive = anchorLive;
    this.ivHead = ivHead;
    this.tvGift = tvGift;
    this.tvInviteLink = tvInviteLink;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root detached and without parent-built layout params,
    // so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater builds layout params of its type; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.item_anchor_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Breaking out skips the return and lands at the throw with id holding the failed lookup: if
    // anchorLive is found but ivHead is not, id stays R.id.ivHead and the later four lookups never
    // run.
    missingId: {
      id = R.id.anchorLive;
      AnchorLiveMsgView anchorLive = ViewBindings.findChildViewById(rootView, id);
      if (anchorLive == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvInviteLink;
      TextView tvInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLink == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // This line is reached only when all six children were found; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new ItemAnchorLinkBinding((ConstraintLayout) rootView, anchorLive, ivHead, tvGift,
          tvInviteLink, tvName, tvPerson);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
