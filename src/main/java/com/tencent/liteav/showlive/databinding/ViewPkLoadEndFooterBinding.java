/*
 * Holds a typed reference to the tvHistoryLimit text view of the view_pk_load_end_footer layout,
 * under a LinearLayout root. The inflate overloads load the layout and end in bind. bind returns a
 * binding only when tvHistoryLimit is found and otherwise throws with that id's resource name.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPkLoadEndFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryLimit;

  private ViewPkLoadEndFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryLimit) {
    this.rootView = rootView;
    this.tvHistoryLimit = tvHistoryLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkLoadEndFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkLoadEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned view is the root, not parent. A true flag with
    // a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.view_pk_load_end_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkLoadEndFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only the children of rootView, so the root's own id is never matched.
      id = R.id.tvHistoryLimit;
      TextView tvHistoryLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLimit == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new ViewPkLoadEndFooterBinding((LinearLayout) rootView, tvHistoryLimit);
    }
    // Only reached after a break, so id is R.id.tvHistoryLimit, and the message shows its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
