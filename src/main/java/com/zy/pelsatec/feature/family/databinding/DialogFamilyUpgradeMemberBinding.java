/*
 * Holds typed references to a dialog layout's FrameLayout root and its seven required child views,
 * so callers read fields instead of searching the tree. Both inflate overloads build the tree from
 * dialog_family_upgrade_member and hand its root to bind, and bind can also take a tree inflated
 * elsewhere. bind looks up the children one by one. It either returns a fully populated instance
 * or throws, naming the first ID it failed to find, so no instance holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.family.R;

public final class DialogFamilyUpgradeMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout, so any other root type
   * fails with ClassCastException.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params for the root, inflate returns the layout's own root rather than the parent, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.dialog_family_upgrade_member, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyUpgradeMemberBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path after the block. id is set before each
    // lookup, so after a break it still holds the ID that was missing. Example: if levelBgIv and
    // levelIv are found but managerDataContainer is not, the message names managerDataContainer's
    // resource.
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

      return new DialogFamilyUpgradeMemberBinding((FrameLayout) rootView, levelBgIv, levelIv,
          managerDataContainer, managerNumLable, peopleNumLable, peopleNumValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
