/*
 * Binds the dialog_doudizhu_load_failure layout, exposing its FrameLayout root, two ImageViews and
 * a TextView. inflate produces the tree and passes it to bind. bind resolves iv_failure, iv_retry
 * and tv_error in that order and constructs the binding only when all three are present. If any is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class DialogDoudizhuLoadFailureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFailure;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final TextView tvError;

  private DialogDoudizhuLoadFailureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFailure, @NonNull ImageView ivRetry, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivFailure = ivFailure;
    this.ivRetry = ivRetry;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoudizhuLoadFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoudizhuLoadFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. parent only shapes its layout params, and the attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.dialog_doudizhu_load_failure, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoudizhuLoadFailureBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if iv_failure and tv_error are both
      // missing, iv_failure is named.
      id = R.id.iv_failure;
      ImageView ivFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivFailure == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Runs only once all three views were found. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogDoudizhuLoadFailureBinding((FrameLayout) rootView, ivFailure, ivRetry,
          tvError);
    }
    // id holds the first failed id, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
