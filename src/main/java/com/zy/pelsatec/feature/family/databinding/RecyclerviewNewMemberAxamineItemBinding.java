/*
 * Holds typed references to every required view of the recyclerview_new_member_axamine_item
 * layout. inflate builds that layout, adds it to a parent only on request, and then hands the root
 * to bind. bind looks up the 11 required children by id in a fixed order. If all are found, it
 * creates the binding; if any is missing, it throws a NullPointerException naming the resource
 * instead of returning a partial result.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.family.R;

/**
 * Only bind can create an instance, since the constructor is private. The final fields therefore
 * always come from one successful lookup pass over a single view tree.
 */
public final class RecyclerviewNewMemberAxamineItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is the layout's top view itself and is not
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final FrameLayout ageContainer;

  @NonNull
  public final FrameLayout agreeBtn;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView famaleValue;

  @NonNull
  public final FrameLayout famleCharmContainer;

  @NonNull
  public final AppCompatTextView ignoreBtn;

  @NonNull
  public final FrameLayout maleContainer;

  @NonNull
  public final AppCompatTextView maleValue;

  @NonNull
  public final AppCompatTextView statusBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Fields are set straight from the arguments. Several arguments share a view type, so the
   * argument order must match the call in bind.
   */
  private RecyclerviewNewMemberAxamineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView age, @NonNull FrameLayout ageContainer,
      @NonNull FrameLayout agreeBtn, @NonNull ShapeableImageView avatar,
      @NonNull AppCompatTextView famaleValue, @NonNull FrameLayout famleCharmContainer,
      @NonNull AppCompatTextView ignoreBtn, @NonNull FrameLayout maleContainer,
      @NonNull AppCompatTextView maleValue, @NonNull AppCompatTextView statusBtn,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.age = age;
    this.ageContainer = ageContainer;
    this.agreeBtn = agreeBtn;
    this.avatar = avatar;
    this.famaleValue = famaleValue;
    this.famleCharmContainer = famleCharmContainer;
    this.ignoreBtn = ignoreBtn;
    this.maleContainer = maleContainer;
    this.maleValue = maleValue;
    this.statusBtn = statusBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewNewMemberAxamineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's XML layout attributes are not applied against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewNewMemberAxamineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to size the root's layout params, and attaching happens
    // separately below. A true attachToParent needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.recyclerview_new_member_axamine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's descendants, not
   * rootView itself. The root is cast to ConstraintLayout only at the end, after every child has
   * been found.
   */
  @NonNull
  public static RecyclerviewNewMemberAxamineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable is updated before each search. After a break, it therefore holds the id of
      // the view that was not found; for example, if ignoreBtn is missing, it holds
      // R.id.ignoreBtn.
      id = R.id.age;
      AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.ageContainer;
      FrameLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageContainer == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      FrameLayout agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.famaleValue;
      AppCompatTextView famaleValue = ViewBindings.findChildViewById(rootView, id);
      if (famaleValue == null) {
        break missingId;
      }

      id = R.id.famleCharmContainer;
      FrameLayout famleCharmContainer = ViewBindings.findChildViewById(rootView, id);
      if (famleCharmContainer == null) {
        break missingId;
      }

      id = R.id.ignoreBtn;
      AppCompatTextView ignoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBtn == null) {
        break missingId;
      }

      id = R.id.maleContainer;
      FrameLayout maleContainer = ViewBindings.findChildViewById(rootView, id);
      if (maleContainer == null) {
        break missingId;
      }

      id = R.id.maleValue;
      AppCompatTextView maleValue = ViewBindings.findChildViewById(rootView, id);
      if (maleValue == null) {
        break missingId;
      }

      id = R.id.statusBtn;
      AppCompatTextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all lookups
      // have passed.
      return new RecyclerviewNewMemberAxamineItemBinding((ConstraintLayout) rootView, age,
          ageContainer, agreeBtn, avatar, famaleValue, famleCharmContainer, ignoreBtn,
          maleContainer, maleValue, statusBtn, title);
    }
    // getResourceName turns the numeric id into package:id/name text, so the message reads like
    // Missing required view with ID: package:id/statusBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
