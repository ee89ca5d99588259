/*
 * Wraps the anchor screen's layout, whose root is a RelativeLayout, in a holder with one final,
 * typed reference to each of seven child views, so callers never repeat findViewById. Both inflate
 * overloads load R.layout.showlive_anchor_activity and pass its root to bind. bind looks the
 * children up in a fixed order and builds the instance through the private constructor, so bind is
 * the one path to a binding. If the layout lacks any of the seven ids, bind throws at once and
 * names the first id it could not find.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.tencent.liteav.showlive.ui.view.SlideContainerLayout;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowliveAnchorActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a layout with any
   * other top element fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowAnchorFunctionView anchorFunctionView;

  @NonNull
  public final TUIPusherView anchorPusherView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRestoreScreen;

  @NonNull
  public final SlideContainerLayout slideContainerLayout;

  @NonNull
  public final FrameLayout zentetecLiveStickerEditorHost;

  @NonNull
  public final FrameLayout zentetecLiveStickerHost;

  private ShowliveAnchorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowAnchorFunctionView anchorFunctionView, @NonNull TUIPusherView anchorPusherView,
      @NonNull ImageView ivClose, @NonNull ImageView ivRestoreScreen,
      @NonNull SlideContainerLayout slideContainerLayout,
      @NonNull FrameLayout zentetecLiveStickerEditorHost,
      @NonNull FrameLayout zentetecLiveStickerHost) {
    this.rootView = rootView;
    this.anchorFunctionView = anchorFunctionView;
    this.anchorPusherView = anchorPusherView;
    this.ivClose = ivClose;
    this.ivRestoreScreen = ivRestoreScreen;
    this.slideContainerLayout = slideContainerLayout;
    this.zentetecLiveStickerEditorHost = zentetecLiveStickerEditorHost;
    this.zentetecLiveStickerHost = zentetecLiveStickerHost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveAnchorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveAnchorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself only when asked. The view
    // handed to bind is therefore the layout's own root, not the parent, and a given parent only
    // supplies that root's layout params.
    View root = inflater.inflate(R.layout.showlive_anchor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveAnchorActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup. If anchor_function_view is found but
      // anchor_pusher_view is not, the break leaves id equal to R.id.anchor_pusher_view, and that
      // is the id the exception reports.
      id = R.id.anchor_function_view;
      ShowAnchorFunctionView anchorFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (anchorFunctionView == null) {
        break missingId;
      }

      id = R.id.anchor_pusher_view;
      TUIPusherView anchorPusherView = ViewBindings.findChildViewById(rootView, id);
      if (anchorPusherView == null) {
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

      id = R.id.slideContainerLayout;
      SlideContainerLayout slideContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideContainerLayout == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_editor_host;
      FrameLayout zentetecLiveStickerEditorHost = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerEditorHost == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_host;
      FrameLayout zentetecLiveStickerHost = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerHost == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what makes every public
      // field safe to declare @NonNull.
      return new ShowliveAnchorActivityBinding((RelativeLayout) rootView, anchorFunctionView,
          anchorPusherView, ivClose, ivRestoreScreen, slideContainerLayout,
          zentetecLiveStickerEditorHost, zentetecLiveStickerHost);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // absent view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
