/*
 * Gives typed access to the item_audio_choose layout, a LinearLayout root holding a text view, an
 * image and a ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks
 * up the three children by id and returns a binding only when all exist; otherwise it throws with
 * the first missing id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class ItemAudioChooseBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioNameTv;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ConstraintLayout playLl;

  private ItemAudioChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView audioNameTv,
      @NonNull ImageView playImg, @NonNull ConstraintLayout playLl) {
    this.rootView = rootView;
    this.audioNameTv = audioNameTv;
    this.playImg = playImg;
    this.playLl = playLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root itself; attaching happens
    // below only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order is audio_name_tv, play_img, play_ll, and the first null ends the search, so a
    // layout lacking all three reports audio_name_tv.
    missingId: {
      id = R.id.audio_name_tv;
      TextView audioNameTv = ViewBindings.findChildViewById(rootView, id);
      if (audioNameTv == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_ll;
      ConstraintLayout playLl = ViewBindings.findChildViewById(rootView, id);
      if (playLl == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root of another type fails here with
      // ClassCastException.
      return new ItemAudioChooseBinding((LinearLayout) rootView, audioNameTv, playImg, playLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
