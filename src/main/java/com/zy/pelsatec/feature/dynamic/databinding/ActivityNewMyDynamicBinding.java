/*
 * Binds the activity_new_my_dynamic layout to typed fields: a LinearLayout root holding a
 * RecyclerView, a SmartRefreshLayout, an SVGAImageView and a toolBar view. inflate produces the
 * root and passes it to bind, which checks the four ids in order and throws on the first one it
 * cannot find, so a returned binding holds all four views.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewMyDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dynamicRv;

  /**
   * smartRefreshLayout and svgaPush come from the SmartRefreshLayout and SVGAPlayer libraries. The
   * layout must declare those exact classes for these ids, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SVGAImageView svgaPush;

  @NonNull
  public final View toolBar;

  private ActivityNewMyDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dynamicRv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SVGAImageView svgaPush, @NonNull View toolBar) {
    this.rootView = rootView;
    this.dynamicRv = dynamicRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svgaPush = svgaPush;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, and the root is added to parent only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityNewMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMyDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // dynamic_rv is checked first, so a layout that is missing every id reports dynamic_rv.
    missingId: {
      id = R.id.dynamic_rv;
      RecyclerView dynamicRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.svga_push;
      SVGAImageView svgaPush = ViewBindings.findChildViewById(rootView, id);
      if (svgaPush == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a root of another
      // class throws ClassCastException here.
      return new ActivityNewMyDynamicBinding((LinearLayout) rootView, dynamicRv, smartRefreshLayout,
          svgaPush, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
