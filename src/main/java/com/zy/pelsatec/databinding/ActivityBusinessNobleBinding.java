/*
 * Gives typed view lookup for the activity_business_noble layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind. bind finds each required child by id in a
 * fixed order and wraps the included panel in its own NobleItemRightOpenBinding. It builds the
 * binding only when all six views are present. If a lookup fails, the labeled block is left early
 * with id still holding the id that failed, and that id's resource name goes into a
 * NullPointerException.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.R;

public final class ActivityBusinessNobleBinding implements ViewBinding {

	@NonNull
	private final CoordinatorLayout rootView;

	@NonNull
	public final NobleItemRightOpenBinding cPanelInclude;

	@NonNull
	public final ImageView nobleBgIv;

	@NonNull
	public final AppCompatImageView quetionBtn;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final ViewPager2 viewPager;

	private ActivityBusinessNobleBinding(@NonNull CoordinatorLayout rootView,
			@NonNull NobleItemRightOpenBinding cPanelInclude, @NonNull ImageView nobleBgIv,
			@NonNull AppCompatImageView quetionBtn, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
			@NonNull ViewPager2 viewPager) {
		this.rootView = rootView;
		this.cPanelInclude = cPanelInclude;
		this.nobleBgIv = nobleBgIv;
		this.quetionBtn = quetionBtn;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityBusinessNobleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBusinessNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToRoot false so the layout's own root is returned rather than the
		// parent. Passing parent still lets the inflater build matching layout parameters, and the
		// root is attached by hand below.
		View root = inflater.inflate(R.layout.activity_business_noble, parent, false);
		if (attachToParent) {
			// With attachToParent true and a null parent, this line throws NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityBusinessNobleBinding bind(@NonNull View rootView) {

		int id;
		missingId: {
			id = R.id.cPanelInclude;
			View cPanelInclude = ViewBindings.findChildViewById(rootView, id);
			if (cPanelInclude == null) {
				break missingId;
			}
			// The include gets its own binding object, so its children are reached through
			// cPanelInclude and not through fields of this class.
			NobleItemRightOpenBinding binding_cPanelInclude = NobleItemRightOpenBinding.bind(cPanelInclude);

			id = R.id.nobleBgIv;
			ImageView nobleBgIv = ViewBindings.findChildViewById(rootView, id);
			if (nobleBgIv == null) {
				break missingId;
			}

			id = R.id.quetionBtn;
			AppCompatImageView quetionBtn = ViewBindings.findChildViewById(rootView, id);
			if (quetionBtn == null) {
				break missingId;
			}

			id = R.id.tabLayout;
			TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.viewPager;
			ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// The cast requires the layout root to be a CoordinatorLayout; any other root type
			// throws ClassCastException here.
			return new ActivityBusinessNobleBinding((CoordinatorLayout) rootView, binding_cPanelInclude, nobleBgIv,
					quetionBtn, tabLayout, toolbar, viewPager);
		}
		// Turns the numeric id into a package:type/entry string; for example, a missing toolbar is
		// reported with a name ending in id/toolbar.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
