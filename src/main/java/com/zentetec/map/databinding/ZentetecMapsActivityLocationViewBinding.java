/*
 * Binds the location-view layout and holds typed references to nine of its views for callers. Both
 * inflate overloads end in bind, which looks up each view below the root by id and throws an
 * exception naming the first one that is absent. Unlike the other views, rootLayout is taken from
 * the root itself rather than looked up.
 */
package com.zentetec.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.map.R;

public final class ZentetecMapsActivityLocationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View navigationBar;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView title;

  private ZentetecMapsActivityLocationViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTv, @NonNull FrameLayout backBtn, @NonNull LinearLayout bottomBar,
      @NonNull ImageView locationIv, @NonNull FrameLayout mapLayout, @NonNull TextView nameTv,
      @NonNull View navigationBar, @NonNull FrameLayout rootLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.locationIv = locationIv;
    this.mapLayout = mapLayout;
    this.nameTv = nameTv;
    this.navigationBar = navigationBar;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecMapsActivityLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecMapsActivityLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets parent supply the layout params; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zentetec_maps_activity_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecMapsActivityLocationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the first missing view in this
    // order.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById only searches below the root and the root itself
      // is used here; the cast fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight id lookups succeeded.
      return new ZentetecMapsActivityLocationViewBinding((FrameLayout) rootView, addressTv, backBtn,
          bottomBar, locationIv, mapLayout, nameTv, navigationBar, rootLayout, title);
    }
    // Turns the numeric id into its full resource name for the exception message, such as
    // package:id/nameTv when nameTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
