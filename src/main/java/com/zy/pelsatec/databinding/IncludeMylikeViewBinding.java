/*
 * Binds the ConstraintLayout root of the include_mylike_view layout to four children: a
 * LabelsView, an ImageView and two TextViews. The inflate overloads create the tree and delegate
 * to bind. bind looks each child up in order and constructs the object only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvadex.tianliao.R;
import com.zy.pelsatec.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeMylikeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LabelsView, so the view with id my_like_label must be that class or bind fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final LabelsView myLikeLabel;

  @NonNull
  public final ImageView mylikeIconIv;

  @NonNull
  public final TextView mylikeRewardTv;

  @NonNull
  public final TextView mylikeTitleTv;

  /**
   * The two TextView parameters share a type, so their order must match the call in bind.
   */
  private IncludeMylikeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView myLikeLabel, @NonNull ImageView mylikeIconIv,
      @NonNull TextView mylikeRewardTv, @NonNull TextView mylikeTitleTv) {
    this.rootView = rootView;
    this.myLikeLabel = myLikeLabel;
    this.mylikeIconIv = mylikeIconIv;
    this.mylikeRewardTv = mylikeRewardTv;
    this.mylikeTitleTv = mylikeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMylikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMylikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind, while the parent still supplies
    // layout params; attaching happens next by hand.
    View root = inflater.inflate(R.layout.include_mylike_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMylikeViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.my_like_label;
      LabelsView myLikeLabel = ViewBindings.findChildViewById(rootView, id);
      if (myLikeLabel == null) {
        break missingId;
      }

      id = R.id.mylike_icon_iv;
      ImageView mylikeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mylikeIconIv == null) {
        break missingId;
      }

      id = R.id.mylike_reward_tv;
      TextView mylikeRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (mylikeRewardTv == null) {
        break missingId;
      }

      id = R.id.mylike_title_tv;
      TextView mylikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mylikeTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new IncludeMylikeViewBinding((ConstraintLayout) rootView, myLikeLabel, mylikeIconIv,
          mylikeRewardTv, mylikeTitleTv);
    }
    // If mylike_icon_iv is absent, the label lookup succeeds and the second breaks, so id holds
    // R.id.mylike_icon_iv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
