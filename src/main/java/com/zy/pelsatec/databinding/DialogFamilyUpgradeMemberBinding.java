/*
 * Binds the dialog_family_upgrade_member layout to the same seven child fields and FrameLayout
 * root that DialogFamilyUpgradeBinding uses; only the inflated layout resource differs. Both
 * inflate overloads create the root view and pass it to bind. bind resolves levelBgIv through
 * title in order and builds the binding only if every one exists. Otherwise it throws with the
 * name of the first absent id. Fields are final and assigned once in the private constructor.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogFamilyUpgradeMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView levelBgIv;

  @NonNull
  public final AppCompatImageView levelIv;

  @NonNull
  public final LinearLayoutCompat managerDataContainer;

  @NonNull
  public final AppCompatTextView managerNumLable;

  @NonNull
  public final AppCompatTextView peopleNumLable;

  @NonNull
  public final AppCompatTextView peopleNumValue;

  @NonNull
  public final AppCompatTextView title;

  private DialogFamilyUpgradeMemberBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView levelBgIv, @NonNull AppCompatImageView levelIv,
      @NonNull LinearLayoutCompat managerDataContainer,
      @NonNull AppCompatTextView managerNumLable, @NonNull AppCompatTextView peopleNumLable,
      @NonNull AppCompatTextView peopleNumValue, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.levelBgIv = levelBgIv;
    this.levelIv = levelIv;
    this.managerDataContainer = managerDataContainer;
    this.managerNumLable = managerNumLable;
    this.peopleNumLable = peopleNumLable;
    this.peopleNumValue = peopleNumValue;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, even when attachToParent is true. A non-null
    // parent only supplies layout params here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_family_upgrade_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyUpgradeMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step stores the id before searching, so breaking out leaves id equal to the first view
    // that was not found. Views later in the order are then never looked up.
    missingId: {
      id = R.id.levelBgIv;
      AppCompatImageView levelBgIv = ViewBindings.findChildViewById(rootView, id);
      if (levelBgIv == null) {
        break missingId;
      }

      id = R.id.levelIv;
      AppCompatImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.managerDataContainer;
      // findChildViewById returns the view typed to the declared variable, so a view with this id
      // of another class fails with a ClassCastException here rather than at the null check.
      LinearLayoutCompat managerDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (managerDataContainer == null) {
        break missingId;
      }

      id = R.id.managerNumLable;
      AppCompatTextView managerNumLable = ViewBindings.findChildViewById(rootView, id);
      if (managerNumLable == null) {
        break missingId;
      }

      id = R.id.peopleNumLable;
      AppCompatTextView peopleNumLable = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumLable == null) {
        break missingId;
      }

      id = R.id.peopleNumValue;
      AppCompatTextView peopleNumValue = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumValue == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all seven checks pass. The root must be a FrameLayout, or the cast
      // throws.
      return new DialogFamilyUpgradeMemberBinding((FrameLayout) rootView, levelBgIv, levelIv,
          managerDataContainer, managerNumLable, peopleNumLable, peopleNumValue, title);
    }
    // The thrown message names the missing entry in package:type/entry form, for example ending in
    // id/peopleNumValue when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
