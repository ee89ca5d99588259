/*
 * Maps the dialog_medal_wall_tip layout onto typed, final view fields. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind looks up seven child views by
 * id and hands them, with the LinearLayout root, to the private constructor. Callers may also call
 * bind directly on a tree inflated elsewhere. An instance always points at the views of the single
 * tree it was built from, and getRoot returns that tree's top view for use as the dialog's
 * content.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMedalWallTipBinding implements ViewBinding {
  /**
   * The top view of the bound tree. It is private, exposed only through getRoot, and typed as the
   * layout's root class so callers need no cast.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView image;

  @NonNull public final ImageView image1;

  /**
   * Typed as the Material ShapeableImageView, so that widget's shape settings can be used without
   * a cast.
   */
  @NonNull public final ShapeableImageView image2;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvClaimText;

  @NonNull public final TextView tvDescribe;

  @NonNull public final View view1;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * public fields is ever null.
   */
  private DialogMedalWallTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull ShapeableImageView image2, @NonNull ImageView ivClose,
      @NonNull TextView tvClaimText, @NonNull TextView tvDescribe, @NonNull View view1) {
    this.rootView = rootView;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.ivClose = ivClose;
    this.tvClaimText = tvClaimText;
    this.tvDescribe = tvDescribe;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalWallTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalWallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent. When parent
    // is non-null it still supplies the layout params. Attaching is done by hand just below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_medal_wall_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalWallTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ShapeableImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_claim_text;
      TextView tvClaimText = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimText == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. If it is another type, bind
      // throws ClassCastException, but only after all seven lookups have succeeded.
      return new DialogMedalWallTipBinding((LinearLayout) rootView, image, image1, image2, ivClose,
          tvClaimText, tvDescribe, view1);
    }
    // id still holds the value set just before the break. For example, a tree that has image,
    // image1 and image2 but lacks ivClose leaves id at R.id.ivClose, and that resource name ends
    // up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
