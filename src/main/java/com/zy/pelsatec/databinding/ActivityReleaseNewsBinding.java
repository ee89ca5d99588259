/*
 * Wraps the release-news layout so its child views can be reached as typed final fields instead of
 * repeated lookups. inflate builds the layout and hands its root to bind, or callers call bind on
 * a root they already hold. bind searches for every listed child in a fixed order and builds the
 * object only when all are present, so a returned instance has no null field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ActivityReleaseNewsBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to LinearLayout; getRoot hands back this same view.
   */
  private final LinearLayout rootView;

  public final ImageView deleteBtn;

  public final EditText editBlock;

  public final LinearLayout llLocation;

  public final RecyclerView photosRv;

  public final View titleBar;

  public final TextView tvCity;

  public final RelativeLayout videoLayout;

  public final VideoView videoPlayer;

  private ActivityReleaseNewsBinding(LinearLayout rootView, ImageView deleteBtn,
      EditText editBlock, LinearLayout llLocation, RecyclerView photosRv, View titleBar,
      TextView tvCity, RelativeLayout videoLayout, VideoView videoPlayer) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.editBlock = editBlock;
    this.llLocation = llLocation;
    this.photosRv = photosRv;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReleaseNewsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityReleaseNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_release_news, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReleaseNewsBinding bind(View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_block;
      EditText editBlock = ViewBindings.findChildViewById(rootView, id);
      if (editBlock == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.photos_rv;
      RecyclerView photosRv = ViewBindings.findChildViewById(rootView, id);
      if (photosRv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityReleaseNewsBinding((LinearLayout) rootView, deleteBtn, editBlock,
          llLocation, photosRv, titleBar, tvCity, videoLayout, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_city is absent, id still holds R.id.tv_city when the block exits, so the
    // message ends with that id's full resource name and the views found earlier are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
