/*
 * Holds typed references to the fragment_song_queue layout: a LinearLayout root with a nested
 * pager binding and seven more required children. bind finds commonPager first and wraps it
 * through KaraokeRecyclerviewNoSwipePagerBinding.bind before checking any other child. It then
 * checks the remaining views in declaration order and hands everything to the private constructor.
 * The two inflate overloads only produce a root view and delegate to bind, so all entry points
 * share the same checks and the same error message.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("deprecation")
public final class FragmentSongQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the commonPager view, not that view.
   */
  @NonNull
  public final KaraokeRecyclerviewNoSwipePagerBinding commonPager;

  /**
   * Typed as the Material Components ShapeableImageView, so its shape APIs are usable without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView ivFooterAvatar;

  @NonNull
  public final ImageView ivFooterDelete;

  @NonNull
  public final LinearLayout llFooterInfo;

  /**
   * If the view under this ID is not a ConstraintLayout, the lookup below fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout myFirstSongFooter;

  @NonNull
  public final TextView tvFooterPosition;

  @NonNull
  public final TextView tvMyFirstSongName;

  @NonNull
  public final TextView tvMyFirstSongSinger;

  private FragmentSongQueueBinding(@NonNull LinearLayout rootView,
      @NonNull KaraokeRecyclerviewNoSwipePagerBinding commonPager,
      @NonNull ShapeableImageView ivFooterAvatar, @NonNull ImageView ivFooterDelete,
      @NonNull LinearLayout llFooterInfo, @NonNull ConstraintLayout myFirstSongFooter,
      @NonNull TextView tvFooterPosition, @NonNull TextView tvMyFirstSongName,
      @NonNull TextView tvMyFirstSongSinger) {
    this.rootView = rootView;
    this.commonPager = commonPager;
    this.ivFooterAvatar = ivFooterAvatar;
    this.ivFooterDelete = ivFooterDelete;
    this.llFooterInfo = llFooterInfo;
    this.myFirstSongFooter = myFirstSongFooter;
    this.tvFooterPosition = tvFooterPosition;
    this.tvMyFirstSongName = tvMyFirstSongName;
    this.tvMyFirstSongSinger = tvMyFirstSongSinger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when attachToParent is false, so the root's layout
    // attributes are turned into layout params of that parent's kind.
    View root = inflater.inflate(R.layout.fragment_song_queue, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongQueueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // Runs before the footer lookups, so a failure inside the nested bind surfaces first, even
      // when footer views are also missing.
      KaraokeRecyclerviewNoSwipePagerBinding binding_commonPager = KaraokeRecyclerviewNoSwipePagerBinding.bind(commonPager);

      id = R.id.ivFooterAvatar;
      ShapeableImageView ivFooterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterAvatar == null) {
        break missingId;
      }

      id = R.id.ivFooterDelete;
      ImageView ivFooterDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterDelete == null) {
        break missingId;
      }

      id = R.id.llFooterInfo;
      LinearLayout llFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFooterInfo == null) {
        break missingId;
      }

      id = R.id.myFirstSongFooter;
      ConstraintLayout myFirstSongFooter = ViewBindings.findChildViewById(rootView, id);
      if (myFirstSongFooter == null) {
        break missingId;
      }

      id = R.id.tvFooterPosition;
      TextView tvFooterPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterPosition == null) {
        break missingId;
      }

      id = R.id.tvMyFirstSongName;
      TextView tvMyFirstSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFirstSongName == null) {
        break missingId;
      }

      id = R.id.tvMyFirstSongSinger;
      TextView tvMyFirstSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFirstSongSinger == null) {
        break missingId;
      }

      // All eight children have been found by this point; the cast of the root to LinearLayout is
      // the last check.
      return new FragmentSongQueueBinding((LinearLayout) rootView, binding_commonPager,
          ivFooterAvatar, ivFooterDelete, llFooterInfo, myFirstSongFooter, tvFooterPosition,
          tvMyFirstSongName, tvMyFirstSongSinger);
    }
    // getResourceName turns the numeric ID kept in id into a readable name. For example, a missing
    // ivFooterDelete yields the message prefix followed by its package:id/ivFooterDelete name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
