/*
 * View-binding holder for layout_notify_open, whose root is a RelativeLayout. inflate builds the
 * view tree and passes it to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first missing id; otherwise it wraps the root and the children
 * in one immutable instance. rlNotify is the root itself, so getRoot and rlNotify return the same
 * view.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

public final class LayoutNotifyOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout messageTv;

  @NonNull
  public final TextView openBtn;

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
    // Inflating against parent with attach false lets parent supply layout params while the attach
    // is done by hand below, so bind always gets the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_notify_open, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id holds the
    // resource that was not found and the error below names it.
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

      // No lookup happens here: the root itself serves as rlNotify, so a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout rlNotify = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNotifyOpenBinding((RelativeLayout) rootView, closeBtn, content, messageTv,
          openBtn, rlNotify, title);
    }
    // getResourceName gives the full package:type/entry form of the id, for example a name ending
    // in id/title when the title lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
