/*
 * Wraps the fragment_gif_emoji layout so its LinearLayout root and five required children are
 * reachable as typed final fields. inflate creates the layout and delegates to bind. bind searches
 * for each child id in turn and builds the object only when all are found; otherwise it throws,
 * naming the first missing id. Once built, the references never change.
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

import com.flyco.tablayout.CommonTabLayout;
import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGifEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout faceViewGroup;

  @NonNull
  public final ViewPager2 faceViewPager;

  /**
   * Held as a plain View, so only View methods such as listeners and visibility are usable without
   * a cast.
   */
  @NonNull
  public final View searchBtn;

  /**
   * A CommonTabLayout rather than the Material TabLayout used by the other face bindings, so its
   * tab API differs.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Private; bind is the only path in, and it rejects any null child before calling this.
   */
  private FragmentGifEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout faceViewGroup, @NonNull ViewPager2 faceViewPager,
      @NonNull View searchBtn, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.faceViewGroup = faceViewGroup;
    this.faceViewPager = faceViewPager;
    this.searchBtn = searchBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so inflate returns its root; parent only supplies
    // LayoutParams. attachToParent true then adds it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gif_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifEmojiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names exactly the view
      // that was not found.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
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

      id = R.id.search_btn;
      View searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGifEmojiBinding((LinearLayout) rootView, closeIv, faceViewGroup,
          faceViewPager, searchBtn, tabLayout);
    }
    // Converts the numeric id to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
