/*
 * Maps the dialog_medalwall_share layout, rooted in a ConstraintLayout, onto twenty-one typed view
 * fields. These cover a poster area, head and medal images, a nested capture layout, many text
 * views, and three LinearLayout action rows plus their container. The inflate overloads build the
 * tree from that layout and pass its root to bind. bind resolves every child by id in a fixed
 * order and stops at the first absent one, reporting it by resource name. When all are present,
 * the private constructor stores them in final fields, so a binding stays tied to one view tree.
 * getRoot returns the ConstraintLayout so the caller can show it as dialog content.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMedalwallShareBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout. It is a different view from layoutCapture, which is a
   * ConstraintLayout found by id somewhere inside it.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so the layout element with id bg_poster must be that Material
   * class or a subclass for the lookup's cast to succeed.
   */
  @NonNull public final ShapeableImageView bgPoster;

  @NonNull public final ImageView ivHead;

  @NonNull public final ImageView ivMedal;

  @NonNull public final ImageView ivPoster;

  @NonNull public final LinearLayout layoutActions;

  /**
   * A nested ConstraintLayout that callers can address separately from the full root, for example
   * to act on just that subtree.
   */
  @NonNull public final ConstraintLayout layoutCapture;

  @NonNull public final TextView text1;

  @NonNull public final TextView text2;

  @NonNull public final TextView text3;

  /**
   * Held as an ImageView, not a TextView, so the layout element with id tv_close must be an
   * ImageView or the assignment in bind fails with ClassCastException.
   */
  @NonNull public final ImageView tvClose;

  @NonNull public final TextView tvFirstGet;

  @NonNull public final TextView tvGalleryMotto;

  @NonNull public final TextView tvGlobalSeq;

  @NonNull public final TextView tvLevel;

  @NonNull public final TextView tvLevelName;

  @NonNull public final TextView tvMedalNum;

  @NonNull public final TextView tvName;

  /**
   * tvSave, tvShareDynamic and tvShareFamily are LinearLayouts, so their lookups only succeed when
   * the matching layout elements are LinearLayouts.
   */
  @NonNull public final LinearLayout tvSave;

  @NonNull public final LinearLayout tvShareDynamic;

  @NonNull public final LinearLayout tvShareFamily;

  @NonNull public final TextView tvValue;

  /**
   * The arguments are in the same order as the fields. Only bind calls this, after all twenty-one
   * lookups have returned non-null, so every public field is set and non-null.
   */
  private DialogMedalwallShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgPoster, @NonNull ImageView ivHead, @NonNull ImageView ivMedal,
      @NonNull ImageView ivPoster, @NonNull LinearLayout layoutActions,
      @NonNull ConstraintLayout layoutCapture, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull ImageView tvClose, @NonNull TextView tvFirstGet,
      @NonNull TextView tvGalleryMotto, @NonNull TextView tvGlobalSeq, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelName, @NonNull TextView tvMedalNum, @NonNull TextView tvName,
      @NonNull LinearLayout tvSave, @NonNull LinearLayout tvShareDynamic,
      @NonNull LinearLayout tvShareFamily, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.bgPoster = bgPoster;
    this.ivHead = ivHead;
    this.ivMedal = ivMedal;
    this.ivPoster = ivPoster;
    this.layoutActions = layoutActions;
    this.layoutCapture = layoutCapture;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvClose = tvClose;
    this.tvFirstGet = tvFirstGet;
    this.tvGalleryMotto = tvGalleryMotto;
    this.tvGlobalSeq = tvGlobalSeq;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvMedalNum = tvMedalNum;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvShareDynamic = tvShareDynamic;
    this.tvShareFamily = tvShareFamily;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance every time. Adding it to a second parent while it
    // already has one is rejected by the view system.
    return rootView;
  }

  @NonNull
  public static DialogMedalwallShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root's layout params then come
    // from no container, and the dialog that shows it decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalwallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root, which bind
    // needs. The manual addView below attaches it only on request and assumes a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.dialog_medalwall_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalwallShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. With bg_poster and ivHead both absent, the
      // exception names bg_poster because it is checked first.
      id = R.id.bg_poster;
      ShapeableImageView bgPoster = ViewBindings.findChildViewById(rootView, id);
      if (bgPoster == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      // The lookup searches the tree under rootView, so layout_capture may sit at any depth below
      // the root, not only as a direct child.
      id = R.id.layout_capture;
      ConstraintLayout layoutCapture = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapture == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFirstGet;
      TextView tvFirstGet = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGet == null) {
        break missingId;
      }

      id = R.id.tv_gallery_motto;
      TextView tvGalleryMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryMotto == null) {
        break missingId;
      }

      id = R.id.tvGlobalSeq;
      TextView tvGlobalSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalSeq == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvMedalNum;
      TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      LinearLayout tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShareDynamic;
      LinearLayout tvShareDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDynamic == null) {
        break missingId;
      }

      id = R.id.tvShareFamily;
      LinearLayout tvShareFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFamily == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all twenty-one children were found. The cast then requires the inflated
      // root itself to be a ConstraintLayout.
      return new DialogMedalwallShareBinding((ConstraintLayout) rootView, bgPoster, ivHead, ivMedal,
          ivPoster, layoutActions, layoutCapture, text1, text2, text3, tvClose, tvFirstGet,
          tvGalleryMotto, tvGlobalSeq, tvLevel, tvLevelName, tvMedalNum, tvName, tvSave,
          tvShareDynamic, tvShareFamily, tvValue);
    }
    // id keeps whatever value it held at the break, so the message names exactly the first missing
    // child in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
