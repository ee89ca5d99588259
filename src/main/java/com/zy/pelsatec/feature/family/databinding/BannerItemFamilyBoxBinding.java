/*
 * Binds the banner_item_family_box layout under a LinearLayoutCompat root to its fifteen required
 * child views. The box views come in four indexed sets, 0 to 3, each an image, a light image and a
 * text. After them come familyExperienceContainer, familyExperienceLabel and a ProgressBar. Either
 * inflate overload hands the inflated root to bind, which looks every id up in field order and
 * builds the instance only when all are present. Otherwise it throws, naming the first absent id.
 */
package com.zy.pelsatec.feature.family.databinding;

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

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerItemFamilyBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Index n in boxIvN, boxLightIvN and boxTvN marks one set. Each is a separate field with no
   * array, so code that walks the four sets must name every field.
   */
  @NonNull
  public final AppCompatImageView boxIv0;

  @NonNull
  public final AppCompatImageView boxIv1;

  @NonNull
  public final AppCompatImageView boxIv2;

  @NonNull
  public final AppCompatImageView boxIv3;

  @NonNull
  public final AppCompatImageView boxLightIv0;

  @NonNull
  public final AppCompatImageView boxLightIv1;

  @NonNull
  public final AppCompatImageView boxLightIv2;

  @NonNull
  public final AppCompatImageView boxLightIv3;

  @NonNull
  public final AppCompatTextView boxTv0;

  @NonNull
  public final AppCompatTextView boxTv1;

  @NonNull
  public final AppCompatTextView boxTv2;

  @NonNull
  public final AppCompatTextView boxTv3;

  /**
   * A ConstraintLayout, unlike the LinearLayoutCompat root; bind's generic lookup fails with a
   * ClassCastException if the view with this id has another type.
   */
  @NonNull
  public final ConstraintLayout familyExperienceContainer;

  @NonNull
  public final AppCompatTextView familyExperienceLabel;

  /**
   * A plain android.widget.ProgressBar, not an AppCompat widget like the other views held here.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so only bind creates instances, and only after all fifteen lookups returned non-null
   * views.
   */
  private BannerItemFamilyBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView boxIv0, @NonNull AppCompatImageView boxIv1,
      @NonNull AppCompatImageView boxIv2, @NonNull AppCompatImageView boxIv3,
      @NonNull AppCompatImageView boxLightIv0, @NonNull AppCompatImageView boxLightIv1,
      @NonNull AppCompatImageView boxLightIv2, @NonNull AppCompatImageView boxLightIv3,
      @NonNull AppCompatTextView boxTv0, @NonNull AppCompatTextView boxTv1,
      @NonNull AppCompatTextView boxTv2, @NonNull AppCompatTextView boxTv3,
      @NonNull ConstraintLayout familyExperienceContainer,
      @NonNull AppCompatTextView familyExperienceLabel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.boxIv0 = boxIv0;
    this.boxIv1 = boxIv1;
    this.boxIv2 = boxIv2;
    this.boxIv3 = boxIv3;
    this.boxLightIv0 = boxLightIv0;
    this.boxLightIv1 = boxLightIv1;
    this.boxLightIv2 = boxLightIv2;
    this.boxLightIv3 = boxLightIv3;
    this.boxTv0 = boxTv0;
    this.boxTv1 = boxTv1;
    this.boxTv2 = boxTv2;
    this.boxTv3 = boxTv3;
    this.familyExperienceContainer = familyExperienceContainer;
    this.familyExperienceLabel = familyExperienceLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the root stays detached until
   * the caller adds it.
   */
  @NonNull
  public static BannerItemFamilyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root by hand, so bind gets the layout root and
   * not the parent. The parent, if any, still supplies layout params. attachToParent true with a
   * null parent throws at addView.
   */
  @NonNull
  public static BannerItemFamilyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item_family_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view tree holding these ids, such as one recycled by a banner adapter;
   * every lookup searches under rootView.
   */
  @NonNull
  public static BannerItemFamilyBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow field order, so with boxIv2 and progressBar both absent the message names
    // boxIv2, and no instance is built.
    missingId: {
      id = R.id.boxIv0;
      AppCompatImageView boxIv0 = ViewBindings.findChildViewById(rootView, id);
      if (boxIv0 == null) {
        break missingId;
      }

      id = R.id.boxIv1;
      AppCompatImageView boxIv1 = ViewBindings.findChildViewById(rootView, id);
      if (boxIv1 == null) {
        break missingId;
      }

      id = R.id.boxIv2;
      AppCompatImageView boxIv2 = ViewBindings.findChildViewById(rootView, id);
      if (boxIv2 == null) {
        break missingId;
      }

      id = R.id.boxIv3;
      AppCompatImageView boxIv3 = ViewBindings.findChildViewById(rootView, id);
      if (boxIv3 == null) {
        break missingId;
      }

      id = R.id.boxLightIv0;
      AppCompatImageView boxLightIv0 = ViewBindings.findChildViewById(rootView, id);
      if (boxLightIv0 == null) {
        break missingId;
      }

      id = R.id.boxLightIv1;
      AppCompatImageView boxLightIv1 = ViewBindings.findChildViewById(rootView, id);
      if (boxLightIv1 == null) {
        break missingId;
      }

      id = R.id.boxLightIv2;
      AppCompatImageView boxLightIv2 = ViewBindings.findChildViewById(rootView, id);
      if (boxLightIv2 == null) {
        break missingId;
      }

      id = R.id.boxLightIv3;
      AppCompatImageView boxLightIv3 = ViewBindings.findChildViewById(rootView, id);
      if (boxLightIv3 == null) {
        break missingId;
      }

      id = R.id.boxTv0;
      AppCompatTextView boxTv0 = ViewBindings.findChildViewById(rootView, id);
      if (boxTv0 == null) {
        break missingId;
      }

      id = R.id.boxTv1;
      AppCompatTextView boxTv1 = ViewBindings.findChildViewById(rootView, id);
      if (boxTv1 == null) {
        break missingId;
      }

      id = R.id.boxTv2;
      AppCompatTextView boxTv2 = ViewBindings.findChildViewById(rootView, id);
      if (boxTv2 == null) {
        break missingId;
      }

      id = R.id.boxTv3;
      AppCompatTextView boxTv3 = ViewBindings.findChildViewById(rootView, id);
      if (boxTv3 == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws a ClassCastException unless the
      // root is a LinearLayoutCompat.
      return new BannerItemFamilyBoxBinding((LinearLayoutCompat) rootView, boxIv0, boxIv1, boxIv2,
          boxIv3, boxLightIv0, boxLightIv1, boxLightIv2, boxLightIv3, boxTv0, boxTv1, boxTv2,
          boxTv3, familyExperienceContainer, familyExperienceLabel, progressBar);
    }
    // id still holds the lookup that failed; getResourceName expands it to package:type/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
