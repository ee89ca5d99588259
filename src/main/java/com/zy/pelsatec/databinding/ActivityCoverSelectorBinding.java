/*
 * Gives typed view lookup for the activity_cover_selector layout, which has a ConstraintLayout
 * root. It holds four required children: a FrameLayout, a Banner, an AppCompatTextView and a
 * StateLayout. The inflate overloads end in bind. bind checks the four ids in sequence and builds
 * the binding only if every one is found; otherwise it reports the first missing id by resource
 * name.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.youth.banner.Banner;
import com.zy.pelsatec.R;

public final class ActivityCoverSelectorBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final FrameLayout back;

	@NonNull
	public final Banner banner;

	@NonNull
	public final AppCompatTextView rlBtnSend;

	@NonNull
	public final StateLayout stateLayout;

	private ActivityCoverSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
			@NonNull Banner banner, @NonNull AppCompatTextView rlBtnSend, @NonNull StateLayout stateLayout) {
		this.rootView = rootView;
		this.back = back;
		this.banner = banner;
		this.rlBtnSend = rlBtnSend;
		this.stateLayout = stateLayout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCoverSelectorBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCoverSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The root is inflated detached and added to the parent only on request, so bind always
		// receives this layout's own root.
		View root = inflater.inflate(R.layout.activity_cover_selector, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCoverSelectorBinding bind(@NonNull View rootView) {

		int id;
		missingId: {
			// id is updated before each lookup, so the error path below names the exact view that
			// was absent, for example stateLayout when only that one is missing.
			id = R.id.back;
			FrameLayout back = ViewBindings.findChildViewById(rootView, id);
			if (back == null) {
				break missingId;
			}

			id = R.id.banner;
			Banner banner = ViewBindings.findChildViewById(rootView, id);
			if (banner == null) {
				break missingId;
			}

			id = R.id.rlBtnSend;
			AppCompatTextView rlBtnSend = ViewBindings.findChildViewById(rootView, id);
			if (rlBtnSend == null) {
				break missingId;
			}

			id = R.id.stateLayout;
			StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
			if (stateLayout == null) {
				break missingId;
			}

			// The cast requires a ConstraintLayout root; any other root type throws
			// ClassCastException instead of the missing-view error.
			return new ActivityCoverSelectorBinding((ConstraintLayout) rootView, back, banner, rlBtnSend, stateLayout);
		}
		// Runs only after a break; it turns the saved numeric id into a readable resource name for
		// the exception.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
