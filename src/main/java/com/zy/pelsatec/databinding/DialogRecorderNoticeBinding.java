/*
 * Binds the dialog_recorder_notice layout, whose root is a LinearLayout, and exposes its three
 * text views and one image view as final fields. The inflate overloads feed into bind. bind
 * requires all four ids and fails on the first one that is absent, so a half-filled binding is
 * never returned.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

public final class DialogRecorderNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView content1Tv;

  @NonNull
  public final TextView content2Tv;

  @NonNull
  public final ImageView ivTop;

  private DialogRecorderNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull TextView content1Tv, @NonNull TextView content2Tv, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.content1Tv = content1Tv;
    this.content2Tv = content2Tv;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecorderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecorderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root itself. The parent,
    // when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_recorder_notice, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecorderNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break therefore carries the failing id out of this
    // block.
    missingId: {
      id = R.id.close_tv;
      // findChildViewById is generic, so the found view is cast to TextView by assignment. A view
      // of another type under that id throws ClassCastException.
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.content1_tv;
      TextView content1Tv = ViewBindings.findChildViewById(rootView, id);
      if (content1Tv == null) {
        break missingId;
      }

      id = R.id.content2_tv;
      TextView content2Tv = ViewBindings.findChildViewById(rootView, id);
      if (content2Tv == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRecorderNoticeBinding((LinearLayout) rootView, closeTv, content1Tv,
          content2Tv, ivTop);
    }
    // Converts the missing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
