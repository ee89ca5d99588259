/*
 * Gives typed access to a ConstraintLayout message layout holding an ImageView, a LinearLayout and
 * a TextView. inflate builds the tree and forwards its root to bind; bind finds all three children
 * before the private constructor stores them. The root stays private and is read through getRoot.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentUserTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  private MessageAdapterContentUserTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopImg, @NonNull LinearLayout llContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTopImg = ivTopImg;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params from a container are set and nothing is
   * attached.
   */
  @NonNull
  public static MessageAdapterContentUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater takes layout params from it but does not attach; addView below
    // attaches only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.message_adapter_content_user_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentUserTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss leaves its id in "id".
    int id;
    missingId: {
      // The order ivTopImg, llContent, tvTitle decides which id is reported when several are
      // missing: only the first absent one is named.
      id = R.id.ivTopImg;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.llContent;
      // The child container is looked up as a LinearLayout, so a child with this id of another
      // layout type throws ClassCastException instead of breaking out.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root last means a missing child is reported first, even when the root is not a
      // ConstraintLayout.
      return new MessageAdapterContentUserTipBinding((ConstraintLayout) rootView, ivTopImg,
          llContent, tvTitle);
    }
    // getResourceName converts the failing id into its package-qualified resource name, so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
