/*
 * Wraps one inflated layout with a RelativeLayout root and six required descendants: two text
 * views, a nested RelativeLayout, a RecyclerView, a Button and a tool bar view. inflate creates
 * the tree and passes its root to bind. bind checks each id in declaration order and either
 * constructs the instance or throws a NullPointerException naming the first missing view.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

public final class ActivityMyPhotoAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind casts the view it receives to that type, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumTipTv;

  @NonNull
  public final RelativeLayout exampleImgLl;

  @NonNull
  public final TextView exampleTextTv;

  @NonNull
  public final RecyclerView photoAlbumRcv;

  @NonNull
  public final View toolBar;

  @NonNull
  public final Button uploadPhotoBtn;

  private ActivityMyPhotoAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumTipTv,
      @NonNull RelativeLayout exampleImgLl, @NonNull TextView exampleTextTv,
      @NonNull RecyclerView photoAlbumRcv, @NonNull View toolBar,
      @NonNull Button uploadPhotoBtn) {
    this.rootView = rootView;
    this.albumTipTv = albumTipTv;
    this.exampleImgLl = exampleImgLl;
    this.exampleTextTv = exampleTextTv;
    this.photoAlbumRcv = photoAlbumRcv;
    this.toolBar = toolBar;
    this.uploadPhotoBtn = uploadPhotoBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ActivityMyPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root itself, which bind requires.
    // The root joins parent only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoAlbumBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // Any null lookup breaks out of this block with id naming the view that was not found;
    // reaching the return means all six were present.
    missingId: {
      id = R.id.album_tip_tv;
      TextView albumTipTv = ViewBindings.findChildViewById(rootView, id);
      if (albumTipTv == null) {
        break missingId;
      }

      id = R.id.example_img_ll;
      RelativeLayout exampleImgLl = ViewBindings.findChildViewById(rootView, id);
      if (exampleImgLl == null) {
        break missingId;
      }

      id = R.id.example_text_tv;
      TextView exampleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (exampleTextTv == null) {
        break missingId;
      }

      id = R.id.photo_album_rcv;
      RecyclerView photoAlbumRcv = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumRcv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.upload_photo_btn;
      Button uploadPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoBtn == null) {
        break missingId;
      }

      return new ActivityMyPhotoAlbumBinding((RelativeLayout) rootView, albumTipTv, exampleImgLl,
          exampleTextTv, photoAlbumRcv, toolBar, uploadPhotoBtn);
    }
    // Example: a layout without upload_photo_btn passes the first five lookups, so id ends at
    // R.id.upload_photo_btn and the message names package:id/upload_photo_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
