/*
 * Gives typed access to the children of the dialog_family_upgrade layout, rooted in a FrameLayout.
 * The inflate overloads inflate the layout and pass it to bind, which checks seven AppCompat
 * children in a fixed order and throws naming the first absent one. When all are found, the
 * private constructor stores them in final fields and getRoot returns the root.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyUpgradeBinding implements ViewBinding {
  /**
   * FrameLayout because bind casts its argument to that type before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child found under the id of the same name; bind guarantees none is
   * null.
   */
  @NonNull
  public final AppCompatImageView levelBgIv;

  @NonNull
  public final AppCompatImageView levelIv;

  /**
   * A LinearLayoutCompat child; the binding holds only the reference and adds no children of its
   * own to it.
   */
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

  /**
   * Private so instances come only from bind after every lookup has succeeded.
   */
  private DialogFamilyUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView levelBgIv, @NonNull AppCompatImageView levelIv,
      @NonNull LinearLayoutCompat managerDataContainer, @NonNull AppCompatTextView managerNumLable,
      @NonNull AppCompatTextView peopleNumLable, @NonNull AppCompatTextView peopleNumValue,
      @NonNull AppCompatTextView title) {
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

  /**
   * Delegates with a null parent and no attaching, leaving the root without parent-derived layout
   * params.
   */
  @NonNull
  public static DialogFamilyUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_family_upgrade, parent, false);
    // addView is called on parent directly, so a true attachToParent with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds all seven required ids below rootView; a root that is not a
   * FrameLayout makes the final cast throw.
   */
  @NonNull
  public static DialogFamilyUpgradeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so the error can name the missing view.
    int id;
    missingId: {
      // The lookup order sets which id the error names, e.g. levelBgIv before title when both are
      // missing; a view of another type under a matching id throws a ClassCastException at the
      // assignment.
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

      return new DialogFamilyUpgradeBinding((FrameLayout) rootView, levelBgIv, levelIv,
          managerDataContainer, managerNumLable, peopleNumLable, peopleNumValue, title);
    }
    // Only a break leads here, so id is the failed lookup, named in package:type/entry form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
