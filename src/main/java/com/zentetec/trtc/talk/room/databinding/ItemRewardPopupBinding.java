/*
 * Gives typed access to the two children of the item_reward_popup layout, an icon ImageView and a
 * name TextView, under a LinearLayout root. Every inflate path hands the tree to bind, which
 * resolves both ids or throws. The instance holds only those fixed references.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ItemRewardPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvRewardName;

  private ItemRewardPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardIcon, @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.ivRewardIcon = ivRewardIcon;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout params, and the addView below does
    // the attaching. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is checked before the name. With both absent, the error names iv_reward_icon, since
    // id still holds that value at the break.
    missingId: {
      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root throws ClassCastException here.
      return new ItemRewardPopupBinding((LinearLayout) rootView, ivRewardIcon, tvRewardName);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
