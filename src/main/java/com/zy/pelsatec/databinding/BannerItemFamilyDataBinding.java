/*
 * Ties the views of the banner_item_family_data layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves thirteen child views by ID and passes them, with the root, to the
 * private constructor, which stores them in final fields. A layout that lacks any of those
 * children makes bind throw instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class BannerItemFamilyDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The active, age, location and male fields form groups of one ProgressBar and two
   * AppCompatTextViews. Each field was resolved by ID in bind, so it points at a view inside the
   * rootView tree, not at a copy.
   */
  @NonNull
  public final ProgressBar activeProgressBar;

  @NonNull
  public final AppCompatTextView activeRatio;

  @NonNull
  public final AppCompatTextView activeTitle;

  /**
   * The only child bound as a LinearLayoutCompat rather than a bar or text view; it is still found
   * by ID like the others.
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
   * Private, so instances come only from bind, which has already checked every argument for null.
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

  /**
   * Returns the same root that bind received, so adding it to a screen shows exactly the views
   * these fields point at.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
   * the caller must supply them when it adds the view somewhere.
   */
  @NonNull
  public static BannerItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams that match it, but attach is always
    // false, so the tree is complete before any attachment. With attachToParent true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.banner_item_family_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the root is already attached even if bind then
    // throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static BannerItemFamilyDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block stands in for a chain of nested ifs. Each failed lookup breaks out with id
    // still holding the ID just tried, and only a run where all thirteen lookups succeed reaches
    // the return inside the block.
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

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new BannerItemFamilyDataBinding((LinearLayoutCompat) rootView, activeProgressBar,
          activeRatio, activeTitle, ageFamilyDataContainer, ageProgressBar, ageRatio, ageTitle,
          locationProgressBar, locationRatio, locationTitle, maleProgressBar, maleRatio,
          maleTitle);
    }
    // Reached only through a break. Example: if every view up to ageTitle is found but
    // locationProgressBar is not, id equals R.id.locationProgressBar, and getResourceName yields
    // its full name, of the form package:id/locationProgressBar, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
