/*
 * Binds a list layout whose LinearLayout root holds two ImageViews, a TextView, two LinearLayouts,
 * an AppCompatTextView, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and hands
 * it to bind. bind resolves eight ids in order and constructs the binding only when every one is
 * found.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buyVipBtn;

  @NonNull
  public final LinearLayout buyVipLl;

  @NonNull
  public final LinearLayout listNull;

  /**
   * Held as a SmartRefreshLayout, so its refresh methods are callable directly. The generic lookup
   * in bind throws a ClassCastException if this id holds another view class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as AppCompatTextView rather than TextView, so a plain TextView under title_tv fails
   * the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ImageView vipDefaultIv;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView visitorsRv;

  private ActivityVisitorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView buyVipBtn, @NonNull LinearLayout buyVipLl, @NonNull LinearLayout listNull,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView titleTv,
      @NonNull ImageView vipDefaultIv, @NonNull RecyclerView visitorsRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buyVipBtn = buyVipBtn;
    this.buyVipLl = buyVipLl;
    this.listNull = listNull;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.vipDefaultIv = vipDefaultIv;
    this.visitorsRv = visitorsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the return value is the layout root and the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_visitors, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Eight lookups run in field-name order. If list_null and visitors_rv were both absent, the
    // break would happen at list_null, and that id would be reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buy_vip_btn;
      TextView buyVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyVipBtn == null) {
        break missingId;
      }

      id = R.id.buy_vip_ll;
      LinearLayout buyVipLl = ViewBindings.findChildViewById(rootView, id);
      if (buyVipLl == null) {
        break missingId;
      }

      id = R.id.list_null;
      LinearLayout listNull = ViewBindings.findChildViewById(rootView, id);
      if (listNull == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vip_default_iv;
      ImageView vipDefaultIv = ViewBindings.findChildViewById(rootView, id);
      if (vipDefaultIv == null) {
        break missingId;
      }

      id = R.id.visitors_rv;
      RecyclerView visitorsRv = ViewBindings.findChildViewById(rootView, id);
      if (visitorsRv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, the type that getRoot returns.
      return new ActivityVisitorsBinding((LinearLayout) rootView, backBtn, buyVipBtn, buyVipLl,
          listNull, refreshLayout, titleTv, vipDefaultIv, visitorsRv);
    }
    // Throws instead of returning null, so every binding that is returned has all of its fields
    // set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
