/*
 * Binds the dialog_task_guide layout, rooted in a LinearLayout, to an ImageView and a RecyclerView
 * held in public final fields. Inflating calls bind, which checks iv_close first, then task_rcv,
 * and throws a NullPointerException naming the first one that is not found.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTaskGuideBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final RecyclerView taskRcv;

  private DialogTaskGuideBinding(LinearLayout rootView, ImageView ivClose,
      RecyclerView taskRcv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.taskRcv = taskRcv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTaskGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTaskGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTaskGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.task_rcv;
      // bind only finds the RecyclerView; it sets no adapter or layout manager.
      RecyclerView taskRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskRcv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a LinearLayout.
      return new DialogTaskGuideBinding((LinearLayout) rootView, ivClose, taskRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
