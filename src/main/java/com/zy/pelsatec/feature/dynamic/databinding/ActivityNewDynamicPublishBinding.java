/*
 * Binds the new-dynamic-publish layout, whose root is a CoordinatorLayout, to 39 typed public view
 * fields. Both inflate overloads inflate the layout without attaching it and pass the root to
 * bind. bind resolves 38 ids in a fixed order and takes coordinator directly from the root. It
 * calls the private constructor only when every lookup succeeds; the first id that resolves to
 * null ends the lookup and is named in the thrown exception. All references are final and set
 * once, so a binding cannot be moved to another view tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewDynamicPublishBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot, and always the same object as the public coordinator
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout baseToolBar;

  @NonNull
  public final ConstraintLayout behaviorTopCl;

  /**
   * This field and bgView are plain View, so bind casts neither and accepts any view class with
   * their ids.
   */
  @NonNull
  public final View behaviorTopView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView commentPermissionTv;

  @NonNull
  public final TextView contentCountTv;

  @NonNull
  public final EditText contentEt;

  /**
   * Not found by id: bind assigns the root itself here, so coordinator and getRoot() return the
   * same instance for every binding.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView deleteVideoBtn;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final FrameLayout faceFl;

  @NonNull
  public final FrameLayout keyboardFl;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout loadView;

  @NonNull
  public final ImageView locationDeleteIv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ConstraintLayout photoCl;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final RelativeLayout rlPermissionsView;

  @NonNull
  public final RecyclerView rvAlbumItems;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView selectPhotoRcv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTvPublish;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final RecyclerView topicRcv;

  @NonNull
  public final TextView tvAlbumItems;

  /**
   * Its type comes from the EasyPhotos library, and bind's cast throws ClassCastException unless
   * the view with this id is that class or a subclass of it.
   */
  @NonNull
  public final PressedTextView tvDone;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final ImageView upIv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * bind casts to VideoView, so the layout must place a VideoView or a subclass of it under this
   * id.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ConstraintLayout view1;

  /**
   * Only bind calls this constructor, after every lookup is non-null. The root arrives twice, as
   * rootView and as coordinator, and both fields end up holding the same reference.
   */
  private ActivityNewDynamicPublishBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout baseToolBar, @NonNull ConstraintLayout behaviorTopCl,
      @NonNull View behaviorTopView, @NonNull View bgView, @NonNull TextView commentPermissionTv,
      @NonNull TextView contentCountTv, @NonNull EditText contentEt,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView deleteVideoBtn,
      @NonNull ImageView emojiIv, @NonNull FrameLayout faceFl, @NonNull FrameLayout keyboardFl,
      @NonNull ConstraintLayout layout1, @NonNull LinearLayout loadView,
      @NonNull ImageView locationDeleteIv, @NonNull ImageView locationIv,
      @NonNull LinearLayout locationLl, @NonNull TextView locationTv,
      @NonNull ConstraintLayout photoCl, @NonNull ImageView photoIv,
      @NonNull RelativeLayout rlPermissionsView, @NonNull RecyclerView rvAlbumItems,
      @NonNull RecyclerView rvPhotos, @NonNull RecyclerView selectPhotoRcv,
      @NonNull View statusBarView, @NonNull ImageView toolbarBackAll,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTvPublish,
      @NonNull ConstraintLayout topView, @NonNull RecyclerView topicRcv,
      @NonNull TextView tvAlbumItems, @NonNull PressedTextView tvDone, @NonNull TextView tvMessage,
      @NonNull TextView tvPermission, @NonNull ImageView upIv, @NonNull ImageView videoIv,
      @NonNull RelativeLayout videoLayout, @NonNull VideoView videoPlayer,
      @NonNull ConstraintLayout view1) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.behaviorTopCl = behaviorTopCl;
    this.behaviorTopView = behaviorTopView;
    this.bgView = bgView;
    this.commentPermissionTv = commentPermissionTv;
    this.contentCountTv = contentCountTv;
    this.contentEt = contentEt;
    this.coordinator = coordinator;
    this.deleteVideoBtn = deleteVideoBtn;
    this.emojiIv = emojiIv;
    this.faceFl = faceFl;
    this.keyboardFl = keyboardFl;
    this.layout1 = layout1;
    this.loadView = loadView;
    this.locationDeleteIv = locationDeleteIv;
    this.locationIv = locationIv;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.photoCl = photoCl;
    this.photoIv = photoIv;
    this.rlPermissionsView = rlPermissionsView;
    this.rvAlbumItems = rvAlbumItems;
    this.rvPhotos = rvPhotos;
    this.selectPhotoRcv = selectPhotoRcv;
    this.statusBarView = statusBarView;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvPublish = toolbarTvPublish;
    this.topView = topView;
    this.topicRcv = topicRcv;
    this.tvAlbumItems = tvAlbumItems;
    this.tvDone = tvDone;
    this.tvMessage = tvMessage;
    this.tvPermission = tvPermission;
    this.upIv = upIv;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout on every call. A caller typically passes it to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityNewDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view. When a parent is given, it
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_new_dynamic_publish, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here. With attachToParent true and a null parent, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDynamicPublishBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after any break this variable holds exactly the
    // id whose view was missing.
    int id;
    // A break from this labeled block lands on the throw after it, and the block itself ends only
    // by returning, so bind never returns null.
    missingId: {
      // Lookups run in this order, and the first failure wins. For example, if both base_tool_bar
      // and tv_done are absent, the break occurs at base_tool_bar and only that name appears in
      // the message.
      id = R.id.base_tool_bar;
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

      id = R.id.comment_permission_tv;
      TextView commentPermissionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentPermissionTv == null) {
        break missingId;
      }

      id = R.id.content_count_tv;
      TextView contentCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentCountTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      // The cast requires an EditText or a subclass of it under content_et; any other class throws
      // ClassCastException instead of the missing-view exception.
      EditText contentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      // The root view itself is the coordinator layout
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Lookups resume after coordinator was taken by casting the root, and that cast needs no
      // null check because rootView is non-null. It runs only once the first seven ids resolve, so
      // a non-coordinator root with one of those ids missing reports the missing id rather than a
      // ClassCastException.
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

      id = R.id.loadView;
      // The declared type here is LinearLayout. A layout change to another container class under
      // loadView makes this cast fail at bind time.
      LinearLayout loadView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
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

      id = R.id.rv_album_items;
      // This RecyclerView and the three others bound below are separate views with separate ids.
      // Each needs its own adapter and layout manager set by the caller, since bind only finds
      // them.
      RecyclerView rvAlbumItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumItems == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.select_photo_rcv;
      RecyclerView selectPhotoRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoRcv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // No cast is applied, so this lookup fails only when the id is absent, never because of the
      // view's class.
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
      // Failing here means every earlier id in the sequence was found, so the exception message
      // points to tv_done alone.
      PressedTextView tvDone = (PressedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      id = R.id.view1;
      // view1 is the last lookup, so its id is reported only when all 37 earlier lookups
      // succeeded.
      ConstraintLayout view1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded when
      // coordinator was assigned.
      return new ActivityNewDynamicPublishBinding((CoordinatorLayout) rootView, baseToolBar,
          behaviorTopCl, behaviorTopView, bgView, commentPermissionTv, contentCountTv, contentEt,
          coordinator, deleteVideoBtn, emojiIv, faceFl, keyboardFl, layout1, loadView,
          locationDeleteIv, locationIv, locationLl, locationTv, photoCl, photoIv, rlPermissionsView,
          rvAlbumItems, rvPhotos, selectPhotoRcv, statusBarView, toolbarBackAll, toolbarTitle,
          toolbarTvPublish, topView, topicRcv, tvAlbumItems, tvDone, tvMessage, tvPermission, upIv,
          videoIv, videoLayout, videoPlayer, view1);
    }
    // Turns the numeric id left in id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller either gets a complete binding or an
    // exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
