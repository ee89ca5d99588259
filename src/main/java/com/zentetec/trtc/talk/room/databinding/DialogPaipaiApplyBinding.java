/*
 * Holds typed references to the views of the dialog_paipai_apply layout, whose root is a
 * FrameLayout holding two TextViews and three RecyclerViews. Both inflate overloads end in bind,
 * which looks each child up by ID and either returns a binding with every field set or throws,
 * naming the first view it could not find. Callers pass getRoot to a dialog or container and work
 * through the public fields.
 */
package com.zentetec.trtc.talk.room.databinding;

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

import com.zentetec.trtc.talk.room.R;

public final class DialogPaipaiApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView rvBasePrices;

  @NonNull
  public final RecyclerView rvDurations;

  @NonNull
  public final RecyclerView rvRelations;

  private DialogPaipaiApplyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView contentTv, @NonNull RecyclerView rvBasePrices,
      @NonNull RecyclerView rvDurations, @NonNull RecyclerView rvRelations) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentTv = contentTv;
    this.rvBasePrices = rvBasePrices;
    this.rvDurations = rvDurations;
    this.rvRelations = rvRelations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaipaiApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaipaiApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while a non-null
    // parent still supplies layout params for it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_paipai_apply, parent, false);
    // When attachToParent is true the parent must not be null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaipaiApplyBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.rvBasePrices;
      RecyclerView rvBasePrices = ViewBindings.findChildViewById(rootView, id);
      if (rvBasePrices == null) {
        break missingId;
      }

      id = R.id.rvDurations;
      RecyclerView rvDurations = ViewBindings.findChildViewById(rootView, id);
      if (rvDurations == null) {
        break missingId;
      }

      id = R.id.rvRelations;
      RecyclerView rvRelations = ViewBindings.findChildViewById(rootView, id);
      if (rvRelations == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogPaipaiApplyBinding((FrameLayout) rootView, btnSubmit, contentTv,
          rvBasePrices, rvDurations, rvRelations);
    }
    // id still holds the last ID tried, so if btnSubmit and contentTv are found but rvBasePrices
    // is not, the message names rvBasePrices by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
