/*
 * Binds the RelativeLayout root of the include_play_audio_item layout to a TextView, four
 * ImageViews and the root itself under a second name. The inflate overloads create the tree and
 * pass its root to bind. bind finds the children by id and builds the object only if all five are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludePlayAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioNameTv;

  @NonNull
  public final ImageView playAnim;

  /**
   * The same object as rootView, so playAudioRl and getRoot return one instance.
   */
  @NonNull
  public final RelativeLayout playAudioRl;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView recordIconIv;

  @NonNull
  public final ImageView stopImg;

  /**
   * playAnim, playImg, recordIconIv and stopImg are all ImageView, so their order must match the
   * call in bind or they are wired to the wrong fields without a compile error.
   */
  private IncludePlayAudioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioNameTv, @NonNull ImageView playAnim,
      @NonNull RelativeLayout playAudioRl, @NonNull ImageView playImg,
      @NonNull ImageView recordIconIv, @NonNull ImageView stopImg) {
    this.rootView = rootView;
    this.audioNameTv = audioNameTv;
    this.playAnim = playAnim;
    this.playAudioRl = playAudioRl;
    this.playImg = playImg;
    this.recordIconIv = recordIconIv;
    this.stopImg = stopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root for bind to search, and the parent only shapes its layout
    // params; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_play_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayAudioItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches only descendants, so it could not return the root; that is why
      // playAudioRl is taken from rootView directly rather than looked up like the others.
      id = R.id.audio_name_tv;
      TextView audioNameTv = ViewBindings.findChildViewById(rootView, id);
      if (audioNameTv == null) {
        break missingId;
      }

      id = R.id.play_anim;
      ImageView playAnim = ViewBindings.findChildViewById(rootView, id);
      if (playAnim == null) {
        break missingId;
      }

      // The root layout itself is the play_audio_rl view.
      RelativeLayout playAudioRl = (RelativeLayout) rootView;

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.record_icon_iv;
      ImageView recordIconIv = ViewBindings.findChildViewById(rootView, id);
      if (recordIconIv == null) {
        break missingId;
      }

      id = R.id.stop_img;
      ImageView stopImg = ViewBindings.findChildViewById(rootView, id);
      if (stopImg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as playAudioRl; both casts are to
      // RelativeLayout, so a root of another class fails with ClassCastException.
      return new IncludePlayAudioItemBinding((RelativeLayout) rootView, audioNameTv, playAnim,
          playAudioRl, playImg, recordIconIv, stopImg);
    }
    // If stop_img is the only missing child, the four earlier lookups succeed, the last breaks
    // with id at R.id.stop_img, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
