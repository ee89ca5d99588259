/*
 * Binds the layout_futu_item resource, a FrameLayout root holding an icon, an inner layout and two
 * text views. inflate builds the tree and passes it to bind, which collects the children by id in
 * order and throws on the first missing one, naming it. The root is exposed twice, through getRoot
 * and through the itemView field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFutuItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView iconIv;

  public final FrameLayout itemView;

  public final FrameLayout layout;

  public final TextView nameTv;

  public final TextView numTv;

  private LayoutFutuItemBinding(FrameLayout rootView, ImageView iconIv,
      FrameLayout itemView, FrameLayout layout, TextView nameTv,
      TextView numTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.itemView = itemView;
    this.layout = layout;
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutFutuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFutuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_futu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFutuItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // itemView is the root itself, not a looked-up child, so it needs no null check. The cast
      // sits after the icon_iv lookup, so a missing icon_iv is reported before a wrong root type
      // throws ClassCastException.
      FrameLayout itemView = (FrameLayout) rootView;

      // layout is a view found beneath the root, separate from itemView, which is the root itself.
      id = R.id.layout;
      FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      return new LayoutFutuItemBinding((FrameLayout) rootView, iconIv, itemView, layout, nameTv,
          numTv);
    }
    // id still holds the lookup that failed, e.g. R.id.num_tv when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
