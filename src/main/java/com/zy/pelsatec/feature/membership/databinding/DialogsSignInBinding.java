/*
 * Binds the dialogs_sign_in layout to a typed holder: a RelativeLayout root holding two images, a
 * LinearLayout, a RecyclerView and two text views. Both inflate overloads end in bind, which
 * resolves the six children by id in a fixed order and constructs the holder only when every
 * lookup succeeds. The RecyclerView is returned as found, with no adapter or layout manager set
 * here.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.membership.R;

public final class DialogsSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rcvSingIn;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGet;

  /**
   * Takes views that bind has already checked for null and stores them without further checks.
   */
  private DialogsSignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rcvSingIn, @NonNull TextView tvDay, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.linearLayout = linearLayout;
    this.rcvSingIn = rcvSingIn;
    this.tvDay = tvDay;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogsSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view tree is created detached, so getRoot() has
    // to be added to a container or window before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogsSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogs_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogsSignInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcv_sing_in;
      // Looked up by the id rcv_sing_in exactly as spelled; the layout must use the same id or
      // bind throws.
      RecyclerView rcvSingIn = ViewBindings.findChildViewById(rootView, id);
      if (rcvSingIn == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      return new DialogsSignInBinding((RelativeLayout) rootView, ivClose, ivTop, linearLayout,
          rcvSingIn, tvDay, tvGet);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message
    // identifies the view, e.g. the tv_get entry if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
