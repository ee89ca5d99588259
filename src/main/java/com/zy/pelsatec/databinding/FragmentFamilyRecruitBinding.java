/*
 * Binds the family recruit screen layout to typed view fields. Both inflate overloads build the
 * tree from R.layout.fragment_family_recruit and pass its root to bind. bind looks up the publish
 * button, the detail image, the recruit list and the refresh layout by id, then passes them with
 * the root to the private constructor. A binding therefore exists only when all four children were
 * found. Otherwise bind throws a NullPointerException naming the missing id. The fields are final
 * and set once, so a caller keeps one fixed set of references for that inflated tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class FragmentFamilyRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnPublish;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final RecyclerView recruitRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFamilyRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnPublish, @NonNull ImageView ivDetail,
      @NonNull RecyclerView recruitRcv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.ivDetail = ivDetail;
    this.recruitRcv = recruitRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_family_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRecruitBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, and id still holds the id
    // that failed. For example, if btnPublish and ivDetail are found but recruitRcv is not, id is
    // R.id.recruitRcv, the message names that resource, and the views already found are dropped.
    missingId: {
      id = R.id.btnPublish;
      RadiusTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.recruitRcv;
      RecyclerView recruitRcv = ViewBindings.findChildViewById(rootView, id);
      if (recruitRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentFamilyRecruitBinding((ConstraintLayout) rootView, btnPublish, ivDetail,
          recruitRcv, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
