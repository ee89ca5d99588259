/*
 * Holds typed references to the children of the view_paipai_bidding_state layout, each found by
 * resource id once. Both inflate methods inflate that layout without attaching it, add it to a
 * parent if asked, and pass the root to bind. bind checks each required child in a fixed order and
 * throws at the first absent one; otherwise it builds the binding in a single constructor call.
 * The three VIP slots are nested ItemPaipaiVipSlotBinding instances over included sub-layouts, so
 * their inner views are reached through those objects.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.WaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and non-null once bind returns, so callers can read them without
 * null checks for the life of the binding.
 */
public final class ViewPaipaiBiddingStateBinding implements ViewBinding {
  /**
   * Returned as ConstraintLayout through getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel guestAvatar;

  @NonNull
  public final ConstraintLayout guestCard;

  /**
   * guestLevelGroup and levelRowBarrier are ConstraintLayout helper views with their own ids, so
   * bind requires and finds them like any other child.
   */
  @NonNull
  public final Group guestLevelGroup;

  @NonNull
  public final LinearLayout guestSeatLayout;

  @NonNull
  public final WaveView guestSvgaFrame;

  @NonNull
  public final AppCompatImageView guestSvgaWave;

  @NonNull
  public final LinearLayout leftInfo;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final Barrier levelRowBarrier;

  @NonNull
  public final LinearLayout rightInfo;

  @NonNull
  public final TextView tvBasePrice;

  @NonNull
  public final TextView tvCurrentHighestPrice;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final AppCompatTextView tvGuestName;

  @NonNull
  public final TextView tvLevelProgressText;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvPaiPaiContent;

  @NonNull
  public final TextView tvPaiPaiContentLabel;

  @NonNull
  public final TextView tvPaiPaiTime;

  @NonNull
  public final LinearLayout vipSeatsContainer;

  @NonNull
  public final LinearLayout vipSection;

  /**
   * Each slot is a separate binding created from the view found under its own id, so slot-level
   * children are reached as vipSlot1.<child>, not on this class.
   */
  @NonNull
  public final ItemPaipaiVipSlotBinding vipSlot1;

  @NonNull
  public final ItemPaipaiVipSlotBinding vipSlot2;

  @NonNull
  public final ItemPaipaiVipSlotBinding vipSlot3;

  /**
   * Private; bind is the only caller and passes arguments in field order. Many parameters share
   * the TextView or LinearLayout type, so reordering them still compiles but binds the wrong
   * views.
   */
  private ViewPaipaiBiddingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel guestAvatar, @NonNull ConstraintLayout guestCard,
      @NonNull Group guestLevelGroup, @NonNull LinearLayout guestSeatLayout,
      @NonNull WaveView guestSvgaFrame, @NonNull AppCompatImageView guestSvgaWave,
      @NonNull LinearLayout leftInfo, @NonNull ProgressBar levelProgressBar,
      @NonNull Barrier levelRowBarrier, @NonNull LinearLayout rightInfo,
      @NonNull TextView tvBasePrice, @NonNull TextView tvCurrentHighestPrice,
      @NonNull TextView tvCurrentLevel, @NonNull AppCompatTextView tvGuestName,
      @NonNull TextView tvLevelProgressText, @NonNull TextView tvNextLevel,
      @NonNull TextView tvPaiPaiContent, @NonNull TextView tvPaiPaiContentLabel,
      @NonNull TextView tvPaiPaiTime, @NonNull LinearLayout vipSeatsContainer,
      @NonNull LinearLayout vipSection, @NonNull ItemPaipaiVipSlotBinding vipSlot1,
      @NonNull ItemPaipaiVipSlotBinding vipSlot2, @NonNull ItemPaipaiVipSlotBinding vipSlot3) {
    this.rootView = rootView;
    this.guestAvatar = guestAvatar;
    this.guestCard = guestCard;
    this.guestLevelGroup = guestLevelGroup;
    this.guestSeatLayout = guestSeatLayout;
    this.guestSvgaFrame = guestSvgaFrame;
    this.guestSvgaWave = guestSvgaWave;
    this.leftInfo = leftInfo;
    this.levelProgressBar = levelProgressBar;
    this.levelRowBarrier = levelRowBarrier;
    this.rightInfo = rightInfo;
    this.tvBasePrice = tvBasePrice;
    this.tvCurrentHighestPrice = tvCurrentHighestPrice;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvGuestName = tvGuestName;
    this.tvLevelProgressText = tvLevelProgressText;
    this.tvNextLevel = tvNextLevel;
    this.tvPaiPaiContent = tvPaiPaiContent;
    this.tvPaiPaiContentLabel = tvPaiPaiContentLabel;
    this.tvPaiPaiTime = tvPaiPaiTime;
    this.vipSeatsContainer = vipSeatsContainer;
    this.vipSection = vipSection;
    this.vipSlot1 = vipSlot1;
    this.vipSlot2 = vipSlot2;
    this.vipSlot3 = vipSlot3;
  }

  /**
   * Returns the view passed to bind, unchanged apart from the cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: LayoutInflater has no container to build the
   * root's layout params from, and nothing is attached.
   */
  @NonNull
  public static ViewPaipaiBiddingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewPaipaiBiddingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root, which
    // bind needs, not parent; attaching happens below.
    View root = inflater.inflate(R.layout.view_paipai_bidding_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-child exception leaves the root already attached
    // to parent.
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout that contains every required child; a view from
   * another layout fails here instead of giving a partly empty binding.
   */
  @NonNull
  public static ViewPaipaiBiddingStateBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message below.
    int id;
    // id is overwritten before each lookup, so on an early break it names the first child not
    // found. For example, with guestAvatar through leftInfo present but levelProgressBar absent,
    // id stays R.id.levelProgressBar and the message below names that id.
    missingId: {
      // Each found view is assigned to a typed local; if the layout's view class differs from that
      // type, this throws ClassCastException instead of the missing-view error.
      id = R.id.guestAvatar;
      AvatarPanel guestAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guestAvatar == null) {
        break missingId;
      }

      id = R.id.guestCard;
      ConstraintLayout guestCard = ViewBindings.findChildViewById(rootView, id);
      if (guestCard == null) {
        break missingId;
      }

      id = R.id.guestLevelGroup;
      Group guestLevelGroup = ViewBindings.findChildViewById(rootView, id);
      if (guestLevelGroup == null) {
        break missingId;
      }

      id = R.id.guestSeatLayout;
      LinearLayout guestSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestSeatLayout == null) {
        break missingId;
      }

      id = R.id.guestSvgaFrame;
      WaveView guestSvgaFrame = ViewBindings.findChildViewById(rootView, id);
      if (guestSvgaFrame == null) {
        break missingId;
      }

      id = R.id.guestSvgaWave;
      AppCompatImageView guestSvgaWave = ViewBindings.findChildViewById(rootView, id);
      if (guestSvgaWave == null) {
        break missingId;
      }

      id = R.id.leftInfo;
      LinearLayout leftInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftInfo == null) {
        break missingId;
      }

      id = R.id.levelProgressBar;
      ProgressBar levelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBar == null) {
        break missingId;
      }

      id = R.id.levelRowBarrier;
      Barrier levelRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (levelRowBarrier == null) {
        break missingId;
      }

      id = R.id.rightInfo;
      LinearLayout rightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rightInfo == null) {
        break missingId;
      }

      id = R.id.tvBasePrice;
      TextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentHighestPrice;
      TextView tvCurrentHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHighestPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      AppCompatTextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvLevelProgressText;
      TextView tvLevelProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgressText == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvPaiPaiContent;
      TextView tvPaiPaiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPaiContent == null) {
        break missingId;
      }

      id = R.id.tvPaiPaiContentLabel;
      TextView tvPaiPaiContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPaiContentLabel == null) {
        break missingId;
      }

      id = R.id.tvPaiPaiTime;
      TextView tvPaiPaiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPaiTime == null) {
        break missingId;
      }

      id = R.id.vipSeatsContainer;
      LinearLayout vipSeatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipSeatsContainer == null) {
        break missingId;
      }

      id = R.id.vipSection;
      LinearLayout vipSection = ViewBindings.findChildViewById(rootView, id);
      if (vipSection == null) {
        break missingId;
      }

      // Included slots are first found as plain Views and then passed to
      // ItemPaipaiVipSlotBinding.bind as the roots of their own bindings.
      id = R.id.vipSlot1;
      View vipSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlot1 == null) {
        break missingId;
      }
      // This nested bind runs before vipSlot2 is looked up, so an exception from it comes before
      // any check of the later slots.
      ItemPaipaiVipSlotBinding binding_vipSlot1 = ItemPaipaiVipSlotBinding.bind(vipSlot1);

      id = R.id.vipSlot2;
      View vipSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlot2 == null) {
        break missingId;
      }
      ItemPaipaiVipSlotBinding binding_vipSlot2 = ItemPaipaiVipSlotBinding.bind(vipSlot2);

      id = R.id.vipSlot3;
      View vipSlot3 = ViewBindings.findChildViewById(rootView, id);
      if (vipSlot3 == null) {
        break missingId;
      }
      ItemPaipaiVipSlotBinding binding_vipSlot3 = ItemPaipaiVipSlotBinding.bind(vipSlot3);

      // The cast needs the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException here even after all children were found.
      return new ViewPaipaiBiddingStateBinding((ConstraintLayout) rootView, guestAvatar, guestCard,
          guestLevelGroup, guestSeatLayout, guestSvgaFrame, guestSvgaWave, leftInfo,
          levelProgressBar, levelRowBarrier, rightInfo, tvBasePrice, tvCurrentHighestPrice,
          tvCurrentLevel, tvGuestName, tvLevelProgressText, tvNextLevel, tvPaiPaiContent,
          tvPaiPaiContentLabel, tvPaiPaiTime, vipSeatsContainer, vipSection, binding_vipSlot1,
          binding_vipSlot2, binding_vipSlot3);
    }
    // getResourceName turns the int id into a readable resource name for the message, and the
    // failure is thrown as a NullPointerException rather than a custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
