/*
 * Holds typed references to the views of the item_fans_group_privilege layout, whose root is a
 * FrameLayout. It contains a RadiusTextView background, two ImageViews and four TextViews.
 * Inflating and binding follow a single path: either inflate overload inflates the layout and then
 * calls bind. bind looks up all seven children in a fixed order and builds the instance only if
 * none is missing.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemFansGroupPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private and only stores what bind found, so every public field refers to a
   * view inside rootView.
   */
  private ItemFansGroupPrivilegeBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView ivLevelIcon, @NonNull ImageView ivStatus,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivLevelIcon = ivLevelIcon;
    this.ivStatus = ivStatus;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent as a source of layout params only. When attachToParent is true
    // the view is added explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_group_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansGroupPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view in the
    // order bgView, ivLevelIcon, ivStatus, tvLevel, tvName, tvRemark, tvStatus. For example, a
    // layout lacking ivStatus and tvName reports ivStatus, because that lookup runs first.
    missingId: {
      id = R.id.bgView;
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. A layout with a different root
      // type makes bind fail with ClassCastException rather than the missing-view error.
      return new ItemFansGroupPrivilegeBinding((FrameLayout) rootView, bgView, ivLevelIcon,
          ivStatus, tvLevel, tvName, tvRemark, tvStatus);
    }
    // The resource name of the missing id is appended to the message, giving text such as "Missing
    // required view with ID: " followed by a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
