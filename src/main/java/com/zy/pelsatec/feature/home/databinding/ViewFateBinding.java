package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.banner.Banner;
import com.zy.pelsatec.feature.home.R$id;
import com.zy.pelsatec.feature.home.R$layout;

import g1.a_2;
import g1.b_2;

/**
 * Binds the views of the view_fate layout; instances are only created by bind, which fails rather
 * than return a partial binding.
 */
public final class ViewFateBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final Banner bannerPerson;

  public final TextView fateTv;

  public final ImageView freeTagIv;

  public final ImageView ivFate;

  public final SVGAImageView svgaPlayer;

  public final TextView textView17;

  public final View view3;

  private ViewFateBinding(ConstraintLayout rootView, Banner bannerPerson,
      TextView fateTv, ImageView freeTagIv, ImageView ivFate,
      SVGAImageView svgaPlayer, TextView textView17, View view3) {
    this.rootView = rootView;
    this.bannerPerson = bannerPerson;
    this.fateTv = fateTv;
    this.freeTagIv = freeTagIv;
    this.ivFate = ivFate;
    this.svgaPlayer = svgaPlayer;
    this.textView17 = textView17;
    this.view3 = view3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewFateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds to parent afterwards, so bind always sees the layout root
   * itself; attachToParent true with a null parent throws a NullPointerException.
   */
  public static ViewFateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.view_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in turn and stops at the first one absent; the root must be a
   * ConstraintLayout or the cast throws ClassCastException.
   */
  public static ViewFateBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was missing,
    // so the message below names exactly that view.
    missingId: {
      id = R$id.banner_person;
      Banner bannerPerson = (Banner) b_2.a(rootView, id);
      if (bannerPerson == null) {
        break missingId;
      }

      id = R$id.fate_tv;
      TextView fateTv = (TextView) b_2.a(rootView, id);
      if (fateTv == null) {
        break missingId;
      }

      id = R$id.free_tag_iv;
      ImageView freeTagIv = (ImageView) b_2.a(rootView, id);
      if (freeTagIv == null) {
        break missingId;
      }

      id = R$id.iv_fate;
      ImageView ivFate = (ImageView) b_2.a(rootView, id);
      if (ivFate == null) {
        break missingId;
      }

      id = R$id.svga_player;
      SVGAImageView svgaPlayer = (SVGAImageView) b_2.a(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R$id.textView17;
      TextView textView17 = (TextView) b_2.a(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R$id.view3;
      View view3 = b_2.a(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ViewFateBinding((ConstraintLayout) rootView, bannerPerson, fateTv, freeTagIv,
          ivFate, svgaPlayer, textView17, view3);
    }
    // getResourceName throws if id is not a known resource, but every id here comes from R$id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
