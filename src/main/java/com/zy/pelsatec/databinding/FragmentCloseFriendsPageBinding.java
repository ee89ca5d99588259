/*
 * Binds the fragment_close_friends_page layout, whose only required child is an included layout
 * exposed as its own nested binding. bind finds the include's root by id and wraps it with
 * CommonRecyclerviewNoSwipePagerBinding.bind. It then stores that nested binding alongside the
 * ConstraintLayout root.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

/** A view binding object for the layout/fragment_close_friends_page.xml. */
public final class FragmentCloseFriendsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view. Its fields belong to the subtree rooted at the
   * view found under R.id.commonPager.
   */
  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private FragmentCloseFriendsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseFriendsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseFriendsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_close_friends_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseFriendsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonPager;
      // Fetched as a plain View because it only serves as the root handed to the nested bind call
      // below. Its contents are resolved there, not here.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // Exceptions thrown inside the nested bind are not caught here, so they propagate from this
      // call instead of being reported with the commonPager id.
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      return new FragmentCloseFriendsPageBinding((ConstraintLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
