/*
 * Gives typed access to the root ConstraintLayout and seven child views of the item_like_liver
 * layout. inflate builds the view tree and hands it to bind, which resolves the children one id at
 * a time in declaration order. The first lookup that returns null stops the search and becomes an
 * exception, so a returned binding has every field set.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Реализация для вёрстки item_like_liver.xml */
public final class ItemLikeLiverBinding implements ViewBinding {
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
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeLiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Adding is done separately, so the call returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_like_liver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeLiverBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in this order: btnBg, ivHead, ivHeadStroke, ivMask, liveSvga,
    // tvLiving, tvName. If, say, ivMask is absent, id still holds R.id.ivMask when the break
    // fires, so the message names it and liveSvga onward are not searched.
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

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new ItemLikeLiverBinding((ConstraintLayout) rootView, btnBg, ivHead, ivHeadStroke,
          ivMask, liveSvga, tvLiving, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
