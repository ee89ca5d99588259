/*
 * Wraps the dialog_link_other_user layout, whose ConstraintLayout root holds a plain View and a
 * RecyclerView, in an object with one field per child. inflate creates the tree and passes it to
 * bind. bind looks up both ids and builds the binding, or throws if either one is missing.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

public final class DialogLinkOtherUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvLink;

  private DialogLinkOtherUserBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rcvLink) {
    this.rootView = rootView;
    this.line = line;
    this.rcvLink = rcvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params. The root is attached by addView below,
    // and a null parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.dialog_link_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkOtherUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    // line is checked before rcvLink, so if both are absent the message names line.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcvLink;
      RecyclerView rcvLink = ViewBindings.findChildViewById(rootView, id);
      if (rcvLink == null) {
        break missingId;
      }

      // The root must be the layout's ConstraintLayout; any other view type passed to bind throws
      // ClassCastException at this cast.
      return new DialogLinkOtherUserBinding((ConstraintLayout) rootView, line, rcvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
