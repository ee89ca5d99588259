/*
 * Binds the fragment_facev2 layout, a LinearLayout root with an ImageView, a FrameLayout, a
 * ConstraintLayout, a ViewPager2 and a TabLayout, to final fields that are never null. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the five children one by
 * one and stops at the first absent id, turning it into an exception. A successful result holds
 * direct references that callers reuse instead of calling findViewById.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentFacev2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emojiDeleteIv;

  @NonNull
  public final FrameLayout emojiGifSearchContainer;

  @NonNull
  public final ConstraintLayout faceViewGroup;

  @NonNull
  public final ViewPager2 faceViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentFacev2Binding(@NonNull LinearLayout rootView, @NonNull ImageView emojiDeleteIv,
      @NonNull FrameLayout emojiGifSearchContainer, @NonNull ConstraintLayout faceViewGroup,
      @NonNull ViewPager2 faceViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emojiDeleteIv = emojiDeleteIv;
    this.emojiGifSearchContainer = emojiGifSearchContainer;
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
  public static FragmentFacev2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its XML layout attributes until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so the returned View is the inflated root itself. attachToParent
    // is then honoured by addView, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_facev2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacev2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookup order decides which id is reported: if several are absent, the earliest one below
      // wins.
      id = R.id.emoji_delete_iv;
      ImageView emojiDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiDeleteIv == null) {
        break missingId;
      }

      id = R.id.emojiGifSearchContainer;
      FrameLayout emojiGifSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiGifSearchContainer == null) {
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

      // Casting to LinearLayout fails with ClassCastException if bind is given a view that is not
      // this layout's root.
      return new FragmentFacev2Binding((LinearLayout) rootView, emojiDeleteIv,
          emojiGifSearchContainer, faceViewGroup, faceViewPager, tabLayout);
    }
    // Only a break reaches here, and id still holds the failed lookup. The message therefore
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
