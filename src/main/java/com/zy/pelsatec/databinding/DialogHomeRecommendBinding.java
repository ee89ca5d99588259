/*
 * Inflates or binds the dialog_home_recommend layout and exposes its root ConstraintLayout plus
 * twenty required child views as typed public fields. Both inflate overloads funnel into bind,
 * which looks up every child by resource id in a fixed order and only then builds the holder
 * through the private constructor. A missing child aborts binding with a NullPointerException
 * naming that id, so an instance exists only when every field is non-null. The holder keeps no
 * other state and does nothing with the views after lookup.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.syvadex.tianliao.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeRecommendBinding implements ViewBinding {
  /**
   * Root of the view tree that bind received; every public field below is a descendant of it.
   */
  private final ConstraintLayout rootView;

  public final ImageView btnGo;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView ivHead;

  public final ImageView ivLiving;

  public final ImageView ivTitle;

  public final LinearLayout layout;

  public final SVGAImageView liveSvga;

  public final AppCompatTextView number;

  public final RadiusTextView tvBg;

  public final TextView tvDesc;

  public final AppCompatTextView tvInfo;

  public final TextView tvLiving;

  public final TextView tvName;

  public final TextView tvSlogan;

  public final AppCompatTextView value1;

  public final AppCompatTextView value2;

  /**
   * Only bind calls this, after checking each argument for null, so all fields stay non-null for
   * the holder's whole life.
   */
  private DialogHomeRecommendBinding(ConstraintLayout rootView, ImageView btnGo,
      ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView ivHead,
      ImageView ivLiving, ImageView ivTitle, LinearLayout layout,
      SVGAImageView liveSvga, AppCompatTextView number, RadiusTextView tvBg,
      TextView tvDesc, AppCompatTextView tvInfo, TextView tvLiving,
      TextView tvName, TextView tvSlogan, AppCompatTextView value1,
      AppCompatTextView value2) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivHead = ivHead;
    this.ivLiving = ivLiving;
    this.ivTitle = ivTitle;
    this.layout = layout;
    this.liveSvga = liveSvga;
    this.number = number;
    this.tvBg = tvBg;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
    this.value1 = value1;
    this.value2 = value2;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and its XML layout params are not resolved
   * against any container, so the caller must attach it.
   */
  public static DialogHomeRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only as the source of layout params, and is attached by hand when asked.
   */
  public static DialogHomeRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // rather than the layout's own root, which bind needs as a ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_home_recommend, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; the one-argument overload never takes this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with these ids, but the final cast throws ClassCastException if rootView is
   * not a ConstraintLayout, and each child cast throws it if the id matches a view of another
   * class.
   */
  public static DialogHomeRecommendBinding bind(View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and break leaves the labelled
    // block, it still holds the id that was missing.
    int id;
    missingId: {
      id = R.id.btnGo;
      // findChildViewById searches rootView's descendants, not rootView itself.
      ImageView btnGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if btnGo is found but imageView1 is not, id is
      // R.id.imageView1 at the break and only that one is reported, even if later views are also
      // absent.
      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.liveSvga;
      SVGAImageView liveSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveSvga == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvBg;
      RadiusTextView tvBg = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.value1;
      AppCompatTextView value1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      AppCompatTextView value2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new DialogHomeRecommendBinding((ConstraintLayout) rootView, btnGo, imageView1,
          imageView2, imageView3, imageView4, imageView5, ivHead, ivLiving, ivTitle, layout,
          liveSvga, number, tvBg, tvDesc, tvInfo, tvLiving, tvName, tvSlogan, value1, value2);
    }
    // getResourceName maps the int id back to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here instead of returning a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
