/*
 * Binds the dialog_dynamic_publish_comment layout. Eight required children (two TextViews, four
 * ImageViews and two CustomRelativeLayouts) are resolved under a ConstraintLayout root and kept in
 * final fields. Creation always goes through bind, either directly or from inflate. It succeeds
 * only when every child exists; otherwise it throws with the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public final class DialogDynamicPublishCommentBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; the eight public fields are all views found inside this root's
   * tree.
   */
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

  /**
   * Stores references only; no listeners or view state are set, so each view keeps what the layout
   * declared until a caller changes it.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout's own root rather
    // than the parent. The root is then added by hand only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_dynamic_publish_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicPublishCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      // imageView1 and imageView2 use ids also bound in DialogExitBinding; the search here covers
      // only rootView's tree, so it finds this layout's views.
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

      // Reached only after all eight lookups returned non-null; the root cast still needs a
      // ConstraintLayout or throws ClassCastException.
      return new DialogDynamicPublishCommentBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
          imageView1, imageView2, lockCheckIv, lockRl, unlockCheckIv, unlockRl);
    }
    // id still holds the lookup that failed. For example, it is R.id.lock_rl when the five checks
    // before it passed and lock_rl did not; getResourceName makes it a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
