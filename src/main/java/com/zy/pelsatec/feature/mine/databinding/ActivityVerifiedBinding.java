/*
 * Binds five child views under a FrameLayout root: two TextViews, a LinearLayout, a ProgressBar
 * and a second FrameLayout. inflate creates the tree and forwards it to bind. bind resolves the
 * five ids in order and builds the instance only if all are present; otherwise it throws, naming
 * the first missing id.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView entryMessage;

  @NonNull
  public final LinearLayout entryPanel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView retryBtn;

  /**
   * This FrameLayout is separate from the root; getRoot returns the outer one, not this one.
   */
  @NonNull
  public final FrameLayout verifiedContent;

  private ActivityVerifiedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView entryMessage, @NonNull LinearLayout entryPanel,
      @NonNull ProgressBar progress, @NonNull TextView retryBtn,
      @NonNull FrameLayout verifiedContent) {
    this.rootView = rootView;
    this.entryMessage = entryMessage;
    this.entryPanel = entryPanel;
    this.progress = progress;
    this.retryBtn = retryBtn;
    this.verifiedContent = verifiedContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout's own root, which is what bind
    // expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The order is entry_message, entry_panel, progress, retry_btn, verified_content. If progress
    // and retry_btn were both absent, progress would be the one named.
    missingId: {
      id = R.id.entry_message;
      TextView entryMessage = ViewBindings.findChildViewById(rootView, id);
      if (entryMessage == null) {
        break missingId;
      }

      id = R.id.entry_panel;
      LinearLayout entryPanel = ViewBindings.findChildViewById(rootView, id);
      if (entryPanel == null) {
        break missingId;
      }

      // R.id.progress is the same constant that ActivityTencentFaceWebBinding looks up. Each
      // lookup searches only under its own rootView, so the two layouts do not collide.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.verified_content;
      FrameLayout verifiedContent = ViewBindings.findChildViewById(rootView, id);
      if (verifiedContent == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a FrameLayout.
      return new ActivityVerifiedBinding((FrameLayout) rootView, entryMessage, entryPanel, progress,
          retryBtn, verifiedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
