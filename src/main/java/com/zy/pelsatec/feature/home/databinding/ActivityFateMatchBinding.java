/*
 * Holds typed references to the views of the activity_fate_match layout, so callers can avoid
 * repeated id lookups. The constructor is private, so callers get an instance only through inflate
 * or bind, and both inflate overloads end in bind. bind looks up each required child id in a fixed
 * order and throws at the first one that is absent, so a returned binding has every field set. The
 * root must be a ConstraintLayout, and it also serves as clBg.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.home.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFateMatchBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind stores this same object in clBg.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  /**
   * Not a child view: bind fills this with the root itself, so clBg and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final LinearLayout freeTagLl;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivOpenFace;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llOpenFace;

  @NonNull
  public final SVGAImageView svgaRipple;

  @NonNull
  public final SVGAImageView svgaStart;

  @NonNull
  public final RadiusTextView tvBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpenFace;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final RadiusTextView tvRule;

  @NonNull
  public final RadiusTextView tvStart;

  @NonNull
  public final TextView tvTricks;

  @NonNull
  public final TextView videoCardTv;

  /**
   * Private, so only bind creates instances; it does no checks of its own and copies views that
   * bind has already confirmed are non-null.
   */
  private ActivityFateMatchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLl,
      @NonNull ConstraintLayout clBg, @NonNull ImageView faqIv, @NonNull LinearLayout freeTagLl,
      @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivOpenFace, @NonNull ImageView ivVoice, @NonNull LinearLayout llOpenFace,
      @NonNull SVGAImageView svgaRipple, @NonNull SVGAImageView svgaStart,
      @NonNull RadiusTextView tvBack, @NonNull TextView tvClose, @NonNull TextView tvOpenFace,
      @NonNull TextView tvPerson, @NonNull RadiusTextView tvRule, @NonNull RadiusTextView tvStart,
      @NonNull TextView tvTricks, @NonNull TextView videoCardTv) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.clBg = clBg;
    this.faqIv = faqIv;
    this.freeTagLl = freeTagLl;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivHead = ivHead;
    this.ivOpenFace = ivOpenFace;
    this.ivVoice = ivVoice;
    this.llOpenFace = llOpenFace;
    this.svgaRipple = svgaRipple;
    this.svgaStart = svgaStart;
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.tvOpenFace = tvOpenFace;
    this.tvPerson = tvPerson;
    this.tvRule = tvRule;
    this.tvStart = tvStart;
    this.tvTricks = tvTricks;
    this.videoCardTv = videoCardTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. When parent is given, it still supplies the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_fate_match, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFateMatchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the missing view. Lookups run in a fixed order, so only the first
    // missing view is reported. A view that is found but has the wrong type fails at its cast with
    // ClassCastException.
    missingId: {
      id = R.id.btn_ll;
      LinearLayout btnLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the root is not a ConstraintLayout, this
      // throws ClassCastException before any later lookup runs.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.faq_iv;
      ImageView faqIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faqIv == null) {
        break missingId;
      }

      id = R.id.free_tag_ll;
      LinearLayout freeTagLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeTagLl == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivOpenFace;
      ImageView ivOpenFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenFace == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llOpenFace;
      LinearLayout llOpenFace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpenFace == null) {
        break missingId;
      }

      id = R.id.svga_ripple;
      SVGAImageView svgaRipple = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaRipple == null) {
        break missingId;
      }

      id = R.id.svga_start;
      SVGAImageView svgaStart = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaStart == null) {
        break missingId;
      }

      id = R.id.tv_back;
      RadiusTextView tvBack = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvOpenFace;
      TextView tvOpenFace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFace == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      RadiusTextView tvRule = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_start;
      RadiusTextView tvStart = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tricks;
      TextView tvTricks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTricks == null) {
        break missingId;
      }

      id = R.id.video_card_tv;
      TextView videoCardTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoCardTv == null) {
        break missingId;
      }

      // Reached only if all nineteen child lookups returned non-null views.
      return new ActivityFateMatchBinding((ConstraintLayout) rootView, btnLl, clBg, faqIv,
          freeTagLl, ivBg1, ivBg2, ivHead, ivOpenFace, ivVoice, llOpenFace, svgaRipple, svgaStart,
          tvBack, tvClose, tvOpenFace, tvPerson, tvRule, tvStart, tvTricks, videoCardTv);
    }
    // getResourceName turns the numeric id into the resource's full name. For example, if iv_voice
    // is absent, the eight lookups before it pass, id still holds R.id.iv_voice, and the message
    // ends with its name in package:id/iv_voice form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means bind never yields a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
