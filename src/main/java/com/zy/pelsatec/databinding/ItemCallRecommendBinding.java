/*
 * Binds the item_call_recommend layout, a ConstraintLayout with three TextViews and two
 * ImageViews, into one object with a field per child. inflate creates the view tree and forwards
 * the root to bind. bind checks the children by id in the order call_tv, head_img, online_img,
 * tv_age, user_name_tv, and returns a binding only when every one of them is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemCallRecommendBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView onlineImg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so bind is the only path to an instance, and every argument is non-null when this
   * runs.
   */
  private ItemCallRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callTv,
      @NonNull ImageView headImg, @NonNull ImageView onlineImg, @NonNull TextView tvAge,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.callTv = callTv;
    this.headImg = headImg;
    this.onlineImg = onlineImg;
    this.tvAge = tvAge;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_call_recommend, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecommendBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported in the exception.
    int id;
    missingId: {
      id = R.id.call_tv;
      TextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.online_img;
      ImageView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemCallRecommendBinding((ConstraintLayout) rootView, callTv, headImg, onlineImg,
          tvAge, userNameTv);
    }
    // For example, if head_img is present but online_img is not, the block is left at the third
    // lookup, tv_age and user_name_tv are never searched, and the exception names online_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
