/*
 * Wraps an overlay view tree and gives typed references to its children, each found once by
 * resource id. Both inflate methods inflate the view_game_overlay layout without attaching it, add
 * it to a parent if asked, and pass the root to bind; callers can also pass an existing root
 * straight to bind. bind looks up every required child in a fixed order and throws at the first
 * one that is absent. Otherwise it builds the binding in one constructor call, so a returned
 * instance never holds a null child. The eight seat entries are nested bindings built from
 * included sub-layouts.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each child reference is final and set once, so if views are later replaced in the tree these
 * fields still point at the objects found during bind.
 */
public final class ViewGameOverlayBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout gameContainer;

  /**
   * Seats 0 through 7 are each a separate IncludeGameSeatAvatarPanelBinding over its own included
   * sub-tree, so a seat's inner views are reached as gameMicSeatN.<child> rather than directly on
   * this class.
   */
  @NonNull
  public final IncludeGameSeatAvatarPanelBinding gameMicSeat0;

  @NonNull
  public final IncludeGameSeatAvatarPanelBinding gameMicSeat1;

  @NonNull
  public final IncludeGameSeatAvatarPanelBinding gameMicSeat2;

  @NonNull
  public final IncludeGameSeatAvatarPanelBinding gameMicSeat3;

  @NonNull
  public final IncludeGameSeatAvatarPanelBinding gameMicSeat4;

  @NonNull
  public final IncludeGameSeatAvatarPanelBinding gameMicSeat5;

  @NonNull
  public final IncludeGameSeatAvatarPanelBinding gameMicSeat6;

  @NonNull
  public final IncludeGameSeatAvatarPanelBinding gameMicSeat7;

  @NonNull
  public final LinearLayout gameMicSeatContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivExit;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivGameLogo;

  @NonNull
  public final ShapeableImageView ivInvitePlayer;

  @NonNull
  public final ImageView ivKickLeftPlayer;

  @NonNull
  public final ImageView ivKickRightPlayer;

  @NonNull
  public final ShapeableImageView ivLeftPlayer;

  @NonNull
  public final ImageView ivLeftReady;

  @NonNull
  public final TextView ivReady;

  @NonNull
  public final ImageView ivRightReady;

  @NonNull
  public final ImageView ownerFlag;

  @NonNull
  public final LinearLayout playerRow;

  @NonNull
  public final ImageView rightOwnerFlag;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final LinearLayout tvGameOnlineContainer;

  @NonNull
  public final TextView tvGameOnlineCount;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  /**
   * Private, so an instance can only come from bind, which passes a found view for every argument.
   * Arguments are positional and many share a type, so swapping two TextView or ImageView
   * arguments here or in the call in bind would still compile but attach fields to the wrong
   * views.
   */
  private ViewGameOverlayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout gameContainer, @NonNull IncludeGameSeatAvatarPanelBinding gameMicSeat0,
      @NonNull IncludeGameSeatAvatarPanelBinding gameMicSeat1,
      @NonNull IncludeGameSeatAvatarPanelBinding gameMicSeat2,
      @NonNull IncludeGameSeatAvatarPanelBinding gameMicSeat3,
      @NonNull IncludeGameSeatAvatarPanelBinding gameMicSeat4,
      @NonNull IncludeGameSeatAvatarPanelBinding gameMicSeat5,
      @NonNull IncludeGameSeatAvatarPanelBinding gameMicSeat6,
      @NonNull IncludeGameSeatAvatarPanelBinding gameMicSeat7,
      @NonNull LinearLayout gameMicSeatContainer, @NonNull ImageView ivClose,
      @NonNull TextView ivExit, @NonNull ImageView ivFullscreen, @NonNull ImageView ivGameLogo,
      @NonNull ShapeableImageView ivInvitePlayer, @NonNull ImageView ivKickLeftPlayer,
      @NonNull ImageView ivKickRightPlayer, @NonNull ShapeableImageView ivLeftPlayer,
      @NonNull ImageView ivLeftReady, @NonNull TextView ivReady, @NonNull ImageView ivRightReady,
      @NonNull ImageView ownerFlag, @NonNull LinearLayout playerRow,
      @NonNull ImageView rightOwnerFlag, @NonNull ConstraintLayout rightPanel,
      @NonNull LinearLayout tvGameOnlineContainer, @NonNull TextView tvGameOnlineCount,
      @NonNull TextView tvLeftName, @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.gameMicSeat0 = gameMicSeat0;
    this.gameMicSeat1 = gameMicSeat1;
    this.gameMicSeat2 = gameMicSeat2;
    this.gameMicSeat3 = gameMicSeat3;
    this.gameMicSeat4 = gameMicSeat4;
    this.gameMicSeat5 = gameMicSeat5;
    this.gameMicSeat6 = gameMicSeat6;
    this.gameMicSeat7 = gameMicSeat7;
    this.gameMicSeatContainer = gameMicSeatContainer;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.ivFullscreen = ivFullscreen;
    this.ivGameLogo = ivGameLogo;
    this.ivInvitePlayer = ivInvitePlayer;
    this.ivKickLeftPlayer = ivKickLeftPlayer;
    this.ivKickRightPlayer = ivKickRightPlayer;
    this.ivLeftPlayer = ivLeftPlayer;
    this.ivLeftReady = ivLeftReady;
    this.ivReady = ivReady;
    this.ivRightReady = ivRightReady;
    this.ownerFlag = ownerFlag;
    this.playerRow = playerRow;
    this.rightOwnerFlag = rightOwnerFlag;
    this.rightPanel = rightPanel;
    this.tvGameOnlineContainer = tvGameOnlineContainer;
    this.tvGameOnlineCount = tvGameOnlineCount;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
  }

  /**
   * Returns the same view passed to bind, already cast to LinearLayoutCompat; no lookup happens
   * here.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build the root's layout params
   * from, and the root is not attached anywhere.
   */
  @NonNull
  public static ViewGameOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout params and, when attachToParent is true, as the view
   * the root is added to; in that case parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewGameOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the inflated root itself
    // rather than parent, and bind needs that root as the tree to search; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.view_game_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but it must be a LinearLayoutCompat that contains every listed child;
   * otherwise this throws, so it cannot bind a partial or different layout.
   */
  @NonNull
  public static ViewGameOverlayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message below.
    int id;
    // Lookups run in field order and each one overwrites id before searching, so when the block is
    // left early id still holds the first child that was not found. For example, if gameContainer
    // and gameMicSeat0 to gameMicSeat2 are found but gameMicSeat3 is not, id stays
    // R.id.gameMicSeat3 and the code after the block reports that id.
    missingId: {
      id = R.id.gameContainer;
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      // An included seat is first found as a plain View and only then passed to
      // IncludeGameSeatAvatarPanelBinding.bind as that binding's root.
      id = R.id.gameMicSeat0;
      View gameMicSeat0 = ViewBindings.findChildViewById(rootView, id);
      if (gameMicSeat0 == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it raises comes ahead of
      // the checks for children further down this list.
      IncludeGameSeatAvatarPanelBinding binding_gameMicSeat0 = IncludeGameSeatAvatarPanelBinding.bind(gameMicSeat0);

      id = R.id.gameMicSeat1;
      View gameMicSeat1 = ViewBindings.findChildViewById(rootView, id);
      if (gameMicSeat1 == null) {
        break missingId;
      }
      IncludeGameSeatAvatarPanelBinding binding_gameMicSeat1 = IncludeGameSeatAvatarPanelBinding.bind(gameMicSeat1);

      id = R.id.gameMicSeat2;
      View gameMicSeat2 = ViewBindings.findChildViewById(rootView, id);
      if (gameMicSeat2 == null) {
        break missingId;
      }
      IncludeGameSeatAvatarPanelBinding binding_gameMicSeat2 = IncludeGameSeatAvatarPanelBinding.bind(gameMicSeat2);

      id = R.id.gameMicSeat3;
      View gameMicSeat3 = ViewBindings.findChildViewById(rootView, id);
      if (gameMicSeat3 == null) {
        break missingId;
      }
      IncludeGameSeatAvatarPanelBinding binding_gameMicSeat3 = IncludeGameSeatAvatarPanelBinding.bind(gameMicSeat3);

      id = R.id.gameMicSeat4;
      View gameMicSeat4 = ViewBindings.findChildViewById(rootView, id);
      if (gameMicSeat4 == null) {
        break missingId;
      }
      IncludeGameSeatAvatarPanelBinding binding_gameMicSeat4 = IncludeGameSeatAvatarPanelBinding.bind(gameMicSeat4);

      id = R.id.gameMicSeat5;
      View gameMicSeat5 = ViewBindings.findChildViewById(rootView, id);
      if (gameMicSeat5 == null) {
        break missingId;
      }
      IncludeGameSeatAvatarPanelBinding binding_gameMicSeat5 = IncludeGameSeatAvatarPanelBinding.bind(gameMicSeat5);

      id = R.id.gameMicSeat6;
      View gameMicSeat6 = ViewBindings.findChildViewById(rootView, id);
      if (gameMicSeat6 == null) {
        break missingId;
      }
      IncludeGameSeatAvatarPanelBinding binding_gameMicSeat6 = IncludeGameSeatAvatarPanelBinding.bind(gameMicSeat6);

      id = R.id.gameMicSeat7;
      View gameMicSeat7 = ViewBindings.findChildViewById(rootView, id);
      if (gameMicSeat7 == null) {
        break missingId;
      }
      IncludeGameSeatAvatarPanelBinding binding_gameMicSeat7 = IncludeGameSeatAvatarPanelBinding.bind(gameMicSeat7);

      // From here on each found view is assigned to a typed local; if the view class in the layout
      // differs from that type, the assignment throws ClassCastException rather than the
      // missing-view error.
      id = R.id.gameMicSeatContainer;
      LinearLayout gameMicSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameMicSeatContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExit;
      TextView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivFullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ivGameLogo;
      ImageView ivGameLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLogo == null) {
        break missingId;
      }

      id = R.id.ivInvitePlayer;
      ShapeableImageView ivInvitePlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitePlayer == null) {
        break missingId;
      }

      id = R.id.ivKickLeftPlayer;
      ImageView ivKickLeftPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivKickLeftPlayer == null) {
        break missingId;
      }

      id = R.id.ivKickRightPlayer;
      ImageView ivKickRightPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivKickRightPlayer == null) {
        break missingId;
      }

      id = R.id.ivLeftPlayer;
      ShapeableImageView ivLeftPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPlayer == null) {
        break missingId;
      }

      id = R.id.ivLeftReady;
      ImageView ivLeftReady = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftReady == null) {
        break missingId;
      }

      id = R.id.ivReady;
      TextView ivReady = ViewBindings.findChildViewById(rootView, id);
      if (ivReady == null) {
        break missingId;
      }

      id = R.id.ivRightReady;
      ImageView ivRightReady = ViewBindings.findChildViewById(rootView, id);
      if (ivRightReady == null) {
        break missingId;
      }

      id = R.id.ownerFlag;
      ImageView ownerFlag = ViewBindings.findChildViewById(rootView, id);
      if (ownerFlag == null) {
        break missingId;
      }

      id = R.id.playerRow;
      LinearLayout playerRow = ViewBindings.findChildViewById(rootView, id);
      if (playerRow == null) {
        break missingId;
      }

      id = R.id.rightOwnerFlag;
      ImageView rightOwnerFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightOwnerFlag == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.tvGameOnlineContainer;
      LinearLayout tvGameOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOnlineContainer == null) {
        break missingId;
      }

      id = R.id.tvGameOnlineCount;
      TextView tvGameOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOnlineCount == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // LinearLayoutCompat; a root of another class throws ClassCastException here even with every
      // child present.
      return new ViewGameOverlayBinding((LinearLayoutCompat) rootView, gameContainer,
          binding_gameMicSeat0, binding_gameMicSeat1, binding_gameMicSeat2, binding_gameMicSeat3,
          binding_gameMicSeat4, binding_gameMicSeat5, binding_gameMicSeat6, binding_gameMicSeat7,
          gameMicSeatContainer, ivClose, ivExit, ivFullscreen, ivGameLogo, ivInvitePlayer,
          ivKickLeftPlayer, ivKickRightPlayer, ivLeftPlayer, ivLeftReady, ivReady, ivRightReady,
          ownerFlag, playerRow, rightOwnerFlag, rightPanel, tvGameOnlineContainer,
          tvGameOnlineCount, tvLeftName, tvRightName);
    }
    // getResourceName turns the saved int id into its package:type/entry name, so the message ends
    // in id/gameMicSeat3 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
