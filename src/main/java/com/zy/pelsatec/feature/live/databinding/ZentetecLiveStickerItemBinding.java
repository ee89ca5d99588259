/*
 * Binds the sticker item layout to typed fields, following the same inflate-then-bind path as the
 * other bindings: bind finds the image and text children by id and throws, naming the missing id,
 * if either is absent.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

/**
 * View binding for one sticker list item; the root FrameLayout is exposed both as getRoot() and as
 * zentetecLiveStickerItemRoot.
 */
public final class ZentetecLiveStickerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView zentetecLiveStickerItemImage;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout zentetecLiveStickerItemRoot;

  @NonNull
  public final TextView zentetecLiveStickerItemText;

  private ZentetecLiveStickerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView zentetecLiveStickerItemImage, @NonNull FrameLayout zentetecLiveStickerItemRoot,
      @NonNull TextView zentetecLiveStickerItemText) {
    this.rootView = rootView;
    this.zentetecLiveStickerItemImage = zentetecLiveStickerItemImage;
    this.zentetecLiveStickerItemRoot = zentetecLiveStickerItemRoot;
    this.zentetecLiveStickerItemText = zentetecLiveStickerItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecLiveStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecLiveStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the item's layout params match it, then attached only on
    // request below; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.zentetec_live_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecLiveStickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zentetec_live_sticker_item_image;
      ImageView zentetecLiveStickerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerItemImage == null) {
        break missingId;
      }

      // The root needs no lookup, so it can never be the missing view; a root that is not a
      // FrameLayout throws ClassCastException here instead.
      FrameLayout zentetecLiveStickerItemRoot = (FrameLayout) rootView;

      // id changes only after the root cast, so a failure on this lookup reports the text id, not
      // the image id.
      id = R.id.zentetec_live_sticker_item_text;
      TextView zentetecLiveStickerItemText = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerItemText == null) {
        break missingId;
      }

      return new ZentetecLiveStickerItemBinding((FrameLayout) rootView, zentetecLiveStickerItemImage,
          zentetecLiveStickerItemRoot, zentetecLiveStickerItemText);
    }
    // Reached only after a break; id still holds the id of the failed lookup, here one of the two
    // child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
