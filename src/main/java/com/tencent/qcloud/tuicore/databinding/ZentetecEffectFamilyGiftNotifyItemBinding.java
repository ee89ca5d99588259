/*
 * Inflates or wraps the zentetec_effect_family_gift_notify_item layout and keeps its child views
 * as final fields for callers. Both inflate overloads create the root detached, attach it to the
 * parent only when asked, and hand it to bind. bind resolves each child by id in a fixed order and
 * builds the binding only once all four are found. If one is missing, bind throws a
 * NullPointerException carrying that view's resource name.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.view.HorizontalScrollTextView;

/**
 * View binding for zentetec_effect_family_gift_notify_item, with a container, a send button, a
 * background image and a scrolling title under a FrameLayout root.
 */
public final class ZentetecEffectFamilyGiftNotifyItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot(), typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by id, separate from rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView giftSendBtn;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final HorizontalScrollTextView textTitle;

  private ZentetecEffectFamilyGiftNotifyItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView giftSendBtn,
      @NonNull AppCompatImageView ivBg, @NonNull HorizontalScrollTextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.giftSendBtn = giftSendBtn;
    this.ivBg = ivBg;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecEffectFamilyGiftNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecEffectFamilyGiftNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.zentetec_effect_family_gift_notify_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecEffectFamilyGiftNotifyItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, so the error can name it.
    int id;
    missingId: {
      // First of four lookups; when several views are missing, the first in this order is the one
      // reported.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.giftSendBtn;
      AppCompatImageView giftSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftSendBtn == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.textTitle;
      HorizontalScrollTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ZentetecEffectFamilyGiftNotifyItemBinding((FrameLayout) rootView, container, giftSendBtn,
          ivBg, textTitle);
    }
    // getResourceName turns the int id left by the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
