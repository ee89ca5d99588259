/*
 * Gives typed view lookup for the activity_chat_square layout, which has a ConstraintLayout root
 * and ten required child views, among them a banner with a circle indicator, tabs, a ViewPager2
 * and a FamilyRecruitMsgScrollerView. inflate always inflates the view detached and then adds the
 * root to the parent if asked, and both paths end in bind. bind looks the children up one at a
 * time and keeps the current id, so the first missing view is named in a NullPointerException. The
 * binding object is created only when all ten are found.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.wiget.FamilyRecruitMsgScrollerView;

public final class ActivityChatSquareBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Banner banner;

	@NonNull
	public final FrameLayout bannerLayout;

	@NonNull
	public final FamilyRecruitMsgScrollerView familyRecruitMsgScrollerView;

	@NonNull
	public final CircleIndicator guideIndicator;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivRank;

	/**
	 * Declared as a plain View, so a view of any class with this id satisfies the lookup.
	 */
	@NonNull
	public final View statusBarView;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final TextView unreadTv;

	@NonNull
	public final ViewPager2 viewpager;

	private ActivityChatSquareBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
			@NonNull FrameLayout bannerLayout, @NonNull FamilyRecruitMsgScrollerView familyRecruitMsgScrollerView,
			@NonNull CircleIndicator guideIndicator, @NonNull ImageView ivBack, @NonNull ImageView ivRank,
			@NonNull View statusBarView, @NonNull TabLayout tabLayout, @NonNull TextView unreadTv,
			@NonNull ViewPager2 viewpager) {
		this.rootView = rootView;
		this.banner = banner;
		this.bannerLayout = bannerLayout;
		this.familyRecruitMsgScrollerView = familyRecruitMsgScrollerView;
		this.guideIndicator = guideIndicator;
		this.ivBack = ivBack;
		this.ivRank = ivRank;
		this.statusBarView = statusBarView;
		this.tabLayout = tabLayout;
		this.unreadTv = unreadTv;
		this.viewpager = viewpager;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Detached inflation returns this layout's root rather than the parent, which bind needs
		// as its starting point.
		View root = inflater.inflate(R.layout.activity_chat_square, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityChatSquareBinding bind(@NonNull View rootView) {

		int id;
		// The order of the checks decides which id is reported when several are missing: with both
		// banner and tabLayout absent, only banner is named.
		missingId: {
			id = R.id.banner;
			// findChildViewById searches the descendants of the root, not the root itself. A view
			// found under the id but of another class fails with ClassCastException at this
			// assignment, which skips the missing-id path.
			Banner banner = ViewBindings.findChildViewById(rootView, id);
			if (banner == null) {
				break missingId;
			}

			id = R.id.banner_layout;
			FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
			if (bannerLayout == null) {
				break missingId;
			}

			id = R.id.familyRecruitMsgScrollerView;
			FamilyRecruitMsgScrollerView familyRecruitMsgScrollerView = ViewBindings.findChildViewById(rootView, id);
			if (familyRecruitMsgScrollerView == null) {
				break missingId;
			}

			id = R.id.guide_indicator;
			CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
			if (guideIndicator == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.iv_rank;
			ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
			if (ivRank == null) {
				break missingId;
			}

			id = R.id.status_bar_view;
			View statusBarView = ViewBindings.findChildViewById(rootView, id);
			if (statusBarView == null) {
				break missingId;
			}

			id = R.id.tabLayout;
			TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.unread_tv;
			TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
			if (unreadTv == null) {
				break missingId;
			}

			id = R.id.viewpager;
			ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
			if (viewpager == null) {
				break missingId;
			}

			// Reached only after all ten lookups succeed; the cast requires the layout root to be
			// a ConstraintLayout.
			return new ActivityChatSquareBinding((ConstraintLayout) rootView, banner, bannerLayout,
					familyRecruitMsgScrollerView, guideIndicator, ivBack, ivRank, statusBarView, tabLayout, unreadTv,
					viewpager);
		}
		// getResourceName expands the saved numeric id into its package:type/entry name for the
		// error message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
