/*
 * Binds the fragment_bottom_sheet_apply_take_seat layout, a ConstraintLayout root, to six
 * children. These are a ConstraintLayout, three AppCompatTextViews, a SwitchButton, and a nested
 * BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding built from the child with id commonPager.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up each child in
 * order and builds the nested binding as soon as its root view is found. It returns an instance
 * only when every lookup succeeds.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.zentetec.trtc.talk.room.R;
import com.zy.gamlib.databinding.BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding;

public final class FragmentBottomSheetApplyTakeSeatBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the root that bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applyModelSettingLayout;

  @NonNull
  public final AppCompatTextView applyModelSettingTv;

  /**
   * A binding object rather than a view, so code reaches views inside the included subtree through
   * this binding's fields.
   */
  @NonNull
  public final BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding commonPager;

  /**
   * A SwitchButton reference; the view under id switchBtn must be of that type for bind to
   * succeed.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final AppCompatTextView tipsTv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances exist only after bind has resolved every child and the nested binding.
   */
  private FragmentBottomSheetApplyTakeSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout applyModelSettingLayout,
      @NonNull AppCompatTextView applyModelSettingTv,
      @NonNull BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding commonPager,
      @NonNull SwitchButton switchBtn, @NonNull AppCompatTextView tipsTv,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.applyModelSettingLayout = applyModelSettingLayout;
    this.applyModelSettingTv = applyModelSettingTv;
    this.commonPager = commonPager;
    this.switchBtn = switchBtn;
    this.tipsTv = tipsTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetApplyTakeSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetApplyTakeSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs. The addView below
    // makes a non-null parent a precondition whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_apply_take_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetApplyTakeSeatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, and the first null ends the block with id set to that view's
    // id. For example, if tipsTv is missing, id equals R.id.tipsTv when the break happens, and
    // title is never looked up.
    missingId: {
      id = R.id.applyModelSettingLayout;
      ConstraintLayout applyModelSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyModelSettingLayout == null) {
        break missingId;
      }

      id = R.id.applyModelSettingTv;
      AppCompatTextView applyModelSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (applyModelSettingTv == null) {
        break missingId;
      }

      id = R.id.commonPager;
      // Fetched as a plain View, because it is passed to the nested binding's bind instead of
      // being stored directly.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The nested binding is built before switchBtn, tipsTv and title are checked. This call has
      // already run even if one of those later lookups then fails.
      BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding binding_commonPager = BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding.bind(commonPager);

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBottomSheetApplyTakeSeatBinding((ConstraintLayout) rootView,
          applyModelSettingLayout, applyModelSettingTv, binding_commonPager, switchBtn, tipsTv,
          title);
    }
    // getResourceName turns the id of the failed lookup into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
