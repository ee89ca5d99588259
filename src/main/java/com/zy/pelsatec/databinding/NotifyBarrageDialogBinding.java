/*
 * Wraps the notify_barrage_dialog layout, whose outer root is a LinearLayout. It holds an
 * ImageView, a nested ConstraintLayout with the id root, an SVGA image view and a
 * HorizontalScrollTextView. inflate builds the tree and hands it to bind. bind looks up the four
 * ids in order and throws a NullPointerException naming the first absent one. The field root is a
 * descendant and not what getRoot returns.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.view.HorizontalScrollTextView;
import com.zy.pelsatec.R;

public final class NotifyBarrageDialogBinding implements ViewBinding {
  /**
   * The outer LinearLayout, returned by getRoot; it is a different view from the root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * The ConstraintLayout found by R.id.root below the outer view, not the binding's root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SVGAImageView svgaBg;

  @NonNull
  public final HorizontalScrollTextView tvContent;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private NotifyBarrageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout root, @NonNull SVGAImageView svgaBg,
      @NonNull HorizontalScrollTextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.root = root;
    this.svgaBg = svgaBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBarrageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: returns a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBarrageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the parent only gives layout params. A true
    // attachToParent adds the view afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.notify_barrage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBarrageDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being resolved so the failure message names it.
    int id;
    // Each null lookup breaks here to the throw; a full match returns within the block.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.root;
      // This local root is the nested ConstraintLayout, not rootView.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.svgaBg;
      SVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      HorizontalScrollTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which throws ClassCastException if the layout's outer
      // view is another type.
      return new NotifyBarrageDialogBinding((LinearLayout) rootView, ivBg, root, svgaBg, tvContent);
    }
    // For example, a missing svgaBg gives a message ending in ":id/svgaBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
