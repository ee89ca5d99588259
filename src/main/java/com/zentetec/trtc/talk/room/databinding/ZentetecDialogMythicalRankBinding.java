/*
 * Exposes the mythical rank dialog layout as typed fields: a bottom LinearLayout, image views for
 * the room avatar and the tab background, texts for the user's rank, damage, room name, the two
 * tab labels and a reset tip, plus a RecyclerView and a StateLayout. inflate builds the tree and
 * passes it to bind, which checks the children by ID one at a time. bind reaches the private
 * constructor only if every check passes. A FrameLayout root is expected, but its type is checked
 * only when the constructor call casts it.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handle to R.layout.zentetec_dialog_mythical_rank; all eleven children are required, so
 * dropping any one from the layout makes bind throw.
 */
public final class ZentetecDialogMythicalRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSelfContainer;

  @NonNull
  public final ImageView ivMyRoomAvatar;

  @NonNull
  public final ImageView ivTabBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvMyDamage;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMyRoomName;

  @NonNull
  public final TextView tvPersonalRankTab;

  @NonNull
  public final TextView tvResetTip;

  @NonNull
  public final TextView tvRoomRankTab;

  /**
   * Private and reached only from bind, so callers can read any field without a null check; the
   * arguments follow the order in which bind checks them.
   */
  private ZentetecDialogMythicalRankBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSelfContainer, @NonNull ImageView ivMyRoomAvatar,
      @NonNull ImageView ivTabBackground, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull TextView tvMyDamage, @NonNull TextView tvMyRank,
      @NonNull TextView tvMyRoomName, @NonNull TextView tvPersonalRankTab,
      @NonNull TextView tvResetTip, @NonNull TextView tvRoomRankTab) {
    this.rootView = rootView;
    this.bottomSelfContainer = bottomSelfContainer;
    this.ivMyRoomAvatar = ivMyRoomAvatar;
    this.ivTabBackground = ivTabBackground;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvMyDamage = tvMyDamage;
    this.tvMyRank = tvMyRank;
    this.tvMyRoomName = tvMyRoomName;
    this.tvPersonalRankTab = tvPersonalRankTab;
    this.tvResetTip = tvResetTip;
    this.tvRoomRankTab = tvRoomRankTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecDialogMythicalRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment: the caller must add getRoot() itself, and the
    // root's layout_ attributes get no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecDialogMythicalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is left to
    // the addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.zentetec_dialog_mythical_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under a listed ID but of a different class, such as a plain View at
   * R.id.stateLayout, fails with ClassCastException at its assignment instead of being reported as
   * missing.
   */
  @NonNull
  public static ZentetecDialogMythicalRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in the order written and stop at the first miss. If stateLayout and tvResetTip
    // are both absent, bind stops at stateLayout, the fifth check, and reports only that ID, so
    // the second gap shows up only after the first is restored.
    missingId: {
      id = R.id.bottomSelfContainer;
      LinearLayout bottomSelfContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelfContainer == null) {
        break missingId;
      }

      id = R.id.ivMyRoomAvatar;
      ImageView ivMyRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRoomAvatar == null) {
        break missingId;
      }

      id = R.id.ivTabBackground;
      ImageView ivTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBackground == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvMyDamage;
      TextView tvMyDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDamage == null) {
        break missingId;
      }

      id = R.id.tvMyRank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tvMyRoomName;
      TextView tvMyRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRoomName == null) {
        break missingId;
      }

      id = R.id.tvPersonalRankTab;
      TextView tvPersonalRankTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalRankTab == null) {
        break missingId;
      }

      id = R.id.tvResetTip;
      TextView tvResetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTip == null) {
        break missingId;
      }

      id = R.id.tvRoomRankTab;
      TextView tvRoomRankTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTab == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups pass, so a root of another type
      // yields ClassCastException rather than the missing-view message.
      return new ZentetecDialogMythicalRankBinding((FrameLayout) rootView, bottomSelfContainer,
          ivMyRoomAvatar, ivTabBackground, recyclerView, stateLayout, tvMyDamage, tvMyRank,
          tvMyRoomName, tvPersonalRankTab, tvResetTip, tvRoomRankTab);
    }
    // getResourceName maps the stored int back to its package:id/name form, for example
    // package:id/stateLayout in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
