/*
 * Inflates the dialog_recent_party_room0 layout, or wraps a view that is already inflated, and
 * exposes its FrameLayout root and eight children: ImageView and TextView pairs for exit, follow
 * and minimize, the moreRoomTv TextView and the rcvRoom RecyclerView. Inflation always passes
 * through bind, which looks up the eight ids in order and constructs the object only if each one
 * is found. The first id that is absent ends binding with a NullPointerException carrying its
 * resource name, so a constructed binding has every field non-null.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogRecentPartyRoom0Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final TextView moreRoomTv;

  /**
   * bind only looks this view up and configures nothing on it; whatever it needs beyond the
   * layout's own attributes is set by the caller.
   */
  @NonNull
  public final RecyclerView rcvRoom;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMinimize;

  /**
   * Only bind reaches this, once all eight children have been found.
   */
  private DialogRecentPartyRoom0Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivFollow, @NonNull ImageView ivMinimize, @NonNull TextView moreRoomTv,
      @NonNull RecyclerView rcvRoom, @NonNull TextView tvExit, @NonNull TextView tvFollow,
      @NonNull TextView tvMinimize) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivFollow = ivFollow;
    this.ivMinimize = ivMinimize;
    this.moreRoomTv = moreRoomTv;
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
  public static DialogRecentPartyRoom0Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentPartyRoom0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent, if given, supplies only layout params, and the
    // real add is the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_recent_party_room0, parent, false);
    // Choosing to attach with a null parent throws from addView before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentPartyRoom0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in this order; the first id to come back null is the only one reported.
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.moreRoomTv;
      TextView moreRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomTv == null) {
        break missingId;
      }

      id = R.id.rcvRoom;
      // A view found under rcvRoom that is not a RecyclerView fails on this assignment with
      // ClassCastException, not with the missing-view message.
      RecyclerView rcvRoom = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogRecentPartyRoom0Binding((FrameLayout) rootView, ivExit, ivFollow, ivMinimize,
          moreRoomTv, rcvRoom, tvExit, tvFollow, tvMinimize);
    }
    // Example: if the first six lookups succeed but tvFollow is absent, id holds R.id.tvFollow,
    // the exception message names it, and tvMinimize is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
