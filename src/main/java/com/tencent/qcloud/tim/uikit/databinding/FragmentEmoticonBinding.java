/*
 * Wraps the fragment_emoticon layout: the FixConflictLayout root serves as both the root and the
 * fixConflictLayout field, and it holds a single required RecyclerView. inflate builds the tree
 * and calls bind, which returns the binding or throws if the RecyclerView is absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.view.FixConflictLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmoticonBinding implements ViewBinding {
  private final FixConflictLayout rootView;

  /**
   * The same object as the one getRoot returns; it is not looked up by id.
   */
  public final FixConflictLayout fixConflictLayout;

  public final RecyclerView recyclerView;

  private FragmentEmoticonBinding(FixConflictLayout rootView,
      FixConflictLayout fixConflictLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fixConflictLayout = fixConflictLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public FixConflictLayout getRoot() {
    return rootView;
  }

  public static FragmentEmoticonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEmoticonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the FixConflictLayout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmoticonBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before the RecyclerView is checked.
      FixConflictLayout fixConflictLayout = (FixConflictLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEmoticonBinding((FixConflictLayout) rootView, fixConflictLayout,
          recyclerView);
    }
    // Only recyclerView can fail, so id here is always R.id.recyclerView, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
