/*
 * Inflates the item_family_love_rank layout and holds a final, typed reference to each view it
 * needs. Both inflate overloads route through bind. bind checks twelve child ids in a fixed order
 * and constructs the binding only if all are found; otherwise it throws a NullPointerException
 * naming the first missing one. The root is cast to ConstraintLayout and stored both as rootView,
 * returned by getRoot, and as the public container field.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyLoveRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMessage;

  /**
   * Not a separate child: bind assigns the root itself here, so container is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

  /**
   * Declared as FrameLayout, so if the view with id headContainer is another class, the typed
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivManHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickName2;

  /**
   * Private, so an instance exists only after bind has found every view; that is why each public
   * field can be marked NonNull.
   */
  private ItemFamilyLoveRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMessage,
      @NonNull ConstraintLayout container, @NonNull TextView distance,
      @NonNull FrameLayout headContainer, @NonNull ShapeableImageView ivHead,
      @NonNull ShapeableImageView ivManHead, @NonNull ImageView ivOfficial,
      @NonNull ImageView maskIv, @NonNull TextView maskTv, @NonNull AppCompatTextView rank,
      @NonNull TextView tvAge, @NonNull TextView tvNickName, @NonNull TextView tvNickName2) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.container = container;
    this.distance = distance;
    this.headContainer = headContainer;
    this.ivHead = ivHead;
    this.ivManHead = ivManHead;
    this.ivOfficial = ivOfficial;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.rank = rank;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvNickName2 = tvNickName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyLoveRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyLoveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout's root, not parent, for bind.
    View root = inflater.inflate(R.layout.item_family_love_rank, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyLoveRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // This id is camel case while its neighbours are snake case. The lookup uses
      // R.id.headContainer exactly, so the id in the layout must match it letter for letter.
      id = R.id.headContainer;
      FrameLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_man_head;
      ShapeableImageView ivManHead = ViewBindings.findChildViewById(rootView, id);
      if (ivManHead == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name2;
      TextView tvNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      return new ItemFamilyLoveRankBinding((ConstraintLayout) rootView, btnMessage, container,
          distance, headContainer, ivHead, ivManHead, ivOfficial, maskIv, maskTv, rank, tvAge,
          tvNickName, tvNickName2);
    }
    // id holds the first lookup that failed. For example, if only iv_man_head is absent, the ids
    // before it pass and the message ends with the resource name of R.id.iv_man_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
