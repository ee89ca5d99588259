/*
 * Binds the activity_member_blacklist layout, whose LinearLayoutCompat root holds two included
 * layouts rather than single widgets. bind finds each include by id beneath the root and wraps it
 * in its own binding class. It then passes both nested bindings to the private constructor.
 * Callers reach the pager views through commonPager and the toolbar views through toolBar.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ActivityMemberBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is a nested binding for the included pager layout; its inner views are resolved by
   * CommonRecyclerviewPagerBinding.bind, not by this class.
   */
  @NonNull
  public final CommonRecyclerviewPagerBinding commonPager;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityMemberBlacklistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonRecyclerviewPagerBinding commonPager, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.commonPager = commonPager;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBlacklistBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The nested bind runs before the toolBar lookup, so anything it throws happens before
      // toolBar is checked.
      CommonRecyclerviewPagerBinding binding_commonPager = CommonRecyclerviewPagerBinding.bind(commonPager);

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityMemberBlacklistBinding((LinearLayoutCompat) rootView, binding_commonPager,
          binding_toolBar);
    }
    // Only the two include ids checked here can reach this message; views missing inside the
    // included layouts are left to the nested bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
