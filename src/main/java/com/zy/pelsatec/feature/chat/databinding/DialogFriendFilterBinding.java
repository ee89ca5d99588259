/*
 * Binds the friend-filter dialog layout, whose root is a LinearLayout, to three sort text views
 * and a RelativeLayout row. Callers inflate once and then use the typed fields. bind checks the
 * four IDs in order and throws on the first absent one, so every field of a returned instance is
 * set.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class DialogFriendFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView intimacySort;

  @NonNull
  public final RelativeLayout stealthRl;

  @NonNull
  public final TextView stealthSort;

  @NonNull
  public final TextView timeSort;

  private DialogFriendFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView intimacySort, @NonNull RelativeLayout stealthRl,
      @NonNull TextView stealthSort, @NonNull TextView timeSort) {
    this.rootView = rootView;
    this.intimacySort = intimacySort;
    this.stealthRl = stealthRl;
    this.stealthSort = stealthSort;
    this.timeSort = timeSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, so callers can use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogFriendFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_friend_filter, parent, false);
    // Runs only after inflating without attaching, so root stays the layout's own root; parent
    // must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Resource IDs use underscores while the fields use camel case, so intimacy_sort maps to
      // intimacySort and stealth_rl to stealthRl.
      id = R.id.intimacy_sort;
      TextView intimacySort = ViewBindings.findChildViewById(rootView, id);
      if (intimacySort == null) {
        break missingId;
      }

      id = R.id.stealth_rl;
      RelativeLayout stealthRl = ViewBindings.findChildViewById(rootView, id);
      if (stealthRl == null) {
        break missingId;
      }

      id = R.id.stealth_sort;
      TextView stealthSort = ViewBindings.findChildViewById(rootView, id);
      if (stealthSort == null) {
        break missingId;
      }

      id = R.id.time_sort;
      TextView timeSort = ViewBindings.findChildViewById(rootView, id);
      if (timeSort == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the layout's root type; a root of any other type fails
      // with a ClassCastException.
      return new DialogFriendFilterBinding((LinearLayout) rootView, intimacySort, stealthRl,
          stealthSort, timeSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
