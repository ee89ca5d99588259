/*
 * Holds the views of an online-notification item: a RecyclerView plus two text views, under a
 * LinearLayout root. inflate builds the layout and defers to bind, which looks up each child by id
 * and throws naming the first one not found. The binding only locates the RecyclerView and sets no
 * adapter or layout manager on it.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class ItemOnlineNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvOnline;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvTime;

  private ItemOnlineNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvOnline, @NonNull TextView textView3, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rcvOnline = rcvOnline;
    this.textView3 = textView3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this item's LinearLayout. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_online_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rcv_online is checked first, so a layout missing both rcv_online and tv_time reports
    // rcv_online.
    missingId: {
      id = R.id.rcv_online;
      RecyclerView rcvOnline = ViewBindings.findChildViewById(rootView, id);
      if (rcvOnline == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root itself and throws ClassCastException
      // for any other root type.
      return new ItemOnlineNotificationBinding((LinearLayout) rootView, rcvOnline, textView3,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
