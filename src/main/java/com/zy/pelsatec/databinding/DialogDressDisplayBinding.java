/*
 * Inflates the dialog_dress_display layout and binds twelve child views under a ConstraintLayout
 * root: TextViews, ImageViews, a LinearLayout, two ConstraintLayout Groups and the app's
 * LabelsView. inflate builds the tree and optionally adds it to a parent, then bind finds each
 * child by id in a fixed order. The binding is constructed only after all twelve are found;
 * otherwise a NullPointerException carries the first missing id's resource name.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.syvadex.tianliao.R;
import com.zy.pelsatec.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDressDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Group is a ConstraintLayout helper whose visibility changes apply to the views it references.
   */
  @NonNull
  public final Group buyGroup;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout lLBuyNumber;

  @NonNull
  public final Group sceneGroup;

  /**
   * Typed as the app's LabelsView; bind casts the found view to it, so a different class under
   * sceneLabelsView throws ClassCastException.
   */
  @NonNull
  public final LabelsView sceneLabelsView;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvBuyNumberTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSceneTitle;

  /**
   * Only bind calls this private constructor; many parameters share a type, so its argument order
   * must match the call in bind or views would be silently swapped.
   */
  private DialogDressDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull Group buyGroup, @NonNull ImageView ivDirection,
      @NonNull ImageView ivUnit, @NonNull LinearLayout lLBuyNumber, @NonNull Group sceneGroup,
      @NonNull LabelsView sceneLabelsView, @NonNull TextView tvBuyNumber,
      @NonNull TextView tvBuyNumberTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvSceneTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.buyGroup = buyGroup;
    this.ivDirection = ivDirection;
    this.ivUnit = ivUnit;
    this.lLBuyNumber = lLBuyNumber;
    this.sceneGroup = sceneGroup;
    this.sceneLabelsView = sceneLabelsView;
    this.tvBuyNumber = tvBuyNumber;
    this.tvBuyNumberTitle = tvBuyNumberTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSceneTitle = tvSceneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a given parent only supplies layout params; addView below
    // attaches it only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_dress_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressDisplayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, so a break exits with id naming the view not found; for
    // instance, a missing ivUnit means btnSubmit, buyGroup and ivDirection were found and the
    // message names ivUnit.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buyGroup;
      Group buyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (buyGroup == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.ivUnit;
      ImageView ivUnit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.lLBuyNumber;
      LinearLayout lLBuyNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLBuyNumber == null) {
        break missingId;
      }

      id = R.id.sceneGroup;
      Group sceneGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (sceneGroup == null) {
        break missingId;
      }

      id = R.id.sceneLabelsView;
      LabelsView sceneLabelsView = (LabelsView) ViewBindings.findChildViewById(rootView, id);
      if (sceneLabelsView == null) {
        break missingId;
      }

      id = R.id.tvBuyNumber;
      TextView tvBuyNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tvBuyNumberTitle;
      TextView tvBuyNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSceneTitle;
      TextView tvSceneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is cast to
      // ConstraintLayout, which throws ClassCastException if the layout root is another type.
      return new DialogDressDisplayBinding((ConstraintLayout) rootView, btnSubmit, buyGroup,
          ivDirection, ivUnit, lLBuyNumber, sceneGroup, sceneLabelsView, tvBuyNumber,
          tvBuyNumberTitle, tvPrice, tvPriceTitle, tvSceneTitle);
    }
    // Reached only through a break; getResourceName gives the full name of id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
