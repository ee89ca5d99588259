/*
 * Binds the dialog_share_poster layout, rooted in a ConstraintLayout, to seven required children:
 * a Banner, a CircleIndicator, three LinearLayouts, an ImageView and a TextView. Both inflate
 * overloads route to bind, which resolves each child in declaration order and constructs the
 * holder only after all are found; otherwise it throws a NullPointerException carrying the first
 * missing id's name. bind only looks up banner and guideIndicator and does not link them to each
 * other.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvadex.tianliao.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSharePosterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Banner banner;

  public final LinearLayout downloadBtn;

  public final CircleIndicator guideIndicator;

  public final ImageView ivClose;

  public final LinearLayout llSpace;

  public final LinearLayout llWx;

  public final TextView textView;

  private DialogSharePosterBinding(ConstraintLayout rootView, Banner banner,
      LinearLayout downloadBtn, CircleIndicator guideIndicator,
      ImageView ivClose, LinearLayout llSpace, LinearLayout llWx,
      TextView textView) {
    this.rootView = rootView;
    this.banner = banner;
    this.downloadBtn = downloadBtn;
    this.guideIndicator = guideIndicator;
    this.ivClose = ivClose;
    this.llSpace = llSpace;
    this.llWx = llWx;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent supplies layout params and nothing is attached.
   */
  public static DialogSharePosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSharePosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, as bind requires; with attachToParent true
    // the view is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSharePosterBinding bind(View rootView) {
    int id;
    // Every lookup first stores its id, so a break reaches the throw with the id of the view that
    // was absent.
    missingId: {
      id = R.id.banner;
      // Cast to the library Banner type; a view of a different class with this id throws
      // ClassCastException.
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.download_btn;
      LinearLayout downloadBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      // iv_close is searched only among this rootView's descendants, so the same id used in other
      // layouts does not interfere.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new DialogSharePosterBinding((ConstraintLayout) rootView, banner, downloadBtn,
          guideIndicator, ivClose, llSpace, llWx, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
