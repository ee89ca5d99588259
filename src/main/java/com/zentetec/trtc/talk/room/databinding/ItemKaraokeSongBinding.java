/*
 * Binds the item_karaoke_song layout, a ConstraintLayout root with ten required children: one
 * ImageView, two LinearLayouts and seven TextViews. Callers either go through an inflate overload,
 * which passes the new root straight to bind, or call bind on a view inflated elsewhere. bind
 * resolves each child in a fixed order and fails on the first one missing, so a returned binding
 * has all ten fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ItemKaraokeSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llSongInfo;

  @NonNull
  public final TextView tvDuration;

  /**
   * Held as a TextView, so whatever view sits under tvRequestBtn must be a TextView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvRequestBtn;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvSungCount;

  @NonNull
  public final TextView tvTagScoring;

  @NonNull
  public final TextView tvTagSonic;

  /**
   * Does no null checks of its own, so it is private and reached only through bind, which has
   * already found every view.
   */
  private ItemKaraokeSongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llSongInfo,
      @NonNull TextView tvDuration, @NonNull TextView tvRequestBtn, @NonNull TextView tvSinger,
      @NonNull TextView tvSongTitle, @NonNull TextView tvSungCount, @NonNull TextView tvTagScoring,
      @NonNull TextView tvTagSonic) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llActions = llActions;
    this.llSongInfo = llSongInfo;
    this.tvDuration = tvDuration;
    this.tvRequestBtn = tvRequestBtn;
    this.tvSinger = tvSinger;
    this.tvSongTitle = tvSongTitle;
    this.tvSungCount = tvSungCount;
    this.tvTagScoring = tvTagScoring;
    this.tvTagSonic = tvTagSonic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from its XML until it is added to a
   * container.
   */
  @NonNull
  public static ItemKaraokeSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaraokeSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns the layout's root, which bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_karaoke_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaraokeSongBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out here to the throw, skipping the constructor, with id naming
    // the view that was absent.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llSongInfo;
      LinearLayout llSongInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSongInfo == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvRequestBtn;
      TextView tvRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestBtn == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tvSongTitle;
      TextView tvSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tvSungCount;
      TextView tvSungCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSungCount == null) {
        break missingId;
      }

      id = R.id.tvTagScoring;
      TextView tvTagScoring = ViewBindings.findChildViewById(rootView, id);
      if (tvTagScoring == null) {
        break missingId;
      }

      id = R.id.tvTagSonic;
      TextView tvTagSonic = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSonic == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout, and it runs only after
      // all ten child lookups.
      return new ItemKaraokeSongBinding((ConstraintLayout) rootView, ivCollect, llActions,
          llSongInfo, tvDuration, tvRequestBtn, tvSinger, tvSongTitle, tvSungCount, tvTagScoring,
          tvTagSonic);
    }
    // getResourceName turns the numeric id into package:id/name text, for example
    // package:id/tvSungCount if that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
