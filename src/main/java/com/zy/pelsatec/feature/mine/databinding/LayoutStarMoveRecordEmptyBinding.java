/*
 * Inflates or wraps the layout_star_move_record_empty layout and keeps typed references to its
 * ConstraintLayout root, an ImageView, a LinearLayout and two TextViews. Construction goes only
 * through bind, which looks the four children up in order and throws with the resource name of the
 * first absent one.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStarMoveRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final LinearLayout layoutEmptyContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNull;

  /**
   * Every argument has already been checked non-null by bind; the constructor only stores them.
   */
  private LayoutStarMoveRecordEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNull, @NonNull LinearLayout layoutEmptyContent,
      @NonNull TextView tvDesc, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.layoutEmptyContent = layoutEmptyContent;
    this.tvDesc = tvDesc;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarMoveRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarMoveRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below keeps the returned root the inflated
    // ConstraintLayout, even when attaching.
    View root = inflater.inflate(R.layout.layout_star_move_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarMoveRecordEmptyBinding bind(@NonNull View rootView) {
    // The first required child that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_null;
      ImageView ivNull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.layout_empty_content;
      // layout_empty_content must be a LinearLayout; any other view class here throws
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutEmptyContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // Reached only when all four ids resolved. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new LayoutStarMoveRecordEmptyBinding((ConstraintLayout) rootView, ivNull,
          layoutEmptyContent, tvDesc, tvNull);
    }
    // For example, with tv_desc missing and tv_null present, id equals R.id.tv_desc here and
    // tv_null is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
