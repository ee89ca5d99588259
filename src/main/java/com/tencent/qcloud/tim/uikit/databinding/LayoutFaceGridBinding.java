/*
 * Binds layout_face_grid, whose root is itself the GridView, so no child lookup happens. bind
 * checks the root for null, casts it and stores the same object as both root and chartFaceGv.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class LayoutFaceGridBinding implements ViewBinding {
  
  @NonNull
  private final GridView rootView;

  
  @NonNull
  public final GridView chartFaceGv;

  private LayoutFaceGridBinding(@NonNull GridView rootView, @NonNull GridView chartFaceGv) {
    this.rootView = rootView;
    
    this.chartFaceGv = chartFaceGv;

  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_face_grid, parent, false);
     if(attachToParent) {
          parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceGridBinding bind(@NonNull View rootView) {
    // Given null, this throws NullPointerException with the message rootView before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");
    // The root view is the grid itself
    GridView chartFaceGv = (GridView) rootView;
    // Both fields refer to one GridView, so getRoot() == chartFaceGv. A root of another class
    // throws ClassCastException at the cast above.
    return new LayoutFaceGridBinding(chartFaceGv, chartFaceGv);
  }

}
