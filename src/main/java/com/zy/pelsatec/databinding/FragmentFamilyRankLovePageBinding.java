/*
 * Inflates the fragment_family_rank_love_page layout, or wraps an existing tree, and keeps its
 * ConstraintLayout root, a CardView and two included layouts wrapped in their own binding classes.
 * bind looks up the card, then the pager include, then the rank include, binding each include as
 * soon as it is found. It throws a NullPointerException naming the first id that is absent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class FragmentFamilyRankLovePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  @NonNull
  public final ItemFamilyLoveRankBinding myRankContainer;

  private FragmentFamilyRankLovePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CommonRecyclerviewNoSwipePagerBinding commonPager,
      @NonNull ItemFamilyLoveRankBinding myRankContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.commonPager = commonPager;
    this.myRankContainer = myRankContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRankLovePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRankLovePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_family_rank_love_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankLovePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id being looked up, so for example a tree with cardView but no
    // commonPager leaves the block with id set to R.id.commonPager.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // Binding the included view here runs that layout's own bind before myRankContainer is
      // looked up, so any exception from it surfaces first.
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      id = R.id.myRankContainer;
      View myRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (myRankContainer == null) {
        break missingId;
      }
      ItemFamilyLoveRankBinding binding_myRankContainer = ItemFamilyLoveRankBinding.bind(myRankContainer);

      return new FragmentFamilyRankLovePageBinding((ConstraintLayout) rootView, cardView,
          binding_commonPager, binding_myRankContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
