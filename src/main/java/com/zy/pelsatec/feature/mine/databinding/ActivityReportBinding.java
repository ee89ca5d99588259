/*
 * Binds the report screen's layout. It exposes a text input, two RecyclerViews, a submit TextView
 * and a tool bar as typed fields. inflate builds the layout and passes its root to bind. bind
 * checks each id in turn and throws a NullPointerException naming the first one that is missing,
 * so a binding exists only when all five children are found. The root is cast to LinearLayout
 * after the checks pass.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText reasonEt;

  /**
   * This field and reportRcv share a class but come from separate ids, so each list can be given
   * its own adapter.
   */
  @NonNull
  public final RecyclerView reportPhotos;

  @NonNull
  public final RecyclerView reportRcv;

  @NonNull
  public final TextView submitBtn;

  /**
   * Typed as plain View, so any view class carrying the toolBar id is accepted.
   */
  @NonNull
  public final View toolBar;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText reasonEt,
      @NonNull RecyclerView reportPhotos, @NonNull RecyclerView reportRcv,
      @NonNull TextView submitBtn, @NonNull View toolBar) {
    this.rootView = rootView;
    this.reasonEt = reasonEt;
    this.reportPhotos = reportPhotos;
    this.reportRcv = reportRcv;
    this.submitBtn = submitBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, and the parent only supplies
    // layout params. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reason_et;
      // The assignment casts the generic result. A view with this id that is not an EditText fails
      // with a ClassCastException rather than the missing-view error.
      EditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.report_photos;
      RecyclerView reportPhotos = ViewBindings.findChildViewById(rootView, id);
      if (reportPhotos == null) {
        break missingId;
      }

      id = R.id.report_rcv;
      RecyclerView reportRcv = ViewBindings.findChildViewById(rootView, id);
      if (reportRcv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. A root that is not a LinearLayout
      // fails this cast with a ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, reasonEt, reportPhotos, reportRcv,
          submitBtn, toolBar);
    }
    // The id left by the failed step is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
