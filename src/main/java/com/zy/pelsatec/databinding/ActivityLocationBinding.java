/*
 * Binds the location screen layout (activity_location) to typed fields: inflate builds the view
 * tree, bind looks up twenty IDs in a fixed order, and the private constructor stores them. If any
 * ID is not found, bind throws with that ID's resource name. The root must be a ConstraintLayout,
 * because bind casts it. Callers then use the public fields, such as the ClearEditText, the
 * RecyclerView and the city TextViews, directly.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;
import com.zy.pelsatec.widgets.ClearEditText;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A second ConstraintLayout, found by cl_click_city as a child of the root; it is a different
   * view from rootView.
   */
  @NonNull
  public final ConstraintLayout clClickCity;

  @NonNull
  public final LinearLayout flCity;

  @NonNull
  public final LinearLayout flNo;

  @NonNull
  public final ImageView ivCitySelect;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationNow;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivNoLocation;

  /**
   * Typed RelativeLayout, so the view under R.id.linearLayout4 must be a RelativeLayout or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  /**
   * Custom widget found by R.id.mClearEditText; the field name matches the ID exactly as written.
   */
  @NonNull
  public final ClearEditText mClearEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClickCity;

  @NonNull
  public final TextView tvClickCityAddress;

  @NonNull
  public final TextView tvNo;

  /**
   * view and view1 are typed only as View, so any widget under those IDs passes the assignment;
   * callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which passes nothing it has not null-checked; all
   * twenty fields are therefore non-null.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout clClickCity,
      @NonNull LinearLayout flCity, @NonNull LinearLayout flNo, @NonNull ImageView ivCitySelect,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLocationNow, @NonNull ImageView ivNo,
      @NonNull ImageView ivNoLocation, @NonNull RelativeLayout linearLayout4,
      @NonNull ClearEditText mClearEditText, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView titleTv,
      @NonNull TextView tvCity, @NonNull TextView tvClickCity, @NonNull TextView tvClickCityAddress,
      @NonNull TextView tvNo, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clClickCity = clClickCity;
    this.flCity = flCity;
    this.flNo = flNo;
    this.ivCitySelect = ivCitySelect;
    this.ivLocation = ivLocation;
    this.ivLocationNow = ivLocationNow;
    this.ivNo = ivNo;
    this.ivNoLocation = ivNoLocation;
    this.linearLayout4 = linearLayout4;
    this.mClearEditText = mClearEditText;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.titleTv = titleTv;
    this.tvCity = tvCity;
    this.tvClickCity = tvClickCity;
    this.tvClickCityAddress = tvClickCityAddress;
    this.tvNo = tvNo;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the inflated root detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only shapes the root's layout parameters. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root may already sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the block is left it still holds the ID that failed.
    int id;
    // Leaving this block early means a lookup returned null; only full success reaches the return
    // inside.
    missingId: {
      id = R.id.back_btn;
      // Each lookup also checks the type through this assignment: a view with the right ID but an
      // incompatible type throws ClassCastException rather than breaking out.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cl_click_city;
      ConstraintLayout clClickCity = ViewBindings.findChildViewById(rootView, id);
      if (clClickCity == null) {
        break missingId;
      }

      id = R.id.fl_city;
      LinearLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.fl_no;
      LinearLayout flNo = ViewBindings.findChildViewById(rootView, id);
      if (flNo == null) {
        break missingId;
      }

      id = R.id.iv_city_select;
      ImageView ivCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCitySelect == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_now;
      ImageView ivLocationNow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationNow == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_no_location;
      ImageView ivNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLocation == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mClearEditText;
      ClearEditText mClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (mClearEditText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_click_city;
      TextView tvClickCity = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCity == null) {
        break missingId;
      }

      id = R.id.tv_click_city_address;
      TextView tvClickCityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCityAddress == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The constructor gets the cast root plus the twenty checked views, in the same order as its
      // parameter list.
      return new ActivityLocationBinding((ConstraintLayout) rootView, backBtn, clClickCity, flCity,
          flNo, ivCitySelect, ivLocation, ivLocationNow, ivNo, ivNoLocation, linearLayout4,
          mClearEditText, recyclerView, relativeLayout, titleTv, tvCity, tvClickCity,
          tvClickCityAddress, tvNo, view, view1);
    }
    // Turns the failing int ID into a readable name; for example, with tv_no absent, the message
    // ends in "<package>:id/tv_no".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout missing a required ID, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
