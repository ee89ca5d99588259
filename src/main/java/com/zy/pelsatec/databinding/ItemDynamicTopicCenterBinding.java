/*
 * Binds the views of the item_dynamic_topic_center layout to typed fields, one per required child
 * id. The inflate overloads inflate that layout and hand it to bind; bind can also wrap a view
 * inflated elsewhere. bind looks up seven children in order and throws on the first absent one.
 * Otherwise it builds an immutable binding through the private constructor, rooted at the given
 * view cast to ConstraintLayout.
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

public final class ItemDynamicTopicCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDynamicDes;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind once all seven lookups succeed. Five of the parameters are TextViews, so
   * their order must match the call exactly.
   */
  private ItemDynamicTopicCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamic, @NonNull ImageView ivHead, @NonNull TextView tvDynamicDes,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvDynamicTime,
      @NonNull TextView tvTopicName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivDynamic = ivDynamic;
    this.ivHead = ivHead;
    this.tvDynamicDes = tvDynamicDes;
    this.tvDynamicNum = tvDynamicNum;
    this.tvDynamicTime = tvDynamicTime;
    this.tvTopicName = tvTopicName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTopicCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTopicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; if attachToParent is true it is added to
    // parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.item_dynamic_topic_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast before the constructor call. Lookups
   * stop at the first missing id, so only that one is named in the error.
   */
  @NonNull
  public static ItemDynamicTopicCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivDynamic;
      ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvDynamicDes;
      TextView tvDynamicDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDes == null) {
        break missingId;
      }

      id = R.id.tvDynamicNum;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tvDynamicTime;
      TextView tvDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new ItemDynamicTopicCenterBinding((ConstraintLayout) rootView, ivDynamic, ivHead,
          tvDynamicDes, tvDynamicNum, tvDynamicTime, tvTopicName, tvUserName);
    }
    // id still holds the id that failed, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
