/*
 * Binds the item_blacklist_layout views under their ConstraintLayout root: four TextViews and one
 * ImageView. inflate creates the layout from its resource and passes the root to bind. bind checks
 * create_time_tv, head_img, nickname_tv, remove_btn and textView1 in that order. It either returns
 * a holder with all five set or throws at the first absent one. Callers read the public fields to
 * fill a row and getRoot to place it.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class ItemBlacklistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final TextView textView1;

  /**
   * Only called from bind after all five lookups returned non-null views, so every field is set.
   */
  private ItemBlacklistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTimeTv, @NonNull ImageView headImg, @NonNull TextView nicknameTv,
      @NonNull TextView removeBtn, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.createTimeTv = createTimeTv;
    this.headImg = headImg;
    this.nicknameTv = nicknameTv;
    this.removeBtn = removeBtn;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate never attaches; the branch below does. A null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_blacklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id at the failing view. For
    // example, if nickname_tv is missing, the first two views were found and the error names
    // nickname_tv.
    missingId: {
      id = R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // All five found. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBlacklistLayoutBinding((ConstraintLayout) rootView, createTimeTv, headImg,
          nicknameTv, removeBtn, textView1);
    }
    // The id becomes a name of the form package:id/remove_btn before it goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
