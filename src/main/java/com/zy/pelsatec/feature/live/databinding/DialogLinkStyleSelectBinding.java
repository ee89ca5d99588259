/*
 * Binds the dialog_link_style_select layout: two image views and four RadiusTextView instances
 * under a ConstraintLayout root. The inflate overloads produce the view tree and pass it to bind,
 * the single place where children are resolved by id and checked for presence. The private
 * constructor then stores them in final public fields. A binding returned from any entry point
 * therefore holds all six views non-null.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class DialogLinkStyleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLink1;

  @NonNull
  public final ImageView ivLink2;

  @NonNull
  public final RadiusTextView rtSelect1;

  @NonNull
  public final RadiusTextView rtSelect2;

  @NonNull
  public final RadiusTextView tvLinkOpen;

  @NonNull
  public final RadiusTextView tvStyleShow;

  private DialogLinkStyleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLink1, @NonNull ImageView ivLink2, @NonNull RadiusTextView rtSelect1,
      @NonNull RadiusTextView rtSelect2, @NonNull RadiusTextView tvLinkOpen,
      @NonNull RadiusTextView tvStyleShow) {
    this.rootView = rootView;
    this.ivLink1 = ivLink1;
    this.ivLink2 = ivLink2;
    this.rtSelect1 = rtSelect1;
    this.rtSelect2 = rtSelect2;
    this.tvLinkOpen = tvLinkOpen;
    this.tvStyleShow = tvStyleShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, cast once to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which keeps inflate returning the
    // layout's own root rather than the parent. Attachment happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_link_style_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkStyleSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    // Views are checked in the order ivLink1, ivLink2, rtSelect1, rtSelect2, tvLinkOpen,
    // tvStyleShow, and the first absent one ends the search.
    missingId: {
      id = R.id.ivLink1;
      ImageView ivLink1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLink1 == null) {
        break missingId;
      }

      id = R.id.ivLink2;
      ImageView ivLink2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLink2 == null) {
        break missingId;
      }

      id = R.id.rtSelect1;
      RadiusTextView rtSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (rtSelect1 == null) {
        break missingId;
      }

      id = R.id.rtSelect2;
      RadiusTextView rtSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (rtSelect2 == null) {
        break missingId;
      }

      id = R.id.tvLinkOpen;
      RadiusTextView tvLinkOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkOpen == null) {
        break missingId;
      }

      id = R.id.tvStyleShow;
      RadiusTextView tvStyleShow = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleShow == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The root cast still throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogLinkStyleSelectBinding((ConstraintLayout) rootView, ivLink1, ivLink2,
          rtSelect1, rtSelect2, tvLinkOpen, tvStyleShow);
    }
    // Example: a root lacking only rtSelect2 passes the first three checks and breaks with id set
    // to R.id.rtSelect2, so the message ends in id/rtSelect2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
