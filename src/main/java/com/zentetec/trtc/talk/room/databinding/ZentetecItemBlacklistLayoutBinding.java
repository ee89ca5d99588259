/*
 * Binds the zentetec_item_blacklist_layout layout's ConstraintLayout root and five views beneath
 * it (one image, four text views) to final typed fields. Every inflate path runs through bind,
 * which checks each required id in turn and throws on the first one it cannot find. A binding
 * therefore always holds non-null references.
 */
package com.zentetec.trtc.talk.room.databinding;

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

import com.zentetec.trtc.talk.room.R;

public final class ZentetecItemBlacklistLayoutBinding implements ViewBinding {
  /**
   * Private root reached through getRoot, which returns the concrete ConstraintLayout type.
   */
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

  private ZentetecItemBlacklistLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ZentetecItemBlacklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecItemBlacklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below does the attaching, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zentetec_item_blacklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecItemBlacklistLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error below.
    int id;
    // For example, if create_time_tv and nickname_tv are both present but head_img is absent, the
    // block exits after the second lookup and the exception names head_img alone.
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

      // Reached only after all five lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ZentetecItemBlacklistLayoutBinding((ConstraintLayout) rootView, createTimeTv, headImg,
          nicknameTv, removeBtn, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
