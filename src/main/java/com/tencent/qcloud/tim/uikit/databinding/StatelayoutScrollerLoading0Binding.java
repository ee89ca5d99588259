/*
 * Gives typed access to the statelayout scroller loading0 layout: a LinearLayout root holding one
 * TextView, tvMessage. Both inflate overloads pass the inflated tree to bind, which confirms the
 * text view exists and throws a NullPointerException naming its id if it does not.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class StatelayoutScrollerLoading0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private StatelayoutScrollerLoading0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelayoutScrollerLoading0Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the returned root is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelayoutScrollerLoading0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the view when asked, and a null parent
    // at that point throws a NullPointerException.
    View root = inflater.inflate(R.layout.statelayout_scroller_loading0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelayoutScrollerLoading0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is tv_message; if it is not found, the break skips the constructor and reaches the
      // throw.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException at this cast.
      return new StatelayoutScrollerLoading0Binding((LinearLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
