/*
 * Binds the item_party_create_select layout, whose root must be a ConstraintLayout, to eight typed
 * fields: one image, two LinearLayout containers and five text views. Inflation always passes
 * through bind, which checks the children in a fixed order and fails on the first one missing. The
 * resulting object only holds references. Showing or hiding the two containers, or filling the
 * text, is up to the caller, through the public fields.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;

/**
 * Immutable once built: its fields come only from the private constructor, which only bind calls.
 */
public final class ItemPartyCreateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Typed as LinearLayout, so bind fails with ClassCastException if the view with this id in the
   * layout is some other kind of view.
   */
  @NonNull
  public final LinearLayout layoutIdTag;

  @NonNull
  public final LinearLayout layoutLucky;

  @NonNull
  public final TextView tvIdNormal;

  @NonNull
  public final TextView tvLuckyBadge;

  @NonNull
  public final TextView tvLuckyId;

  @NonNull
  public final TextView tvRoomName;

  private ItemPartyCreateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull ShapeableImageView ivHead,
      @NonNull LinearLayout layoutIdTag, @NonNull LinearLayout layoutLucky,
      @NonNull TextView tvIdNormal, @NonNull TextView tvLuckyBadge, @NonNull TextView tvLuckyId,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivHead = ivHead;
    this.layoutIdTag = layoutIdTag;
    this.layoutLucky = layoutLucky;
    this.tvIdNormal = tvIdNormal;
    this.tvLuckyBadge = tvLuckyBadge;
    this.tvLuckyId = tvLuckyId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyCreateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the returned root has no layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyCreateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends its layout params to the root, but attaching is left to the
    // explicit addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_party_create_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyCreateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from btnAction to tvRoomName. If, say, layoutLucky is absent, id
    // still holds R.id.layoutLucky at the break, and the four text views after it are not
    // searched.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // findChildViewById is generic, so the check against ShapeableImageView happens in this
      // assignment. A view of another class under this id throws ClassCastException here, not the
      // NullPointerException below.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutIdTag;
      LinearLayout layoutIdTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdTag == null) {
        break missingId;
      }

      id = R.id.layoutLucky;
      LinearLayout layoutLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutLucky == null) {
        break missingId;
      }

      id = R.id.tvIdNormal;
      TextView tvIdNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNormal == null) {
        break missingId;
      }

      id = R.id.tvLuckyBadge;
      TextView tvLuckyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBadge == null) {
        break missingId;
      }

      id = R.id.tvLuckyId;
      TextView tvLuckyId = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyId == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up only after every child lookup has
      // succeeded.
      return new ItemPartyCreateSelectBinding((ConstraintLayout) rootView, btnAction, ivHead,
          layoutIdTag, layoutLucky, tvIdNormal, tvLuckyBadge, tvLuckyId, tvRoomName);
    }
    // Builds the error text from the resource name of the id left over from the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
