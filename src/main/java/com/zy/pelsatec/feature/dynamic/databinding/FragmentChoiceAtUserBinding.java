/*
 * Binds fragment_choice_at_user: a ConstraintLayout root holding a nested ConstraintLayout, two
 * Groups, an EditText, a RecyclerView, a ViewPager2, and several TextViews and ImageViews. inflate
 * only builds the tree and delegates to bind. bind checks fourteen ids in a fixed order and
 * returns an instance only when every one resolves; otherwise it throws, naming the first missing
 * id. All fields are final and set once, so a binding always describes one inflated tree.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChoiceAtUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSearch;

  /**
   * clAllBg is a nested ConstraintLayout found as a descendant, unlike the private rootView, which
   * is the top element itself.
   */
  @NonNull
  public final ConstraintLayout clAllBg;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * toggling groupSearch or groupTitle acts on several views. Which views belong to each group is
   * set in the layout, not here.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyEmoji;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Despite its tv prefix, this field is typed EditText, so it takes text input rather than only
   * showing text.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitleFollow;

  @NonNull
  public final TextView tvTitleFriend;

  /**
   * This layout uses the newer ViewPager2, while FragmentDynamicBinding binds the older ViewPager
   * class.
   */
  @NonNull
  public final ViewPager2 vp2User;

  private FragmentChoiceAtUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSearch, @NonNull ConstraintLayout clAllBg,
      @NonNull Group groupSearch, @NonNull Group groupTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmptyEmoji, @NonNull ImageView ivTitleBg, @NonNull ImageView ivX,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvEmptyHint, @NonNull EditText tvSearch,
      @NonNull TextView tvTitleFollow, @NonNull TextView tvTitleFriend,
      @NonNull ViewPager2 vp2User) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.clAllBg = clAllBg;
    this.groupSearch = groupSearch;
    this.groupTitle = groupTitle;
    this.ivClose = ivClose;
    this.ivEmptyEmoji = ivEmptyEmoji;
    this.ivTitleBg = ivTitleBg;
    this.ivX = ivX;
    this.rvSearch = rvSearch;
    this.tvEmptyHint = tvEmptyHint;
    this.tvSearch = tvSearch;
    this.tvTitleFollow = tvTitleFollow;
    this.tvTitleFriend = tvTitleFriend;
    this.vp2User = vp2User;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so it gets layout params from the
    // parent; the explicit add below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choice_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceAtUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Fourteen lookups run in field order, and id always holds the one being checked; if both
      // ivX and rvSearch are missing, the message names ivX.
      id = R.id.buttonSearch;
      TextView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.clAllBg;
      ConstraintLayout clAllBg = ViewBindings.findChildViewById(rootView, id);
      if (clAllBg == null) {
        break missingId;
      }

      id = R.id.groupSearch;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmptyEmoji;
      ImageView ivEmptyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyEmoji == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ivX;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      // Each lookup result is cast to the variable's type, so a layout that declared tvSearch as a
      // plain TextView would throw ClassCastException here rather than the missing-view error.
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleFollow;
      TextView tvTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFollow == null) {
        break missingId;
      }

      id = R.id.tvTitleFriend;
      TextView tvTitleFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFriend == null) {
        break missingId;
      }

      id = R.id.vp2User;
      ViewPager2 vp2User = ViewBindings.findChildViewById(rootView, id);
      if (vp2User == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all fourteen children have
      // resolved.
      return new FragmentChoiceAtUserBinding((ConstraintLayout) rootView, buttonSearch, clAllBg,
          groupSearch, groupTitle, ivClose, ivEmptyEmoji, ivTitleBg, ivX, rvSearch, tvEmptyHint,
          tvSearch, tvTitleFollow, tvTitleFriend, vp2User);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
