/*
 * Binds the dialog_daily_task_sign_in_success layout, whose RelativeLayout root holds three
 * images, five text views and two LinearLayouts. inflate creates the tree and passes its root to
 * bind, which searches for ten children in a fixed order, exits at the first one absent and throws
 * with that id's resource name, so a constructed binding holds ten non-null views. The root is
 * reachable only through getRoot, while the children are public final fields set once in the
 * private constructor.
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

import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDailyTaskSignInSuccessBinding implements ViewBinding {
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

  private DialogDailyTaskSignInSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView congratulationsTv, @NonNull TextView extTv,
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
  public static DialogDailyTaskSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyTaskSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater take layout params from
    // the parent without attaching it, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_daily_task_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws for any missing child after addView has already run, so with attachToParent true
    // a failed bind still leaves the inflated view inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogDailyTaskSignInSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each of the ten lookups follows the same pattern of assigning id, searching, and breaking on
    // null; a newly required view has to follow it and be passed to the constructor as well.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.congratulationsTv;
      TextView congratulationsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTv == null) {
        break missingId;
      }

      id = R.id.extTv;
      TextView extTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extTv == null) {
        break missingId;
      }

      // Cast to LinearLayout; a view with this id of another type causes ClassCastException rather
      // than the missing-view message.
      id = R.id.listView;
      LinearLayout listView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rewardIconIv;
      ImageView rewardIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardIconIv == null) {
        break missingId;
      }

      id = R.id.rewardNameTv;
      TextView rewardNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardNameTv == null) {
        break missingId;
      }

      id = R.id.signDayTv;
      TextView signDayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signDayTv == null) {
        break missingId;
      }

      id = R.id.singleView;
      LinearLayout singleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleView == null) {
        break missingId;
      }

      id = R.id.taskBtn;
      TextView taskBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.titleIv;
      ImageView titleIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      return new DialogDailyTaskSignInSuccessBinding((RelativeLayout) rootView, closeIv,
          congratulationsTv, extTv, listView, rewardIconIv, rewardNameTv, signDayTv, singleView,
          taskBtn, titleIv);
    }
    // Example: with closeIv, congratulationsTv and extTv present but listView absent, id equals
    // R.id.listView and the remaining six lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
