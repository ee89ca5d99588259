/*
 * Binds the fate layout, exposing a SlidingTabLayout and a ViewPager as typed final fields under a
 * ConstraintLayout root. Callers get an instance from inflate, which inflates and then binds, or
 * from bind on a view that is already inflated.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout fateTabs;

  @NonNull
  public final ViewPager fateVp;

  private FragmentFateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout fateTabs, @NonNull ViewPager fateVp) {
    this.rootView = rootView;
    this.fateTabs = fateTabs;
    this.fateVp = fateVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build the root's layout params; it is attached below when
    // requested, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds fate_tabs and then fate_vp below rootView; if either is null, id names it and the method
   * throws instead of returning.
   */
  @NonNull
  public static FragmentFateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fate_tabs;
      SlidingTabLayout fateTabs = ViewBindings.findChildViewById(rootView, id);
      if (fateTabs == null) {
        break missingId;
      }

      id = R.id.fate_vp;
      ViewPager fateVp = ViewBindings.findChildViewById(rootView, id);
      if (fateVp == null) {
        break missingId;
      }

      // Both views were found; the root is cast to ConstraintLayout and throws ClassCastException
      // if it has another type.
      return new FragmentFateBinding((ConstraintLayout) rootView, fateTabs, fateVp);
    }
    // Names the missing view by the resource name of the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
