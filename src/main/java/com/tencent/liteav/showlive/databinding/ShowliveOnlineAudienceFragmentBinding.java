/*
 * Binds the online-audience fragment layout: a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind. bind looks up the two views by id and
 * returns an instance, or throws naming the first id it could not find.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.showlive.R;

public final class ShowliveOnlineAudienceFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root to FrameLayout.
   */
  private final FrameLayout rootView;

  public final RecyclerView onlineRcv;

  public final SmartRefreshLayout smartRefreshLayout;

  private ShowliveOnlineAudienceFragmentBinding(FrameLayout rootView,
      RecyclerView onlineRcv, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.onlineRcv = onlineRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  public static ShowliveOnlineAudienceFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowliveOnlineAudienceFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the false flag keeps attaching under the check below.
    View root = inflater.inflate(R.layout.showlive_online_audience_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, this layout's root, or the cast in the return throws
   * ClassCastException.
   */
  public static ShowliveOnlineAudienceFragmentBinding bind(View rootView) {
    int id;
    // The RecyclerView is looked up before the refresh layout. If onlineRcv is missing, id stays
    // at onlineRcv and smartRefreshLayout is never searched.
    missingId: {
      id = R.id.onlineRcv;
      RecyclerView onlineRcv = ViewBindings.findChildViewById(rootView, id);
      if (onlineRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ShowliveOnlineAudienceFragmentBinding((FrameLayout) rootView, onlineRcv,
          smartRefreshLayout);
    }
    // Converts the missing view's id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
