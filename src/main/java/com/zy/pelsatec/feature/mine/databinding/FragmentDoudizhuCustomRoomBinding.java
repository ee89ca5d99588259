/*
 * Ties the fragment_doudizhu_custom_room layout to typed, final view fields: a ConstraintLayout
 * root, room controls and status views, and three parallel sets of player views. Both inflate
 * methods funnel into bind, which looks up every required child by id in a fixed order and hands
 * the results to the private constructor. The first absent id stops the lookup and raises a
 * NullPointerException naming it, so any binding that is returned has all fields non-null. An
 * instance holds only these view references, each set once and never changed.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.mine.R;

/**
 * Fields mirror the views with ids in the layout, and none can be reassigned. The only route to an
 * instance is bind, called directly or through inflate.
 */
public final class FragmentDoudizhuCustomRoomBinding implements ViewBinding {
  /**
   * Same object as doudizhuCustomRoomRoot, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  /**
   * Filled in bind by casting the root view itself rather than by an id lookup, so it is the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout doudizhuCustomRoomRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExitRoom;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivRoomStatusBg;

  @NonNull
  public final ImageView ivStartGame;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The playerOne, playerTwo and playerThree groups each have the same six views: avatar, avatar
   * container, card, invite icon, invite text and name. bind looks the groups up in the order one,
   * three, two, following the alphabetical field order.
   */
  @NonNull
  public final ShapeableImageView playerOneAvatar;

  @NonNull
  public final FrameLayout playerOneAvatarContainer;

  @NonNull
  public final FrameLayout playerOneCard;

  @NonNull
  public final TextView playerOneInviteIcon;

  @NonNull
  public final TextView playerOneInviteText;

  @NonNull
  public final TextView playerOneName;

  @NonNull
  public final ShapeableImageView playerThreeAvatar;

  @NonNull
  public final FrameLayout playerThreeAvatarContainer;

  @NonNull
  public final FrameLayout playerThreeCard;

  @NonNull
  public final TextView playerThreeInviteIcon;

  @NonNull
  public final TextView playerThreeInviteText;

  @NonNull
  public final TextView playerThreeName;

  @NonNull
  public final ShapeableImageView playerTwoAvatar;

  @NonNull
  public final FrameLayout playerTwoAvatarContainer;

  @NonNull
  public final FrameLayout playerTwoCard;

  @NonNull
  public final TextView playerTwoInviteIcon;

  @NonNull
  public final TextView playerTwoInviteText;

  @NonNull
  public final TextView playerTwoName;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRoomStatus;

  /**
   * Stores each argument as passed, with no null checks of its own, because bind has already
   * rejected absent views. The argument order must match the call in bind exactly, since many
   * neighbouring parameters share a type and a swapped pair would still compile.
   */
  private FragmentDoudizhuCustomRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull ConstraintLayout doudizhuCustomRoomRoot,
      @NonNull ImageView ivBack, @NonNull ImageView ivExitRoom, @NonNull ImageView ivRole,
      @NonNull ImageView ivRoomStatusBg, @NonNull ImageView ivStartGame,
      @NonNull ImageView ivTitle, @NonNull ShapeableImageView playerOneAvatar,
      @NonNull FrameLayout playerOneAvatarContainer, @NonNull FrameLayout playerOneCard,
      @NonNull TextView playerOneInviteIcon, @NonNull TextView playerOneInviteText,
      @NonNull TextView playerOneName, @NonNull ShapeableImageView playerThreeAvatar,
      @NonNull FrameLayout playerThreeAvatarContainer, @NonNull FrameLayout playerThreeCard,
      @NonNull TextView playerThreeInviteIcon, @NonNull TextView playerThreeInviteText,
      @NonNull TextView playerThreeName, @NonNull ShapeableImageView playerTwoAvatar,
      @NonNull FrameLayout playerTwoAvatarContainer, @NonNull FrameLayout playerTwoCard,
      @NonNull TextView playerTwoInviteIcon, @NonNull TextView playerTwoInviteText,
      @NonNull TextView playerTwoName, @NonNull FrameLayout statusLayout,
      @NonNull TextView tvNotice, @NonNull TextView tvRoomStatus) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.doudizhuCustomRoomRoot = doudizhuCustomRoomRoot;
    this.ivBack = ivBack;
    this.ivExitRoom = ivExitRoom;
    this.ivRole = ivRole;
    this.ivRoomStatusBg = ivRoomStatusBg;
    this.ivStartGame = ivStartGame;
    this.ivTitle = ivTitle;
    this.playerOneAvatar = playerOneAvatar;
    this.playerOneAvatarContainer = playerOneAvatarContainer;
    this.playerOneCard = playerOneCard;
    this.playerOneInviteIcon = playerOneInviteIcon;
    this.playerOneInviteText = playerOneInviteText;
    this.playerOneName = playerOneName;
    this.playerThreeAvatar = playerThreeAvatar;
    this.playerThreeAvatarContainer = playerThreeAvatarContainer;
    this.playerThreeCard = playerThreeCard;
    this.playerThreeInviteIcon = playerThreeInviteIcon;
    this.playerThreeInviteText = playerThreeInviteText;
    this.playerThreeName = playerThreeName;
    this.playerTwoAvatar = playerTwoAvatar;
    this.playerTwoAvatarContainer = playerTwoAvatarContainer;
    this.playerTwoCard = playerTwoCard;
    this.playerTwoInviteIcon = playerTwoInviteIcon;
    this.playerTwoInviteText = playerTwoInviteText;
    this.playerTwoName = playerTwoName;
    this.statusLayout = statusLayout;
    this.tvNotice = tvNotice;
    this.tvRoomStatus = tvRoomStatus;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout, which is the inflated layout's
   * outermost view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoudizhuCustomRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere, so the caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoudizhuCustomRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the parent only lends layout
    // parameters here. Inflating with true would return the parent, so bind would search the wrong
    // tree and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_doudizhu_custom_room, parent, false);
    // Requires a non-null parent when attachToParent is true. The view is added at the end of the
    // parent's children, with the parameters set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoudizhuCustomRoomBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Every success falls through to the return at the end of the block, while any break jumps
    // past it to the throw, with id still holding the id tried last. Because id is set before each
    // lookup in this order, only the first missing view in the sequence is reported, even if
    // several are absent.
    missingId: {
      id = R.id.backgroundView;
      // findChildViewById searches the views under rootView and yields null when none carries the
      // id.
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The root needs no lookup. If the root is not a ConstraintLayout this throws
      // ClassCastException, but only after backgroundView has been found, since a missing
      // backgroundView breaks out first.
      ConstraintLayout doudizhuCustomRoomRoot = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExitRoom;
      ImageView ivExitRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivExitRoom == null) {
        break missingId;
      }

      id = R.id.ivRole;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.ivRoomStatusBg;
      ImageView ivRoomStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomStatusBg == null) {
        break missingId;
      }

      id = R.id.ivStartGame;
      ImageView ivStartGame = ViewBindings.findChildViewById(rootView, id);
      if (ivStartGame == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.playerOneAvatar;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the null branch.
      ShapeableImageView playerOneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerOneAvatar == null) {
        break missingId;
      }

      id = R.id.playerOneAvatarContainer;
      FrameLayout playerOneAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerOneAvatarContainer == null) {
        break missingId;
      }

      id = R.id.playerOneCard;
      FrameLayout playerOneCard = ViewBindings.findChildViewById(rootView, id);
      if (playerOneCard == null) {
        break missingId;
      }

      id = R.id.playerOneInviteIcon;
      TextView playerOneInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerOneInviteIcon == null) {
        break missingId;
      }

      id = R.id.playerOneInviteText;
      TextView playerOneInviteText = ViewBindings.findChildViewById(rootView, id);
      if (playerOneInviteText == null) {
        break missingId;
      }

      id = R.id.playerOneName;
      TextView playerOneName = ViewBindings.findChildViewById(rootView, id);
      if (playerOneName == null) {
        break missingId;
      }

      id = R.id.playerThreeAvatar;
      ShapeableImageView playerThreeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerThreeAvatar == null) {
        break missingId;
      }

      id = R.id.playerThreeAvatarContainer;
      FrameLayout playerThreeAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerThreeAvatarContainer == null) {
        break missingId;
      }

      id = R.id.playerThreeCard;
      FrameLayout playerThreeCard = ViewBindings.findChildViewById(rootView, id);
      if (playerThreeCard == null) {
        break missingId;
      }

      id = R.id.playerThreeInviteIcon;
      TextView playerThreeInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerThreeInviteIcon == null) {
        break missingId;
      }

      id = R.id.playerThreeInviteText;
      TextView playerThreeInviteText = ViewBindings.findChildViewById(rootView, id);
      if (playerThreeInviteText == null) {
        break missingId;
      }

      id = R.id.playerThreeName;
      TextView playerThreeName = ViewBindings.findChildViewById(rootView, id);
      if (playerThreeName == null) {
        break missingId;
      }

      id = R.id.playerTwoAvatar;
      ShapeableImageView playerTwoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoAvatar == null) {
        break missingId;
      }

      id = R.id.playerTwoAvatarContainer;
      FrameLayout playerTwoAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoAvatarContainer == null) {
        break missingId;
      }

      id = R.id.playerTwoCard;
      FrameLayout playerTwoCard = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoCard == null) {
        break missingId;
      }

      id = R.id.playerTwoInviteIcon;
      TextView playerTwoInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoInviteIcon == null) {
        break missingId;
      }

      id = R.id.playerTwoInviteText;
      TextView playerTwoInviteText = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoInviteText == null) {
        break missingId;
      }

      id = R.id.playerTwoName;
      TextView playerTwoName = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoName == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRoomStatus;
      TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. rootView is cast once more for the private
      // root, giving the same object as doudizhuCustomRoomRoot.
      return new FragmentDoudizhuCustomRoomBinding((ConstraintLayout) rootView, backgroundView,
          doudizhuCustomRoomRoot, ivBack, ivExitRoom, ivRole, ivRoomStatusBg, ivStartGame, ivTitle,
          playerOneAvatar, playerOneAvatarContainer, playerOneCard, playerOneInviteIcon,
          playerOneInviteText, playerOneName, playerThreeAvatar, playerThreeAvatarContainer,
          playerThreeCard, playerThreeInviteIcon, playerThreeInviteText, playerThreeName,
          playerTwoAvatar, playerTwoAvatarContainer, playerTwoCard, playerTwoInviteIcon,
          playerTwoInviteText, playerTwoName, statusLayout, tvNotice, tvRoomStatus);
    }
    // Example: if ivRole is absent, the break leaves id equal to R.id.ivRole, and getResourceName
    // turns it into a package:id/ivRole name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
