/*
 * Binds the dialog_medal_wall_reward_box layout, rooted in a LinearLayout, to typed references for
 * eight descendant views: three image views, a RecyclerView, three text views and a plain View.
 * The inflate overloads and direct callers all reach bind, which resolves the views by id one
 * after another. It constructs the binding only when all are found. The first id that cannot be
 * found is reported in a NullPointerException, so no binding exists with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.mine.R;

public final class DialogMedalWallRewardBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClaimText;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as a plain View, so any view class under the view1 id is accepted.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind reaches this, after all eight lookups succeeded.
   */
  private DialogMedalWallRewardBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image1, @NonNull ShapeableImageView image2, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClaimText,
      @NonNull TextView tvDescribe, @NonNull TextView tvTips, @NonNull View view1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvClaimText = tvClaimText;
    this.tvDescribe = tvDescribe;
    this.tvTips = tvTips;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalWallRewardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalWallRewardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the optional parent only
    // provides layout parameters, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.dialog_medal_wall_reward_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalWallRewardBoxBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here and skips the return below.
    missingId: {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogMedalWallRewardBoxBinding((LinearLayout) rootView, image1, image2, ivClose,
          recyclerView, tvClaimText, tvDescribe, tvTips, view1);
    }
    // With recyclerView absent, for instance, image1, image2 and ivClose are found first, id stays
    // R.id.recyclerView, and the thrown message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
