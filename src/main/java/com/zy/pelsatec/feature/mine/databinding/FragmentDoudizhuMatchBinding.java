/*
 * Ties the fragment_doudizhu_match layout to typed, final view fields: a background, three cards
 * within a card container, avatar, frame, close and sparkle images, an explanation frame, and
 * ticket and user-name texts. Both inflate methods end in bind, which looks up the required
 * children by id in a fixed order and returns a binding only when each is found. Otherwise bind
 * throws a NullPointerException naming the first missing id. The root ConstraintLayout is held
 * twice, as the private root behind getRoot and as doudizhuRoot.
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

import com.zy.pelsatec.feature.mine.R;

public final class FragmentDoudizhuMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final FrameLayout cardInviteFriend;

  @NonNull
  public final FrameLayout cardRandomMatch;

  @NonNull
  public final FrameLayout cardRank;

  /**
   * The card fields are looked up under rootView, not under this container, so where a card sits
   * in the layout's hierarchy does not change how bind finds it.
   */
  @NonNull
  public final ConstraintLayout cardsContainer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout doudizhuRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSparkle;

  @NonNull
  public final FrameLayout playExplain;

  @NonNull
  public final FrameLayout ticketLayout;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the arguments unchecked, because bind supplies them already non-null. Their order must
   * match the call in bind, since several share a type.
   */
  private FragmentDoudizhuMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull FrameLayout cardInviteFriend,
      @NonNull FrameLayout cardRandomMatch, @NonNull FrameLayout cardRank,
      @NonNull ConstraintLayout cardsContainer, @NonNull ConstraintLayout doudizhuRoot,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarFrame, @NonNull ImageView ivClose,
      @NonNull ImageView ivSparkle, @NonNull FrameLayout playExplain,
      @NonNull FrameLayout ticketLayout, @NonNull TextView tvTicket, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cardInviteFriend = cardInviteFriend;
    this.cardRandomMatch = cardRandomMatch;
    this.cardRank = cardRank;
    this.cardsContainer = cardsContainer;
    this.doudizhuRoot = doudizhuRoot;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivClose = ivClose;
    this.ivSparkle = ivSparkle;
    this.playExplain = playExplain;
    this.ticketLayout = ticketLayout;
    this.tvTicket = tvTicket;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoudizhuMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoudizhuMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching,
    // when asked, happens next, with the parent's layout parameters already applied.
    View root = inflater.inflate(R.layout.fragment_doudizhu_match, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoudizhuMatchBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // id is set before each lookup, so a break carries the id of the first absent view in this
    // order past the return to the throw below.
    missingId: {
      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cardInviteFriend;
      FrameLayout cardInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (cardInviteFriend == null) {
        break missingId;
      }

      id = R.id.cardRandomMatch;
      FrameLayout cardRandomMatch = ViewBindings.findChildViewById(rootView, id);
      if (cardRandomMatch == null) {
        break missingId;
      }

      id = R.id.cardRank;
      FrameLayout cardRank = ViewBindings.findChildViewById(rootView, id);
      if (cardRank == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      // Declared as ConstraintLayout, so a view with this id but of another class throws
      // ClassCastException on assignment rather than being treated as missing.
      ConstraintLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only once the
      // five lookups above have succeeded.
      ConstraintLayout doudizhuRoot = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarFrame;
      ImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSparkle;
      ImageView ivSparkle = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkle == null) {
        break missingId;
      }

      id = R.id.playExplain;
      FrameLayout playExplain = ViewBindings.findChildViewById(rootView, id);
      if (playExplain == null) {
        break missingId;
      }

      id = R.id.ticketLayout;
      FrameLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The second cast of rootView fills the
      // private root with the same object as doudizhuRoot.
      return new FragmentDoudizhuMatchBinding((ConstraintLayout) rootView, backgroundView,
          cardInviteFriend, cardRandomMatch, cardRank, cardsContainer, doudizhuRoot, ivAvatar,
          ivAvatarFrame, ivClose, ivSparkle, playExplain, ticketLayout, tvTicket, tvUserName);
    }
    // Example: with ivClose absent, id stays R.id.ivClose and the message ends with its
    // package:id/ivClose resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
