/*
 * Gives typed, non-null access to a level layout: a frame, a horizontal guideline and a level text
 * view under a ConstraintLayout root. The inflate overloads create the tree and hand it to bind,
 * which checks the three ids in order and throws on the first one it cannot find. The constructor
 * runs only when all three are present.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tencent.qcloud.tuicore.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.zentetec_layout_effect_level, with a ConstraintLayout root and three required
 * children.
 */
public final class ZentetecLayoutEffectLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * The message binding uses the same id name. Each binding searches only under its own root, so
   * the two do not clash.
   */
  @NonNull
  public final Guideline glHorizontal25;

  @NonNull
  public final TextView tvLevel;

  private ZentetecLayoutEffectLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull Guideline glHorizontal25, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.glHorizontal25 = glHorizontal25;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecLayoutEffectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws a NullPointerException, so
   * pass a parent whenever attaching.
   */
  @NonNull
  public static ZentetecLayoutEffectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.zentetec_layout_effect_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only in the final return, so a root of another type throws ClassCastException
   * after all three lookups succeed.
   */
  @NonNull
  public static ZentetecLayoutEffectLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.gl_horizontal25;
      Guideline glHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal25 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ZentetecLayoutEffectLevelBinding((ConstraintLayout) rootView, flRoot, glHorizontal25,
          tvLevel);
    }
    // Builds the message from the id that was not found, for example R.id.tv_level if only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
