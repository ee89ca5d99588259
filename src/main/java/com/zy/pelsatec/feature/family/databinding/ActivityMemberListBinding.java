/*
 * Gives typed access to the two parts of the layout R.layout.activity_member_list: a
 * CommonRecyclerviewPagerBinding and a FamilyToolBarBinding, each wrapping a child view found by
 * id. inflate builds the layout and passes its root to bind. bind finds commonPager and then
 * toolBar, wraps each in its own binding, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Kept as a nested binding, so views inside the pager section are reached through it rather than
   * through this class.
   */
  @NonNull
  public final CommonRecyclerviewPagerBinding commonPager;

  @NonNull
  public final FamilyToolBarBinding toolBar;

  private ActivityMemberListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonRecyclerviewPagerBinding commonPager, @NonNull FamilyToolBarBinding toolBar) {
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
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The pager is wrapped before toolBar is looked up, so an error from
      // CommonRecyclerviewPagerBinding.bind comes before a missing toolBar would be reported.
      CommonRecyclerviewPagerBinding binding_commonPager = CommonRecyclerviewPagerBinding.bind(commonPager);

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      FamilyToolBarBinding binding_toolBar = FamilyToolBarBinding.bind(toolBar);

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type throws a
      // ClassCastException, but only after both lookups pass.
      return new ActivityMemberListBinding((LinearLayoutCompat) rootView, binding_commonPager,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
