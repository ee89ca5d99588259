/*
 * Exposes the ConstraintLayout root of showlive_activity_showlive_entrance with five children: an
 * ImageButton, a FrameLayout, a Toolbar and two TextViews. The inflate overloads create the tree
 * and call bind, which finds the five children by id in a fixed order. It passes them to the
 * private constructor only once all are found, so a missing child ends in an exception rather than
 * a partial binding.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowliveActivityShowliveEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLiveroomLink;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCdnTag;

  @NonNull
  public final TextView tvLiveroomTitle;

  private ShowliveActivityShowliveEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLiveroomLink, @NonNull FrameLayout fragmentContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvCdnTag, @NonNull TextView tvLiveroomTitle) {
    this.rootView = rootView;
    this.btnLiveroomLink = btnLiveroomLink;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.tvCdnTag = tvCdnTag;
    this.tvLiveroomTitle = tvLiveroomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveActivityShowliveEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached with no parent-built layout params, so the
    // caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveActivityShowliveEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params but attach is false; the addView below is the only place the
    // root gets added.
    View root = inflater.inflate(R.layout.showlive_activity_showlive_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveActivityShowliveEntranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // id is set before each find, so a break carries the failing one to the throw. If toolbar is
    // missing, the message names toolbar, and tv_cdn_tag and tv_liveroom_title are not searched.
    missingId: {
      id = R.id.btn_liveroom_link;
      ImageButton btnLiveroomLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveroomLink == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cdn_tag;
      TextView tvCdnTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCdnTag == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_title;
      TextView tvLiveroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomTitle == null) {
        break missingId;
      }

      // Runs only after all five finds succeeded; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ShowliveActivityShowliveEntranceBinding((ConstraintLayout) rootView,
          btnLiveroomLink, fragmentContainer, toolbar, tvCdnTag, tvLiveroomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
