/*
 * Binds the message_adapter_content_audio layout: a RelativeLayout root with six required children
 * that come in pairs. Each pair is a container, a play image or a time text, plus a second copy
 * whose id ends in _self. bind looks them up in field order, and both inflate overloads end in
 * bind, so every public field is non-null on a returned object. The binding keeps both copies of
 * each pair and sets no visibility or content; that is left to callers.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioContentRl;

  @NonNull
  public final RelativeLayout audioContentRlSelf;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final ImageView audioPlayIvSelf;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final TextView audioTimeTvSelf;

  private MessageAdapterContentAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioContentRl, @NonNull RelativeLayout audioContentRlSelf,
      @NonNull ImageView audioPlayIv, @NonNull ImageView audioPlayIvSelf,
      @NonNull TextView audioTimeTv, @NonNull TextView audioTimeTvSelf) {
    this.rootView = rootView;
    this.audioContentRl = audioContentRl;
    this.audioContentRlSelf = audioContentRlSelf;
    this.audioPlayIv = audioPlayIv;
    this.audioPlayIvSelf = audioPlayIvSelf;
    this.audioTimeTv = audioTimeTv;
    this.audioTimeTvSelf = audioTimeTvSelf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating the layout detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is added to parent only by the check below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentAudioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.audio_content_rl;
      RelativeLayout audioContentRl = ViewBindings.findChildViewById(rootView, id);
      if (audioContentRl == null) {
        break missingId;
      }

      // Lookups stop at the first absent id. If audio_content_rl exists but audio_content_rl_self
      // does not, id keeps R.id.audio_content_rl_self, the exception names it, and the later views
      // are never searched.
      id = R.id.audio_content_rl_self;
      RelativeLayout audioContentRlSelf = ViewBindings.findChildViewById(rootView, id);
      if (audioContentRlSelf == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.audio_play_iv_self;
      ImageView audioPlayIvSelf = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIvSelf == null) {
        break missingId;
      }

      id = R.id.audio_time_tv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      id = R.id.audio_time_tv_self;
      TextView audioTimeTvSelf = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTvSelf == null) {
        break missingId;
      }

      return new MessageAdapterContentAudioBinding((RelativeLayout) rootView, audioContentRl,
          audioContentRlSelf, audioPlayIv, audioPlayIvSelf, audioTimeTv, audioTimeTvSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
