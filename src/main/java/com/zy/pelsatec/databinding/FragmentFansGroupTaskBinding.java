/*
 * Binds the fans group task layout, whose only required child is the task RecyclerView. Both
 * inflate overloads inflate R.layout.fragment_fans_group_task and finish in bind. bind fails with
 * a NullPointerException naming the id if taskRcv is absent.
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

public final class FragmentFansGroupTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView taskRcv;

  private FragmentFansGroupTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView taskRcv) {
    this.rootView = rootView;
    this.taskRcv = taskRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansGroupTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView does that only when asked, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fans_group_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupTaskBinding bind(@NonNull View rootView) {
    int id;
    // A missing taskRcv is the only case that reaches the throw below.
    missingId: {
      id = R.id.taskRcv;
      RecyclerView taskRcv = ViewBindings.findChildViewById(rootView, id);
      if (taskRcv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FragmentFansGroupTaskBinding((LinearLayout) rootView, taskRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
