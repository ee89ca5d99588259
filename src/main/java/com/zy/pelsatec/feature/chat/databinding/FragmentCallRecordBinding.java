/*
 * Binds the call record layout, exposing two RecyclerViews, a LinearLayout, a SmartRefreshLayout
 * and a TextView as typed final fields. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or from bind on a view that is already inflated. An instance
 * exists only once every required view has been found.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCallRecordBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView callRcv;

  @NonNull
  public final LinearLayout callRecommendLl;

  @NonNull
  public final RecyclerView callRecommendRcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipTv;

  private FragmentCallRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView callRcv, @NonNull LinearLayout callRecommendLl,
      @NonNull RecyclerView callRecommendRcv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.callRcv = callRcv;
    this.callRecommendLl = callRecommendLl;
    this.callRecommendRcv = callRecommendRcv;
    this.refreshLayout = refreshLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params built from parent without adding it
    // to parent yet.
    View root = inflater.inflate(R.layout.fragment_call_record, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the five views in field order below rootView; id is set before each search so a break
   * leaves it naming the first missing view.
   */
  @NonNull
  public static FragmentCallRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.call_rcv;
      RecyclerView callRcv = ViewBindings.findChildViewById(rootView, id);
      if (callRcv == null) {
        break missingId;
      }

      id = R.id.call_recommend_ll;
      LinearLayout callRecommendLl = ViewBindings.findChildViewById(rootView, id);
      if (callRecommendLl == null) {
        break missingId;
      }

      id = R.id.call_recommend_rcv;
      RecyclerView callRecommendRcv = ViewBindings.findChildViewById(rootView, id);
      if (callRecommendRcv == null) {
        break missingId;
      }

      // The id name refresh_layout is also used by the fans layout; because the search is scoped
      // to this rootView, it finds only this layout's view.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentCallRecordBinding((LinearLayout) rootView, callRcv, callRecommendLl,
          callRecommendRcv, refreshLayout, tipTv);
    }
    // Builds the error message from the resource name of the id that failed, so the exception
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
