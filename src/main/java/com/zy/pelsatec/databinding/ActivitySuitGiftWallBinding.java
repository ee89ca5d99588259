/*
 * Binds the suit gift wall layout: a ConstraintLayout root with nine required children, among them
 * an AvatarPanel, a RecyclerView, an SVGAImageView and several text and image views. bind checks
 * each ID in a fixed order and constructs the binding only once all nine are found. The first
 * missing one aborts with an exception naming it. Both inflate overloads create the view tree from
 * the layout and end in bind, so callers on either path get fields that are all non-null.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class ActivitySuitGiftWallBinding implements ViewBinding{
 @NonNull
 private  final ConstraintLayout rootView;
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
  * Typed as plain View, so bind accepts whatever widget class the layout uses for this ID.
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
   * Private so instances come only from bind, which passes in views it has already checked are
   * non-null.
   */
  private ActivitySuitGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel avatarOfGiftWall, @NonNull ImageView backIv,
      @NonNull TextView giftWallNickName, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rySuitGift, @NonNull View statusBarView,
      @NonNull SVGAImageView svgaGiftWall, @NonNull TextView tvNum,
      @NonNull TextView tvNumPrefix) {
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
  public ConstraintLayout getRoot(){return rootView;}

    @NonNull
    public static ActivitySuitGiftWallBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one overwrites id before searching. If back_iv is
        // missing, the break leaves id at R.id.back_iv and the later views are never searched. So
        // only the first absent view is reported, even when several are missing.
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

            // Reached only after all nine lookups succeed. The cast expects the layout root to be
            // a ConstraintLayout.
            return new ActivitySuitGiftWallBinding((ConstraintLayout) rootView, avatarOfGiftWall,
                    backIv, giftWallNickName, ivTitle, rySuitGift, statusBarView, svgaGiftWall, tvNum,
                    tvNumPrefix);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
  public static ActivitySuitGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
  }

    @NonNull
  public static ActivitySuitGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout parameters here. Attaching is done by addView
        // below, so the root that bind receives is the same object in both cases.
        View root = inflater.inflate(R.layout.activity_suit_gift_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
