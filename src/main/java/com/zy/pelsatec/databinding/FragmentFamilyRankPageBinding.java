/*
 * Inflates the fragment_family_rank_page layout, or wraps an existing tree, and keeps its
 * ConstraintLayout root, a CardView and three included layouts, each wrapped in its own binding
 * class. The two rank includes use different binding types: the view under myRankContainer is
 * bound with ItemFamilyHeartBeatRankBinding, and the one under myRankContainer1 with
 * ItemFamilyLoveRankBinding. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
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

public final class FragmentFamilyRankPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  @NonNull
  public final ItemFamilyHeartBeatRankBinding myRankContainer;

  /**
   * Built from the view under R.id.myRankContainer1, with a different binding type from the one
   * myRankContainer uses.
   */
  @NonNull
  public final ItemFamilyLoveRankBinding myRankContainer1;

  private FragmentFamilyRankPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CommonRecyclerviewNoSwipePagerBinding commonPager,
      @NonNull ItemFamilyHeartBeatRankBinding myRankContainer,
      @NonNull ItemFamilyLoveRankBinding myRankContainer1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.commonPager = commonPager;
    this.myRankContainer = myRankContainer;
    this.myRankContainer1 = myRankContainer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the manual attach below throws a NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_family_rank_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves id at the failing lookup; for example, with cardView, commonPager and
    // myRankContainer present but myRankContainer1 absent, id is R.id.myRankContainer1.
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
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      id = R.id.myRankContainer;
      View myRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (myRankContainer == null) {
        break missingId;
      }
      // The found view is wrapped by that include's own bind, and anything it throws propagates
      // before myRankContainer1 is looked up.
      ItemFamilyHeartBeatRankBinding binding_myRankContainer = ItemFamilyHeartBeatRankBinding.bind(myRankContainer);

      id = R.id.myRankContainer1;
      View myRankContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (myRankContainer1 == null) {
        break missingId;
      }
      ItemFamilyLoveRankBinding binding_myRankContainer1 = ItemFamilyLoveRankBinding.bind(myRankContainer1);

      // Reached only after all four lookups succeed; the cast needs a ConstraintLayout root.
      return new FragmentFamilyRankPageBinding((ConstraintLayout) rootView, cardView,
          binding_commonPager, binding_myRankContainer, binding_myRankContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
