package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

/**
 * Typed handle to the id'd children of item_dynamic_notify_center, resolved once in bind().
 */
public final class ItemDynamicNotifyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDynamicDes;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  /**
   * Private so only bind() creates instances, after all twelve children were found.
   */
  private ItemDynamicNotifyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudioIcon, @NonNull ImageView ivDynamic, @NonNull ImageView ivHead,
      @NonNull ImageView ivOfficial, @NonNull ImageView ivVideoIcon, @NonNull TextView tvComment,
      @NonNull TextView tvDynamicDes, @NonNull TextView tvMsg, @NonNull TextView tvNickName,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.ivAudioIcon = ivAudioIcon;
    this.ivDynamic = ivDynamic;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.ivVideoIcon = ivVideoIcon;
    this.tvComment = tvComment;
    this.tvDynamicDes = tvDynamicDes;
    this.tvMsg = tvMsg;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root, not the parent, is returned; it is added by hand
    // below when asked.
    View root = inflater.inflate(R.layout.item_dynamic_notify_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNotifyCenterBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one leaves the block and is reported by id.
    int id;
    // id always holds the id of the lookup that broke out, so the error names that child.
    missingId: {
      id = R.id.ivAudioIcon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.ivDynamic;
      ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDynamicDes;
      TextView tvDynamicDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDes == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new ItemDynamicNotifyCenterBinding((ConstraintLayout) rootView, ivAudioIcon, ivDynamic,
          ivHead, ivOfficial, ivVideoIcon, tvComment, tvDynamicDes, tvMsg, tvNickName, tvState,
          tvTime, tvTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
