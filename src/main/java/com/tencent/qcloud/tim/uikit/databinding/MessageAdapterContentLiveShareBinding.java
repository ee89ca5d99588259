/*
 * Binds the message_adapter_content_live_share layout to eight typed child views under a
 * ConstraintLayout root; three of them are RadiusTextView. inflate produces the view tree and
 * delegates to bind, which resolves every child by id before creating the binding. Callers use
 * getRoot to place the view and the public fields to fill it. No field can be null after
 * construction, because bind throws instead of building a binding with a gap.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class MessageAdapterContentLiveShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView blurview;

  @NonNull
  public final RadiusTextView btnGoLive;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFansGroupIcon;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final RadiusTextView tvLiveState;

  private MessageAdapterContentLiveShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView blurview, @NonNull RadiusTextView btnGoLive,
      @NonNull ImageView ivCover, @NonNull ImageView ivFansGroupIcon, @NonNull FrameLayout layout,
      @NonNull TextView tvDescription, @NonNull TextView tvLiveName,
      @NonNull RadiusTextView tvLiveState) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.btnGoLive = btnGoLive;
    this.ivCover = ivCover;
    this.ivFansGroupIcon = ivFansGroupIcon;
    this.layout = layout;
    this.tvDescription = tvDescription;
    this.tvLiveName = tvLiveName;
    this.tvLiveState = tvLiveState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent params, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params. addView then attaches
    // only on request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.message_adapter_content_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentLiveShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The eight lookups run in field order, and the first that returns null leaves its id in id
      // and skips the rest. For example, a missing ivCover stops the search before ivFansGroupIcon
      // is looked up.
      id = R.id.blurview;
      RadiusTextView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.btnGoLive;
      RadiusTextView btnGoLive = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLive == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFansGroupIcon;
      ImageView ivFansGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGroupIcon == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so this FrameLayout and the other children may
      // sit deeper than the first level.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      RadiusTextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MessageAdapterContentLiveShareBinding((ConstraintLayout) rootView, blurview,
          btnGoLive, ivCover, ivFansGroupIcon, layout, tvDescription, tvLiveName, tvLiveState);
    }
    // Reports the first missing view by its resource name rather than by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
