/*
 * Binds the banner_item_family_experience layout to typed fields. An inflate overload builds the
 * tree, and bind resolves seven children by ID in a fixed order. The private constructor then
 * stores them with the LinearLayoutCompat root. An instance exists only when all seven were found,
 * so callers can use each field without null checks.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class BannerItemFamilyExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound as a ConstraintLayout, so if the layout changes this element's class, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout familyExperienceContainer;

  @NonNull
  public final AppCompatTextView familyExperienceLabel;

  @NonNull
  public final AppCompatTextView familyExperienceLevel;

  /**
   * Each field is looked up in bind by the R.id constant of the same name, so renaming one means
   * changing both.
   */
  @NonNull
  public final AppCompatImageView howToUpgradleIcon;

  @NonNull
  public final AppCompatTextView howToUpgradleLabel;

  @NonNull
  public final AppCompatTextView howToUpgradleValue;

  /**
   * Looked up last, so its absence is reported only after all six other views were found.
   */
  @NonNull
  public final ProgressBar progressBar;

  private BannerItemFamilyExperienceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout familyExperienceContainer,
      @NonNull AppCompatTextView familyExperienceLabel,
      @NonNull AppCompatTextView familyExperienceLevel, @NonNull AppCompatImageView howToUpgradleIcon,
      @NonNull AppCompatTextView howToUpgradleLabel, @NonNull AppCompatTextView howToUpgradleValue,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.familyExperienceContainer = familyExperienceContainer;
    this.familyExperienceLabel = familyExperienceLabel;
    this.familyExperienceLevel = familyExperienceLevel;
    this.howToUpgradleIcon = howToUpgradleIcon;
    this.howToUpgradleLabel = howToUpgradleLabel;
    this.howToUpgradleValue = howToUpgradleValue;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemFamilyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemFamilyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the finished tree. parent is still passed so the
    // root gets layout params for that parent type, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.banner_item_family_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemFamilyExperienceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every failed check breaks out of the block with id set to the view just tried; the return at
    // the end of the block runs only when all seven lookups succeed.
    missingId: {
      id = R.id.familyExperienceContainer;
      ConstraintLayout familyExperienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyExperienceContainer == null) {
        break missingId;
      }

      id = R.id.familyExperienceLabel;
      AppCompatTextView familyExperienceLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyExperienceLabel == null) {
        break missingId;
      }

      id = R.id.familyExperienceLevel;
      AppCompatTextView familyExperienceLevel = ViewBindings.findChildViewById(rootView, id);
      if (familyExperienceLevel == null) {
        break missingId;
      }

      id = R.id.howToUpgradleIcon;
      AppCompatImageView howToUpgradleIcon = ViewBindings.findChildViewById(rootView, id);
      if (howToUpgradleIcon == null) {
        break missingId;
      }

      id = R.id.howToUpgradleLabel;
      AppCompatTextView howToUpgradleLabel = ViewBindings.findChildViewById(rootView, id);
      if (howToUpgradleLabel == null) {
        break missingId;
      }

      id = R.id.howToUpgradleValue;
      AppCompatTextView howToUpgradleValue = ViewBindings.findChildViewById(rootView, id);
      if (howToUpgradleValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat to match getRoot's return type; a different root
      // element throws ClassCastException here.
      return new BannerItemFamilyExperienceBinding((LinearLayoutCompat) rootView,
          familyExperienceContainer, familyExperienceLabel, familyExperienceLevel, howToUpgradleIcon,
          howToUpgradleLabel, howToUpgradleValue, progressBar);
    }
    // Builds the message from the resource name of the failing ID. For example, a layout without
    // howToUpgradleLabel yields a message ending in a name of the form
    // package:id/howToUpgradleLabel, because familyExperienceContainer through howToUpgradleIcon
    // were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
