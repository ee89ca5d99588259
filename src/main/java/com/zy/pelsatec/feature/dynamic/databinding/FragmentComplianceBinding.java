/*
 * Binds fragment_compliance, a LinearLayout root with a single required RecyclerView. inflate
 * builds the tree and passes it to bind. bind looks up that one id and throws, naming it, if it is
 * absent.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentComplianceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvBanner;

  private FragmentComplianceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvBanner) {
    this.rootView = rootView;
    this.rcvBanner = rcvBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching supplies layout params; the manual add needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplianceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // With a single lookup, rcvBanner is the only id the error below can ever name.
      id = R.id.rcvBanner;
      RecyclerView rcvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rcvBanner == null) {
        break missingId;
      }

      // The top element must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentComplianceBinding((LinearLayout) rootView, rcvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
