/*
 * Binds the user-info fragment layout, whose root is a NestedScrollView. The binding holds fifteen
 * child views: titles and content texts, an interview RecyclerView, three LabelsView groups, an
 * introduce image and a shaped stroke image. Callers get an instance from inflate, which inflates
 * without attaching, adds the view by hand when asked and then delegates to bind, or by calling
 * bind on a view they already have. bind checks each child in a fixed order and fails on the first
 * absent one, so a binding that exists always has every field non-null. Fields are final and set
 * once in the private constructor.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.widgets.LabelsView;

/**
 * View binding for the fragment_user_details_info layout.
 */
public final class FragmentUserDetailsInfoBinding implements ViewBinding {
  /**
   * Kept as a NestedScrollView. getRoot returns that type, so callers can use scroll methods
   * without casting.
   */
  private final NestedScrollView rootView;

  public final TextView declarationTitle;

  public final RecyclerView interviewRcv;

  public final TextView interviewTitle;

  public final TextView introduceContentTv;

  public final ImageView introduceIv;

  public final TextView introduceTitleTv;

  /**
   * labelsInfo, myHobby and myLabels are each a LabelsView from this project's widgets package.
   * The matching ids in this layout must hold that class or bind throws a ClassCastException.
   */
  public final LabelsView labelsInfo;

  public final LabelsView myHobby;

  public final TextView myHobbyTitle;

  public final LabelsView myLabels;

  public final TextView myLabelsTitle;

  /**
   * A Material ShapeableImageView. Its id must not resolve to a plain ImageView, or the assignment
   * in bind fails.
   */
  public final ShapeableImageView strokeIv;

  public final TextView tvBase;

  public final TextView tvFeather;

  public final TextView tvInfoTip;

  /**
   * Parameter order matches the order the views are resolved in bind. Only bind calls this
   * constructor.
   */
  private FragmentUserDetailsInfoBinding(NestedScrollView rootView,
      TextView declarationTitle, RecyclerView interviewRcv,
      TextView interviewTitle, TextView introduceContentTv,
      ImageView introduceIv, TextView introduceTitleTv,
      LabelsView labelsInfo, LabelsView myHobby, TextView myHobbyTitle,
      LabelsView myLabels, TextView myLabelsTitle,
      ShapeableImageView strokeIv, TextView tvBase, TextView tvFeather,
      TextView tvInfoTip) {
    this.rootView = rootView;
    this.declarationTitle = declarationTitle;
    this.interviewRcv = interviewRcv;
    this.interviewTitle = interviewTitle;
    this.introduceContentTv = introduceContentTv;
    this.introduceIv = introduceIv;
    this.introduceTitleTv = introduceTitleTv;
    this.labelsInfo = labelsInfo;
    this.myHobby = myHobby;
    this.myHobbyTitle = myHobbyTitle;
    this.myLabels = myLabels;
    this.myLabelsTitle = myLabelsTitle;
    this.strokeIv = strokeIv;
    this.tvBase = tvBase;
    this.tvFeather = tvFeather;
    this.tvInfoTip = tvInfoTip;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentUserDetailsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserDetailsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching happens
    // in the next step instead.
    View root = inflater.inflate(R.layout.fragment_user_details_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserDetailsInfoBinding bind(View rootView) {
    int id;
    // Every lookup assigns id before searching. A break leaves out the later lookups and passes
    // the current id to the error handling after the block.
    missingId: {
      id = R.id.declaration_title;
      // findChildViewById returns null when no view with this id is found under the root. That
      // null is what triggers the break.
      TextView declarationTitle = ViewBindings.findChildViewById(rootView, id);
      if (declarationTitle == null) {
        break missingId;
      }

      id = R.id.interview_rcv;
      RecyclerView interviewRcv = ViewBindings.findChildViewById(rootView, id);
      if (interviewRcv == null) {
        break missingId;
      }

      id = R.id.interview_title;
      TextView interviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (interviewTitle == null) {
        break missingId;
      }

      id = R.id.introduce_content_tv;
      TextView introduceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceContentTv == null) {
        break missingId;
      }

      id = R.id.introduce_iv;
      ImageView introduceIv = ViewBindings.findChildViewById(rootView, id);
      if (introduceIv == null) {
        break missingId;
      }

      id = R.id.introduce_title_tv;
      TextView introduceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTitleTv == null) {
        break missingId;
      }

      // LabelsView lookups follow the same pattern, with the cast to the custom type applied on
      // assignment.
      id = R.id.labels_info;
      LabelsView labelsInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelsInfo == null) {
        break missingId;
      }

      id = R.id.my_hobby;
      LabelsView myHobby = ViewBindings.findChildViewById(rootView, id);
      if (myHobby == null) {
        break missingId;
      }

      id = R.id.my_hobby_title;
      TextView myHobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyTitle == null) {
        break missingId;
      }

      id = R.id.my_labels;
      LabelsView myLabels = ViewBindings.findChildViewById(rootView, id);
      if (myLabels == null) {
        break missingId;
      }

      id = R.id.my_labels_title;
      TextView myLabelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myLabelsTitle == null) {
        break missingId;
      }

      // If stroke_iv and a later id such as tvInfoTip are both absent, only stroke_iv is reported,
      // because checking stops at the first miss.
      id = R.id.stroke_iv;
      ShapeableImageView strokeIv = ViewBindings.findChildViewById(rootView, id);
      if (strokeIv == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_feather;
      TextView tvFeather = ViewBindings.findChildViewById(rootView, id);
      if (tvFeather == null) {
        break missingId;
      }

      id = R.id.tvInfoTip;
      TextView tvInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTip == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all fifteen children have been found.
      return new FragmentUserDetailsInfoBinding((NestedScrollView) rootView, declarationTitle,
          interviewRcv, interviewTitle, introduceContentTv, introduceIv, introduceTitleTv,
          labelsInfo, myHobby, myHobbyTitle, myLabels, myLabelsTitle, strokeIv, tvBase, tvFeather,
          tvInfoTip);
    }
    // The int id is mapped to its resource name so the thrown message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
