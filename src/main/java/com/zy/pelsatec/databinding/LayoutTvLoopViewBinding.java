/*
 * View-binding holder for layout_tv_loop_view, whose only view is a TVLoopView root; bind does no
 * child lookups and exposes that root both through getRoot and as tvLoopView.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.TVLoopView;

public final class LayoutTvLoopViewBinding implements ViewBinding {
  @NonNull
  private final TVLoopView rootView;

  @NonNull
  public final TVLoopView tvLoopView;

  private LayoutTvLoopViewBinding(@NonNull TVLoopView rootView, @NonNull TVLoopView tvLoopView) {
    this.rootView = rootView;
    this.tvLoopView = tvLoopView;
  }

  @Override
  @NonNull
  public TVLoopView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTvLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTvLoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the new TVLoopView rather than parent; when
    // asked, it is added to parent below.
    View root = inflater.inflate(R.layout.layout_tv_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTvLoopViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else would reject a null view
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; the cast fails with ClassCastException if the layout
    // root is not a TVLoopView.
    TVLoopView tvLoopView = (TVLoopView) rootView;

    return new LayoutTvLoopViewBinding((TVLoopView) rootView, tvLoopView);
  }
}
