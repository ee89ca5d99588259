/*
 * Binds the panel_emotion_layout layout, whose root is a FacePanelV2 containing a
 * FragmentContainerView. bind checks for face_container and throws if it is absent. getRoot
 * returns the root typed as FacePanelV2, so callers can use that class's own methods without a
 * cast.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FacePanelV2;

public final class PanelEmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final FacePanelV2 rootView;

  /**
   * A host view for a fragment, found by R.id.face_container.
   */
  @NonNull
  public final FragmentContainerView faceContainer;

  private PanelEmotionLayoutBinding(@NonNull FacePanelV2 rootView,
      @NonNull FragmentContainerView faceContainer) {
    this.rootView = rootView;
    this.faceContainer = faceContainer;
  }

  @Override
  @NonNull
  public FacePanelV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on parent in
   * the other case.
   */
  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmotionLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, any exception thrown here always names face_container.
    int id;
    missingId: {
      id = R.id.face_container;
      FragmentContainerView faceContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceContainer == null) {
        break missingId;
      }

      // rootView is cast to FacePanelV2, so bind works only on a tree whose root is that class.
      // Any other root type throws ClassCastException here.
      return new PanelEmotionLayoutBinding((FacePanelV2) rootView, faceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
