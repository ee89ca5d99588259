/*
 * Binds the real-women certification layout, wrapping each of three included sub-layouts in its
 * own binding class and keeping the tool bar as a plain View. The inflate overloads build the
 * layout and hand its root to bind. bind finds each child by id, binds the nested layouts as it
 * goes, and throws a NullPointerException naming the first id it cannot find. The root must be a
 * LinearLayout, because bind casts it to that class after every lookup succeeds.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class ActivityRealWomenCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child's own views are reached through this nested binding, not through fields on this
   * class.
   */
  @NonNull
  public final CertificationCheckingLayoutBinding certificationChecking;

  @NonNull
  public final RealWomenCertificationComparedBinding certificationCompared;

  @NonNull
  public final RealWomenCertificationStepBinding certificationStep;

  @NonNull
  public final View toolBar;

  private ActivityRealWomenCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull CertificationCheckingLayoutBinding certificationChecking,
      @NonNull RealWomenCertificationComparedBinding certificationCompared,
      @NonNull RealWomenCertificationStepBinding certificationStep, @NonNull View toolBar) {
    this.rootView = rootView;
    this.certificationChecking = certificationChecking;
    this.certificationCompared = certificationCompared;
    this.certificationStep = certificationStep;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealWomenCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealWomenCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view, and attaching
    // by hand afterwards still works when asked. A non-null parent is needed if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_real_women_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealWomenCertificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.certification_checking;
      View certificationChecking = ViewBindings.findChildViewById(rootView, id);
      if (certificationChecking == null) {
        break missingId;
      }
      // The nested bind runs at once, so any missing id inside the included layout is thrown from
      // there, before the later ids in this method are checked.
      CertificationCheckingLayoutBinding binding_certificationChecking = CertificationCheckingLayoutBinding.bind(certificationChecking);

      id = R.id.certification_compared;
      View certificationCompared = ViewBindings.findChildViewById(rootView, id);
      if (certificationCompared == null) {
        break missingId;
      }
      RealWomenCertificationComparedBinding binding_certificationCompared = RealWomenCertificationComparedBinding.bind(certificationCompared);

      id = R.id.certification_step;
      View certificationStep = ViewBindings.findChildViewById(rootView, id);
      if (certificationStep == null) {
        break missingId;
      }
      RealWomenCertificationStepBinding binding_certificationStep = RealWomenCertificationStepBinding.bind(certificationStep);

      // Stored as a plain View with no nested binding, so any view class with this id is accepted.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups pass, and fails with a
      // ClassCastException for any other root type.
      return new ActivityRealWomenCertificationBinding((LinearLayout) rootView,
          binding_certificationChecking, binding_certificationCompared, binding_certificationStep,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
