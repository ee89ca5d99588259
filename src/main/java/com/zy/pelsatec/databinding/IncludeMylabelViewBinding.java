/*
 * Binds the include_mylabel_view layout: a ConstraintLayout root holding a LabelsView, an image
 * and two text views. inflate creates the layout without attaching it, adds it to parent when
 * asked, then calls bind. bind looks each child up by id and either returns a binding that holds
 * all four, or throws an exception naming the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.LabelsView;

public final class IncludeMylabelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView myLabels;

  @NonNull
  public final ImageView mylabelIconIv;

  @NonNull
  public final TextView mylabelRewardTv;

  @NonNull
  public final TextView mylabelTitleTv;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private IncludeMylabelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView myLabels, @NonNull ImageView mylabelIconIv,
      @NonNull TextView mylabelRewardTv, @NonNull TextView mylabelTitleTv) {
    this.rootView = rootView;
    this.myLabels = myLabels;
    this.mylabelIconIv = mylabelIconIv;
    this.mylabelRewardTv = mylabelRewardTv;
    this.mylabelTitleTv = mylabelTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMylabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMylabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_mylabel_view, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMylabelViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls through to the exception below.
    missingId: {
      id = R.id.my_labels;
      LabelsView myLabels = ViewBindings.findChildViewById(rootView, id);
      if (myLabels == null) {
        break missingId;
      }

      id = R.id.mylabel_icon_iv;
      ImageView mylabelIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mylabelIconIv == null) {
        break missingId;
      }

      id = R.id.mylabel_reward_tv;
      TextView mylabelRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (mylabelRewardTv == null) {
        break missingId;
      }

      id = R.id.mylabel_title_tv;
      TextView mylabelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mylabelTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeMylabelViewBinding((ConstraintLayout) rootView, myLabels, mylabelIconIv,
          mylabelRewardTv, mylabelTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than left as a null field, so a binding
    // never holds a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
