/*
 * Maps the four required views of the activity_search layout to fields on a binding rooted in a
 * ConstraintLayout. Callers get it from inflate, which builds the tree and can add it to a parent,
 * or from bind on a tree they already have. Bind checks ed_clear, rcv_search, toolbar_back_all and
 * tv_search in that order and fails with a NullPointerException that names the first one absent.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.widgets.ClearEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned as ClearEditText, so a view of another class at ed_clear makes
   * bind fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ClearEditText edClear;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText edClear,
      @NonNull RecyclerView rcvSearch, @NonNull ImageView toolbarBackAll,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edClear = edClear;
    this.rcvSearch = rcvSearch;
    this.toolbarBackAll = toolbarBackAll;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true flag with a null parent would fail at parent.addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if ed_clear and rcv_search exist but toolbar_back_all does not, the break
    // leaves id at R.id.toolbar_back_all and tv_search is never checked.
    missingId: {
      id = R.id.ed_clear;
      ClearEditText edClear = ViewBindings.findChildViewById(rootView, id);
      if (edClear == null) {
        break missingId;
      }

      id = R.id.rcv_search;
      RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_back_all;
      ImageView toolbarBackAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAll == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind works only on trees whose top view has
      // that type.
      return new ActivitySearchBinding((ConstraintLayout) rootView, edClear, rcvSearch,
          toolbarBackAll, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
