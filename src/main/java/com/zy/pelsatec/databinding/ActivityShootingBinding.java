/*
 * Wraps the shooting screen layout in an object that holds its RelativeLayout root and the
 * JCameraView found under it. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. bind does the single lookup, then either returns the binding or throws.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.camera.JCameraView;

public final class ActivityShootingBinding implements ViewBinding{
  @NonNull
 private  final RelativeLayout rootView;
  @NonNull
 public final JCameraView mJCameraView;

  private ActivityShootingBinding(@NonNull RelativeLayout rootView,
      @NonNull JCameraView mJCameraView) {
    this.rootView = rootView;
    this.mJCameraView = mJCameraView;
  }
  @Override
    @NonNull
  public RelativeLayout getRoot(){return rootView;}

  @NonNull
  public static ActivityShootingBinding bind(@NonNull View rootView) {

    int id;
    // A break out of this labeled block means the lookup failed. id still holds the ID that was
    // tried, so the code after the block can name it in the exception.
    missingId: {
      id = R.id.mJCameraView;
      JCameraView mJCameraView = ViewBindings.findChildViewById(rootView, id);
      if (mJCameraView == null) {
          break missingId;
      }
      return new ActivityShootingBinding((RelativeLayout) rootView, mJCameraView);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ActivityShootingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityShootingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can size the root for
        // that parent without attaching it. Attaching happens below instead, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_shooting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
