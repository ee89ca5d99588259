/*
 * Gives typed access to eleven required descendant views of the activity_gift_wall layout, whose
 * root must be a ConstraintLayout, through final fields set once by the private constructor.
 * Either inflate overload builds the tree and passes its root to bind. bind finds each id in turn,
 * throws with the name of the first one absent, and otherwise constructs the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.mine.R;
import com.zy.gamlib.base.view.AvatarPanel;

public final class ActivityGiftWallBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ConstraintLayout type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel avatarOfGiftWall;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView giftWallNickName;

  @NonNull
  public final ImageView ivSuitGift;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as plain View, so the layout may use any view class at status_bar_view, and callers get
   * only the View API without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Must be an SVGAImageView or a subclass in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaGiftWall;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumPrefix;

  @NonNull
  public final ViewPager2 vp2Tab;

  /**
   * Eleven view parameters in field order; bind must pass them in the same order, since several
   * share the ImageView or TextView type.
   */
  private ActivityGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel avatarOfGiftWall, @NonNull ImageView backIv,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView giftWallNickName,
      @NonNull ImageView ivSuitGift, @NonNull ImageView ivTitle, @NonNull View statusBarView,
      @NonNull SVGAImageView svgaGiftWall, @NonNull TextView tvNum, @NonNull TextView tvNumPrefix,
      @NonNull ViewPager2 vp2Tab) {
    this.rootView = rootView;
    this.avatarOfGiftWall = avatarOfGiftWall;
    this.backIv = backIv;
    this.fragmentContainer = fragmentContainer;
    this.giftWallNickName = giftWallNickName;
    this.ivSuitGift = ivSuitGift;
    this.ivTitle = ivTitle;
    this.statusBarView = statusBarView;
    this.svgaGiftWall = svgaGiftWall;
    this.tvNum = tvNum;
    this.tvNumPrefix = tvNumPrefix;
    this.vp2Tab = vp2Tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no LayoutParams and the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is always the inflated layout root passed on to bind.
    View root = inflater.inflate(R.layout.activity_gift_wall, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWallBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported by name.
    int id;
    // A break anywhere inside skips the final return and lands on the error path, with id naming
    // the failed lookup.
    missingId: {
      id = R.id.avatarOfGiftWall;
      AvatarPanel avatarOfGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (avatarOfGiftWall == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.giftWallNickName;
      TextView giftWallNickName = ViewBindings.findChildViewById(rootView, id);
      if (giftWallNickName == null) {
        break missingId;
      }

      id = R.id.iv_suit_gift;
      ImageView ivSuitGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitGift == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // This lookup only needs some view with this id, since the local is typed as View.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svga_gift_wall;
      SVGAImageView svgaGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftWall == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumPrefix;
      TextView tvNumPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPrefix == null) {
        break missingId;
      }

      id = R.id.vp2_tab;
      ViewPager2 vp2Tab = ViewBindings.findChildViewById(rootView, id);
      if (vp2Tab == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null; a root that is not a ConstraintLayout
      // fails the cast here.
      return new ActivityGiftWallBinding((ConstraintLayout) rootView, avatarOfGiftWall, backIv,
          fragmentContainer, giftWallNickName, ivSuitGift, ivTitle, statusBarView, svgaGiftWall,
          tvNum, tvNumPrefix, vp2Tab);
    }
    // Example: with back_iv absent, avatarOfGiftWall is found first, id stays R.id.back_iv, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
