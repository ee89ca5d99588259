/*
 * Binds the reusable my-labels section, which has a ConstraintLayout root holding a LabelsView, an
 * icon, a reward text and a title text. inflate creates the view detached, adds it to the parent
 * only when asked and then calls bind. bind resolves the four children in order and builds the
 * binding only if all of them are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.widgets.LabelsView;

/**
 * View binding for the include_mylabel_view layout.
 */
public final class IncludeMylabelViewBinding implements ViewBinding {
  /**
   * The root is held as a ConstraintLayout, so bind requires the layout's top view to be one.
   */
  private final ConstraintLayout rootView;

  public final LabelsView myLabels;

  public final ImageView mylabelIconIv;

  public final TextView mylabelRewardTv;

  public final TextView mylabelTitleTv;

  private IncludeMylabelViewBinding(ConstraintLayout rootView,
      LabelsView myLabels, ImageView mylabelIconIv,
      TextView mylabelRewardTv, TextView mylabelTitleTv) {
    this.rootView = rootView;
    this.myLabels = myLabels;
    this.mylabelIconIv = mylabelIconIv;
    this.mylabelRewardTv = mylabelRewardTv;
    this.mylabelTitleTv = mylabelTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMylabelViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMylabelViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets bind always receive the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.include_mylabel_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeMylabelViewBinding bind(View rootView) {
    int id;
    // Setting id before each lookup means the break path always knows which id was not found.
    missingId: {
      id = R.id.my_labels;
      // The result is assigned to a LabelsView, so a view of another class under my_labels throws
      // a ClassCastException rather than returning null.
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

      // Reached only after all four lookups returned non-null. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new IncludeMylabelViewBinding((ConstraintLayout) rootView, myLabels, mylabelIconIv,
          mylabelRewardTv, mylabelTitleTv);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
