/*
 * Binds the layout R.layout.showlive_black_list_fragment, a FrameLayout root with a RecyclerView
 * and a SmartRefreshLayout, to a holder with one final field for each. Its field names, ids and
 * lookup order match ShowliveBanTalkFragmentBinding; only the inflated layout differs. inflate
 * forwards the inflated root to bind, which builds the instance once both views are found and
 * otherwise throws with the missing id's name.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowliveBlackListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bankRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ShowliveBlackListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bankRcv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bankRcv = bankRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveBlackListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveBlackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root, then adds it to the parent
    // only when asked.
    View root = inflater.inflate(R.layout.showlive_black_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveBlackListFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // R.id.bankRcv is shared with the ban-talk layout. The search is scoped to this rootView, so
      // it finds this layout's list.
      id = R.id.bankRcv;
      RecyclerView bankRcv = ViewBindings.findChildViewById(rootView, id);
      if (bankRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ShowliveBlackListFragmentBinding((FrameLayout) rootView, bankRcv,
          smartRefreshLayout);
    }
    // Reached through the break only. id then holds whichever of the two lookups returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
