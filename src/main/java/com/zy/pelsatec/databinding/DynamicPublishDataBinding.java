/*
 * Holds typed references to the views of the activity_dynamic_publish layout and offers static
 * ways to inflate that layout or attach to a view that already holds it. Every factory ends in a
 * ViewDataBinding library call with the layout id, either inflateInternal or bind. The shorter
 * overloads only fill in DataBindingUtil's default component, or a null parent with no attachment.
 * The 39 view fields are final and set once in the constructor, so a subclass must resolve every
 * view first and pass them in the exact parameter order. No layout variables or binding
 * expressions are declared here.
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
 * Abstract: finding the views and tracking pending bindings are done by a subclass such as
 * DynamicPublishDataBindingImpl, which must call the constructor below with every view already
 * resolved.
 */
public abstract class DynamicPublishDataBinding extends ViewDataBinding {

    /**
     * Each view field is marked non-null and final, but the constructor copies its arguments
     * without checking them. A null handed in by a subclass only shows up when that field is first
     * used.
     */
    @NonNull
    public final RelativeLayout baseToolBar;

    @NonNull
    public final ConstraintLayout behaviorTopCl;

    @NonNull
    public final View behaviorTopView;

    @NonNull
    public final View bgView;

    @NonNull
    public final RecyclerView calibrationRcv;

    @NonNull
    public final TextView commentPermissionTv;

    @NonNull
    public final EditText contentEt;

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
    public final RelativeLayout rootViewAlbumItems;

    @NonNull
    public final RecyclerView rvAlbumItems;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final RecyclerView rvVideos;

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

    @NonNull
    public final PressedTextView tvDone;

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
     * The parameters after _localFieldCount follow the field order and are stored one to one.
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, where the
     * count is the number of observable local fields the binding tracks.
     */
    public DynamicPublishDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout baseToolBar, ConstraintLayout behaviorTopCl, View behaviorTopView, View bgView,
            RecyclerView calibrationRcv, TextView commentPermissionTv, EditText contentEt,
            CoordinatorLayout coordinator, ImageView deleteVideoBtn, ImageView emojiIv, FrameLayout faceFl,
            FrameLayout keyboardFl, ConstraintLayout layout1, ImageView locationDeleteIv, ImageView locationIv,
            LinearLayout locationLl, TextView locationTv, ConstraintLayout photoCl, ImageView photoIv,
            RelativeLayout rlPermissionsView, RelativeLayout rootViewAlbumItems, RecyclerView rvAlbumItems,
            RecyclerView rvPhotos, RecyclerView rvVideos, RecyclerView selectPhotoRcv, View statusBarView,
            ImageView toolbarBackAll, TextView toolbarTitle, TextView toolbarTvPublish, ConstraintLayout topView,
            RecyclerView topicRcv, TextView tvAlbumItems, PressedTextView tvDone, TextView tvPermission,
            ImageView upIv, ImageView videoIv, RelativeLayout videoLayout, VideoView videoPlayer,
            ConstraintLayout view1) {
        // Java requires this call first; it gives ViewDataBinding the root view and component
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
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

    /**
     * Inflates with the default component. root supplies layout parameters and, when attachToRoot
     * is true, also becomes the parent of the inflated tree.
     */
    @NonNull
    public static DynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and no attachment, so the inflated root gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static DynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds this layout's hierarchy instead of inflating a new one, so
     * the view must have been inflated from activity_dynamic_publish.
     */
    public static DynamicPublishDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every other inflate overload ends here or in the two-argument form below. component is
     * passed through as the binding component and may be null.
     */
    @Deprecated
    @NonNull
    public static DynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_dynamic_publish with the given inflater and
        // returns the binding created for it, typed by the generic parameter.
        return ViewDataBinding.<DynamicPublishDataBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DynamicPublishDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form called with a null root and attachToRoot false.
        return ViewDataBinding.<DynamicPublishDataBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, null, false, component);
    }

    @Deprecated
    public static DynamicPublishDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the binding for this view and layout id. The
        // cast assumes that result is this class or a subclass.
        return (DynamicPublishDataBinding)bind(component, view, R.layout.activity_dynamic_publish);
    }
}
