/*
 * Wraps the dialog_family_upgrade layout and keeps final references to its FrameLayout root and
 * seven named child views, so callers read fields instead of looking views up. An instance comes
 * from one of the inflate overloads or from bind on a view that already exists, and both inflate
 * paths end in bind. bind looks up each id in a fixed order and either builds the object or throws
 * on the first id it cannot find. The private constructor sets every field once, so an instance
 * never changes which views it points to.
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

public final class DialogFamilyUpgradeBinding implements ViewBinding {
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

  private DialogFamilyUpgradeBinding(@NonNull FrameLayout rootView,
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
  public static DialogFamilyUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout
    // root that bind expects. The parent is still passed so that its layout params apply to the
    // root. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_family_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block. Each id is assigned before its lookup, so id
    // still holds the id that failed. For example, if levelBgIv and levelIv are found but
    // managerDataContainer is not, id equals R.id.managerDataContainer when the throw runs.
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

      // Reached only when all seven lookups returned a view.
      return new DialogFamilyUpgradeBinding((FrameLayout) rootView, levelBgIv, levelIv,
          managerDataContainer, managerNumLable, peopleNumLable, peopleNumValue, title);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
