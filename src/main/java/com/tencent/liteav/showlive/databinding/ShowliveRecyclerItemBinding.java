/*
 * Binds the showlive_recycler_item layout to its required views: image buttons, a background View,
 * a ShowAudienceFunctionView, a TUIPlayerView, a FrameLayout and a SlideContainerLayout. inflate
 * creates the root and calls bind; bind looks each view up by id in order and either returns a
 * binding with all of them or throws on the first one missing, so no field is ever null. The
 * fields are final and fixed when bind returns.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.liteav.showlive.ui.view.SlideContainerLayout;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

public final class ShowliveRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imPlayBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRestoreScreen;

  /**
   * Typed as plain View, so any view class under R.id.pkBg satisfies the lookup; only View methods
   * are available through this field.
   */
  @NonNull
  public final View pkBg;

  @NonNull
  public final ShowAudienceFunctionView recyclerItemFunctionView;

  @NonNull
  public final TUIPlayerView recyclerItemPlayerView;

  @NonNull
  public final FrameLayout recyclerItemStickerHost;

  @NonNull
  public final SlideContainerLayout slideContainerLayout;

  /**
   * Private and called only from bind; parameter order must match that call, and the three leading
   * ImageView parameters could be swapped without a compile error.
   */
  private ShowliveRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imPlayBg, @NonNull ImageView ivClose, @NonNull ImageView ivRestoreScreen,
      @NonNull View pkBg, @NonNull ShowAudienceFunctionView recyclerItemFunctionView,
      @NonNull TUIPlayerView recyclerItemPlayerView, @NonNull FrameLayout recyclerItemStickerHost,
      @NonNull SlideContainerLayout slideContainerLayout) {
    this.rootView = rootView;
    this.imPlayBg = imPlayBg;
    this.ivClose = ivClose;
    this.ivRestoreScreen = ivRestoreScreen;
    this.pkBg = pkBg;
    this.recyclerItemFunctionView = recyclerItemFunctionView;
    this.recyclerItemPlayerView = recyclerItemPlayerView;
    this.recyclerItemStickerHost = recyclerItemStickerHost;
    this.slideContainerLayout = slideContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that bind works on the bare root; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.showlive_recycler_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path; id at that point names the view that was
    // not found.
    missingId: {
      id = R.id.imPlayBg;
      ImageView imPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (imPlayBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRestoreScreen;
      ImageView ivRestoreScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivRestoreScreen == null) {
        break missingId;
      }

      id = R.id.pkBg;
      View pkBg = ViewBindings.findChildViewById(rootView, id);
      if (pkBg == null) {
        break missingId;
      }

      // The ids from here on use snake_case, such as recycler_item_function_view, while the fields
      // are camelCase, so the names differ between the XML and this class.
      id = R.id.recycler_item_function_view;
      ShowAudienceFunctionView recyclerItemFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemFunctionView == null) {
        break missingId;
      }

      id = R.id.recycler_item_player_view;
      // If the view under this id is not a TUIPlayerView, the cast on assignment throws
      // ClassCastException instead of taking the missing-view path.
      TUIPlayerView recyclerItemPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemPlayerView == null) {
        break missingId;
      }

      id = R.id.recycler_item_sticker_host;
      FrameLayout recyclerItemStickerHost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemStickerHost == null) {
        break missingId;
      }

      id = R.id.slideContainerLayout;
      SlideContainerLayout slideContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideContainerLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ShowliveRecyclerItemBinding((ConstraintLayout) rootView, imPlayBg, ivClose,
          ivRestoreScreen, pkBg, recyclerItemFunctionView, recyclerItemPlayerView,
          recyclerItemStickerHost, slideContainerLayout);
    }
    // Example: if ivClose is missing, imPlayBg is found first, id becomes R.id.ivClose, and the
    // exception names it; views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
