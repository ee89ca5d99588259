/*
 * Binds the activity_family_modify layout, whose LinearLayoutCompat root holds an editable text,
 * two text views and a nested toolbar section. inflate builds the tree, attaches it to the parent
 * if asked, and calls bind. bind then finds each ID in order and throws on the first one it cannot
 * find, naming that ID.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final AppCompatTextView number;

  /**
   * A nested binding for the included toolbar section; its views are reached through this object.
   */
  @NonNull
  public final FamilyToolBarBinding toolBar;

  @NonNull
  public final AppCompatTextView updateTimes;

  private ActivityFamilyModifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText content, @NonNull AppCompatTextView number,
      @NonNull FamilyToolBarBinding toolBar, @NonNull AppCompatTextView updateTimes) {
    this.rootView = rootView;
    this.content = content;
    this.number = number;
    this.toolBar = toolBar;
    this.updateTimes = updateTimes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is this layout's root, which
    // bind casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_family_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The toolbar section is found as a plain View and handed to FamilyToolBarBinding.bind,
      // which performs its own lookups within that subtree.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      FamilyToolBarBinding binding_toolBar = FamilyToolBarBinding.bind(toolBar);

      id = R.id.updateTimes;
      AppCompatTextView updateTimes = ViewBindings.findChildViewById(rootView, id);
      if (updateTimes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root throws
      // ClassCastException here.
      return new ActivityFamilyModifyBinding((LinearLayoutCompat) rootView, content, number,
          binding_toolBar, updateTimes);
    }
    // id still holds the last ID attempted, so the message names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
