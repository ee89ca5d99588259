/*
 * Wraps the message_adapter_ask_gift layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds five required child views by id and passes them, with the root, to the private
 * constructor. If any of them is absent, bind throws a NullPointerException naming the first
 * absent id, so a returned instance always holds every view.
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

public final class MessageAdapterAskGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final ImageView tvGift;

  @NonNull
  public final TextView tvManHide;

  private MessageAdapterAskGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull TextView tv1, @NonNull TextView tvDescribe,
      @NonNull ImageView tvGift, @NonNull TextView tvManHide) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.tv1 = tv1;
    this.tvDescribe = tvDescribe;
    this.tvGift = tvGift;
    this.tvManHide = tvManHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterAskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflater builds no layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterAskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_ask_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterAskGiftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, a missing tvGift makes the message end in the resource name of R.id.tvGift.
      id = R.id.clGift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvGift;
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvManHide;
      TextView tvManHide = ViewBindings.findChildViewById(rootView, id);
      if (tvManHide == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new MessageAdapterAskGiftBinding((LinearLayout) rootView, clGift, tv1, tvDescribe,
          tvGift, tvManHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
