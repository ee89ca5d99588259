/*
 * Gives typed access to the fragment_family_recruit layout, whose root must be a ConstraintLayout.
 * The layout holds a publish button, a detail image, a RecyclerView and the SmartRefreshLayout
 * around it. inflate builds the tree and passes it to bind. bind returns a binding only when all
 * four ids are found, and otherwise throws, naming the first missing one.
 */
package com.zy.pelsatec.feature.family.databinding;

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
import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class FragmentFamilyRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RadiusTextView from the gamlib widgets; the lookup in bind casts to this exact type.
   */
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
    // Inflates unattached so that the layout root is what bind receives. When attachToParent is
    // true the root is added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_family_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRecruitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in order btnPublish, ivDetail, recruitRcv, smartRefreshLayout. For example, if
    // ivDetail and recruitRcv are both absent, the message names ivDetail.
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
      // The refresh layout is looked up by its own id, separately from recruitRcv. It is found
      // even though the RecyclerView may sit inside it.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new FragmentFamilyRecruitBinding((ConstraintLayout) rootView, btnPublish, ivDetail,
          recruitRcv, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
