/*
 * Gives typed access to the fifteen required child views of the layout_karaoke_stage_jukebox
 * layout, whose root is a ConstraintLayout. Both inflate methods build the tree and call bind.
 * bind looks each view up by id in declaration order and builds an instance only after all fifteen
 * are found. A missing view ends binding with a NullPointerException that names its id, so callers
 * never get a partly filled binding. The numbered song views are tied to each other only by their
 * ids; the code holds no further link between them.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutKaraokeStageJukeboxBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRequestSong;

  @NonNull
  public final TextView btnSong1;

  @NonNull
  public final TextView btnSong2;

  @NonNull
  public final TextView btnSong3;

  @NonNull
  public final LinearLayout itemSong1;

  @NonNull
  public final LinearLayout itemSong2;

  @NonNull
  public final LinearLayout itemSong3;

  @NonNull
  public final ImageView ivTurntable;

  @NonNull
  public final LinearLayout layoutRecommendSongs;

  @NonNull
  public final LinearLayout layoutStageCard;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSong1;

  @NonNull
  public final TextView tvSong2;

  @NonNull
  public final TextView tvSong3;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or LinearLayout
   * arguments here or in bind would still compile but would store the wrong view in a field.
   */
  private LayoutKaraokeStageJukeboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRequestSong, @NonNull TextView btnSong1, @NonNull TextView btnSong2,
      @NonNull TextView btnSong3, @NonNull LinearLayout itemSong1,
      @NonNull LinearLayout itemSong2, @NonNull LinearLayout itemSong3,
      @NonNull ImageView ivTurntable, @NonNull LinearLayout layoutRecommendSongs,
      @NonNull LinearLayout layoutStageCard, @NonNull TextView tvEmptyState,
      @NonNull TextView tvRule, @NonNull TextView tvSong1, @NonNull TextView tvSong2,
      @NonNull TextView tvSong3) {
    this.rootView = rootView;
    this.btnRequestSong = btnRequestSong;
    this.btnSong1 = btnSong1;
    this.btnSong2 = btnSong2;
    this.btnSong3 = btnSong3;
    this.itemSong1 = itemSong1;
    this.itemSong2 = itemSong2;
    this.itemSong3 = itemSong3;
    this.ivTurntable = ivTurntable;
    this.layoutRecommendSongs = layoutRecommendSongs;
    this.layoutStageCard = layoutStageCard;
    this.tvEmptyState = tvEmptyState;
    this.tvRule = tvRule;
    this.tvSong1 = tvSong1;
    this.tvSong2 = tvSong2;
    this.tvSong3 = tvSong3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKaraokeStageJukeboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKaraokeStageJukeboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes the layout params; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_karaoke_stage_jukebox, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKaraokeStageJukeboxBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps out of this block while id still holds
    // that view's id. For example, if itemSong2 is absent, btnRequestSong through itemSong1 are
    // found, no later view is looked up, and the error names itemSong2. A view of the wrong class
    // under a matching id throws ClassCastException at its assignment.
    missingId: {
      id = R.id.btnRequestSong;
      TextView btnRequestSong = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSong == null) {
        break missingId;
      }

      id = R.id.btnSong1;
      TextView btnSong1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSong1 == null) {
        break missingId;
      }

      id = R.id.btnSong2;
      TextView btnSong2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSong2 == null) {
        break missingId;
      }

      id = R.id.btnSong3;
      TextView btnSong3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSong3 == null) {
        break missingId;
      }

      id = R.id.itemSong1;
      LinearLayout itemSong1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSong1 == null) {
        break missingId;
      }

      id = R.id.itemSong2;
      LinearLayout itemSong2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSong2 == null) {
        break missingId;
      }

      id = R.id.itemSong3;
      LinearLayout itemSong3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSong3 == null) {
        break missingId;
      }

      id = R.id.ivTurntable;
      ImageView ivTurntable = ViewBindings.findChildViewById(rootView, id);
      if (ivTurntable == null) {
        break missingId;
      }

      id = R.id.layoutRecommendSongs;
      LinearLayout layoutRecommendSongs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendSongs == null) {
        break missingId;
      }

      id = R.id.layoutStageCard;
      LinearLayout layoutStageCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutStageCard == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSong1;
      TextView tvSong1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSong1 == null) {
        break missingId;
      }

      id = R.id.tvSong2;
      TextView tvSong2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSong2 == null) {
        break missingId;
      }

      id = R.id.tvSong3;
      TextView tvSong3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSong3 == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded at this point. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LayoutKaraokeStageJukeboxBinding((ConstraintLayout) rootView, btnRequestSong,
          btnSong1, btnSong2, btnSong3, itemSong1, itemSong2, itemSong3, ivTurntable,
          layoutRecommendSongs, layoutStageCard, tvEmptyState, tvRule, tvSong1, tvSong2, tvSong3);
    }
    // Runs only after a break. It resolves the int id into its package:type/entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
