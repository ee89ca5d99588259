/*
 * Binds the twelve children of the item_nearby_recommend layout to typed fields under a
 * ConstraintLayout root. inflate builds the tree from R.layout.item_nearby_recommend and passes
 * its root to bind. bind finds each child by R.id in a fixed order and calls the private
 * constructor only after all twelve are found, so no instance ever holds a missing view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemNearbyRecommendBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeadV2;

  @NonNull
  public final ImageView ivLivingV2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final SVGAImageView liveSvgaV2;

  @NonNull
  public final AppCompatTextView numberV2;

  @NonNull
  public final RadiusTextView tvGo;

  @NonNull
  public final TextView tvInfoV2;

  @NonNull
  public final TextView tvLivingV2;

  @NonNull
  public final TextView tvNameV2;

  @NonNull
  public final TextView tvSignatureV2;

  @NonNull
  public final AppCompatTextView value1V2;

  @NonNull
  public final AppCompatTextView value2V2;

  /**
   * Only bind calls this, after every lookup has succeeded, so all twelve fields are set together
   * and never change.
   */
  private ItemNearbyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHeadV2, @NonNull ImageView ivLivingV2,
      @NonNull LinearLayout layout1, @NonNull SVGAImageView liveSvgaV2,
      @NonNull AppCompatTextView numberV2, @NonNull RadiusTextView tvGo, @NonNull TextView tvInfoV2,
      @NonNull TextView tvLivingV2, @NonNull TextView tvNameV2, @NonNull TextView tvSignatureV2,
      @NonNull AppCompatTextView value1V2, @NonNull AppCompatTextView value2V2) {
    this.rootView = rootView;
    this.ivHeadV2 = ivHeadV2;
    this.ivLivingV2 = ivLivingV2;
    this.layout1 = layout1;
    this.liveSvgaV2 = liveSvgaV2;
    this.numberV2 = numberV2;
    this.tvGo = tvGo;
    this.tvInfoV2 = tvInfoV2;
    this.tvLivingV2 = tvLivingV2;
    this.tvNameV2 = tvNameV2;
    this.tvSignatureV2 = tvSignatureV2;
    this.value1V2 = value1V2;
    this.value2V2 = value2V2;
  }

  /**
   * Returns the stored root itself, which is the whole item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's XML layout params are not
   * applied.
   */
  @NonNull
  public static ItemNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root even when a
    // parent is given. The parent is used only to build layout params for the root.
    View root = inflater.inflate(R.layout.item_nearby_recommend, parent, false);
    // parent must be non-null in this branch, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for each id. A root that is not a ConstraintLayout fails at
   * the final cast with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ItemNearbyRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id equal to the one that was
    // not found.
    missingId: {
      // The fields are typed to specific classes such as ShapeableImageView, RadiusTextView and
      // AppCompatTextView. A view that has the id but a different class throws ClassCastException
      // on assignment. Order matters: with both iv_head_v2 and tvGo missing, only iv_head_v2 is
      // reported.
      id = R.id.iv_head_v2;
      ShapeableImageView ivHeadV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadV2 == null) {
        break missingId;
      }

      id = R.id.ivLiving_v2;
      ImageView ivLivingV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingV2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.liveSvga_v2;
      SVGAImageView liveSvgaV2 = ViewBindings.findChildViewById(rootView, id);
      if (liveSvgaV2 == null) {
        break missingId;
      }

      id = R.id.number_v2;
      AppCompatTextView numberV2 = ViewBindings.findChildViewById(rootView, id);
      if (numberV2 == null) {
        break missingId;
      }

      id = R.id.tvGo;
      RadiusTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvInfo_v2;
      TextView tvInfoV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoV2 == null) {
        break missingId;
      }

      id = R.id.tvLiving_v2;
      TextView tvLivingV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingV2 == null) {
        break missingId;
      }

      id = R.id.tv_name_v2;
      TextView tvNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameV2 == null) {
        break missingId;
      }

      id = R.id.tv_signature_v2;
      TextView tvSignatureV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureV2 == null) {
        break missingId;
      }

      id = R.id.value1_v2;
      AppCompatTextView value1V2 = ViewBindings.findChildViewById(rootView, id);
      if (value1V2 == null) {
        break missingId;
      }

      id = R.id.value2_v2;
      AppCompatTextView value2V2 = ViewBindings.findChildViewById(rootView, id);
      if (value2V2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ItemNearbyRecommendBinding((ConstraintLayout) rootView, ivHeadV2, ivLivingV2,
          layout1, liveSvgaV2, numberV2, tvGo, tvInfoV2, tvLivingV2, tvNameV2, tvSignatureV2,
          value1V2, value2V2);
    }
    // Converts the failing numeric id into its resource name, for example the name for tvGo, so
    // the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
