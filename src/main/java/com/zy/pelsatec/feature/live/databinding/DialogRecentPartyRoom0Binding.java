/*
 * Binds the dialog_recent_party_room0 layout, a FrameLayout root with three ImageView and TextView
 * pairs (ivExit/tvExit, ivFollow/tvFollow, ivMinimize/tvMinimize), a further TextView moreRoomTv
 * and a RecyclerView rcvRoom. inflate creates the tree and hands its root to bind. bind finds each
 * child by id beneath the root and only then builds the binding; the first missing id ends the
 * process with a NullPointerException. Instances hold no state beyond these view references.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
   * Only the reference is held; nothing in this binding sets the RecyclerView's adapter or layout
   * manager.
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
   * Called only from bind; the arguments are stored as passed.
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
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only supplies layout parameters at inflation; the root is attached
   * afterwards by addView, so attachToParent true with a null parent throws.
   */
  @NonNull
  public static DialogRecentPartyRoom0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recent_party_room0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentPartyRoom0Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id naming that view, so later
    // views are never searched.
    missingId: {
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

      // The root is cast to FrameLayout here, after every lookup has succeeded.
      return new DialogRecentPartyRoom0Binding((FrameLayout) rootView, ivExit, ivFollow, ivMinimize,
          moreRoomTv, rcvRoom, tvExit, tvFollow, tvMinimize);
    }
    // Builds the message from the resource name of the id left by the failed lookup, for example
    // id/rcvRoom when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
