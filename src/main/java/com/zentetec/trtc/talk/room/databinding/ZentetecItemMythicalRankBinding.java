/*
 * Binds the zentetec_item_mythical_rank layout: a LinearLayout root with two ImageViews and four
 * TextViews held in final fields. Each inflate overload delegates to bind, which searches for the
 * six required ids one after another. bind returns only when all six are found, and otherwise
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ZentetecItemMythicalRankBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final TextView tvDamage;

  @NonNull
  public final TextView tvDamageLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ZentetecItemMythicalRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRankIcon, @NonNull TextView tvDamage,
      @NonNull TextView tvDamageLabel, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRankIcon = ivRankIcon;
    this.tvDamage = tvDamage;
    this.tvDamageLabel = tvDamageLabel;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecItemMythicalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecItemMythicalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets it generate layout params for the root without
    // adding it; parent.addView below runs only when attachToParent is true and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.zentetec_item_mythical_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecItemMythicalRankBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error below.
    int id;
    // Checks go ivAvatar, ivRankIcon, tvDamage, tvDamageLabel, tvName, tvRank; a layout missing
    // both tvDamage and tvName reports only tvDamage, because the block is left at the first null.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRankIcon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.tvDamage;
      TextView tvDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvDamage == null) {
        break missingId;
      }

      id = R.id.tvDamageLabel;
      TextView tvDamageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a LinearLayout, else
      // ClassCastException.
      return new ZentetecItemMythicalRankBinding((LinearLayout) rootView, ivAvatar, ivRankIcon,
          tvDamage, tvDamageLabel, tvName, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
