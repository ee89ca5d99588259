/*
 * Binds the audio playback row: a RelativeLayout root with a name text, play, stop and record
 * icons, an animation image and an inner play_audio_rl group. Both inflate overloads defer
 * attaching, optionally add the view by hand and then pass it to bind. bind resolves five children
 * by id, plus playAudioParentRl, which it takes from the root instead of looking it up. If any id
 * is absent, bind throws a NullPointerException with that id's name, and no partial binding is
 * ever returned.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

/**
 * View binding for the include_profile_play_audio layout.
 */
public final class IncludeProfilePlayAudioBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView audioNameTv;

  public final ImageView playAnim;

  /**
   * The same object as the root returned by getRoot. It is set by casting the root in bind, not
   * found by id.
   */
  public final RelativeLayout playAudioParentRl;

  /**
   * A child RelativeLayout found by id, distinct from playAudioParentRl.
   */
  public final RelativeLayout playAudioRl;

  public final ImageView playImg;

  public final ImageView recordIconIv;

  public final ImageView stopImg;

  private IncludeProfilePlayAudioBinding(RelativeLayout rootView,
      TextView audioNameTv, ImageView playAnim,
      RelativeLayout playAudioParentRl, RelativeLayout playAudioRl,
      ImageView playImg, ImageView recordIconIv, ImageView stopImg) {
    this.rootView = rootView;
    this.audioNameTv = audioNameTv;
    this.playAnim = playAnim;
    this.playAudioParentRl = playAudioParentRl;
    this.playAudioRl = playAudioRl;
    this.playImg = playImg;
    this.recordIconIv = recordIconIv;
    this.stopImg = stopImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IncludeProfilePlayAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeProfilePlayAudioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done by the
    // check that follows.
    View root = inflater.inflate(R.layout.include_profile_play_audio, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeProfilePlayAudioBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the missing view's id ready
    // for the error message.
    missingId: {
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

      // The root is cast here between lookups. A root that is not a RelativeLayout fails with a
      // ClassCastException before the later ids are checked.
      RelativeLayout playAudioParentRl = (RelativeLayout) rootView;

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

      // The root is cast a second time for the private field, so rootView and playAudioParentRl
      // end up as the same instance.
      return new IncludeProfilePlayAudioBinding((RelativeLayout) rootView, audioNameTv, playAnim,
          playAudioParentRl, playAudioRl, playImg, recordIconIv, stopImg);
    }
    // The numeric id is mapped to its resource name so the exception identifies which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
