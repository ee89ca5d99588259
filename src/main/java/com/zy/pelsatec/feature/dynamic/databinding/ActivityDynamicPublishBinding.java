/*
 * Gives typed, final references to the children of the activity_dynamic_publish layout, so callers
 * reach them through fields rather than repeated id lookups. Both inflate overloads end in bind,
 * and bind can also be handed a root that was inflated elsewhere. bind resolves each required id
 * below the root and casts it to the declared widget class. Only then does it call the private
 * constructor, so a built instance never holds a null view. The first id that cannot be found
 * stops the lookups and surfaces as a NullPointerException naming that resource.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once by the private constructor, and nothing here searches the
 * tree again, so views swapped into the layout later are not reflected in these references.
 */
public final class ActivityDynamicPublishBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object as coordinator because bind
   * casts the root instead of looking up a child.
   */
  private final CoordinatorLayout rootView;

  public final RelativeLayout baseToolBar;

  public final ConstraintLayout behaviorTopCl;

  /**
   * Declared as plain View, so the layout may use any widget class under this id without breaking
   * bind; the same holds for bgView and statusBarView.
   */
  public final View behaviorTopView;

  public final View bgView;

  public final RecyclerView calibrationRcv;

  public final TextView commentPermissionTv;

  public final EditText contentEt;

  /**
   * Unlike every other view field, this one can never cause the missing-view exception, since bind
   * takes it from the root itself rather than searching by id.
   */
  public final CoordinatorLayout coordinator;

  public final ImageView deleteVideoBtn;

  public final ImageView emojiIv;

  public final FrameLayout faceFl;

  public final FrameLayout keyboardFl;

  public final ConstraintLayout layout1;

  public final ImageView locationDeleteIv;

  public final ImageView locationIv;

  public final LinearLayout locationLl;

  public final TextView locationTv;

  public final ConstraintLayout photoCl;

  public final ImageView photoIv;

  public final RelativeLayout rlPermissionsView;

  public final RelativeLayout rootViewAlbumItems;

  public final RecyclerView rvAlbumItems;

  public final RecyclerView rvPhotos;

  public final RecyclerView rvVideos;

  public final RecyclerView selectPhotoRcv;

  public final View statusBarView;

  public final ImageView toolbarBackAll;

  public final TextView toolbarTitle;

  public final TextView toolbarTvPublish;

  public final ConstraintLayout topView;

  public final RecyclerView topicRcv;

  public final TextView tvAlbumItems;

  public final PressedTextView tvDone;

  public final TextView tvPermission;

  public final ImageView upIv;

  public final ImageView videoIv;

  public final RelativeLayout videoLayout;

  public final VideoView videoPlayer;

  public final ConstraintLayout view1;

  /**
   * Private, so the only way to get an instance is through bind after every argument has passed
   * its null check; the constructor itself checks nothing.
   */
  private ActivityDynamicPublishBinding(CoordinatorLayout rootView,
      RelativeLayout baseToolBar, ConstraintLayout behaviorTopCl,
      View behaviorTopView, View bgView, RecyclerView calibrationRcv,
      TextView commentPermissionTv, EditText contentEt,
      CoordinatorLayout coordinator, ImageView deleteVideoBtn,
      ImageView emojiIv, FrameLayout faceFl, FrameLayout keyboardFl,
      ConstraintLayout layout1, ImageView locationDeleteIv,
      ImageView locationIv, LinearLayout locationLl,
      TextView locationTv, ConstraintLayout photoCl, ImageView photoIv,
      RelativeLayout rlPermissionsView, RelativeLayout rootViewAlbumItems,
      RecyclerView rvAlbumItems, RecyclerView rvPhotos,
      RecyclerView rvVideos, RecyclerView selectPhotoRcv,
      View statusBarView, ImageView toolbarBackAll,
      TextView toolbarTitle, TextView toolbarTvPublish,
      ConstraintLayout topView, RecyclerView topicRcv,
      TextView tvAlbumItems, PressedTextView tvDone,
      TextView tvPermission, ImageView upIv, ImageView videoIv,
      RelativeLayout videoLayout, VideoView videoPlayer,
      ConstraintLayout view1) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.behaviorTopCl = behaviorTopCl;
    this.behaviorTopView = behaviorTopView;
    this.bgView = bgView;
    this.calibrationRcv = calibrationRcv;
    this.commentPermissionTv = commentPermissionTv;
    this.contentEt = contentEt;
    this.coordinator = coordinator;
    this.deleteVideoBtn = deleteVideoBtn;
    this.emojiIv = emojiIv;
    this.faceFl = faceFl;
    this.keyboardFl = keyboardFl;
    this.layout1 = layout1;
    this.locationDeleteIv = locationDeleteIv;
    this.locationIv = locationIv;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.photoCl = photoCl;
    this.photoIv = photoIv;
    this.rlPermissionsView = rlPermissionsView;
    this.rootViewAlbumItems = rootViewAlbumItems;
    this.rvAlbumItems = rvAlbumItems;
    this.rvPhotos = rvPhotos;
    this.rvVideos = rvVideos;
    this.selectPhotoRcv = selectPhotoRcv;
    this.statusBarView = statusBarView;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvPublish = toolbarTvPublish;
    this.topView = topView;
    this.topicRcv = topicRcv;
    this.tvAlbumItems = tvAlbumItems;
    this.tvDone = tvDone;
    this.tvPermission = tvPermission;
    this.upIv = upIv;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.view1 = view1;
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Returns the stored root each time, typed as CoordinatorLayout instead of View so callers
    // need no cast.
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no ViewGroup to build LayoutParams from for the root's
   * layout_ attributes, and the result is left detached.
   */
  public static ActivityDynamicPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicPublishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true: the parent only supplies
    // LayoutParams. Attaching by hand below keeps root pointing at the layout's own root, whereas
    // inflating with attach true would return the parent, which is not the root bind expects.
    View root = inflater.inflate(R.layout.activity_dynamic_publish, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any child lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDynamicPublishBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets each failed check skip the constructor call with a single break, and
    // id lives outside it so the failing id survives the jump. Example: if content_et is absent,
    // the six lookups before it succeed, id becomes R.id.content_et, its check breaks out, and the
    // message below names that entry.
    missingId: {
      // Children are resolved in sorted order of their id names, and that order decides which one
      // is reported. With both bg_view and view1 missing, the error names bg_view and view1 is
      // never searched.
      id = R.id.base_tool_bar;
      // A null result casts without error, but a view that exists under this id with a different
      // class throws ClassCastException here instead of reaching the missing-view message; every
      // typed lookup below behaves the same way.
      RelativeLayout baseToolBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.behavior_top_cl;
      ConstraintLayout behaviorTopCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (behaviorTopCl == null) {
        break missingId;
      }

      id = R.id.behavior_top_view;
      View behaviorTopView = ViewBindings.findChildViewById(rootView, id);
      if (behaviorTopView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.calibration_rcv;
      RecyclerView calibrationRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calibrationRcv == null) {
        break missingId;
      }

      id = R.id.comment_permission_tv;
      TextView commentPermissionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentPermissionTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      // Runs only after the seven lookups above succeed. If the layout root is not a
      // CoordinatorLayout this throws ClassCastException, so a layout whose root type changes
      // fails here even when every child is present.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.delete_video_btn;
      ImageView deleteVideoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoBtn == null) {
        break missingId;
      }

      id = R.id.emoji_iv;
      ImageView emojiIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      id = R.id.face_fl;
      FrameLayout faceFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (faceFl == null) {
        break missingId;
      }

      id = R.id.keyboard_fl;
      FrameLayout keyboardFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardFl == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.location_delete_iv;
      ImageView locationDeleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationDeleteIv == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.location_ll;
      LinearLayout locationLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.photo_cl;
      ConstraintLayout photoCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoCl == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.rl_permissions_view;
      RelativeLayout rlPermissionsView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionsView == null) {
        break missingId;
      }

      id = R.id.root_view_album_items;
      RelativeLayout rootViewAlbumItems = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootViewAlbumItems == null) {
        break missingId;
      }

      id = R.id.rv_album_items;
      RecyclerView rvAlbumItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumItems == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.select_photo_rcv;
      RecyclerView selectPhotoRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoRcv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_all;
      ImageView toolbarBackAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAll == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_publish;
      TextView toolbarTvPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvPublish == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topic_rcv;
      RecyclerView topicRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topicRcv == null) {
        break missingId;
      }

      id = R.id.tv_album_items;
      TextView tvAlbumItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumItems == null) {
        break missingId;
      }

      id = R.id.tv_done;
      PressedTextView tvDone = (PressedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.up_iv;
      ImageView upIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upIv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Last required child; once this check passes, every local in the block is non-null.
      id = R.id.view1;
      ConstraintLayout view1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Six of them are
      // RecyclerView, so swapping two would still compile but would bind the wrong widget to a
      // field.
      return new ActivityDynamicPublishBinding((CoordinatorLayout) rootView, baseToolBar,
          behaviorTopCl, behaviorTopView, bgView, calibrationRcv, commentPermissionTv, contentEt,
          coordinator, deleteVideoBtn, emojiIv, faceFl, keyboardFl, layout1, locationDeleteIv,
          locationIv, locationLl, locationTv, photoCl, photoIv, rlPermissionsView,
          rootViewAlbumItems, rvAlbumItems, rvPhotos, rvVideos, selectPhotoRcv, statusBarView,
          toolbarBackAll, toolbarTitle, toolbarTvPublish, topView, topicRcv, tvAlbumItems, tvDone,
          tvPermission, upIv, videoIv, videoLayout, videoPlayer, view1);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; the inflated views exist, but no binding
    // is returned for them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
