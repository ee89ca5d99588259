/*
 * Inflates the item_like_liver layout and holds typed references to its root ConstraintLayout and
 * seven child views, among them an SVGA animation view and a rounded-corner image view. Both
 * inflate overloads lead to bind, which looks up each child by id in a fixed order. It builds the
 * binding only when every child is found. A missing child stops the lookups at that id and raises
 * a NullPointerException naming it, so callers never get a binding with a null field.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * Instances cannot change: the private constructor is reached only from bind, after every view has
 * been found.
 */
public final class ItemLikeLiverBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts it, so the layout's top
   * element must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBg;

  @NonNull
  public final RoundedCornerImageView ivHead;

  @NonNull
  public final RadiusTextView ivHeadStroke;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final SVGAImageView liveSvga;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvName;

  private ItemLikeLiverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBg,
      @NonNull RoundedCornerImageView ivHead, @NonNull RadiusTextView ivHeadStroke,
      @NonNull ImageView ivMask, @NonNull SVGAImageView liveSvga, @NonNull TextView tvLiving,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.ivHead = ivHead;
    this.ivHeadStroke = ivHeadStroke;
    this.ivMask = ivMask;
    this.liveSvga = liveSvga;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeLiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeLiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below lets the inflater take layout params from parent
    // without attaching the view. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_like_liver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeLiverBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a search returns null the break leaves id
    // holding the id of the missing view.
    missingId: {
      id = R.id.btnBg;
      TextView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedCornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadStroke;
      RadiusTextView ivHeadStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadStroke == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.liveSvga;
      SVGAImageView liveSvga = ViewBindings.findChildViewById(rootView, id);
      if (liveSvga == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLikeLiverBinding((ConstraintLayout) rootView, btnBg, ivHead, ivHeadStroke,
          ivMask, liveSvga, tvLiving, tvName);
    }
    // Example: if btnBg and ivHead are found but ivHeadStroke is not, id still holds
    // R.id.ivHeadStroke here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
