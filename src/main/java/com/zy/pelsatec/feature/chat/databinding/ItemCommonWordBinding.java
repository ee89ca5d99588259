/*
 * Wraps the item_common_word layout, a RelativeLayout root holding an image and a text view.
 * inflate produces the view tree and hands its root to bind. bind requires both children and
 * either returns the binding or throws, naming the first one that is missing.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater, so the view
    // passed to bind is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // audit_status_img is searched first, so if both children are absent the error names
    // audit_status_img and content_tv is never looked up.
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

      // The root must be a RelativeLayout; any other class fails here with a ClassCastException.
      return new ItemCommonWordBinding((RelativeLayout) rootView, auditStatusImg, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
