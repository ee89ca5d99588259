/*
 * Gives typed access to the activity_family_black_list layout. Both inflate overloads end in bind,
 * which finds the commonPager and toolBar children, wraps each in its own nested binding and keeps
 * the root as a LinearLayoutCompat, so all lookups and failures happen in bind.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyBlackListBinding implements ViewBinding {
    public final CommonRecyclerviewPagerBinding commonPager;
    private final LinearLayoutCompat rootView;
    public final FamilyToolBarBinding toolBar;

    private ActivityFamilyBlackListBinding(LinearLayoutCompat linearLayoutCompat, CommonRecyclerviewPagerBinding commonRecyclerviewPagerBinding, FamilyToolBarBinding familyToolBarBinding) {
        this.rootView = linearLayoutCompat;
        this.commonPager = commonRecyclerviewPagerBinding;
        this.toolBar = familyToolBarBinding;
    }

    @Override // g1.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ActivityFamilyBlackListBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout parameters from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false; a non-null parent only supplies
     * layout parameters. When z is true the view is added explicitly afterwards, which requires
     * viewGroup to be non-null.
     */
    public static ActivityFamilyBlackListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_family_black_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFamilyBlackListBinding bind(View view) {
        View view2;
        int i = R.id.commonPager;
        View pagerView = ViewBindings.findChildViewById(view, i);
        // i is reassigned inside the condition so that it names whichever lookup failed. A missing
        // commonPager leaves i as R.id.commonPager, and a missing toolBar changes it to
        // R.id.toolBar, so the message reports that resource name.
        if (pagerView == null || (view2 = ViewBindings.findChildViewById(view, (i = R.id.toolBar))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The root is cast to LinearLayoutCompat, so a layout whose root is another type fails
        // here with ClassCastException.
        return new ActivityFamilyBlackListBinding((LinearLayoutCompat) view, CommonRecyclerviewPagerBinding.bind(pagerView), FamilyToolBarBinding.bind(view2));
    }
}
