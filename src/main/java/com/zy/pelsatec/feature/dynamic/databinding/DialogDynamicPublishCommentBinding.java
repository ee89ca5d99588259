/*
 * Binds the views of the publish comment dialog, a ConstraintLayout root, to typed fields. These
 * are cancel and confirm texts, two image views named by number, and two CustomRelativeLayout
 * containers, lock and unlock, each with its own check image. Callers get an instance from inflate
 * or from bind on an existing root. bind resolves eight child ids in a fixed order and either
 * throws naming the first missing id or hands all views to the private constructor. The binding
 * holds references only and sets no state on any view.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the resource 'dialog_dynamic_publish_comment.xml'.
 */
public final class DialogDynamicPublishCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView lockCheckIv;

  @NonNull
  public final CustomRelativeLayout lockRl;

  @NonNull
  public final ImageView unlockCheckIv;

  @NonNull
  public final CustomRelativeLayout unlockRl;

  private DialogDynamicPublishCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView lockCheckIv,
      @NonNull CustomRelativeLayout lockRl, @NonNull ImageView unlockCheckIv,
      @NonNull CustomRelativeLayout unlockRl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.lockCheckIv = lockCheckIv;
    this.lockRl = lockRl;
    this.unlockCheckIv = unlockCheckIv;
    this.unlockRl = unlockRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params, because
    // attachToRoot is false. Attaching is a separate addView call that requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dynamic_publish_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicPublishCommentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // For example, if lock_rl is absent, the lookups of cancel_tv through lock_check_iv succeed
    // first. id is R.id.lock_rl when the block breaks, and the unlock_check_iv and unlock_rl
    // lookups never run.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lock_check_iv;
      ImageView lockCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (lockCheckIv == null) {
        break missingId;
      }

      id = R.id.lock_rl;
      // The lookup is typed to CustomRelativeLayout, so a view with this id must be of that class;
      // the same holds for unlock_rl below.
      CustomRelativeLayout lockRl = ViewBindings.findChildViewById(rootView, id);
      if (lockRl == null) {
        break missingId;
      }

      id = R.id.unlock_check_iv;
      ImageView unlockCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (unlockCheckIv == null) {
        break missingId;
      }

      id = R.id.unlock_rl;
      CustomRelativeLayout unlockRl = ViewBindings.findChildViewById(rootView, id);
      if (unlockRl == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of another type throws
      // ClassCastException even when all eight children were found.
      return new DialogDynamicPublishCommentBinding((ConstraintLayout) rootView, cancelTv,
          confirmTv, imageView1, imageView2, lockCheckIv, lockRl, unlockCheckIv, unlockRl);
    }
    // getResourceName yields a name of the form package:id/entry, which makes the exception point
    // at the missing view's id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
