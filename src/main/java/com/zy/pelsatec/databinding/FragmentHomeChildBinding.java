/*
 * Binds the home child layout: a refresh layout and list, a permission area made of two text
 * buttons, a container and a panel, and a plain tag view. Both inflate overloads inflate
 * R.layout.fragment_home_child and finish in bind. bind looks up all seven children by id in a
 * fixed order and builds the binding only if each one is found. The first absent child stops the
 * lookups and is named in a NullPointerException.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;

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

  @NonNull
  public final ConstraintLayout permissionLl;

  @NonNull
  public final LinearLayout permissionPanel;

  /**
   * tagView is kept as a plain View, so any subtype-specific calls need a cast by the caller.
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
    // The parent is used only for layout params during inflation; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is homeRefresh, home_rv, permission_btn, permissionBtn0, permission_ll,
    // permissionPanel, tagView. For example, if the first four are found but permission_ll is
    // absent, id is R.id.permission_ll at the throw, and permissionPanel and tagView are never
    // looked up.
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

      // permission_btn and permissionBtn0 are separate ids, and both must exist; the first maps to
      // the field permissionBtn.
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

      // The root is cast to ConstraintLayout, and the constructor receives the seven views in the
      // same order they were looked up.
      return new FragmentHomeChildBinding((ConstraintLayout) rootView, homeRefresh, homeRv,
          permissionBtn, permissionBtn0, permissionLl, permissionPanel, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
