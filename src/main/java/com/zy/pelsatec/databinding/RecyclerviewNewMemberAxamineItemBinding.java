/*
 * Wraps a list-row layout that has an avatar, age and value labels, and three action views, all
 * under a ConstraintLayout root. The inflate overloads build the view tree and pass the root to
 * bind. Bind finds eleven child views by id in a fixed order and hands them to the private
 * constructor. The first missing view ends the search with a NullPointerException naming its id.
 * Fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;

public final class RecyclerviewNewMemberAxamineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final FrameLayout ageContainer;

  /**
   * A FrameLayout, unlike ignoreBtn and statusBtn, which are text views; the layout must use a
   * FrameLayout, or a subclass, at this id.
   */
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
   * Private, so instances come only from bind. Arguments are matched by position and several share
   * a type, so the order must match the call in bind.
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
  public static RecyclerviewNewMemberAxamineItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewNewMemberAxamineItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.recyclerview_new_member_axamine_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewNewMemberAxamineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves the first missing view's id
      // here for the error message.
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
      // The generic lookup result is cast to FrameLayout on assignment, so a view of another class
      // at this id throws ClassCastException instead of being reported as missing.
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

      // Reached only after all eleven lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new RecyclerviewNewMemberAxamineItemBinding((ConstraintLayout) rootView, age,
          ageContainer, agreeBtn, avatar, famaleValue, famleCharmContainer, ignoreBtn,
          maleContainer, maleValue, statusBtn, title);
    }
    // For example, with agreeBtn absent, id still holds R.id.agreeBtn, the message ends in
    // id/agreeBtn, and avatar and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
