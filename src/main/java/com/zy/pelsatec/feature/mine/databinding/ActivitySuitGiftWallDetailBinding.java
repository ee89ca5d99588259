/*
 * Gives typed, non-null access to the views of one inflated layout, so callers skip repeated id
 * lookups. inflate builds the view tree and passes it to bind, and bind can also be called on a
 * tree the caller already holds. bind resolves seven child ids in a fixed order and only then
 * calls the private constructor, so every public field is set once and is never null.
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

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuitGiftWallDetailBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a tree with any other root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBgFrame;

  @NonNull
  public final ImageView ivSuitBg;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ActivitySuitGiftWallDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBgFrame, @NonNull ImageView ivSuitBg, @NonNull View statusBarView,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.fragmentContainer = fragmentContainer;
    this.ivBgFrame = ivBgFrame;
    this.ivSuitBg = ivSuitBg;
    this.statusBarView = statusBarView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent and its layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivitySuitGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuitGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given. The parent only supplies layout params, and
    // inflate then returns the layout root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_suit_gift_wall_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuitGiftWallDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call. Lookups run in
    // field-name order, so if both iv_bg_frame and tv_title were absent, the error would name
    // iv_bg_frame.
    missingId: {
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

      id = R.id.iv_bg_frame;
      ImageView ivBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFrame == null) {
        break missingId;
      }

      id = R.id.iv_suit_bg;
      ImageView ivSuitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitBg == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySuitGiftWallDetailBinding((ConstraintLayout) rootView, backIv,
          fragmentContainer, ivBgFrame, ivSuitBg, statusBarView, tvNum, tvTitle);
    }
    // getResourceName turns the id left by the failed step into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
