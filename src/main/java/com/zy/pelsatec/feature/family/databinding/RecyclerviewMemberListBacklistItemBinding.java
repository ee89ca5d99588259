/*
 * Binds the recyclerview_member_list_backlist_item layout, exposing nine views: an avatar, a
 * title, a removeBtn, three FrameLayout containers, and the age, maleValue and famaleValue texts.
 * bind resolves the nine ids one after another in a fixed order and stops at the first absent one,
 * so a returned binding has every field non-null. Both inflate overloads end in bind, so they
 * share the same check.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewMemberListBacklistItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView age;

  public final FrameLayout ageContainer;

  public final ShapeableImageView avatar;

  public final AppCompatTextView famaleValue;

  public final FrameLayout famleCharmContainer;

  public final FrameLayout maleContainer;

  public final AppCompatTextView maleValue;

  public final AppCompatTextView removeBtn;

  public final AppCompatTextView title;

  /**
   * Private so that instances are made only by bind, after every view has been found.
   */
  private RecyclerviewMemberListBacklistItemBinding(ConstraintLayout rootView,
      AppCompatTextView age, FrameLayout ageContainer,
      ShapeableImageView avatar, AppCompatTextView famaleValue,
      FrameLayout famleCharmContainer, FrameLayout maleContainer,
      AppCompatTextView maleValue, AppCompatTextView removeBtn,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.age = age;
    this.ageContainer = ageContainer;
    this.avatar = avatar;
    this.famaleValue = famaleValue;
    this.famleCharmContainer = famleCharmContainer;
    this.maleContainer = maleContainer;
    this.maleValue = maleValue;
    this.removeBtn = removeBtn;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMemberListBacklistItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMemberListBacklistItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only provides layout params. The view is added below only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_member_list_backlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMemberListBacklistItemBinding bind(View rootView) {
    int id;
    // The checks run age, ageContainer, avatar, famaleValue, famleCharmContainer, maleContainer,
    // maleValue, removeBtn, then title, and id is reassigned before each, so the first failure
    // decides the message. For instance, if avatar and maleValue are both absent, the block breaks
    // at avatar and maleValue is never looked up.
    missingId: {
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

      id = R.id.removeBtn;
      AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine lookups passed. The root itself is cast, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new RecyclerviewMemberListBacklistItemBinding((ConstraintLayout) rootView, age,
          ageContainer, avatar, famaleValue, famleCharmContainer, maleContainer, maleValue,
          removeBtn, title);
    }
    // Converts the failing id to its package:id/name form for the message, for example ending in
    // id/removeBtn when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
