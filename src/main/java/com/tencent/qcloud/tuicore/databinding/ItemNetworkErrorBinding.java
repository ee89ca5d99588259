/*
 * Binds the item_network_error layout: an image, two text views and two RadiusTextView buttons
 * under a LinearLayout root, held as final fields. inflate creates the root detached, adds it to
 * the parent only on request, and passes it to bind. bind looks up five children by id in a fixed
 * order and throws a NullPointerException naming the first one missing. The netError field is the
 * root itself, not a looked-up child.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ItemNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView goSettingBtn;

  @NonNull
  public final ImageView ivNetwork;

  /**
   * Same object as rootView, so netError and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout netError;

  @NonNull
  public final RadiusTextView reloadBtn;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorRemark;

  private ItemNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView goSettingBtn, @NonNull ImageView ivNetwork,
      @NonNull LinearLayout netError, @NonNull RadiusTextView reloadBtn, @NonNull TextView tvError,
      @NonNull TextView tvErrorRemark) {
    this.rootView = rootView;
    this.goSettingBtn = goSettingBtn;
    this.ivNetwork = ivNetwork;
    this.netError = netError;
    this.reloadBtn = reloadBtn;
    this.tvError = tvError;
    this.tvErrorRemark = tvErrorRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, leaving attachment to
    // the step below.
    View root = inflater.inflate(R.layout.item_network_error, parent, false);
    if (attachToParent) {
      // parent must be non-null here despite @Nullable, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkErrorBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: the first one in this
      // order.
      id = R.id.goSettingBtn;
      RadiusTextView goSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (goSettingBtn == null) {
        break missingId;
      }

      id = R.id.ivNetwork;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root is used directly
      // with no lookup or null check; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout netError = (LinearLayout) rootView;

      id = R.id.reloadBtn;
      RadiusTextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorRemark;
      TextView tvErrorRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRemark == null) {
        break missingId;
      }

      return new ItemNetworkErrorBinding((LinearLayout) rootView, goSettingBtn, ivNetwork, netError,
          reloadBtn, tvError, tvErrorRemark);
    }
    // id still holds the failed lookup, so getResourceName gives that view's full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
