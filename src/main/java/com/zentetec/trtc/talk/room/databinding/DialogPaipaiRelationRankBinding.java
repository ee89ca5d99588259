/*
 * Maps the dialog_paipai_relation_rank layout, a FrameLayout root holding a TabLayout and a
 * ViewPager2, onto typed fields. inflate builds the view tree, and bind checks both children by
 * ID, returning a binding or throwing with the name of the missing one. Callers reach both widgets
 * through the public fields and the root through getRoot.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentetec.trtc.talk.room.R;

public final class DialogPaipaiRelationRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogPaipaiRelationRankBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaipaiRelationRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaipaiRelationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paipai_relation_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaipaiRelationRankBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first one that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path after
    // it, with id left on that view.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This casts to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new DialogPaipaiRelationRankBinding((FrameLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
