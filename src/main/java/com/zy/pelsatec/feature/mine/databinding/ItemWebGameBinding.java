/*
 * Inflates or wraps the item_web_game layout, exposing its ConstraintLayout root, two ImageViews
 * and two TextViews as final fields. Callers either inflate, which flows into bind, or call bind
 * on an existing view. bind looks up the four children in a fixed order and throws on the first id
 * it cannot find.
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

public final class ItemWebGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameBackground;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameDescription;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private, and called by bind only once every lookup has succeeded.
   */
  private ItemWebGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameBackground, @NonNull ImageView ivGameIcon,
      @NonNull TextView tvGameDescription, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameBackground = ivGameBackground;
    this.ivGameIcon = ivGameIcon;
    this.tvGameDescription = tvGameDescription;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so the return
    // value is the item, not the parent.
    View root = inflater.inflate(R.layout.item_web_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebGameBinding bind(@NonNull View rootView) {
    // The first required child that is not found leaves the block with its id.
    int id;
    // The order is ivGameBackground, ivGameIcon, tvGameDescription, tvGameName. The first null
    // stops the search, so later ids are never checked.
    missingId: {
      id = R.id.ivGameBackground;
      ImageView ivGameBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameBackground == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameDescription;
      TextView tvGameDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemWebGameBinding((ConstraintLayout) rootView, ivGameBackground, ivGameIcon,
          tvGameDescription, tvGameName);
    }
    // Resolving the name needs the view's Resources, taken from rootView. A missing id is reported
    // as a NullPointerException, not a custom exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
