/*
 * Wraps the face_group_icon layout: a RelativeLayout root with a single required ImageView.
 * inflate builds the tree and calls bind, which either returns a binding holding both views or
 * throws when the icon is missing.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FaceGroupIconBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView faceGroupTabIcon;

  private FaceGroupIconBinding(RelativeLayout rootView,
      ImageView faceGroupTabIcon) {
    this.rootView = rootView;
    this.faceGroupTabIcon = faceGroupTabIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FaceGroupIconBinding inflate(LayoutInflater inflater) {
    // The result is not attached, and the root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static FaceGroupIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the RelativeLayout root; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.face_group_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FaceGroupIconBinding bind(View rootView) {
    int id;
    // With only one lookup, the error path can only ever report face_group_tab_icon.
    missingId: {
      id = R.id.face_group_tab_icon;
      ImageView faceGroupTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceGroupTabIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException after the icon is found.
      return new FaceGroupIconBinding((RelativeLayout) rootView, faceGroupTabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
