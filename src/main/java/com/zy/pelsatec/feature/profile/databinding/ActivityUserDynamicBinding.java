/*
 * Binds the views of the activity_user_dynamic layout into typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind resolves each required child
 * by id in a fixed order and only then calls the private constructor. A layout missing any of the
 * four ids fails with a NullPointerException naming that id. The root must be a LinearLayout,
 * since bind casts it to that class.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

public final class ActivityUserDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseToolBar;

  @NonNull
  public final FrameLayout dynamicFragment;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way an instance is made, and bind passes only non-null views
   * found under the same root.
   */
  private ActivityUserDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseToolBar, @NonNull FrameLayout dynamicFragment,
      @NonNull ImageView toolbarBackAll, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.dynamicFragment = dynamicFragment;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // and return the layout root itself, leaving attachment to the next step. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDynamicBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that was not found.
    // The lines after the block turn that id into a readable name.
    missingId: {
      id = R.id.base_tool_bar;
      RelativeLayout baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.dynamicFragment;
      FrameLayout dynamicFragment = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFragment == null) {
        break missingId;
      }

      id = R.id.toolbar_back_all;
      ImageView toolbarBackAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAll == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a root of another class
      // that still holds every id fails here with ClassCastException.
      return new ActivityUserDynamicBinding((LinearLayout) rootView, baseToolBar, dynamicFragment,
          toolbarBackAll, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
