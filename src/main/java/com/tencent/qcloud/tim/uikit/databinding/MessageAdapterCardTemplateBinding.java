/*
 * Gives typed access to the views of the message_adapter_card_template layout, whose root is a
 * FrameLayout. inflate creates the tree from the layout resource, optionally adds it to a parent,
 * then calls bind. bind looks up four child views by id, and the resulting object holds those
 * references for the caller to fill in. A missing view stops bind with a NullPointerException, so
 * no instance exists with an absent view.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterCardTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final TextView jumpToBtn;

  @NonNull
  public final AppCompatImageView templateCardContainer;

  @NonNull
  public final TextView tvDescribe;

  private MessageAdapterCardTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivActivity, @NonNull TextView jumpToBtn,
      @NonNull AppCompatImageView templateCardContainer, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.jumpToBtn = jumpToBtn;
    this.templateCardContainer = templateCardContainer;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterCardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root comes back detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_card_template, parent, false);
    // Attaching by hand after inflating with false keeps the inflated FrameLayout, not the parent,
    // as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterCardTemplateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.jumpToBtn;
      TextView jumpToBtn = ViewBindings.findChildViewById(rootView, id);
      if (jumpToBtn == null) {
        break missingId;
      }

      id = R.id.templateCardContainer;
      // The lookup casts to AppCompatImageView on assignment, so an element of an unrelated class
      // under this id throws ClassCastException instead of reaching the null check.
      AppCompatImageView templateCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateCardContainer == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      return new MessageAdapterCardTemplateBinding((FrameLayout) rootView, ivActivity, jumpToBtn,
          templateCardContainer, tvDescribe);
    }
    // Only reached through a break. getResourceName turns the last attempted id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
