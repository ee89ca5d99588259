/*
 * Wraps one inflated layout whose root is a LinearLayout and which must contain a RecyclerView and
 * a tool bar view, exposed as final, non-null fields. Both inflate overloads create the view tree
 * and pass its root to bind. bind finds each required child by id in a fixed order, then either
 * builds the instance through the private constructor or throws, naming the missing view.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

public final class ActivityInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView interviewRcv;

  @NonNull
  public final View toolBar;

  private ActivityInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView interviewRcv, @NonNull View toolBar) {
    this.rootView = rootView;
    this.interviewRcv = interviewRcv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ActivityInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout's own root, which bind needs; parent still supplies layout parameters.
    // A caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    missingId: {
      id = R.id.interview_rcv;
      RecyclerView interviewRcv = ViewBindings.findChildViewById(rootView, id);
      if (interviewRcv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityInterviewBinding((LinearLayout) rootView, interviewRcv, toolBar);
    }
    // Example: a layout lacking the tool bar leaves id at R.id.toolBar, so the message ends with a
    // resource name of the form package:id/toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
