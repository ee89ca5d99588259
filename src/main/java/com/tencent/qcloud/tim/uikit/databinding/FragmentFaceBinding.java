/*
 * Gives typed, non-null access to the views of the fragment_face layout: a LinearLayout root with
 * two ImageViews, a ConstraintLayout, a ViewPager2 and a TabLayout. Both inflate overloads create
 * the layout and hand its root to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first id it could not find. Callers keep the returned object
 * and read its public fields or getRoot, so no view is searched for again after bind.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emojiDeleteIv;

  @NonNull
  public final ImageView faceGifSet;

  @NonNull
  public final ConstraintLayout faceViewGroup;

  @NonNull
  public final ViewPager2 faceViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private FragmentFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView emojiDeleteIv,
      @NonNull ImageView faceGifSet, @NonNull ConstraintLayout faceViewGroup,
      @NonNull ViewPager2 faceViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emojiDeleteIv = emojiDeleteIv;
    this.faceGifSet = faceGifSet;
    this.faceViewGroup = faceViewGroup;
    this.faceViewPager = faceViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false makes inflate return the layout's own root rather than parent,
    // while a given parent still supplies matching LayoutParams. The view is added by hand only
    // when asked. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing only the first one here
      // is reported.
      id = R.id.emoji_delete_iv;
      ImageView emojiDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiDeleteIv == null) {
        break missingId;
      }

      id = R.id.face_gif_set;
      ImageView faceGifSet = ViewBindings.findChildViewById(rootView, id);
      if (faceGifSet == null) {
        break missingId;
      }

      id = R.id.face_view_group;
      ConstraintLayout faceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (faceViewGroup == null) {
        break missingId;
      }

      id = R.id.face_viewPager;
      ViewPager2 faceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (faceViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast expects the bound view to be the layout's LinearLayout root; any other type
      // throws ClassCastException.
      return new FragmentFaceBinding((LinearLayout) rootView, emojiDeleteIv, faceGifSet,
          faceViewGroup, faceViewPager, tabLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
