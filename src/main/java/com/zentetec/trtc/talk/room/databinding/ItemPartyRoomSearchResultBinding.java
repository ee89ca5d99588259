/*
 * Resolves the six child views of the item_party_room_search_result layout, whose root must be a
 * ConstraintLayout, into final typed fields. Inflation and direct binding both end in bind. bind
 * searches the children in a fixed order and stops at the first one that is absent. The caller
 * fills and wires the views through the public fields; the binding itself holds no other state.
 */
package com.zentetec.trtc.talk.room.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;

public final class ItemPartyRoomSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoParty;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * A plain ImageView, while ivHead is a ShapeableImageView. Swapping the view types in the layout
   * means changing the matching field and constructor types here too.
   */
  @NonNull
  public final ImageView ivHeadBoard;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  private ItemPartyRoomSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoParty, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivHeadBoard, @NonNull TextView tvId, @NonNull TextView tvNickName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnGoParty = btnGoParty;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because the inflater is always told not to
    // attach. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_party_room_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyRoomSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error reported. If both tvId and tvStatus are missing, only tvId is
    // named, because the block breaks at the first null.
    missingId: {
      id = R.id.btnGoParty;
      TextView btnGoParty = ViewBindings.findChildViewById(rootView, id);
      if (btnGoParty == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBoard;
      // The generic lookup is checked against ImageView in this assignment. A view of another
      // class with this id throws ClassCastException rather than reaching the null check.
      ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast happens after all six lookups, so a wrong root type throws
      // ClassCastException only once every child exists.
      return new ItemPartyRoomSearchResultBinding((ConstraintLayout) rootView, btnGoParty, ivHead,
          ivHeadBoard, tvId, tvNickName, tvStatus);
    }
    // Converts the id from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
