/*
 * Binds the banner_item_family_data layout under a LinearLayoutCompat root to thirteen required
 * child views. They form sets of a progress bar, a ratio text and a title text for active, age,
 * location and male, plus an ageFamilyDataContainer. Both inflate overloads pass the inflated root
 * to bind. bind checks each id in field order, throws naming the first absent one, and otherwise
 * builds the instance through the private constructor.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerItemFamilyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The active, age, location and male sets hold separate fields, so updating one set touches only
   * its three views; no collection links them.
   */
  @NonNull
  public final ProgressBar activeProgressBar;

  @NonNull
  public final AppCompatTextView activeRatio;

  @NonNull
  public final AppCompatTextView activeTitle;

  /**
   * The only extra view outside the four sets, and the only child typed as LinearLayoutCompat; it
   * is still required, so the layout must define it.
   */
  @NonNull
  public final LinearLayoutCompat ageFamilyDataContainer;

  @NonNull
  public final ProgressBar ageProgressBar;

  @NonNull
  public final AppCompatTextView ageRatio;

  @NonNull
  public final AppCompatTextView ageTitle;

  @NonNull
  public final ProgressBar locationProgressBar;

  @NonNull
  public final AppCompatTextView locationRatio;

  @NonNull
  public final AppCompatTextView locationTitle;

  @NonNull
  public final ProgressBar maleProgressBar;

  @NonNull
  public final AppCompatTextView maleRatio;

  @NonNull
  public final AppCompatTextView maleTitle;

  /**
   * Private, so only bind creates instances, and only after all thirteen lookups returned non-null
   * views.
   */
  private BannerItemFamilyDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar activeProgressBar, @NonNull AppCompatTextView activeRatio,
      @NonNull AppCompatTextView activeTitle, @NonNull LinearLayoutCompat ageFamilyDataContainer,
      @NonNull ProgressBar ageProgressBar, @NonNull AppCompatTextView ageRatio,
      @NonNull AppCompatTextView ageTitle, @NonNull ProgressBar locationProgressBar,
      @NonNull AppCompatTextView locationRatio, @NonNull AppCompatTextView locationTitle,
      @NonNull ProgressBar maleProgressBar, @NonNull AppCompatTextView maleRatio,
      @NonNull AppCompatTextView maleTitle) {
    this.rootView = rootView;
    this.activeProgressBar = activeProgressBar;
    this.activeRatio = activeRatio;
    this.activeTitle = activeTitle;
    this.ageFamilyDataContainer = ageFamilyDataContainer;
    this.ageProgressBar = ageProgressBar;
    this.ageRatio = ageRatio;
    this.ageTitle = ageTitle;
    this.locationProgressBar = locationProgressBar;
    this.locationRatio = locationRatio;
    this.locationTitle = locationTitle;
    this.maleProgressBar = maleProgressBar;
    this.maleRatio = maleRatio;
    this.maleTitle = maleTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static BannerItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root itself, so bind always receives the
   * layout root. The parent still shapes the layout params. attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static BannerItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item_family_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches under rootView and casts to the field's type, so a view with a matching
   * id but another class throws a ClassCastException, not the missing-view error.
   */
  @NonNull
  public static BannerItemFamilyDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id is reported: with ageRatio and maleTitle both absent, the
    // message names ageRatio.
    missingId: {
      id = R.id.activeProgressBar;
      ProgressBar activeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activeProgressBar == null) {
        break missingId;
      }

      id = R.id.activeRatio;
      AppCompatTextView activeRatio = ViewBindings.findChildViewById(rootView, id);
      if (activeRatio == null) {
        break missingId;
      }

      id = R.id.activeTitle;
      AppCompatTextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.ageFamilyDataContainer;
      LinearLayoutCompat ageFamilyDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageFamilyDataContainer == null) {
        break missingId;
      }

      id = R.id.ageProgressBar;
      ProgressBar ageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ageProgressBar == null) {
        break missingId;
      }

      id = R.id.ageRatio;
      AppCompatTextView ageRatio = ViewBindings.findChildViewById(rootView, id);
      if (ageRatio == null) {
        break missingId;
      }

      id = R.id.ageTitle;
      AppCompatTextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.locationProgressBar;
      ProgressBar locationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (locationProgressBar == null) {
        break missingId;
      }

      id = R.id.locationRatio;
      AppCompatTextView locationRatio = ViewBindings.findChildViewById(rootView, id);
      if (locationRatio == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      AppCompatTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.maleProgressBar;
      ProgressBar maleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (maleProgressBar == null) {
        break missingId;
      }

      id = R.id.maleRatio;
      AppCompatTextView maleRatio = ViewBindings.findChildViewById(rootView, id);
      if (maleRatio == null) {
        break missingId;
      }

      id = R.id.maleTitle;
      AppCompatTextView maleTitle = ViewBindings.findChildViewById(rootView, id);
      if (maleTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the root cast throws a ClassCastException
      // unless the root is a LinearLayoutCompat.
      return new BannerItemFamilyDataBinding((LinearLayoutCompat) rootView, activeProgressBar,
          activeRatio, activeTitle, ageFamilyDataContainer, ageProgressBar, ageRatio, ageTitle,
          locationProgressBar, locationRatio, locationTitle, maleProgressBar, maleRatio,
          maleTitle);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
