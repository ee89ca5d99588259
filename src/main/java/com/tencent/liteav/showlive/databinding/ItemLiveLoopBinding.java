/*
 * Binds the LinearLayout root of item_live_loop to its single TextView child, tvLoop. inflate
 * creates the tree and calls bind, which looks up tvLoop and either builds the binding or throws
 * an exception naming the missing id.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoop;

  private ItemLiveLoopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoop) {
    this.rootView = rootView;
    this.tvLoop = tvLoop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLoopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // With only one lookup, a break here always leaves id as R.id.tvLoop, so the exception can
    // name no other view.
    missingId: {
      id = R.id.tvLoop;
      TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      return new ItemLiveLoopBinding((LinearLayout) rootView, tvLoop);
    }
    // The message joins the fixed prefix with the resource name, which ends in id/tvLoop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
