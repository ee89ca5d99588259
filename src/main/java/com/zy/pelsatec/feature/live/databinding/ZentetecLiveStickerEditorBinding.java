/*
 * Holds typed references to the views of the sticker editor layout so callers can use them without
 * repeated lookups. Instances come only from bind. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up each required child by
 * id in a fixed order; the first one not found stops the search and makes it throw, naming that
 * id. The root itself is not looked up but cast, so the layout's top view must be a
 * ConstraintLayout.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

public final class ZentetecLiveStickerEditorBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot; it is private, so callers reach it only through
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView zentetecLiveStickerBack;

  @NonNull
  public final View zentetecLiveStickerDivider;

  @NonNull
  public final TextView zentetecLiveStickerDone;

  @NonNull
  public final TextView zentetecLiveStickerEmpty;

  /**
   * Typed as plain View, so only View methods apply without a cast; the same holds for the divider
   * and the text indicator.
   */
  @NonNull
  public final View zentetecLiveStickerImageIndicator;

  @NonNull
  public final TextView zentetecLiveStickerImageTab;

  @NonNull
  public final RecyclerView zentetecLiveStickerList;

  @NonNull
  public final ProgressBar zentetecLiveStickerLoading;

  @NonNull
  public final LinearLayout zentetecLiveStickerTabs;

  @NonNull
  public final View zentetecLiveStickerTextIndicator;

  @NonNull
  public final TextView zentetecLiveStickerTextTab;

  /**
   * Private so every instance passes through bind, which has already checked that each view
   * exists.
   */
  private ZentetecLiveStickerEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView zentetecLiveStickerBack, @NonNull View zentetecLiveStickerDivider,
      @NonNull TextView zentetecLiveStickerDone, @NonNull TextView zentetecLiveStickerEmpty,
      @NonNull View zentetecLiveStickerImageIndicator, @NonNull TextView zentetecLiveStickerImageTab,
      @NonNull RecyclerView zentetecLiveStickerList, @NonNull ProgressBar zentetecLiveStickerLoading,
      @NonNull LinearLayout zentetecLiveStickerTabs, @NonNull View zentetecLiveStickerTextIndicator,
      @NonNull TextView zentetecLiveStickerTextTab) {
    this.rootView = rootView;
    this.zentetecLiveStickerBack = zentetecLiveStickerBack;
    this.zentetecLiveStickerDivider = zentetecLiveStickerDivider;
    this.zentetecLiveStickerDone = zentetecLiveStickerDone;
    this.zentetecLiveStickerEmpty = zentetecLiveStickerEmpty;
    this.zentetecLiveStickerImageIndicator = zentetecLiveStickerImageIndicator;
    this.zentetecLiveStickerImageTab = zentetecLiveStickerImageTab;
    this.zentetecLiveStickerList = zentetecLiveStickerList;
    this.zentetecLiveStickerLoading = zentetecLiveStickerLoading;
    this.zentetecLiveStickerTabs = zentetecLiveStickerTabs;
    this.zentetecLiveStickerTextIndicator = zentetecLiveStickerTextIndicator;
    this.zentetecLiveStickerTextTab = zentetecLiveStickerTextTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecLiveStickerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root, so its layout_
    // attributes are dropped until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecLiveStickerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params of the parent's type, while false
    // leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.zentetec_live_sticker_editor, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecLiveStickerEditorBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labeled block and skips the constructor; the code after the block
    // runs only when a lookup returned null.
    missingId: {
      id = R.id.zentetec_live_sticker_back;
      ImageView zentetecLiveStickerBack = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerBack == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_divider;
      View zentetecLiveStickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerDivider == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_done;
      TextView zentetecLiveStickerDone = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerDone == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_empty;
      TextView zentetecLiveStickerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerEmpty == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_image_indicator;
      View zentetecLiveStickerImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerImageIndicator == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_image_tab;
      TextView zentetecLiveStickerImageTab = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerImageTab == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_list;
      RecyclerView zentetecLiveStickerList = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerList == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_loading;
      ProgressBar zentetecLiveStickerLoading = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerLoading == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_tabs;
      LinearLayout zentetecLiveStickerTabs = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerTabs == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_text_indicator;
      View zentetecLiveStickerTextIndicator = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerTextIndicator == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_text_tab;
      TextView zentetecLiveStickerTextTab = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerTextTab == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ZentetecLiveStickerEditorBinding((ConstraintLayout) rootView, zentetecLiveStickerBack,
          zentetecLiveStickerDivider, zentetecLiveStickerDone, zentetecLiveStickerEmpty,
          zentetecLiveStickerImageIndicator, zentetecLiveStickerImageTab, zentetecLiveStickerList,
          zentetecLiveStickerLoading, zentetecLiveStickerTabs, zentetecLiveStickerTextIndicator,
          zentetecLiveStickerTextTab);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/zentetec_live_sticker_back when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
