/*
 * Binds ten required views of the item_today_fate layout, under a ConstraintLayout root, to typed
 * public fields. inflate produces the view tree and passes it to bind; bind can also wrap a tree
 * that already exists. Lookups run in declaration order inside a labeled block, and the first one
 * that returns null breaks out to throw a NullPointerException carrying that id's resource name,
 * so a returned binding always has every field set.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class ItemTodayFateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAge;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so the layout must declare
   * exactly that class under iv_head.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final ImageView sameCityIv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so the layout may use any widget class for this id.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind creates instances, after every argument has been found.
   */
  private ItemTodayFateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAge,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivRealPerson,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llAge, @NonNull ImageView sameCityIv,
      @NonNull TextView tvAge, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivAge = ivAge;
    this.ivHead = ivHead;
    this.ivRealPerson = ivRealPerson;
    this.ivSelect = ivSelect;
    this.llAge = llAge;
    this.sameCityIv = sameCityIv;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayFateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step, done only when
    // requested.
    View root = inflater.inflate(R.layout.item_today_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayFateBinding bind(@NonNull View rootView) {
    // Declared before the block so its last value is still available after a break.
    int id;
    missingId: {
      id = R.id.iv_age;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) break missingId;

      id = R.id.iv_head;
      // The result is cast to ShapeableImageView on assignment; a plain ImageView under this id
      // throws a ClassCastException rather than reaching the missing-id path.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) break missingId;

      id = R.id.iv_real_person;
      ImageView ivRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPerson == null) break missingId;

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) break missingId;

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) break missingId;

      id = R.id.same_city_iv;
      ImageView sameCityIv = ViewBindings.findChildViewById(rootView, id);
      if (sameCityIv == null) break missingId;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) break missingId;

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) break missingId;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) break missingId;

      // All ten lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new ItemTodayFateBinding((ConstraintLayout) rootView, ivAge, ivHead, ivRealPerson,
          ivSelect, llAge, sameCityIv, tvAge, tvLocation, tvName, view);
    }
    // Example: if tv_location is missing, id holds R.id.tv_location, the message names that
    // resource, and the lookups for tv_name and view never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
