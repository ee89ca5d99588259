/*
 * Inflates the item_family_voice_empty layout and binds its single required child, ivAdd, with the
 * root held both as rootView and as the public addItemView.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyVoiceEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child: bind casts rootView to get it, so addItemView is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout addItemView;

  @NonNull
  public final ImageView ivAdd;

  private ItemFamilyVoiceEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addItemView, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.addItemView = addItemView;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. parent, if given, only provides layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_voice_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyVoiceEmptyBinding bind(@NonNull View rootView) {
    // This cast runs before the ivAdd check, so a root that is not a ConstraintLayout throws
    // ClassCastException even if ivAdd is missing.
    ConstraintLayout addItemView = (ConstraintLayout) rootView;

    int id = R.id.ivAdd;
    ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
    if (ivAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFamilyVoiceEmptyBinding((ConstraintLayout) rootView, addItemView, ivAdd);
  }
}
