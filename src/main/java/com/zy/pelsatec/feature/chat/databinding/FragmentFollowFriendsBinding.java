/*
 * Wraps the fragment_follow_friends layout: both inflate overloads build the view tree and hand
 * its root to bind, which finds the switch, the RecyclerView and the SmartRefreshLayout by id and
 * stores them with the root in final fields. A view inflated elsewhere can go straight to bind, so
 * every binding passes the same checks.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.chat.R;

public final class FragmentFollowFriendsBinding implements ViewBinding {
  /**
   * Same object bind received, after a cast, so the layout's top element must be a LinearLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch eachLikeSw;

  @NonNull
  public final RecyclerView rcvFollow;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFollowFriendsBinding(@NonNull LinearLayout rootView, @NonNull Switch eachLikeSw,
      @NonNull RecyclerView rcvFollow, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.eachLikeSw = eachLikeSw;
    this.rcvFollow = rcvFollow;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the tree is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because true would make inflate return the parent instead of the
    // layout root that bind needs; the parent still supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.each_like_sw;
      Switch eachLikeSw = ViewBindings.findChildViewById(rootView, id);
      if (eachLikeSw == null) {
        break missingId;
      }

      id = R.id.rcv_follow;
      RecyclerView rcvFollow = ViewBindings.findChildViewById(rootView, id);
      if (rcvFollow == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentFollowFriendsBinding((LinearLayout) rootView, eachLikeSw, rcvFollow,
          smartRefreshLayout);
    }
    // Reached only by a break, with id holding the first failed lookup: if the switch is found but
    // rcv_follow is not, the message ends in id/rcv_follow and smartRefreshLayout is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
