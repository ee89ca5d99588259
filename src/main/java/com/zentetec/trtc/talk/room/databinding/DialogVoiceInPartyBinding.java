/*
 * Binds the dialog_voice_in_party layout, whose root is a LinearLayout, to two typed fields: a
 * TextView and a RecyclerView. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each child by id and builds the instance, or throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class DialogVoiceInPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateNew;

  @NonNull
  public final RecyclerView rvRooms;

  private DialogVoiceInPartyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreateNew,
      @NonNull RecyclerView rvRooms) {
    this.rootView = rootView;
    this.btnCreateNew = btnCreateNew;
    this.rvRooms = rvRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceInPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceInPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root itself, with layout params
    // taken from parent. The later addView call means parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_voice_in_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceInPartyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // btnCreateNew is looked up before rvRooms, so if both are absent the error names
    // btnCreateNew.
    missingId: {
      id = R.id.btnCreateNew;
      TextView btnCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.rvRooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogVoiceInPartyBinding((LinearLayout) rootView, btnCreateNew, rvRooms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
