/*
 * Binds the fragment_data_home layout, which has a FrameLayout root and exposes two
 * AppCompatTextViews, a NestedScrollView, a StateLayout and a SwipeRefreshLayout as typed fields.
 * inflate creates the tree and delegates to bind. bind looks up the five ids in a fixed order and
 * either returns the filled binding or throws for the first id not found.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zy.pelsatec.R;

/** A view binding object for the layout/fragment_data_home.xml. */
public final class FragmentDataHomeBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the ConstraintLayout roots of the other bindings, so
   * getRoot returns FrameLayout and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView editNoticeBtn;

  @NonNull
  public final NestedScrollView nest;

  /**
   * This StateLayout type comes from the com.drake statelayout library and is located by id like
   * the platform views.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDataHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView editNoticeBtn,
      @NonNull NestedScrollView nest, @NonNull StateLayout stateLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.content = content;
    this.editNoticeBtn = editNoticeBtn;
    this.nest = nest;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams during inflation. Attachment is done afterwards with
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id first, so breaking out of this block carries the failing view's id to
    // the exception. With content present but nest missing, the message names nest.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editNoticeBtn;
      AppCompatTextView editNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNoticeBtn == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root element other than FrameLayout would
      // fail this cast with ClassCastException.
      return new FragmentDataHomeBinding((FrameLayout) rootView, content, editNoticeBtn, nest,
          stateLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
