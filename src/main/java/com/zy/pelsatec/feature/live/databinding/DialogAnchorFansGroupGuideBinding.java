/*
 * Binds the dialog_anchor_fans_group_guide layout, a LinearLayout root with three required
 * children: cancel_btn, imageView and iv_guide_btn. inflate builds the view tree and hands its
 * root to bind. bind looks the three ids up in that order and either returns a binding holding
 * them or throws, naming the first one it cannot find.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class DialogAnchorFansGroupGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.cancel_btn, so the field name and the layout id differ in form; the same
   * holds for ivGuideBtn and R.id.iv_guide_btn.
   */
  @NonNull
  public final RadiusTextView cancelBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivGuideBtn;

  private DialogAnchorFansGroupGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView cancelBtn, @NonNull ImageView imageView,
      @NonNull ImageView ivGuideBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.imageView = imageView;
    this.ivGuideBtn = ivGuideBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorFansGroupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorFansGroupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_anchor_fans_group_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorFansGroupGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      RadiusTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_guide_btn;
      ImageView ivGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, matching the return type of
      // getRoot.
      return new DialogAnchorFansGroupGuideBinding((LinearLayout) rootView, cancelBtn, imageView,
          ivGuideBtn);
    }
    // The label and this local string share the name missingId, which is legal because labels and
    // variables live in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
