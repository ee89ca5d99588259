/*
 * Binds the dialog_sign_in_success layout, whose root is a RelativeLayout, to ten typed child
 * views. Either inflate overload loads the layout and passes its root to bind. bind resolves each
 * view by id in field order, from close_iv through title_iv, and builds the holder only when all
 * ten are present; its public final fields then stay fixed for its lifetime. A layout edit that
 * drops one of these ids or changes the root type surfaces as an exception from bind, not later
 * when a field is used.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.membership.R;

public final class DialogSignInSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this same RelativeLayout, typed as such, so callers can use RelativeLayout
   * methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView congratulationsTv;

  @NonNull
  public final TextView extTv;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final ImageView rewardIconIv;

  @NonNull
  public final TextView rewardNameTv;

  @NonNull
  public final TextView signDayTv;

  @NonNull
  public final LinearLayout singleView;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final ImageView titleIv;

  /**
   * Private, so the only ways to get an instance are inflate and bind, and both go through the
   * checked lookup.
   */
  private DialogSignInSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView congratulationsTv, @NonNull TextView extTv,
      @NonNull LinearLayout listView, @NonNull ImageView rewardIconIv,
      @NonNull TextView rewardNameTv, @NonNull TextView signDayTv,
      @NonNull LinearLayout singleView, @NonNull TextView taskBtn, @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.congratulationsTv = congratulationsTv;
    this.extTv = extTv;
    this.listView = listView;
    this.rewardIconIv = rewardIconIv;
    this.rewardNameTv = rewardNameTv;
    this.signDayTv = signDayTv;
    this.singleView = singleView;
    this.taskBtn = taskBtn;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; the root
    // gets them only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.close_iv;
      // findChildViewById searches the root's children and their subtrees, not the root view
      // itself. If rootView is not a ViewGroup it returns null, which sends the first lookup
      // straight to the exception path.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.congratulations_tv;
      TextView congratulationsTv = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTv == null) {
        break missingId;
      }

      id = R.id.ext_tv;
      TextView extTv = ViewBindings.findChildViewById(rootView, id);
      if (extTv == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.reward_icon_iv;
      ImageView rewardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardIconIv == null) {
        break missingId;
      }

      id = R.id.reward_name_tv;
      TextView rewardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameTv == null) {
        break missingId;
      }

      id = R.id.sign_day_tv;
      TextView signDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signDayTv == null) {
        break missingId;
      }

      id = R.id.singleView;
      LinearLayout singleView = ViewBindings.findChildViewById(rootView, id);
      if (singleView == null) {
        break missingId;
      }

      id = R.id.task_btn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child id was found.
      return new DialogSignInSuccessBinding((RelativeLayout) rootView, closeIv, congratulationsTv,
          extTv, listView, rewardIconIv, rewardNameTv, signDayTv, singleView, taskBtn, titleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
