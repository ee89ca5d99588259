/*
 * Binds the ConstraintLayout root of item_live_banner_task_banner to three named children,
 * ivLevel, tvOne and tvTaskTitle. Callers either inflate a fresh tree or pass an existing one to
 * bind. In both cases bind checks each child before the private constructor stores them, so a
 * binding always holds a complete set of views.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveBannerTaskBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemLiveBannerTaskBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevel, @NonNull TextView tvOne, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvOne = tvOne;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBannerTaskBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBannerTaskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params suited to
    // parent, while the explicit addView decides whether it is actually added.
    View root = inflater.inflate(R.layout.item_live_banner_task_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBannerTaskBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Control leaves this block early only through a break; id then names the first child not
    // found, for example R.id.tvOne when ivLevel exists but tvOne does not.
    missingId: {
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new ItemLiveBannerTaskBannerBinding((ConstraintLayout) rootView, ivLevel, tvOne,
          tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
