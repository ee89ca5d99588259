/*
 * Binds the recyclerview_item_fate_match resource: a FrameLayout root with a ShapeableImageView, a
 * RadiusTextView and an AppCompatTextView beneath it. inflate builds the tree and hands it to
 * bind, which finds the three children by id in order and throws a NullPointerException naming the
 * first one absent. The object keeps only those references, so every field is non-null once bind
 * returns.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvadex.tianliao.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewItemFateMatchBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ShapeableImageView imageView;

  public final RadiusTextView tvContent;

  public final AppCompatTextView tvTitle;

  private RecyclerviewItemFateMatchBinding(FrameLayout rootView,
      ShapeableImageView imageView, RadiusTextView tvContent,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewItemFateMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; passing true with a null parent
   * throws at addView.
   */
  public static RecyclerviewItemFateMatchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_fate_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewItemFateMatchBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      // The cast requires the view under this id to be a ShapeableImageView; a view of another
      // type there throws ClassCastException rather than being reported missing.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RadiusTextView tvContent = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerviewItemFateMatchBinding((FrameLayout) rootView, imageView, tvContent,
          tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, e.g. the entry for
    // tvTitle when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
