/*
 * Binds the views of the dialog_recent_party_room layout to typed fields. inflate builds the tree
 * from that layout, optionally adds it to a parent, and hands the root to bind. bind looks up one
 * RecyclerView and three TextViews under the root by ID, and throws a NullPointerException naming
 * the first one absent. The root is kept as a FrameLayout and returned by getRoot, and the binding
 * holds no other state.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogRecentPartyRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvRoom;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMinimize;

  /**
   * Private, so instances come only from bind, and only once every lookup has passed. Parameter
   * order must match bind's constructor call, and since three parameters are TextViews, a swap
   * would still compile.
   */
  private DialogRecentPartyRoomBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvRoom, @NonNull TextView tvExit, @NonNull TextView tvFollow,
      @NonNull TextView tvMinimize) {
    this.rootView = rootView;
    this.rcvRoom = rcvRoom;
    this.tvExit = tvExit;
    this.tvFollow = tvFollow;
    this.tvMinimize = tvMinimize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentPartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and lets it use parent only for layout
    // parameters. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_recent_party_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentPartyRoomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rcvRoom;
      RecyclerView rcvRoom = ViewBindings.findChildViewById(rootView, id);
      // Lookup order decides which ID is reported: if rcvRoom and tvExit are both absent, id still
      // holds R.id.rcvRoom at this break, so the message names rcvRoom.
      if (rcvRoom == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMinimize;
      TextView tvMinimize = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class fails here
      // with a ClassCastException even when every child was found.
      return new DialogRecentPartyRoomBinding((FrameLayout) rootView, rcvRoom, tvExit, tvFollow,
          tvMinimize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
