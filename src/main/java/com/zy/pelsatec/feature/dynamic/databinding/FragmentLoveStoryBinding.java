/*
 * Wraps the fragment_love_story layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. inflate creates the tree and passes its root to bind, which checks that the list
 * exists and builds the binding or throws naming the missing ID. getRoot and the
 * smartRefreshLayout field give back the same root object.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoveStoryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView loveRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentLoveStoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView loveRv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.loveRv = loveRv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveStoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Only the list is looked up; findChildViewById skips the root, so the refresh layout cannot
      // be found this way.
      id = R.id.love_rv;
      RecyclerView loveRv = ViewBindings.findChildViewById(rootView, id);
      if (loveRv == null) {
        break missingId;
      }

      // Reuses the root as the refresh layout, which only works while the layout's outermost
      // element stays a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentLoveStoryBinding((SmartRefreshLayout) rootView, loveRv, smartRefreshLayout
          );
    }
    // Reached only when love_rv is absent, since that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
