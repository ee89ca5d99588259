/*
 * Binds the item_user_video layout to typed fields for its 9 required child views, among them a
 * DynamicEmptyControlTxVideo player. The inflate overloads inflate the layout detached, add it to
 * the parent only when asked, and then call bind. bind resolves each id in field order and builds
 * the binding only if every lookup succeeds. The first failure throws a NullPointerException
 * naming that id. The fields are final and set once by the private constructor, which only bind
 * calls.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicEmptyControlTxVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate TextView from tvAge, bound to its own id; the two fields are independent views.
   */
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  /**
   * Typed as DynamicEmptyControlTxVideo, so callers use its methods without a cast.
   */
  @NonNull
  public final DynamicEmptyControlTxVideo videoPlayer;

  /**
   * Plain View: only the base View API is exposed for it.
   */
  @NonNull
  public final View view;

  private ItemUserVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull ImageView ivHead, @NonNull ImageView ivVideo, @NonNull LinearLayout llOnline,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull DynamicEmptyControlTxVideo videoPlayer, @NonNull View view) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.ivHead = ivHead;
    this.ivVideo = ivVideo;
    this.llOnline = llOnline;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.videoPlayer = videoPlayer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the call returns the layout root. The parent only provides layout
    // params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The block's last statement returns, so execution reaches the throw below only through a
    // break.
    missingId: {
      id = R.id.ageTv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llOnline;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.video_player;
      DynamicEmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Example: if only view were missing, the eight earlier lookups pass, and id is left as
      // R.id.view for the error message.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemUserVideoBinding((ConstraintLayout) rootView, ageTv, ivHead, ivVideo, llOnline,
          tvAge, tvName, tvOnline, videoPlayer, view);
    }
    // getResourceName renders the failed id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
