/*
 * Binds the rl_act_redpacket_detail layout, a ConstraintLayout root holding back, the RecyclerView
 * rlRedPacketDetailSnatchedList and stateLayout. inflate loads it detached, attaches it by hand
 * when asked, and hands the root to bind. bind checks the three views in that order and throws
 * with the first missing one's resource name, so a returned binding never has a null field.
 */
package com.zy.pelsatec.feature.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zy.pelsatec.feature.redpacket.R;

public final class RlActRedpacketDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final RecyclerView rlRedPacketDetailSnatchedList;

  @NonNull
  public final StateLayout stateLayout;

  private RlActRedpacketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout back, @NonNull RecyclerView rlRedPacketDetailSnatchedList,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.back = back;
    this.rlRedPacketDetailSnatchedList = rlRedPacketDetailSnatchedList;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlActRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlActRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind. parent, when given, only
    // supplies layout params, and attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rl_act_redpacket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlActRedpacketDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The XML ID rl_red_packet_detail_snatched_list maps to the camel-case field
      // rlRedPacketDetailSnatchedList.
      id = R.id.rl_red_packet_detail_snatched_list;
      RecyclerView rlRedPacketDetailSnatchedList = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedList == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new RlActRedpacketDetailBinding((ConstraintLayout) rootView, back,
          rlRedPacketDetailSnatchedList, stateLayout);
    }
    // For an absent stateLayout the message ends in id/stateLayout, the entry part of the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
