/*
 * Wraps the item_party_room_search_history layout, whose only view is the TextView at its root.
 * bind has no children to look up, so it just checks and casts the root.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentetec.trtc.talk.room.R;

import java.util.Objects;

public final class ItemPartyRoomSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so getRoot() and tvKeyword return the one TextView.
   */
  @NonNull
  public final TextView tvKeyword;

  private ItemPartyRoomSearchHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyRoomSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyRoomSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_party_room_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyRoomSearchHistoryBinding bind(@NonNull View rootView) {
    // Nothing is searched here. A null root fails at once with a NullPointerException whose
    // message is "rootView", and a root that is not a TextView fails at the cast with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvKeyword = (TextView) rootView;

    return new ItemPartyRoomSearchHistoryBinding((TextView) rootView, tvKeyword);
  }
}
