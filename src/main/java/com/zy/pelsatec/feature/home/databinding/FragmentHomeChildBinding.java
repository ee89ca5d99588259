/*
 * Binds the views of the fragment_home_child layout to final fields: a refresh layout, a list, two
 * text views, a nested ConstraintLayout, a LinearLayout and a plain View. The inflate overloads
 * create the tree rooted at a ConstraintLayout and delegate to bind. bind checks all seven ids in
 * order and returns a complete holder only when every one is present; otherwise it throws, naming
 * the first missing id.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.home.R;

public final class FragmentHomeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final TextView permissionBtn;

  @NonNull
  public final TextView permissionBtn0;

  /**
   * A nested ConstraintLayout distinct from the root; lookups never return the root itself, so
   * this id must belong to a descendant.
   */
  @NonNull
  public final ConstraintLayout permissionLl;

  @NonNull
  public final LinearLayout permissionPanel;

  /**
   * Declared as a plain View, so a view of any class carrying this id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View tagView;

  private FragmentHomeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout homeRefresh, @NonNull RecyclerView homeRv,
      @NonNull TextView permissionBtn, @NonNull TextView permissionBtn0,
      @NonNull ConstraintLayout permissionLl, @NonNull LinearLayout permissionPanel,
      @NonNull View tagView) {
    this.rootView = rootView;
    this.homeRefresh = homeRefresh;
    this.homeRv = homeRv;
    this.permissionBtn = permissionBtn;
    this.permissionBtn0 = permissionBtn0;
    this.permissionLl = permissionLl;
    this.permissionPanel = permissionPanel;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding to it happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    // Each field is bound to exactly the id shown beside its lookup (for example permission_btn
    // and permissionBtn0), so renaming an id in the layout means renaming it here as well.
    int id;
    missingId: {
      id = R.id.homeRefresh;
      SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_rv;
      RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.permission_btn;
      TextView permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.permissionBtn0;
      TextView permissionBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn0 == null) {
        break missingId;
      }

      // Example: if permission_ll is absent, the four earlier finds pass, id is R.id.permission_ll
      // at the break, and permissionPanel and tagView are never looked up.
      id = R.id.permission_ll;
      ConstraintLayout permissionLl = ViewBindings.findChildViewById(rootView, id);
      if (permissionLl == null) {
        break missingId;
      }

      id = R.id.permissionPanel;
      LinearLayout permissionPanel = ViewBindings.findChildViewById(rootView, id);
      if (permissionPanel == null) {
        break missingId;
      }

      id = R.id.tagView;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only with all seven children found; the root must also be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentHomeChildBinding((ConstraintLayout) rootView, homeRefresh, homeRv,
          permissionBtn, permissionBtn0, permissionLl, permissionPanel, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
