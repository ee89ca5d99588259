/*
 * Binds the recyclerview_emoticon_item layout: a ConstraintLayout root with an icon image and a
 * label. The root is exposed twice, through getRoot and as emoticonItem. bind looks up the two
 * children in order, and if either is absent it throws an exception that names the first one not
 * found.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class RecyclerviewEmoticonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final ConstraintLayout emoticonItem;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView selectorLabel;

  private RecyclerviewEmoticonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emoticonItem, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView selectorLabel) {
    this.rootView = rootView;
    this.emoticonItem = emoticonItem;
    this.iconImageView = iconImageView;
    this.selectorLabel = selectorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewEmoticonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewEmoticonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent
    // without adding it. Adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_emoticon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewEmoticonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException instead of
      // the missing-view exception below.
      ConstraintLayout emoticonItem = (ConstraintLayout) rootView;

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.selectorLabel;
      AppCompatTextView selectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectorLabel == null) {
        break missingId;
      }

      return new RecyclerviewEmoticonItemBinding((ConstraintLayout) rootView, emoticonItem,
          iconImageView, selectorLabel);
    }
    // Here id is R.id.iconImageView or R.id.selectorLabel, whichever lookup returned null first.
    // The root cast never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
