/*
 * Inflates the dialog_notify layout, whose root is a ShadowLayout, and binds it together with an
 * image view, three text views and a plain View. bind finds the five children by id in order,
 * takes the root itself for the shadowLayout field, and throws a NullPointerException naming the
 * first missing id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;
import com.zy.gamlib.widgets.ShadowLayout;

public final class DialogNotifyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Refers to the same object as the private root: it is the root cast, not a child found by id.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final View view6;

  private DialogNotifyBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivHead,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull View view6) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.shadowLayout = shadowLayout;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ShadowLayout fails with
      // ClassCastException after ivHead is found but before the text views are checked.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.view6;
      // Held as a plain View, so any view type under this id satisfies the lookup.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // shadowLayout fills both the root and the shadowLayout parameter, so getRoot() and the
      // public field return one instance.
      return new DialogNotifyBinding(shadowLayout, ivHead, shadowLayout, tvMessage,
          tvName, tvReply, view6);
    }
    // If tvReply were missing, id would still be R.id.tvReply and its resource name would go into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
