/*
 * Binds the dialog_medal_wall_new_record layout, whose root is a LinearLayout, to typed references
 * for twelve descendant views: a Banner, six image views, a ConstraintLayout, three text views and
 * a plain View. Both inflate overloads end in bind, which resolves each view by id in a fixed
 * order and only then builds the binding through the private constructor. getRoot returns the
 * LinearLayout typed as such, so callers need no cast. A missing view stops bind at the first
 * absent id and throws with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.mine.R;

public final class DialogMedalWallNewRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView image1;

  /**
   * Typed as ShapeableImageView, so callers get its Material shape API without a cast.
   */
  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHonor;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvClaimText;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMedalName;

  /**
   * Declared as a plain View, so bind accepts any view class under the view1 id.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private DialogMedalWallNewRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull ImageView image1, @NonNull ShapeableImageView image2,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull ImageView ivClose,
      @NonNull ImageView ivHonor, @NonNull ConstraintLayout layout, @NonNull TextView tvClaimText,
      @NonNull TextView tvDescribe, @NonNull TextView tvMedalName, @NonNull View view1) {
    this.rootView = rootView;
    this.banner = banner;
    this.image1 = image1;
    this.image2 = image2;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.ivClose = ivClose;
    this.ivHonor = ivHonor;
    this.layout = layout;
    this.tvClaimText = tvClaimText;
    this.tvDescribe = tvDescribe;
    this.tvMedalName = tvMedalName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalWallNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalWallNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root to parent afterwards and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_medal_wall_new_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalWallNewRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHonor;
      ImageView ivHonor = ViewBindings.findChildViewById(rootView, id);
      if (ivHonor == null) {
        break missingId;
      }

      id = R.id.layout;
      // Here the layout id must resolve to a ConstraintLayout, because the generic lookup result
      // is cast to the declared type, so another class under this id throws ClassCastException.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.tvMedalName;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogMedalWallNewRecordBinding((LinearLayout) rootView, banner, image1, image2,
          imageLeft, imageRight, ivClose, ivHonor, layout, tvClaimText, tvDescribe, tvMedalName,
          view1);
    }
    // If, say, tvDescribe is absent, banner through tv_claim_text resolve, id stays
    // R.id.tvDescribe, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
