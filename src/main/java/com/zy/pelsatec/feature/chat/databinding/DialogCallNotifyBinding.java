/*
 * Wraps the dialog_call_notify layout, holding typed references to its avatar image, its four text
 * views and its ShadowLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each id in a fixed order and returns an instance only when every view is found.
 * bind can also be called directly on a tree inflated elsewhere. The first id that is not found
 * ends bind with a NullPointerException naming that id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.chat.R;
import com.zy.gamlib.widgets.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCallNotifyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  private DialogCallNotifyBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivHead,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvCall, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.shadowLayout = shadowLayout;
    this.tvCall = tvCall;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attach is false lets the root take layout params from parent without
   * being added to it. The view is then added only when attachToParent is true, so a null parent
   * is only valid with false.
   */
  @NonNull
  public static DialogCallNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallNotifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivHead;
      // ViewBindings.a is given the root and an id and its null result is treated as a missing view; a view
      // of another type fails the cast with ClassCastException instead.
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // This cast runs after the ivHead lookup, so a missing ivHead is reported before a root of
      // the wrong type can raise ClassCastException.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tvCall;
      TextView tvCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      return new DialogCallNotifyBinding((ShadowLayout) rootView, ivHead, shadowLayout, tvCall,
          tvMessage, tvName, tvReject);
    }
    // id is set just before each lookup, so it still holds the first view that was not found. If
    // tvCall and tvName are both absent, only tvCall is named. getResourceName gives the full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
