/*
 * Gives typed access to the dialog_room_more_menu layout, whose ConstraintLayout root holds eight
 * TextViews, including ones named with an iv prefix. inflate builds the view tree and passes it to
 * bind, which resolves the eight IDs in sequence and returns a binding with every field set. The
 * first ID that cannot be found stops binding with a NullPointerException carrying that ID's
 * resource name.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class DialogRoomMoreMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView effectSwitch;

  /**
   * This field is declared and looked up as a TextView despite the iv prefix, so the layout view
   * for ivApply must be a TextView or subclass.
   */
  @NonNull
  public final TextView ivApply;

  @NonNull
  public final TextView ivAudienceSongSwitch;

  @NonNull
  public final TextView ivDress;

  @NonNull
  public final TextView probabilityRoom;

  @NonNull
  public final TextView relationAtlas;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPlayTitle;

  /**
   * The constructor is private; only bind calls it, after checking each view.
   */
  private DialogRoomMoreMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView effectSwitch, @NonNull TextView ivApply,
      @NonNull TextView ivAudienceSongSwitch, @NonNull TextView ivDress,
      @NonNull TextView probabilityRoom, @NonNull TextView relationAtlas,
      @NonNull TextView textView, @NonNull TextView tvPlayTitle) {
    this.rootView = rootView;
    this.effectSwitch = effectSwitch;
    this.ivApply = ivApply;
    this.ivAudienceSongSwitch = ivAudienceSongSwitch;
    this.ivDress = ivDress;
    this.probabilityRoom = probabilityRoom;
    this.relationAtlas = relationAtlas;
    this.textView = textView;
    this.tvPlayTitle = tvPlayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached inflate with a null parent and no attach, so the root gets
    // no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned View equal to the layout root so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.dialog_room_more_menu, parent, false);
    // If attachToParent is true and the parent is null, addView ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMoreMenuBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first one that is missing.
    int id;
    // Every failed lookup breaks out here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.effectSwitch;
      TextView effectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (effectSwitch == null) {
        break missingId;
      }

      id = R.id.ivApply;
      TextView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.ivAudienceSongSwitch;
      TextView ivAudienceSongSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceSongSwitch == null) {
        break missingId;
      }

      id = R.id.ivDress;
      TextView ivDress = ViewBindings.findChildViewById(rootView, id);
      if (ivDress == null) {
        break missingId;
      }

      id = R.id.probabilityRoom;
      TextView probabilityRoom = ViewBindings.findChildViewById(rootView, id);
      if (probabilityRoom == null) {
        break missingId;
      }

      id = R.id.relationAtlas;
      TextView relationAtlas = ViewBindings.findChildViewById(rootView, id);
      if (relationAtlas == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvPlayTitle;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      // All eight views have been found, and the cast needs a ConstraintLayout root.
      return new DialogRoomMoreMenuBinding((ConstraintLayout) rootView, effectSwitch, ivApply,
          ivAudienceSongSwitch, ivDress, probabilityRoom, relationAtlas, textView, tvPlayTitle);
    }
    // For example, if textView is missing while the six earlier views exist, id is R.id.textView
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
