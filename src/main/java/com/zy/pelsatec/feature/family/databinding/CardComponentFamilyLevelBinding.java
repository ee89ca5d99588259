package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Family level badge of the live user card, layout card_component_family_level; it keeps the ids
 * of component_family_level, since bindLevelModal looks them up from the root.
 */
public final class CardComponentFamilyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout famileLevelContainer;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatImageView modalIv;

  private CardComponentFamilyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout famileLevelContainer, @NonNull AppCompatTextView levelText,
      @NonNull AppCompatImageView modalIv) {
    this.rootView = rootView;
    this.famileLevelContainer = famileLevelContainer;
    this.levelText = levelText;
    this.modalIv = modalIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardComponentFamilyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardComponentFamilyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_component_family_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardComponentFamilyLevelBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a failure can report which one is missing.
    int id;
    missingId: {
      id = R.id.famileLevelContainer;
      FrameLayout famileLevelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (famileLevelContainer == null) {
        break missingId;
      }

      id = R.id.levelText;
      AppCompatTextView levelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.modalIv;
      AppCompatImageView modalIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (modalIv == null) {
        break missingId;
      }

      return new CardComponentFamilyLevelBinding((ConstraintLayout) rootView, famileLevelContainer,
          levelText, modalIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
