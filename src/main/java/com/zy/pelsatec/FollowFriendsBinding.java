/*
 * Exposes a Switch, a RecyclerView and a SmartRefreshLayout from the fragment_follow_friends
 * layout as public final fields. The constructor takes them from a subclass that resolves the
 * views. The static inflate and bind helpers create or wrap the view tree, and the short overloads
 * supply the default component to the deprecated ones that fix the layout id.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FollowFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Switch eachLikeSw;

  @NonNull
  public final RecyclerView rcvFollow;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the three views passed in; the superclass keeps the component, the root and the
   * observed-field count.
   */
  public FollowFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch eachLikeSw, RecyclerView rcvFollow, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eachLikeSw = eachLikeSw;
    this.rcvFollow = rcvFollow;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static FollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowFriendsBinding>inflateInternal(inflater, R.layout.fragment_follow_friends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowFriendsBinding>inflateInternal(inflater, R.layout.fragment_follow_friends, null, false, component);
  }

  /**
   * Wraps an existing fragment_follow_friends view; the library picks the concrete class from the
   * layout id passed in the deprecated overload.
   */
  public static FollowFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowFriendsBinding)bind(component, view, R.layout.fragment_follow_friends);
  }
}
