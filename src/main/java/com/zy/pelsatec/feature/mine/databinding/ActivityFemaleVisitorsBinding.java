/*
 * Gives typed access to the views of the activity_female_visitors layout through one object that
 * holds a final field per view. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up eight required descendants by id, throws with the resource name of the first
 * one that is absent, and otherwise hands all of them to the private constructor. The object
 * stores only the root and these view references, which never change after construction.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.feature.mine.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ActivityFemaleVisitorsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type from View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout completeProfileLayout;

  @NonNull
  public final RadiusTextView rtvEditProfile;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvCompleteProfile;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so each instance comes from bind, which has already rejected every null view before
   * calling it.
   */
  private ActivityFemaleVisitorsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout completeProfileLayout, @NonNull RadiusTextView rtvEditProfile,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView tvCompleteProfile,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.completeProfileLayout = completeProfileLayout;
    this.rtvEditProfile = rtvEditProfile;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolBar = toolBar;
    this.tvCompleteProfile = tvCompleteProfile;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFemaleVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFemaleVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root's layout attributes.
    // Attaching is done separately so that bind always receives the inflated root, not the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_female_visitors, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFemaleVisitorsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported by name.
    int id;
    // Each break leaves this block before its return and falls through to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.completeProfileLayout;
      ConstraintLayout completeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.rtvEditProfile;
      RadiusTextView rtvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (rtvEditProfile == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCompleteProfile;
      AppCompatTextView tvCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProfile == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with ClassCastException, even after all lookups pass.
      return new ActivityFemaleVisitorsBinding((FrameLayout) rootView, completeProfileLayout,
          rtvEditProfile, tabContainer, tabLayout, title, toolBar, tvCompleteProfile, viewPager);
    }
    // Example: if only tabContainer is absent, the two earlier lookups succeed, id stays
    // R.id.tabContainer, and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
