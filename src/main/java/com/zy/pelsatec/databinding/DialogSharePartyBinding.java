/*
 * Wraps the party-sharing dialog layout, exposing its close icon, send button, divider, two
 * RecyclerViews and two text views as final fields. Creation goes through inflate, which builds
 * the tree, or directly through bind on an existing tree. bind finds each child by id in
 * declaration order and constructs the instance only when all seven are present. Otherwise it
 * throws a NullPointerException with the resource name of the first absent view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogSharePartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a plain View, so this id may sit on any widget type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView menuRcv;

  @NonNull
  public final RecyclerView msgRcv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogSharePartyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull RecyclerView menuRcv,
      @NonNull RecyclerView msgRcv, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivClose = ivClose;
    this.line = line;
    this.menuRcv = menuRcv;
    this.msgRcv = msgRcv;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params, and attaching happens separately below.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_share_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePartyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each lookup that returns null breaks out here, leaving id on the failing view so the name
    // reported below matches it.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      // The untyped lookup accepts whatever view carries this id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menuRcv;
      RecyclerView menuRcv = ViewBindings.findChildViewById(rootView, id);
      if (menuRcv == null) {
        break missingId;
      }

      id = R.id.msgRcv;
      RecyclerView msgRcv = ViewBindings.findChildViewById(rootView, id);
      if (msgRcv == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout, even when every child
      // was found.
      return new DialogSharePartyBinding((ConstraintLayout) rootView, btnSend, ivClose, line,
          menuRcv, msgRcv, tvDescription, tvTitle);
    }
    // Traced case: if btnSend and ivClose exist but line does not, id is R.id.line and the message
    // names it as package:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
