/*
 * Binds the fans layout, exposing a Switch, a RecyclerView and a SmartRefreshLayout as typed final
 * fields under a LinearLayout root. Callers get an instance from inflate, which inflates and then
 * binds, or from bind on a view that is already inflated. bind throws unless all three views are
 * present.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch eachLikeSw;

  @NonNull
  public final RecyclerView likeRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentFansBinding(@NonNull LinearLayout rootView, @NonNull Switch eachLikeSw,
      @NonNull RecyclerView likeRv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.eachLikeSw = eachLikeSw;
    this.likeRv = likeRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root gets layout params from it, while attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three views below rootView in field order; a null result breaks out with id still
   * holding that view's id.
   */
  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.each_like_sw;
      Switch eachLikeSw = ViewBindings.findChildViewById(rootView, id);
      if (eachLikeSw == null) {
        break missingId;
      }

      id = R.id.like_rv;
      RecyclerView likeRv = ViewBindings.findChildViewById(rootView, id);
      if (likeRv == null) {
        break missingId;
      }

      // The id name refresh_layout also appears in the call record layout; the search stays under
      // this rootView, so it finds this layout's copy.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All three lookups passed; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentFansBinding((LinearLayout) rootView, eachLikeSw, likeRv, refreshLayout);
    }
    // Resolves the missing id to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
