/*
 * Gives typed access to the views of the dialog_audience_menu layout. Either inflate overload
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * seven required children by ID in a fixed order and stores them, with the root, in final fields.
 * If any child is absent, bind throws instead of returning a partial binding, so every field of a
 * returned instance is set.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class DialogAudienceMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnMsg;

  @NonNull
  public final TextView effectSwitch;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final RadiusTextView tvUnread;

  private DialogAudienceMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnMsg, @NonNull TextView effectSwitch, @NonNull TextView ivShare,
      @NonNull TextView textView, @NonNull TextView tvNum, @NonNull TextView tvTask,
      @NonNull RadiusTextView tvUnread) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.effectSwitch = effectSwitch;
    this.ivShare = ivShare;
    this.textView = textView;
    this.tvNum = tvNum;
    this.tvTask = tvTask;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root stays detached and gets no
    // layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root rather than
    // the parent. Passing parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.dialog_audience_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was not found. For example, if btnMsg exists but effectSwitch does not, the message
    // names effectSwitch and no later lookup runs.
    missingId: {
      id = R.id.btnMsg;
      FrameLayout btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.effectSwitch;
      TextView effectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (effectSwitch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      RadiusTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new DialogAudienceMenuBinding((ConstraintLayout) rootView, btnMsg, effectSwitch,
          ivShare, textView, tvNum, tvTask, tvUnread);
    }
    // Reached only through a break, so id is the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
