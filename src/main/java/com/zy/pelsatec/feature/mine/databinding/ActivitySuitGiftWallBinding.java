/*
 * Binds activity_suit_gift_wall, rooted in a ConstraintLayout, to typed fields that include an
 * AvatarPanel, an SVGAImageView from the SVGA player library, a RecyclerView and several image and
 * text views. Either inflate overload inflates the layout and passes its root to bind, which looks
 * up every id in a fixed order and only then calls the private constructor. The first id not found
 * stops binding with a NullPointerException carrying that id's full resource name. A root of
 * another type fails at the ConstraintLayout cast.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.mine.R;
import com.zy.gamlib.base.view.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuitGiftWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel avatarOfGiftWall;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView giftWallNickName;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rySuitGift;

  /**
   * Plain View type, so any widget at status_bar_view satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SVGAImageView svgaGiftWall;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumPrefix;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivitySuitGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel avatarOfGiftWall, @NonNull ImageView backIv,
      @NonNull TextView giftWallNickName, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rySuitGift, @NonNull View statusBarView,
      @NonNull SVGAImageView svgaGiftWall, @NonNull TextView tvNum, @NonNull TextView tvNumPrefix) {
    this.rootView = rootView;
    this.avatarOfGiftWall = avatarOfGiftWall;
    this.backIv = backIv;
    this.giftWallNickName = giftWallNickName;
    this.ivTitle = ivTitle;
    this.rySuitGift = rySuitGift;
    this.statusBarView = statusBarView;
    this.svgaGiftWall = svgaGiftWall;
    this.tvNum = tvNum;
    this.tvNumPrefix = tvNumPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuitGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuitGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind searches the layout root itself. Attaching is done by
    // hand below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_suit_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuitGiftWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup leaves id at its own value when control leaves the block. For example, if
    // back_iv is missing, id still equals R.id.back_iv, and that is the name reported, even if
    // later views are also missing.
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

      id = R.id.giftWallNickName;
      TextView giftWallNickName = ViewBindings.findChildViewById(rootView, id);
      if (giftWallNickName == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ry_suit_gift;
      RecyclerView rySuitGift = ViewBindings.findChildViewById(rootView, id);
      if (rySuitGift == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svga_gift_wall;
      // The AvatarPanel and SVGAImageView lookups are typed. A view of another class at either id
      // fails with ClassCastException on assignment, not with the missing-id message.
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

      // Reached only after all lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivitySuitGiftWallBinding((ConstraintLayout) rootView, avatarOfGiftWall, backIv,
          giftWallNickName, ivTitle, rySuitGift, statusBarView, svgaGiftWall, tvNum, tvNumPrefix);
    }
    // getResourceName expands the integer id into its package:type/entry name, so the message
    // reads, for example, as ending in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
