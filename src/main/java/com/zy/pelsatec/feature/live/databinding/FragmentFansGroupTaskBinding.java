/*
 * Binds the fragment_fans_group_task layout to a typed object holding its root LinearLayout and
 * one RecyclerView. The inflate overloads create the view tree and pass its root to bind, which
 * resolves the RecyclerView by ID before calling the private constructor. If the lookup fails,
 * bind throws a NullPointerException instead of returning.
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

  /**
   * Passing a null parent means the root's layout parameters are not taken from any container.
   */
  @NonNull
  public static FragmentFansGroupTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans_group_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.taskRcv;
      RecyclerView taskRcv = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps past the return, so the code after the labelled block runs with id
      // still set to R.id.taskRcv for the error message.
      if (taskRcv == null) {
        break missingId;
      }

      return new FragmentFansGroupTaskBinding((LinearLayout) rootView, taskRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
