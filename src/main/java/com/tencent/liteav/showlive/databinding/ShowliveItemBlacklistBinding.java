/*
 * Binds the blacklist item layout: a RelativeLayout root with a create-time TextView, a head
 * ImageView, a nickname TextView and a RadiusTextView. Both inflate overloads pass the inflated
 * root to bind. bind looks up the four children by id and returns a fully populated instance, or
 * throws naming the first missing id.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ShowliveItemBlacklistBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot. bind sets it by casting the root to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextView createTimeTv;

  public final ImageView headImg;

  public final TextView nicknameTv;

  public final RadiusTextView removeBtn;

  private ShowliveItemBlacklistBinding(RelativeLayout rootView,
      TextView createTimeTv, ImageView headImg, TextView nicknameTv,
      RadiusTextView removeBtn) {
    this.rootView = rootView;
    this.createTimeTv = createTimeTv;
    this.headImg = headImg;
    this.nicknameTv = nicknameTv;
    this.removeBtn = removeBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root gets no container layout params.
   */
  public static ShowliveItemBlacklistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowliveItemBlacklistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.showlive_item_blacklist, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, or the cast in the return throws
   * ClassCastException.
   */
  public static ShowliveItemBlacklistBinding bind(View rootView) {
    int id;
    // The four lookups run in field order, and a null result breaks straight to the exception. id
    // keeps the value of the lookup that failed.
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
      RadiusTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ShowliveItemBlacklistBinding((RelativeLayout) rootView, createTimeTv, headImg,
          nicknameTv, removeBtn);
    }
    // Turns the failing id into its resource name. For example, a missing remove_btn is reported
    // by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
