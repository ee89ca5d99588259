/*
 * Holds typed references to the root and the five named child views of the item_call_recommend
 * layout, so callers read callTv, headImg and the rest as fields instead of looking them up each
 * time. Both inflate overloads end in bind, which finds every child by id, fails on the first one
 * that is absent, and builds the instance through the private constructor. The fields are final,
 * so an instance points at the same views for its whole life.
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

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCallRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element has to be one.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done separately below; true for attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_call_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found and the message below reports it; with call_tv present but head_img absent, the
    // exception names head_img and the last three ids are never searched.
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

      return new ItemCallRecommendBinding((ConstraintLayout) rootView, callTv, headImg, onlineImg,
          tvAge, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
