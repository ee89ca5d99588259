/*
 * Binds the layout R.layout.showlive_ban_talk_fragment, a FrameLayout holding a RecyclerView and a
 * SmartRefreshLayout, to a holder with a final field for each. inflate loads the layout and passes
 * the root to bind. bind finds bankRcv and then smartRefreshLayout, and builds the instance only
 * if both exist; otherwise it throws, naming the first one missing.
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

public final class ShowliveBanTalkFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bankRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ShowliveBanTalkFragmentBinding(@NonNull FrameLayout rootView,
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
  public static ShowliveBanTalkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveBanTalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it is a separate addView
    // step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.showlive_ban_talk_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveBanTalkFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Looked up first. If both views are missing, the reported id is R.id.bankRcv, because the
      // break happens before id is reassigned.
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

      // The cast requires the layout root to be a FrameLayout; anything else throws
      // ClassCastException.
      return new ShowliveBanTalkFragmentBinding((FrameLayout) rootView, bankRcv, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
