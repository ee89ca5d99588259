/*
 * Binds the guard-list item layout: a head image, three text views and a plain View field, all
 * kept with the root ConstraintLayout. bind finds the five children in a fixed order inside a
 * labeled block and builds the holder only after every lookup succeeds. The inflate overloads
 * create the tree and pass it to bind, so an instance returned by any entry point has all fields
 * filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemGuardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView inLoveDaysTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * This field is typed as a plain View, so only general View operations are available on it
   * without a cast.
   */
  @NonNull
  public final View view13;

  private ItemGuardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headIv,
      @NonNull TextView inLoveDaysTv, @NonNull TextView levelTv, @NonNull TextView userNameTv,
      @NonNull View view13) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.inLoveDaysTv = inLoveDaysTv;
    this.levelTv = levelTv;
    this.userNameTv = userNameTv;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guard_list, parent, false);
    // When attachToParent is true, parent must be non-null here despite its Nullable annotation,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.in_love_days_tv;
      TextView inLoveDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (inLoveDaysTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all five children were
      // found under rootView.
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new ItemGuardListBinding((ConstraintLayout) rootView, headIv, inLoveDaysTv, levelTv,
          userNameTv, view13);
    }
    // This line is reached only through a break, at which point id is the resource of the first
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
