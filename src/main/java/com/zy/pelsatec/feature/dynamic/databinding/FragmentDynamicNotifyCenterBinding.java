/*
 * Wraps the fragment_dynamic_notify_center layout, whose root view is itself a SmartRefreshLayout
 * holding one RecyclerView. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up the required child and either returns a binding or throws an exception naming the
 * missing ID. Callers hand getRoot to the host as its content view and use the public fields to
 * reach the list and the refresh container.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDynamicNotifyCenterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvDynamic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so every instance comes from bind after each required view has been found.
   */
  private FragmentDynamicNotifyCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcvDynamic, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rcvDynamic = rcvDynamic;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params; attaching
    // separately with addView means bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_dynamic_notify_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicNotifyCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.rcvDynamic;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the ID.
      RecyclerView rcvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rcvDynamic == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself, so this field and
      // getRoot return the same object; the cast throws ClassCastException if the layout's root is
      // another type.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentDynamicNotifyCenterBinding((SmartRefreshLayout) rootView, rcvDynamic,
          smartRefreshLayout);
    }
    // id still holds the ID whose lookup failed, here only R.id.rcvDynamic, so the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
