/*
 * Binds the rl_item_redpacket_detail_snatched_list layout, a ConstraintLayout root with seven
 * required views, to typed fields. inflate inflates the layout and passes its root to bind. bind
 * resolves each rl_red_packet_detail_snatched_list_item_* id in turn. It stops at the first one
 * absent with a NullPointerException naming it, and otherwise hands all seven views to the private
 * constructor.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class RlItemRedpacketDetailSnatchedListBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is the camel-case form of the snake_case XML id looked up in bind. For
   * example, this one comes from R.id.rl_red_packet_detail_snatched_list_item_amount.
   */
  @NonNull
  public final TextView rlRedPacketDetailSnatchedListItemAmount;

  @NonNull
  public final ShapeableImageView rlRedPacketDetailSnatchedListItemAvatar;

  /**
   * A Barrier is a ConstraintLayout helper rather than content, but bind still requires it, so
   * removing it from the XML makes bind throw.
   */
  @NonNull
  public final Barrier rlRedPacketDetailSnatchedListItemBarrier;

  @NonNull
  public final TextView rlRedPacketDetailSnatchedListItemBestLuck;

  @NonNull
  public final ShapeableImageView rlRedPacketDetailSnatchedListItemGender;

  @NonNull
  public final TextView rlRedPacketDetailSnatchedListItemNick;

  @NonNull
  public final TextView rlRedPacketDetailSnatchedListItemTime;

  /**
   * Private, so every instance comes from bind with all seven references checked non-null.
   */
  private RlItemRedpacketDetailSnatchedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rlRedPacketDetailSnatchedListItemAmount,
      @NonNull ShapeableImageView rlRedPacketDetailSnatchedListItemAvatar,
      @NonNull Barrier rlRedPacketDetailSnatchedListItemBarrier,
      @NonNull TextView rlRedPacketDetailSnatchedListItemBestLuck,
      @NonNull ShapeableImageView rlRedPacketDetailSnatchedListItemGender,
      @NonNull TextView rlRedPacketDetailSnatchedListItemNick,
      @NonNull TextView rlRedPacketDetailSnatchedListItemTime) {
    this.rootView = rootView;
    this.rlRedPacketDetailSnatchedListItemAmount = rlRedPacketDetailSnatchedListItemAmount;
    this.rlRedPacketDetailSnatchedListItemAvatar = rlRedPacketDetailSnatchedListItemAvatar;
    this.rlRedPacketDetailSnatchedListItemBarrier = rlRedPacketDetailSnatchedListItemBarrier;
    this.rlRedPacketDetailSnatchedListItemBestLuck = rlRedPacketDetailSnatchedListItemBestLuck;
    this.rlRedPacketDetailSnatchedListItemGender = rlRedPacketDetailSnatchedListItemGender;
    this.rlRedPacketDetailSnatchedListItemNick = rlRedPacketDetailSnatchedListItemNick;
    this.rlRedPacketDetailSnatchedListItemTime = rlRedPacketDetailSnatchedListItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlItemRedpacketDetailSnatchedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater sets no LayoutParams on the returned root
    // and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlItemRedpacketDetailSnatchedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the parent supply LayoutParams, while
    // inflate still returns this layout's root for bind.
    View root = inflater.inflate(R.layout.rl_item_redpacket_detail_snatched_list, parent, false);
    // The view is attached after inflating and before bind. parent must be non-null here, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlItemRedpacketDetailSnatchedListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If the second id is the one missing, id holds
    // R.id.rl_red_packet_detail_snatched_list_item_avatar when the break is taken, and the thrown
    // message names that id.
    missingId: {
      id = R.id.rl_red_packet_detail_snatched_list_item_amount;
      TextView rlRedPacketDetailSnatchedListItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemAmount == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_avatar;
      ShapeableImageView rlRedPacketDetailSnatchedListItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemAvatar == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_barrier;
      Barrier rlRedPacketDetailSnatchedListItemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemBarrier == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_best_luck;
      TextView rlRedPacketDetailSnatchedListItemBestLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemBestLuck == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_gender;
      ShapeableImageView rlRedPacketDetailSnatchedListItemGender = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemGender == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_nick;
      TextView rlRedPacketDetailSnatchedListItemNick = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemNick == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_time;
      TextView rlRedPacketDetailSnatchedListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Four arguments share the
      // TextView type and two share ShapeableImageView, so swapping two of the same type still
      // compiles but binds the wrong views.
      return new RlItemRedpacketDetailSnatchedListBinding((ConstraintLayout) rootView,
          rlRedPacketDetailSnatchedListItemAmount, rlRedPacketDetailSnatchedListItemAvatar,
          rlRedPacketDetailSnatchedListItemBarrier, rlRedPacketDetailSnatchedListItemBestLuck,
          rlRedPacketDetailSnatchedListItemGender, rlRedPacketDetailSnatchedListItemNick,
          rlRedPacketDetailSnatchedListItemTime);
    }
    // getResourceName gives the full package, type and entry name of the missing id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
