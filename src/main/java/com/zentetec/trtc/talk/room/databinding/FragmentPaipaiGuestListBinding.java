/*
 * Binds the fragment_paipai_guest_list layout to its FrameLayout root and wraps the commonPager
 * child in a CommonRecyclerviewNoSwipePagerBinding. inflate calls bind after optionally adding the
 * root to a parent. bind either returns a fully built instance or throws a NullPointerException
 * that names the id it could not find.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zentetec.trtc.talk.room.R;
import com.zy.pelsatec.general.business.databinding.CommonRecyclerviewNoSwipePagerBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaipaiGuestListBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * This nested binding owns the child views of the commonPager subtree; this class only holds it.
   */
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private FragmentPaipaiGuestListBinding(FrameLayout rootView,
      CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPaipaiGuestListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaipaiGuestListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for LayoutParams.
    // The explicit addView then attaches once, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_paipai_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaipaiGuestListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The nested bind runs only after commonPager is found, so a missing commonPager is reported
      // here before the inner views are looked at.
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      return new FragmentPaipaiGuestListBinding((FrameLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
