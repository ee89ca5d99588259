/*
 * Gives typed access to the fragment_family_rank_love_page layout, whose root must be a
 * ConstraintLayout. Two of its three children are included layouts. bind finds each of these as a
 * plain View and wraps it in its own binding class, so callers reach the inner views through
 * commonPager and myRankContainer. inflate builds the tree and delegates to bind, which throws,
 * naming the first id it cannot find.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.family.R;
import com.zy.pelsatec.general.business.databinding.CommonRecyclerviewNoSwipePagerBinding;

public final class FragmentFamilyRankLovePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  /**
   * Holds a nested binding rather than a bare view, so its children are reached as
   * myRankContainer's own fields.
   */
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
    // Inflates without attaching so that the layout root, not the parent, is returned. The root is
    // added to parent by hand when asked, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_family_rank_love_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankLovePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order cardView, commonPager, myRankContainer. If cardView and
    // myRankContainer were both absent, the message would name cardView.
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
      // The included pager is bound here, before myRankContainer is checked, so this nested
      // binding is built even when a later lookup fails.
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      id = R.id.myRankContainer;
      View myRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (myRankContainer == null) {
        break missingId;
      }
      ItemFamilyLoveRankBinding binding_myRankContainer = ItemFamilyLoveRankBinding.bind(myRankContainer);

      // The cast needs the view passed to bind to be a ConstraintLayout.
      return new FragmentFamilyRankLovePageBinding((ConstraintLayout) rootView, cardView,
          binding_commonPager, binding_myRankContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
