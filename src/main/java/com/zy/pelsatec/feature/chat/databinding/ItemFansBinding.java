/*
 * Wraps the views of one fan-list row: like, official and online icons, a masking image with its
 * text, the nickname and a rounded avatar. Callers either inflate the row layout through inflate,
 * which forwards to bind, or call bind on an existing row view. bind fetches the seven children by
 * id in field order. It returns a binding only when every one is present and otherwise throws with
 * the name of the first absent id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.feature.chat.R;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivOnline;

  /**
   * Declared as ShapeableImageView, so the layout's mask_iv element must be of that class for bind
   * to succeed.
   */
  @NonNull
  public final ShapeableImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RoundedCornerImageView userHeadImg;

  private ItemFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivOfficial, @NonNull ImageView ivOnline, @NonNull ShapeableImageView maskIv,
      @NonNull TextView maskTv, @NonNull TextView nicknameTv,
      @NonNull RoundedCornerImageView userHeadImg) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivOfficial = ivOfficial;
    this.ivOnline = ivOnline;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.nicknameTv = nicknameTv;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate addView step so
    // that the returned root is the row, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id. For example, a missing
    // ivOnline leaves id equal to R.id.ivOnline, which the code below turns into its resource
    // name.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ShapeableImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      // The lookup infers its type from the variable, so an element with this id of another class
      // throws ClassCastException rather than the missing-view exception.
      RoundedCornerImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      return new ItemFansBinding((ConstraintLayout) rootView, ivLike, ivOfficial, ivOnline, maskIv,
          maskTv, nicknameTv, userHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
