/*
 * Wraps one inflated list-row layout in an object whose final fields hold its views, so callers
 * can reach those views without looking them up. Both inflate overloads build the view tree and
 * pass its root to bind. Bind finds each of the nine child views by id in a fixed order, then
 * hands them and the root to the private constructor. If any lookup returns null, bind throws
 * instead of returning, so a binding that is returned never holds a null view. Nothing is
 * reassigned after construction.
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

public final class RecyclerviewMemberListBacklistItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final FrameLayout ageContainer;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView famaleValue;

  @NonNull
  public final FrameLayout famleCharmContainer;

  @NonNull
  public final FrameLayout maleContainer;

  @NonNull
  public final AppCompatTextView maleValue;

  @NonNull
  public final AppCompatTextView removeBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind after every view has been found; arguments are
   * matched by position, and several share a type, so swapping two of them would still compile.
   */
  private RecyclerviewMemberListBacklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView age, @NonNull FrameLayout ageContainer,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView famaleValue,
      @NonNull FrameLayout famleCharmContainer, @NonNull FrameLayout maleContainer,
      @NonNull AppCompatTextView maleValue, @NonNull AppCompatTextView removeBtn,
      @NonNull AppCompatTextView title) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMemberListBacklistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMemberListBacklistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it; attachToRoot
    // stays false so inflate returns the row's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.recyclerview_member_list_backlist_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMemberListBacklistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so the id left here when a check breaks out is
      // the one reported below; because the order is fixed, if both age and title are absent only
      // age is named.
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

      // Reached only after all nine lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new RecyclerviewMemberListBacklistItemBinding((ConstraintLayout) rootView, age,
          ageContainer, avatar, famaleValue, famleCharmContainer, maleContainer, maleValue,
          removeBtn, title);
    }
    // getResourceName gives the full resource name of the id, so a missing removeBtn yields a
    // message ending in id/removeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
