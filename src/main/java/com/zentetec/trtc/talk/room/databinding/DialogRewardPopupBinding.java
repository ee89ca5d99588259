/*
 * Binds the dialog_reward_popup layout, a LinearLayout root holding a ViewPager2, two nested
 * LinearLayouts and four TextViews, to one final field each. inflate creates the tree, optionally
 * adds it to a parent and hands the root to bind, which looks up the eight children by ID in
 * order. A binding is built only when all eight are found; otherwise a NullPointerException names
 * the first ID that failed.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zentetec.trtc.talk.room.R;

/**
 * 奖励弹窗
 */
public final class DialogRewardPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is looked up under R.id.btn_confirm; the field names here are camel-case forms of
   * the layout's underscore IDs.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnConfirmDouble;

  @NonNull
  public final TextView btnHatch;

  /**
   * llDots and llDoubleButtons are typed as LinearLayout, so the layout must use LinearLayout or a
   * subclass for ll_dots and ll_double_buttons.
   */
  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llDoubleButtons;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpRewardList;

  private DialogRewardPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnConfirmDouble, @NonNull TextView btnHatch,
      @NonNull LinearLayout llDots, @NonNull LinearLayout llDoubleButtons,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ViewPager2 vpRewardList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmDouble = btnConfirmDouble;
    this.btnHatch = btnHatch;
    this.llDots = llDots;
    this.llDoubleButtons = llDoubleButtons;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vpRewardList = vpRewardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent, so nothing is attached and no
    // parent layout params are made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the popup's root and the manual addView
    // below decides placement.
    View root = inflater.inflate(R.layout.dialog_reward_popup, parent, false);
    // A non-null parent is needed whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardPopupBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_confirm_double;
      TextView btnConfirmDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDouble == null) {
        break missingId;
      }

      id = R.id.btn_hatch;
      TextView btnHatch = ViewBindings.findChildViewById(rootView, id);
      if (btnHatch == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.ll_double_buttons;
      LinearLayout llDoubleButtons = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleButtons == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_reward_list;
      ViewPager2 vpRewardList = ViewBindings.findChildViewById(rootView, id);
      if (vpRewardList == null) {
        break missingId;
      }

      // This runs only after all eight checks, and the root must be a LinearLayout.
      return new DialogRewardPopupBinding((LinearLayout) rootView, btnConfirm, btnConfirmDouble,
          btnHatch, llDots, llDoubleButtons, tvContent, tvTitle, vpRewardList);
    }
    // If the three button IDs resolve but ll_dots does not, id is R.id.ll_dots and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
