/*
 * Gives typed access to the fragment_family_rank_page layout, whose root must be a
 * ConstraintLayout. Besides a CardView, it holds three included layouts, each wrapped in its own
 * binding class. The two rank containers use different binding types, one for heart-beat ranks and
 * one for love ranks. inflate builds the tree and delegates to bind, which checks the four ids in
 * order and throws, naming the first absent one.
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

public final class FragmentFamilyRankPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  /**
   * Bound as ItemFamilyHeartBeatRankBinding, while myRankContainer1 is bound as
   * ItemFamilyLoveRankBinding. The two fields are not interchangeable even though their names
   * differ only by a suffix.
   */
  @NonNull
  public final ItemFamilyHeartBeatRankBinding myRankContainer;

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
    // attachToParent is never forwarded to the inflater, so the returned view is this layout's
    // root. Attaching happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_family_rank_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the failed one. If
    // myRankContainer1 alone is missing, the message names myRankContainer1 after the other three
    // views have been bound.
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
      // The view found for myRankContainer is handed to the heart-beat binding. That binding must
      // match what the layout includes under this id.
      ItemFamilyHeartBeatRankBinding binding_myRankContainer = ItemFamilyHeartBeatRankBinding.bind(myRankContainer);

      id = R.id.myRankContainer1;
      View myRankContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (myRankContainer1 == null) {
        break missingId;
      }
      ItemFamilyLoveRankBinding binding_myRankContainer1 = ItemFamilyLoveRankBinding.bind(myRankContainer1);

      // The view given to bind must be a ConstraintLayout, or this cast fails after every lookup
      // has passed.
      return new FragmentFamilyRankPageBinding((ConstraintLayout) rootView, cardView,
          binding_commonPager, binding_myRankContainer, binding_myRankContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
