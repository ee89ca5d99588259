/*
 * Binds the fragment_female_visitors layout, whose FrameLayout root holds one included pager
 * layout. That include is exposed wrapped in its own CommonRecyclerviewPagerBinding rather than as
 * a plain view. Inflation and binding follow the usual inflate-then-bind path, and a missing
 * include stops binding with a NullPointerException naming its id.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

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
    View root = inflater.inflate(R.layout.fragment_female_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFemaleVisitorsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.commonPager;
      // The include is first found as a plain View, so its type is not checked here; its inner
      // views are resolved by CommonRecyclerviewPagerBinding.bind on the next line.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      CommonRecyclerviewPagerBinding binding_commonPager = CommonRecyclerviewPagerBinding.bind(commonPager);

      // The FrameLayout cast happens only after the include has been bound, so a root of another
      // type throws ClassCastException at this point.
      return new FragmentFemaleVisitorsBinding((FrameLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
