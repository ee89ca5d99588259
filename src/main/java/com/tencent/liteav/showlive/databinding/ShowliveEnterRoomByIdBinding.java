/*
 * Binds the showlive_enter_room_by_id layout to typed fields: an inner ConstraintLayout, an
 * EditText and a TextView under a ConstraintLayout root. inflate produces the tree and hands it to
 * bind. bind resolves all three ids or throws a NullPointerException naming the first one absent.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;

public final class ShowliveEnterRoomByIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested ConstraintLayout is found by id inside the root and is a different view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etInputRoomId;

  @NonNull
  public final TextView tvEnterRoomById;

  private ShowliveEnterRoomByIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etInputRoomId,
      @NonNull TextView tvEnterRoomById) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etInputRoomId = etInputRoomId;
    this.tvEnterRoomById = tvEnterRoomById;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveEnterRoomByIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveEnterRoomByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so bind gets the layout's root. The addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.showlive_enter_room_by_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveEnterRoomByIdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Three lookups run in field order, and the first failure skips the rest.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Ids in the layout use snake_case, so et_input_room_id fills etInputRoomId. A search of the
      // layout XML needs the snake_case form.
      id = R.id.et_input_room_id;
      EditText etInputRoomId = ViewBindings.findChildViewById(rootView, id);
      if (etInputRoomId == null) {
        break missingId;
      }

      id = R.id.tv_enter_room_by_id;
      TextView tvEnterRoomById = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoomById == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout and runs only after all three
      // children were found.
      return new ShowliveEnterRoomByIdBinding((ConstraintLayout) rootView, constraintLayout,
          etInputRoomId, tvEnterRoomById);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
