/*
 * Binds a layout whose root is a LinearLayout, unlike the ConstraintLayout roots of the other
 * bindings here, exposing three TextViews and one RelativeLayout as final fields. inflate builds
 * the tree and hands it to bind. bind finds all four children by ID before calling the private
 * constructor, and getRoot returns the LinearLayout.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

public final class DialogFriendFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView intimacySort;

  /**
   * Typed as a RelativeLayout, so it is a container rather than a text view; the lookups only
   * check that it exists, not what it holds.
   */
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
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Resource IDs here are snake_case, such as intimacy_sort, and map to camel-case fields like
      // intimacySort.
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

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // even when all four children were found.
      return new DialogFriendFilterBinding((LinearLayout) rootView, intimacySort, stealthRl,
          stealthSort, timeSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws a NullPointerException rather than returning null, so callers of bind or inflate
    // get either a non-null binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
