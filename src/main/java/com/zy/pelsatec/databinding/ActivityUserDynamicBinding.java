/*
 * Inflates or wraps the activity_user_dynamic layout and exposes its toolbar container, back
 * image, title text and content frame as typed fields. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up every required child and either returns a binding holding
 * all of them or throws, naming the first one it could not find.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

public final class ActivityUserDynamicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the root only as the layout's
   * top-level LinearLayout.
   */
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
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent. The parent is used only to supply layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_user_dynamic, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, so control
    // reaches the throw with id still set to the failing lookup.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityUserDynamicBinding((LinearLayout) rootView, baseToolBar, dynamicFragment,
          toolbarBackAll, toolbarTitle);
    }
    // Only the first missing view is reported. For example, if base_tool_bar is found but
    // dynamicFragment is not, id is R.id.dynamicFragment and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
