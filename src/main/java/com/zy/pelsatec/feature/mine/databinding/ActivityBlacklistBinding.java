package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

/**
 * Binding for activity_blacklist, the blocked-users list of BlacklistActivity (its tool bar is
 * reached with findViewById).
 */
public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView blackListRv;

  private ActivityBlacklistBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView blackListRv) {
    this.rootView = rootView;
    this.blackListRv = blackListRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its resource name.
    int id;
    missingId: {
      id = R.id.blackList_rv;
      RecyclerView blackListRv = ViewBindings.findChildViewById(rootView, id);
      if (blackListRv == null) {
        break missingId;
      }

      return new ActivityBlacklistBinding((FrameLayout) rootView, blackListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
