/*
 * Binds the statelayout_scroller_30dp_loading resource, a LinearLayout root with one text view,
 * tvMessage; inflate builds the tree and bind finds that view by id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatelayoutScroller30dpLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMessage;

  private StatelayoutScroller30dpLoadingBinding(LinearLayout rootView,
      TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StatelayoutScroller30dpLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatelayoutScroller30dpLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statelayout_scroller_30dp_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatelayoutScroller30dpLoadingBinding bind(View rootView) {
    // With one required child there is no id tracking: the missing-view exception is built
    // directly from R.id.tv_message.
    TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_message);
    if (tvMessage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens only after tvMessage is found, so a missing tv_message is reported
    // even when the root is not a LinearLayout.
    return new StatelayoutScroller30dpLoadingBinding((LinearLayout) rootView, tvMessage);
  }
}
