/*
 * Wraps an inflated location-choose layout and holds typed references to sixteen of its views, so
 * callers read fields instead of calling findViewById. A caller either inflates the layout through
 * one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up each view by id below the root and builds the binding only when
 * every lookup succeeds. The first view that is absent stops it with an exception that names that
 * view's resource. All fields are final and are set once in the private constructor.
 */
package com.zentetec.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.map.R;
import com.zentetec.map.choose.SearchEditText;

public final class ZentetecMapsActivityLocationChooseBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; it is a separate view from rootLayout, which
   * bind finds below the root by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final AppCompatTextView cancelSearch;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final FrameLayout locationLayout;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final View navigationBar;

  @NonNull
  public final RecyclerView poiRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SearchEditText searchEdt;

  @NonNull
  public final FrameLayout searchEntrance;

  @NonNull
  public final LinearLayoutCompat searchEntrancePanel;

  @NonNull
  public final FrameLayout searchPanel;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final FrameLayout sendBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ZentetecMapsActivityLocationChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout backBtn, @NonNull LinearLayoutCompat bottomSheet,
      @NonNull AppCompatTextView cancelSearch, @NonNull ImageView locationIv,
      @NonNull FrameLayout locationLayout, @NonNull FrameLayout mapLayout,
      @NonNull View navigationBar, @NonNull RecyclerView poiRecyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull SearchEditText searchEdt,
      @NonNull FrameLayout searchEntrance, @NonNull LinearLayoutCompat searchEntrancePanel,
      @NonNull FrameLayout searchPanel, @NonNull RecyclerView searchRecyclerView,
      @NonNull FrameLayout sendBtn, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomSheet = bottomSheet;
    this.cancelSearch = cancelSearch;
    this.locationIv = locationIv;
    this.locationLayout = locationLayout;
    this.mapLayout = mapLayout;
    this.navigationBar = navigationBar;
    this.poiRecyclerView = poiRecyclerView;
    this.rootLayout = rootLayout;
    this.searchEdt = searchEdt;
    this.searchEntrance = searchEntrance;
    this.searchEntrancePanel = searchEntrancePanel;
    this.searchPanel = searchPanel;
    this.searchRecyclerView = searchRecyclerView;
    this.sendBtn = sendBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecMapsActivityLocationChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecMapsActivityLocationChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches; parent is still used to build the
    // root's layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.zentetec_maps_activity_location_choose, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecMapsActivityLocationChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break, id holds the first missing view
    // in this alphabetical order, and every view before it was found.
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.backBtn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      AppCompatTextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      FrameLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.poiRecyclerView;
      RecyclerView poiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poiRecyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      SearchEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.searchEntrance;
      FrameLayout searchEntrance = ViewBindings.findChildViewById(rootView, id);
      if (searchEntrance == null) {
        break missingId;
      }

      id = R.id.searchEntrancePanel;
      LinearLayoutCompat searchEntrancePanel = ViewBindings.findChildViewById(rootView, id);
      if (searchEntrancePanel == null) {
        break missingId;
      }

      id = R.id.searchPanel;
      FrameLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      FrameLayout sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ZentetecMapsActivityLocationChooseBinding((LinearLayoutCompat) rootView, backBtn,
          bottomSheet, cancelSearch, locationIv, locationLayout, mapLayout, navigationBar,
          poiRecyclerView, rootLayout, searchEdt, searchEntrance, searchEntrancePanel, searchPanel,
          searchRecyclerView, sendBtn, title);
    }
    // getResourceName turns the numeric id into its full name, so a missing title view is reported
    // in package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
