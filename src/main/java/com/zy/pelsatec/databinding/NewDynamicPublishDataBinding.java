/*
 * Holds a final reference to each view of the activity_new_dynamic_publish layout and offers
 * static factories that produce a binding for it. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and pass it on to the overloads that take a component. Those
 * overloads ask ViewDataBinding to inflate or bind that layout by its resource id.
 * NewDynamicPublishDataBindingImpl finds the views and hands them to the constructor here, so each
 * field is set once and never changes. The layout declares no variables, so the binding carries
 * views only.
 */
package com.zy.pelsatec.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.zy.pelsatec.R;

/**
 * Callers get typed view fields here, while the lookup of each view lives in the subclass and is
 * reached through the static factories below.
 */
public abstract class NewDynamicPublishDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseToolBar;

  @NonNull
  public final ConstraintLayout behaviorTopCl;

  @NonNull
  public final View behaviorTopView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView commentPermissionTv;

  @NonNull
  public final EditText contentEt;

  /**
   * Root of the layout. The subclass reads it from slot 0 of its bindings array and clears its tag
   * before storing the binding on it.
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
   * Typed as PressedTextView, so the layout must use that class for this id or the cast in the
   * subclass constructor fails.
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

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final ConstraintLayout view1;

  /**
   * The subclass passes views by position, each cast to the type expected at that spot. Two
   * parameters of the same type, such as the many ImageViews or TextViews, could be swapped
   * without a compile error, and each field would then hold the other's view.
   */
  public NewDynamicPublishDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseToolBar, ConstraintLayout behaviorTopCl, View behaviorTopView, View bgView,
      TextView commentPermissionTv, EditText contentEt, CoordinatorLayout coordinator,
      ImageView deleteVideoBtn, ImageView emojiIv, FrameLayout faceFl, FrameLayout keyboardFl,
      ConstraintLayout layout1, LinearLayout loadView, ImageView locationDeleteIv,
      ImageView locationIv, LinearLayout locationLl, TextView locationTv, ConstraintLayout photoCl,
      ImageView photoIv, RelativeLayout rlPermissionsView, RecyclerView rvAlbumItems,
      RecyclerView rvPhotos, RecyclerView selectPhotoRcv, View statusBarView,
      ImageView toolbarBackAll, TextView toolbarTitle, TextView toolbarTvPublish,
      ConstraintLayout topView, RecyclerView topicRcv, TextView tvAlbumItems, PressedTextView tvDone,
      TextView tvMessage, TextView tvPermission, ImageView upIv, ImageView videoIv,
      RelativeLayout videoLayout, VideoView videoPlayer, ConstraintLayout view1) {
    // Java requires this call before the field assignments. The subclass passes 0 as the local
    // field count because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.behaviorTopCl = behaviorTopCl;
    this.behaviorTopView = behaviorTopView;
    this.bgView = bgView;
    this.commentPermissionTv = commentPermissionTv;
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

  /**
   * Inflates a new view tree with the default binding component. When attachToRoot is false, a
   * non-null parent only supplies layout parameters.
   */
  @NonNull
  public static NewDynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewDynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewDynamicPublishDataBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists, which is expected to be the root inflated from
    // activity_new_dynamic_publish.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns a binding of the type
    // given by the explicit type argument.
    return ViewDataBinding.<NewDynamicPublishDataBinding>inflateInternal(inflater, R.layout.activity_new_dynamic_publish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewDynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<NewDynamicPublishDataBinding>inflateInternal(inflater, R.layout.activity_new_dynamic_publish, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NewDynamicPublishDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast here. The layout id
    // selects which binding is built for the view.
    return (NewDynamicPublishDataBinding)bind(component, view, R.layout.activity_new_dynamic_publish);
  }
}
