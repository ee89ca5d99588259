/*
 * Holds typed references to the views of the item_audio_choose layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. Both inflate overloads inflate the layout and pass
 * its root to bind, which resolves the name text, the play image and its ConstraintLayout
 * container by id and either builds the holder or throws naming the first missing id.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

public final class ItemAudioChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioNameTv;

  @NonNull
  public final ImageView playImg;

  /**
   * A ConstraintLayout inside the LinearLayout root; the lookup result is assigned to this type,
   * so a view with this id of another type fails with ClassCastException at that assignment.
   */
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
    View root = inflater.inflate(R.layout.item_audio_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioChooseBinding bind(@NonNull View rootView) {
    int id;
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

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException after the three lookups succeed.
      return new ItemAudioChooseBinding((LinearLayout) rootView, audioNameTv, playImg, playLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
