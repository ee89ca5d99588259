/*
 * Gives typed access to the views of the component_family_level layout, using the same four fields
 * as ComponentFamilyLevel1Binding. The inflate overloads create the tree and hand its root to
 * bind. bind checks the required children one at a time, in a fixed order, and builds the binding
 * only when all three are present. If one is absent, it throws with that view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentFamilyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root view itself, because bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout famileLevelContainer;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatImageView modalIv;

  private ComponentFamilyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout famileLevelContainer,
      @NonNull AppCompatTextView levelText, @NonNull AppCompatImageView modalIv) {
    this.rootView = rootView;
    this.container = container;
    this.famileLevelContainer = famileLevelContainer;
    this.levelText = levelText;
    this.modalIv = modalIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFamilyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFamilyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which always receives false. With attachToParent
    // true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.component_family_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFamilyLevelBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this labeled block means some lookup returned null. id still holds that
    // lookup's id, which the code after the block turns into a resource name.
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.famileLevelContainer;
      FrameLayout famileLevelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (famileLevelContainer == null) {
        break missingId;
      }

      id = R.id.levelText;
      AppCompatTextView levelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.modalIv;
      AppCompatImageView modalIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (modalIv == null) {
        break missingId;
      }

      return new ComponentFamilyLevelBinding((ConstraintLayout) rootView, container,
          famileLevelContainer, levelText, modalIv);
    }
    // Converts the missing id to its full resource name for the message. Only the first missing
    // view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
