/*
 * Binds the layout_task_guide_iv resource, a layout made of a single ImageView, which bind stores
 * as both rootView and taskGuideIv; nothing is looked up by id, so nothing can be reported
 * missing.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTaskGuideIvBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView taskGuideIv;

  private LayoutTaskGuideIvBinding(ImageView rootView, ImageView taskGuideIv) {
    this.rootView = rootView;
    this.taskGuideIv = taskGuideIv;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static LayoutTaskGuideIvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTaskGuideIvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_task_guide_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTaskGuideIvBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root is rejected above with the message rootView; a root that is not an ImageView
    // throws ClassCastException on this cast.
    return new LayoutTaskGuideIvBinding((ImageView) rootView, (ImageView) rootView);
  }
}
