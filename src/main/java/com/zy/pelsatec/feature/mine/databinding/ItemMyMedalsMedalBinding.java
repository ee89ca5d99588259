/*
 * Binds the item_my_medals_medal layout, a ConstraintLayout root carrying the ivBadge and ivTag
 * images and the tvBadgeDate, tvBadgeName and tvBadgeWearing labels, as public fields. The inflate
 * overloads create the view tree and pass it to bind. bind resolves all five children by id and
 * builds the instance only when every one is found; otherwise it throws. The resulting object is a
 * fixed set of view references and holds no other state.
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

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyMedalsMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvBadgeDate;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvBadgeWearing;

  private ItemMyMedalsMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivTag, @NonNull TextView tvBadgeDate, @NonNull TextView tvBadgeName,
      @NonNull TextView tvBadgeWearing) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivTag = ivTag;
    this.tvBadgeDate = tvBadgeDate;
    this.tvBadgeName = tvBadgeName;
    this.tvBadgeWearing = tvBadgeWearing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMedalsMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMedalsMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only decides which layout params the root gets, since attachment
    // is handled separately below.
    View root = inflater.inflate(R.layout.item_my_medals_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMedalsMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_badge;
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // rather than throwing when the id is absent, which the null checks depend on.
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_badge_date;
      TextView tvBadgeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDate == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tv_badge_wearing;
      TextView tvBadgeWearing = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeWearing == null) {
        break missingId;
      }

      return new ItemMyMedalsMedalBinding((ConstraintLayout) rootView, ivBadge, ivTag,
          tvBadgeDate, tvBadgeName, tvBadgeWearing);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
