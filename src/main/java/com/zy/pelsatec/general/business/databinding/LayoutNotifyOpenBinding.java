/*
 * Inflates layout_notify_open and binds its root RelativeLayout, also held as rlNotify, with a
 * close image, title and content texts, an open_btn text and a LinearLayout. bind searches for
 * close_btn, content, message_tv and open_btn, casts the root, then searches for title. It throws
 * a NullPointerException that names the first missing id.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.general.business.R;

public final class LayoutNotifyOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  /**
   * The element under message_tv is bound as a LinearLayout, so it must be one or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout messageTv;

  @NonNull
  public final TextView openBtn;

  /**
   * The root itself, so rlNotify and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final TextView title;

  private LayoutNotifyOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView content, @NonNull LinearLayout messageTv, @NonNull TextView openBtn,
      @NonNull RelativeLayout rlNotify, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.messageTv = messageTv;
    this.openBtn = openBtn;
    this.rlNotify = rlNotify;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The addView below is the only attach step and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notify_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message_tv;
      LinearLayout messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.open_btn;
      TextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      // The root is taken here, between the open_btn and title searches. A root that is not a
      // RelativeLayout throws ClassCastException before title is looked up.
      RelativeLayout rlNotify = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNotifyOpenBinding((RelativeLayout) rootView, closeBtn, content, messageTv,
          openBtn, rlNotify, title);
    }
    // Example: if close_btn, content and message_tv exist but open_btn does not, id is
    // R.id.open_btn, and neither the root cast nor the title search runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
