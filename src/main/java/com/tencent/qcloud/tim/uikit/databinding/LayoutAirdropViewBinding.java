/*
 * Binds the layout_airdrop_view layout, rooted at a ConstraintLayout, to two ImageViews and two
 * TextViews. Both inflate overloads create the tree and delegate to bind. bind resolves each child
 * in field order and either returns a binding holding all four or throws a NullPointerException
 * naming the first id that was not found.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAirdropViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAirdrop;

  @NonNull
  public final ImageView ivNoTime;

  @NonNull
  public final TextView tvAirdropNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private LayoutAirdropViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAirdrop, @NonNull ImageView ivNoTime, @NonNull TextView tvAirdropNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAirdrop = ivAirdrop;
    this.ivNoTime = ivNoTime;
    this.tvAirdropNum = tvAirdropNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirdropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirdropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view is left to the attachToParent check
    // that follows.
    View root = inflater.inflate(R.layout.layout_airdrop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirdropViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      // id is set before each lookup so the failure path can name it; if ivAirdrop and ivNoTime
      // are found but tvAirdropNum is not, the message names tvAirdropNum.
      id = R.id.ivAirdrop;
      ImageView ivAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivAirdrop == null) {
        break missingId;
      }

      id = R.id.ivNoTime;
      ImageView ivNoTime = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTime == null) {
        break missingId;
      }

      id = R.id.tvAirdropNum;
      TextView tvAirdropNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAirdropNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new LayoutAirdropViewBinding((ConstraintLayout) rootView, ivAirdrop, ivNoTime,
          tvAirdropNum, tvTime);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
