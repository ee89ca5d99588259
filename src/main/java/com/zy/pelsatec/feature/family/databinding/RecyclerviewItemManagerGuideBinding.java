/*
 * Binds the recyclerview_item_manager_guide layout, whose root is a LinearLayoutCompat, unlike the
 * ConstraintLayout roots of the other bindings here. It holds one container, a content text, a
 * reward button text and a title. bind checks them in that order and throws on the first absent
 * one, so a returned binding never holds a null view.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewItemManagerGuideBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind requires a root of that
   * class.
   */
  private final LinearLayoutCompat rootView;

  public final ConstraintLayout container1;

  public final AppCompatTextView content1;

  public final AppCompatTextView rewardBtn1;

  public final AppCompatTextView title1;

  private RecyclerviewItemManagerGuideBinding(LinearLayoutCompat rootView,
      ConstraintLayout container1, AppCompatTextView content1,
      AppCompatTextView rewardBtn1, AppCompatTextView title1) {
    this.rootView = rootView;
    this.container1 = container1;
    this.content1 = content1;
    this.rewardBtn1 = rewardBtn1;
    this.title1 = title1;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static RecyclerviewItemManagerGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewItemManagerGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, if asked for, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_manager_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewItemManagerGuideBinding bind(View rootView) {
    int id;
    // A break out of this block skips the constructor. Since id is assigned before every lookup,
    // the error reports exactly the view that was not found, for example rewardBtn1 when
    // container1 and content1 exist.
    missingId: {
      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.content1;
      AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.rewardBtn1;
      AppCompatTextView rewardBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn1 == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      return new RecyclerviewItemManagerGuideBinding((LinearLayoutCompat) rootView, container1,
          content1, rewardBtn1, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
