/*
 * Binds the real_women_certification_step layout, whose root is a LinearLayout, to two looked-up
 * child views: a button and a text view. The inflate overloads inflate the layout and hand it to
 * bind. bind searches only for those two children and takes the third field from the root view
 * itself. A missing child raises an exception naming its resource.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class RealWomenCertificationStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goCertificationBtn;

  @NonNull
  public final TextView requireTv;

  /**
   * Holds the same object as rootView: bind fills both from one cast of the root, so root and
   * getRoot() always return the identical LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private RealWomenCertificationStepBinding(@NonNull LinearLayout rootView,
      @NonNull Button goCertificationBtn, @NonNull TextView requireTv,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.goCertificationBtn = goCertificationBtn;
    this.requireTv = requireTv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealWomenCertificationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealWomenCertificationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attach is false here; attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.real_women_certification_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealWomenCertificationStepBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // Only go_certification_btn and require_tv are searched for; the third field never goes
    // through a lookup, so this bind can fail for just those two ids.
    missingId: {
      id = R.id.go_certification_btn;
      Button goCertificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (goCertificationBtn == null) {
        break missingId;
      }

      id = R.id.require_tv;
      TextView requireTv = ViewBindings.findChildViewById(rootView, id);
      if (requireTv == null) {
        break missingId;
      }

      // The root is taken directly from rootView rather than searched for, and it must be a
      // LinearLayout or this cast throws.
      LinearLayout root = (LinearLayout) rootView;

      return new RealWomenCertificationStepBinding((LinearLayout) rootView, goCertificationBtn,
          requireTv, root);
    }
    // The message carries the resource name of whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
