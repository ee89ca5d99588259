/*
 * Binds the item_common_word layout, whose root is a RelativeLayout, exposing an audit-status
 * image and a content text as typed fields. inflate builds the tree and delegates to bind. bind
 * resolves both children by id and throws, naming the first one not found, so a returned binding
 * always has both views.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemCommonWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView auditStatusImg;

  @NonNull
  public final TextView contentTv;

  private ItemCommonWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView auditStatusImg, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.auditStatusImg = auditStatusImg;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false applies its layout params. The explicit
    // addView attaches only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // If audit_status_img is absent, id still holds its id when the block breaks, and content_tv
    // is never looked up.
    missingId: {
      id = R.id.audit_status_img;
      ImageView auditStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (auditStatusImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to RelativeLayout. A layout whose root is
      // another type fails with ClassCastException.
      return new ItemCommonWordBinding((RelativeLayout) rootView, auditStatusImg, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
