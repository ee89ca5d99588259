/*
 * Binds the withdraw detail screen's layout to typed view fields: a back image, a
 * SmartRefreshLayout and a RecyclerView under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each child by id in field order, then either returns a fully populated
 * binding or throws with the name of the first id it could not find.
 */
package com.zy.pelsatec.feature.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.income.R;

public final class ActivityWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView withdrawRv;

  private ActivityWithdrawDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView withdrawRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.refreshLayout = refreshLayout;
    this.withdrawRv = withdrawRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while still returning the
    // layout's own root; adding it by hand below keeps bind from receiving the parent instead.
    View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_rv;
      RecyclerView withdrawRv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRv == null) {
        break missingId;
      }

      return new ActivityWithdrawDetailBinding((LinearLayout) rootView, backBtn, refreshLayout,
          withdrawRv);
    }
    // id still holds the lookup that failed: if back_btn resolved but refreshLayout did not, the
    // resource name of refreshLayout's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
