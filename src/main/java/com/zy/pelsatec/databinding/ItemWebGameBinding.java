/*
 * Holds typed references to the views of the item_web_game layout: a ConstraintLayout root with
 * two ImageViews and two TextViews. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by id in a fixed order and throws as soon as one is absent, so a constructed
 * binding never holds a null view. The fields are final and are set once in the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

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

  private ItemWebGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameBackground, @NonNull ImageView ivGameIcon,
      @NonNull TextView tvGameDescription, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameBackground = ivGameBackground;
    this.ivGameIcon = ivGameIcon;
    this.tvGameDescription = tvGameDescription;
    this.tvGameName = tvGameName;
  }

  /**
   * Returns the root that bind received, which is the view to place on screen or hand to a list as
   * the item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is false even when attaching, so the inflater returns the layout
    // root rather than the parent. Attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.item_web_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivGameBackground;
      ImageView ivGameBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBackground == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameDescription;
      TextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemWebGameBinding((ConstraintLayout) rootView, ivGameBackground, ivGameIcon,
          tvGameDescription, tvGameName);
    }
    // Reached only by a break. id then names the first failed lookup, so with the background found
    // and the icon absent, the message names ivGameIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
