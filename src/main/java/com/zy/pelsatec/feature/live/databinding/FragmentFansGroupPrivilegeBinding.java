/*
 * Binds the fragment_fans_group_privilege layout, whose one required child is a RecyclerView, to a
 * typed object. Either inflate overload builds the view tree and forwards its root to bind. bind
 * finds the RecyclerView by ID and then calls the private constructor, so every instance holds
 * non-null references fixed at construction. getRoot returns the same root view that was bound.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFansGroupPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notObtainPrivilegeRcv;

  private FragmentFansGroupPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notObtainPrivilegeRcv) {
    this.rootView = rootView;
    this.notObtainPrivilegeRcv = notObtainPrivilegeRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans_group_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupPrivilegeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.notObtainPrivilegeRcv;
      RecyclerView notObtainPrivilegeRcv = ViewBindings.findChildViewById(rootView, id);
      if (notObtainPrivilegeRcv == null) {
        break missingId;
      }

      return new FragmentFansGroupPrivilegeBinding((LinearLayout) rootView,
          notObtainPrivilegeRcv);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message shows a readable name ending in id/notObtainPrivilegeRcv rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
