/*
 * Wraps the noble_page_item layout, whose root is a NestedScrollView, in typed references to five
 * views. These are an SVGA banner, a FrameLayout container, an image view, a RecyclerView and a
 * GradientTextView. inflate builds the tree and passes it to bind. bind looks up each id in order
 * and stops at the first one missing, then throws a NullPointerException naming it. Instances come
 * only from that path, so every field is set to a found view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

public final class NoblePageItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SVGAImageView banner1;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView nobleSettingIv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final GradientTextView rightCountTv;

  /**
   * Private, so all fields come from bind, which has found each view.
   */
  private NoblePageItemBinding(@NonNull NestedScrollView rootView, @NonNull SVGAImageView banner1,
      @NonNull FrameLayout container, @NonNull AppCompatImageView nobleSettingIv,
      @NonNull RecyclerView recyclerview, @NonNull GradientTextView rightCountTv) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.container = container;
    this.nobleSettingIv = nobleSettingIv;
    this.recyclerview = recyclerview;
    this.rightCountTv = rightCountTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoblePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoblePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only lends layout params. A true attachToParent then
    // adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.noble_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoblePageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so it names the missing view after a break.
    int id;
    // A null lookup breaks out to the throw; success returns inside the block.
    missingId: {
      id = R.id.banner1;
      // Searches below rootView; a null result means the layout lacks that id.
      SVGAImageView banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nobleSettingIv;
      AppCompatImageView nobleSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleSettingIv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rightCountTv;
      GradientTextView rightCountTv = ViewBindings.findChildViewById(rootView, id);
      if (rightCountTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new NoblePageItemBinding((NestedScrollView) rootView, banner1, container, nobleSettingIv,
          recyclerview, rightCountTv);
    }
    // The message uses the "package:type/entry" resource name; for example, a missing banner1 ends
    // in ":id/banner1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
