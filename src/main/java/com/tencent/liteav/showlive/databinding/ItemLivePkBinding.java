/*
 * Gathers the ConstraintLayout root of item_live_pk and seven of its children into one object of
 * non-null final fields: an AnchorLiveMsgView, two ImageViews and four TextViews. The inflate
 * overloads create the tree and pass it to bind. bind finds each child in declaration order and
 * calls the private constructor only when none is missing, so a caller never receives a partly
 * filled binding.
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

public final class ItemLivePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnchorLiveMsgView anchorLive;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSelectDot;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPk;

  private ItemLivePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnchorLiveMsgView anchorLive, @NonNull ImageView ivHead,
      @NonNull ImageView ivSelectDot, @NonNull TextView tvGift, @NonNull TextView tvName,
      @NonNull TextView tvPerson, @NonNull TextView tvPk) {
    this.rootView = rootView;
    this.anchorLive = anchorLive;
    this.ivHead = ivHead;
    this.ivSelectDot = ivSelectDot;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvPk = tvPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the root's layout params. Adding
    // happens below only when attachToParent is true, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_live_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Seven lookups run in order, and on the first null the break jumps to the throw. If
    // ivSelectDot is missing, id is left at R.id.ivSelectDot and tvGift through tvPk are not
    // searched.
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

      id = R.id.ivSelectDot;
      ImageView ivSelectDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDot == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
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

      id = R.id.tvPk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      // Every argument here was checked non-null above; the cast still fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLivePkBinding((ConstraintLayout) rootView, anchorLive, ivHead, ivSelectDot,
          tvGift, tvName, tvPerson, tvPk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
