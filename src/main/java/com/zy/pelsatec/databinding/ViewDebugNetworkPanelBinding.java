/*
 * View binding for the view_debug_network_panel layout: a ConstraintLayout root holding a title
 * bar, clear and close controls, a compact header, a compact RecyclerView list and a full
 * RecyclerView list. inflate produces the tree and bind resolves all seven children, keeping them
 * as public final fields for the panel's code to wire up. The lookups run in a fixed order, and
 * the first miss aborts bind with a NullPointerException that names the resource, so a layout
 * lacking any of these IDs cannot produce a half-filled binding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDebugNetworkPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView debugNetworkClear;

  @NonNull
  public final ImageView debugNetworkClose;

  @NonNull
  public final TextView debugNetworkCompactHeader;

  @NonNull
  public final RecyclerView debugNetworkCompactList;

  @NonNull
  public final RecyclerView debugNetworkList;

  @NonNull
  public final TextView debugNetworkTitle;

  private ViewDebugNetworkPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView debugNetworkClear,
      @NonNull ImageView debugNetworkClose, @NonNull TextView debugNetworkCompactHeader,
      @NonNull RecyclerView debugNetworkCompactList, @NonNull RecyclerView debugNetworkList,
      @NonNull TextView debugNetworkTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.debugNetworkClear = debugNetworkClear;
    this.debugNetworkClose = debugNetworkClose;
    this.debugNetworkCompactHeader = debugNetworkCompactHeader;
    this.debugNetworkCompactList = debugNetworkCompactList;
    this.debugNetworkList = debugNetworkList;
    this.debugNetworkTitle = debugNetworkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDebugNetworkPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent: the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDebugNetworkPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the inflater only borrows the parent's layout params; the
    // explicit addView below does the attaching, which means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_debug_network_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDebugNetworkPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, and a break leaves the block with that
    // value, so the error below reports the first view that could not be found; for example, when
    // the title, clear, close and header views exist but debug_network_compact_list does not, that
    // list's ID is reported and the last two lookups never run.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, R.id.clTitle);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.debug_network_clear;
      TextView debugNetworkClear = ViewBindings.findChildViewById(rootView, R.id.debug_network_clear);
      if (debugNetworkClear == null) {
        break missingId;
      }

      id = R.id.debug_network_close;
      ImageView debugNetworkClose = ViewBindings.findChildViewById(rootView, R.id.debug_network_close);
      if (debugNetworkClose == null) {
        break missingId;
      }

      id = R.id.debug_network_compact_header;
      TextView debugNetworkCompactHeader = ViewBindings.findChildViewById(rootView, R.id.debug_network_compact_header);
      if (debugNetworkCompactHeader == null) {
        break missingId;
      }

      id = R.id.debug_network_compact_list;
      RecyclerView debugNetworkCompactList = ViewBindings.findChildViewById(rootView, R.id.debug_network_compact_list);
      if (debugNetworkCompactList == null) {
        break missingId;
      }

      id = R.id.debug_network_list;
      RecyclerView debugNetworkList = ViewBindings.findChildViewById(rootView, R.id.debug_network_list);
      if (debugNetworkList == null) {
        break missingId;
      }

      id = R.id.debug_network_title;
      TextView debugNetworkTitle = ViewBindings.findChildViewById(rootView, R.id.debug_network_title);
      if (debugNetworkTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven children were found; the cast throws
      // ClassCastException unless the layout's root is a ConstraintLayout.
      return new ViewDebugNetworkPanelBinding((ConstraintLayout) rootView, clTitle, debugNetworkClear,
          debugNetworkClose, debugNetworkCompactHeader, debugNetworkCompactList, debugNetworkList,
          debugNetworkTitle);
    }
    // The numeric ID is converted to its package:type/name resource name so the exception shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
