/*
 * Binds the rl_item_contact_layout_recyclerview_inner layout to typed fields. Its
 * LinearLayoutCompat root is also exposed as rlItemRecyclerParent. bind resolves coverAvatars,
 * inputEditText, itemRecyclerview and rl_search_layout in that order. It throws on the first one
 * absent, and otherwise stores the views through the private constructor.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class RlItemContactLayoutRecyclerviewInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View coverAvatars;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final RecyclerView itemRecyclerview;

  /**
   * The same object as the root, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayoutCompat rlItemRecyclerParent;

  @NonNull
  public final FrameLayout rlSearchLayout;

  private RlItemContactLayoutRecyclerviewInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View coverAvatars, @NonNull AppCompatEditText inputEditText,
      @NonNull RecyclerView itemRecyclerview, @NonNull LinearLayoutCompat rlItemRecyclerParent,
      @NonNull FrameLayout rlSearchLayout) {
    this.rootView = rootView;
    this.coverAvatars = coverAvatars;
    this.inputEditText = inputEditText;
    this.itemRecyclerview = itemRecyclerview;
    this.rlItemRecyclerParent = rlItemRecyclerParent;
    this.rlSearchLayout = rlSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RlItemContactLayoutRecyclerviewInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlItemContactLayoutRecyclerviewInnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams. Attaching happens below, so that
    // bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.rl_item_contact_layout_recyclerview_inner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlItemContactLayoutRecyclerviewInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coverAvatars;
      View coverAvatars = ViewBindings.findChildViewById(rootView, id);
      if (coverAvatars == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.itemRecyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      // No lookup is needed, because this view is the root itself and cannot be missing. id stays
      // at R.id.itemRecyclerview until the next step reassigns it.
      LinearLayoutCompat rlItemRecyclerParent = (LinearLayoutCompat) rootView;

      // The XML id uses underscores, so the constant is R.id.rl_search_layout even though the
      // field is rlSearchLayout.
      id = R.id.rl_search_layout;
      FrameLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayout == null) {
        break missingId;
      }

      return new RlItemContactLayoutRecyclerviewInnerBinding((LinearLayoutCompat) rootView,
          coverAvatars, inputEditText, itemRecyclerview, rlItemRecyclerParent, rlSearchLayout);
    }
    // id still holds the first missing view here, and this turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
