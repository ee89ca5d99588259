/*
 * Binds the fans group privilege layout, exposing a single RecyclerView under the name
 * notObtainPrivilegeRcv. Both inflate overloads inflate R.layout.fragment_fans_group_privilege and
 * finish in bind. bind returns a binding only if that list is found under the root; otherwise it
 * throws a NullPointerException naming its id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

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

  @NonNull
  public static FragmentFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView fail, so callers pass a real parent
    // whenever they ask for attachment.
    View root = inflater.inflate(R.layout.fragment_fans_group_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the only way out through the break is a missing
    // notObtainPrivilegeRcv, so the error message always names that id.
    missingId: {
      id = R.id.notObtainPrivilegeRcv;
      RecyclerView notObtainPrivilegeRcv = ViewBindings.findChildViewById(rootView, id);
      if (notObtainPrivilegeRcv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FragmentFansGroupPrivilegeBinding((LinearLayout) rootView, notObtainPrivilegeRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
