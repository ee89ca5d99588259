/*
 * Binds the activity_real_women_certification layout: a LinearLayout root with four included
 * sub-layouts (checking, compared, step and tool bar), each found by id and wrapped in its own
 * nested binding. Besides the root, the class holds no views directly, so callers reach children
 * through the nested bindings' fields. inflate and bind share one path, which ends in either a
 * complete instance or an exception naming the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ActivityRealWomenCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CertificationCheckingLayoutBinding certificationChecking;

  @NonNull
  public final RealWomenCertificationComparedBinding certificationCompared;

  @NonNull
  public final RealWomenCertificationStepBinding certificationStep;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityRealWomenCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull CertificationCheckingLayoutBinding certificationChecking,
      @NonNull RealWomenCertificationComparedBinding certificationCompared,
      @NonNull RealWomenCertificationStepBinding certificationStep,
      @NonNull ToolBarBinding toolBar) {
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
    // Uses a null parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealWomenCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root as the returned view. If attaching is
    // requested, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_real_women_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealWomenCertificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids use snake_case names such as certification_checking while the fields use
      // camelCase, so a renamed layout id has to be matched here. Each nested bind runs right
      // after its lookup; for example, an exception from CertificationCheckingLayoutBinding.bind
      // is raised before certification_compared is even looked up.
      id = R.id.certification_checking;
      View certificationChecking = ViewBindings.findChildViewById(rootView, id);
      if (certificationChecking == null) {
        break missingId;
      }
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

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityRealWomenCertificationBinding((LinearLayout) rootView,
          binding_certificationChecking, binding_certificationCompared, binding_certificationStep,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
