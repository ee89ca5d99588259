/*
 * Keeps typed references to the nine child views of the item_karaoke_queue layout so callers read
 * and update them without repeated lookups. The inflate overloads inflate that layout and forward
 * its root to bind, and bind can also wrap a view inflated elsewhere. bind checks the children in
 * a fixed order and constructs the binding only after all nine are found, which is why every
 * public field can be marked non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;

public final class ItemKaraokeQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view under ivAvatar must be of that class; a plain
   * ImageView there fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPinTop;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llQueueActions;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSongTitle;

  private ItemKaraokeQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivDelete, @NonNull ImageView ivPinTop,
      @NonNull ImageView ivPlaying, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llQueueActions, @NonNull TextView tvPosition,
      @NonNull TextView tvSinger, @NonNull TextView tvSongTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivPinTop = ivPinTop;
    this.ivPlaying = ivPlaying;
    this.llInfo = llInfo;
    this.llQueueActions = llQueueActions;
    this.tvPosition = tvPosition;
    this.tvSinger = tvSinger;
    this.tvSongTitle = tvSongTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers reach
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaraokeQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller is left to
    // add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaraokeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_karaoke_queue, parent, false);
    // The add happens here rather than inside inflate so that bind always receives the layout's
    // own root; inflating with attachToRoot true would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaraokeQueueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break jumps past the return to the throw below, leaving id set to the view that was not
    // found.
    missingId: {
      // ViewBindings.findChildViewById searches only beneath rootView, so the root's own id never
      // satisfies a lookup.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPinTop;
      ImageView ivPinTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPinTop == null) {
        break missingId;
      }

      id = R.id.ivPlaying;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llQueueActions;
      LinearLayout llQueueActions = ViewBindings.findChildViewById(rootView, id);
      if (llQueueActions == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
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

      // The ConstraintLayout cast is reached only when all nine lookups succeed; a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new ItemKaraokeQueueBinding((ConstraintLayout) rootView, ivAvatar, ivDelete, ivPinTop,
          ivPlaying, llInfo, llQueueActions, tvPosition, tvSinger, tvSongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
