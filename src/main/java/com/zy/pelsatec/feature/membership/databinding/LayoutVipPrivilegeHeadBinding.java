/*
 * Holds typed references to the two images of the layout_vip_privilege_head layout and to its
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind, which can
 * also wrap an already inflated view. bind finds head_iv and then imageView1, and throws on the
 * first that is absent, so a returned binding holds both.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVipPrivilegeHeadBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  private LayoutVipPrivilegeHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headIv, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching is handled
    // just below.
    View root = inflater.inflate(R.layout.layout_vip_privilege_head, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If head_iv is found and imageView1 is not, the block ends with id equal to R.id.imageView1.
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view.
      return new LayoutVipPrivilegeHeadBinding((ConstraintLayout) rootView, headIv, imageView1);
    }
    // getResourceName gives the failing id a readable name, and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
