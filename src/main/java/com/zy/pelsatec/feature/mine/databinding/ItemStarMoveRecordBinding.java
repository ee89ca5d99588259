/*
 * Inflates or wraps the item_star_move_record layout and keeps typed references to its
 * ConstraintLayout root and eight required child views. Both inflate overloads end in bind, which
 * looks each child up by id in a fixed order and either builds the holder or throws naming the
 * first absent id. All references are final and set once, so a holder stays tied to the single
 * view tree it was bound from.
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

import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStarMoveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSexIcon;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemStarMoveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView ivAvatar, @NonNull ImageView ivLike,
      @NonNull ImageView ivSexIcon, @NonNull LinearLayout layoutBadge, @NonNull TextView tvAge,
      @NonNull TextView tvDescription, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivSexIcon = ivSexIcon;
    this.layoutBadge = layoutBadge;
    this.tvAge = tvAge;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and comes back
   * unattached.
   */
  @NonNull
  public static ItemStarMoveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarMoveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params. Adding the view
    // afterwards keeps the returned root the item itself, not the parent that an attaching inflate
    // would return. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_star_move_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout or if a found child has
   * another view type.
   */
  @NonNull
  public static ItemStarMoveRecordBinding bind(@NonNull View rootView) {
    // The first required child that is not found leaves the block with its id.
    int id;
    // Lookups run in field order. With tv_age and tv_time both absent, id still holds R.id.tv_age
    // at the break, so only tv_age is named.
    missingId: {
      id = R.id.iv_avatar;
      RoundedCornerImageView ivAvatar = (RoundedCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_sex_icon;
      ImageView ivSexIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSexIcon == null) {
        break missingId;
      }

      id = R.id.layout_badge;
      LinearLayout layoutBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStarMoveRecordBinding((ConstraintLayout) rootView, ivAvatar, ivLike, ivSexIcon,
          layoutBadge, tvAge, tvDescription, tvNickname, tvTime);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
