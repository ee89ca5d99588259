/*
 * Binds the female visitors layout, a FrameLayout root holding one child with the commonPager id.
 * bind finds that child and wraps it in a CommonRecyclerviewPagerBinding. Callers reach the
 * pager's views through that nested binding rather than through fields here. Both inflate
 * overloads inflate R.layout.fragment_female_visitors and finish in bind.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class FragmentFemaleVisitorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonRecyclerviewPagerBinding commonPager;

  private FragmentFemaleVisitorsBinding(@NonNull FrameLayout rootView,
      @NonNull CommonRecyclerviewPagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFemaleVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFemaleVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_female_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFemaleVisitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonPager;
      // The child is fetched as a plain View because its typed views live in the nested binding
      // built just below.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // Binding the nested part only after the null check means an absent commonPager is reported
      // by id here rather than inside the nested bind.
      CommonRecyclerviewPagerBinding binding_commonPager = CommonRecyclerviewPagerBinding.bind(commonPager);

      return new FragmentFemaleVisitorsBinding((FrameLayout) rootView, binding_commonPager);
    }
    // id holds R.id.commonPager whenever this line is reached, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
