/*
 * Holds the views of one quick-audio list item under a RelativeLayout root: name and length texts,
 * check, edit, play, stop and animation images, and a nested play area layout. inflate produces
 * the item tree and passes it to bind, which looks up the eight children by id in field order. If
 * any is absent, bind throws with the first missing id's name. Otherwise every field is set, and
 * all of them refer into the tree returned by getRoot.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class ItemQuickAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioLengthTv;

  @NonNull
  public final TextView audioNameTv;

  @NonNull
  public final ImageView checkStatusImg;

  @NonNull
  public final ImageView editAudioImg;

  @NonNull
  public final ImageView playAnim;

  /**
   * A nested RelativeLayout found by id play_audio_rl; bind requires an element of that class
   * under the root.
   */
  @NonNull
  public final RelativeLayout playAudioRl;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView stopImg;

  private ItemQuickAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioLengthTv, @NonNull TextView audioNameTv,
      @NonNull ImageView checkStatusImg, @NonNull ImageView editAudioImg,
      @NonNull ImageView playAnim, @NonNull RelativeLayout playAudioRl,
      @NonNull ImageView playImg, @NonNull ImageView stopImg) {
    this.rootView = rootView;
    this.audioLengthTv = audioLengthTv;
    this.audioNameTv = audioNameTv;
    this.checkStatusImg = checkStatusImg;
    this.editAudioImg = editAudioImg;
    this.playAnim = playAnim;
    this.playAudioRl = playAudioRl;
    this.playImg = playImg;
    this.stopImg = stopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item; attaching it and giving it layout parameters are left to whatever
    // container later receives getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the item root while still letting the
    // parent build its layout parameters. The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if only stop_img is absent, the first seven lookups succeed, id ends as
    // R.id.stop_img, and the exception reports that name.
    missingId: {
      id = R.id.audio_length_tv;
      TextView audioLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (audioLengthTv == null) {
        break missingId;
      }

      id = R.id.audio_name_tv;
      TextView audioNameTv = ViewBindings.findChildViewById(rootView, id);
      if (audioNameTv == null) {
        break missingId;
      }

      id = R.id.check_status_img;
      ImageView checkStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusImg == null) {
        break missingId;
      }

      id = R.id.edit_audio_img;
      ImageView editAudioImg = ViewBindings.findChildViewById(rootView, id);
      if (editAudioImg == null) {
        break missingId;
      }

      id = R.id.play_anim;
      ImageView playAnim = ViewBindings.findChildViewById(rootView, id);
      if (playAnim == null) {
        break missingId;
      }

      id = R.id.play_audio_rl;
      RelativeLayout playAudioRl = ViewBindings.findChildViewById(rootView, id);
      if (playAudioRl == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.stop_img;
      ImageView stopImg = ViewBindings.findChildViewById(rootView, id);
      if (stopImg == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces as ClassCastException only
      // after all eight lookups pass.
      return new ItemQuickAudioBinding((RelativeLayout) rootView, audioLengthTv, audioNameTv,
          checkStatusImg, editAudioImg, playAnim, playAudioRl, playImg, stopImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
