/*
 * Turns the item_online_notification layout, whose root is a LinearLayout, into an object that
 * holds its RecyclerView and two TextViews as final fields. Both inflate overloads end in bind.
 * bind looks up the three children by id in a fixed order and builds the object only when all
 * three exist. Otherwise it throws, naming the first id it could not find.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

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
    // With no parent, the root's parent-dependent layout attributes are not resolved, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while this method decides
    // whether to attach. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_online_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemOnlineNotificationBinding((LinearLayout) rootView, rcvOnline, textView3,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: rcv_online and textView3 are found but tv_time is not, so id still holds
    // R.id.tv_time and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
