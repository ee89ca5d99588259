/*
 * Gives typed access to the three text views of the room more-menu dialog layout under its
 * ConstraintLayout root. Both inflate methods build the view tree and pass it to bind. bind looks
 * up each child by id and throws if any is absent, so a returned instance always holds four
 * non-null references.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogRoomMoreMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView effectSwitch;

  @NonNull
  public final TextView ivApply;

  @NonNull
  public final TextView textView;

  private DialogRoomMoreMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView effectSwitch, @NonNull TextView ivApply, @NonNull TextView textView) {
    this.rootView = rootView;
    this.effectSwitch = effectSwitch;
    this.ivApply = ivApply;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false delays attaching
    // until the explicit addView. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_room_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomMoreMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Any failed lookup breaks out of this block past the constructor, with id still holding the
    // id of the view that was not found.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new DialogRoomMoreMenuBinding((ConstraintLayout) rootView, effectSwitch, ivApply,
          textView);
    }
    // For example, if effectSwitch is found but ivApply is not, id is R.id.ivApply and the message
    // ends with its full name in package:id/ivApply form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
