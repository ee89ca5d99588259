/*
 * Binds layout_task_guide_iv, whose root is a single ImageView. taskGuideIv and getRoot return
 * that same view, so bind does no lookup and fails only on a null or non-ImageView root.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.home.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTaskGuideIvBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView taskGuideIv;

  private LayoutTaskGuideIvBinding(@NonNull ImageView rootView, @NonNull ImageView taskGuideIv) {
    this.rootView = rootView;
    this.taskGuideIv = taskGuideIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskGuideIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskGuideIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ImageView itself. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_guide_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskGuideIvBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so null is rejected here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here.
    ImageView taskGuideIv = (ImageView) rootView;

    return new LayoutTaskGuideIvBinding((ImageView) rootView, taskGuideIv);
  }
}
