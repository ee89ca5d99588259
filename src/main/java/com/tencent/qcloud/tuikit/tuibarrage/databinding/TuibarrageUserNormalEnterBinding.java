/*
 * Binds the tuibarrage_user_normal_enter layout, a FrameLayout root holding nine children: text
 * views, image views, a ConstraintLayout, a LinearLayout and a DrawableTextView. inflate builds
 * the view tree, and bind resolves each child by id, stopping at the first one that is absent. The
 * user-enter binding calls bind directly on a child it has already found, so the same ids must be
 * present whether this layout is inflated alone or bound as part of that layout.
 */
package com.tencent.qcloud.tuikit.tuibarrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuibarrage.R;
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView;
import com.zy.gamlib.widgets.RadiusTextView;

public final class TuibarrageUserNormalEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ConstraintLayout enterAnimatorLayout;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RadiusTextView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView textView;

  /**
   * bind requires the view with id tvFansLevel to be a DrawableTextView; a view of another type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvFansLevel;

  private TuibarrageUserNormalEnterBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ConstraintLayout enterAnimatorLayout,
      @NonNull ImageView ivBorder, @NonNull ImageView ivHead, @NonNull LinearLayout layout,
      @NonNull RadiusTextView levelTv, @NonNull TextView nameTv, @NonNull TextView textView,
      @NonNull DrawableTextView tvFansLevel) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.enterAnimatorLayout = enterAnimatorLayout;
    this.ivBorder = ivBorder;
    this.ivHead = ivHead;
    this.layout = layout;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
    this.textView = textView;
    this.tvFansLevel = tvFansLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuibarrageUserNormalEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarrageUserNormalEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a FrameLayout, because bind casts the root to that type when
    // building the instance.
    View root = inflater.inflate(R.layout.tuibarrage_user_normal_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarrageUserNormalEnterBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bgView;
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.enterAnimatorLayout;
      // The generic lookup result is cast to ConstraintLayout on assignment, so a view of another
      // type with this id throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout enterAnimatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterAnimatorLayout == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Trace: if bgView, enterAnimatorLayout, ivBorder and ivHead resolve but nothing has id
      // layout, id equals R.id.layout at the break, and the message names that resource.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.levelTv;
      RadiusTextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvFansLevel;
      DrawableTextView tvFansLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLevel == null) {
        break missingId;
      }

      // The nine children and the root go to the constructor in declaration order. Reordering
      // these arguments would silently swap same-typed fields such as nameTv and textView, or
      // ivBorder and ivHead.
      return new TuibarrageUserNormalEnterBinding((FrameLayout) rootView, bgView,
          enterAnimatorLayout, ivBorder, ivHead, layout, levelTv, nameTv, textView, tvFansLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
