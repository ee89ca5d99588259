/*
 * Binds the dialog_join_fans_group layout, giving final fields for its twelve id-bearing views and
 * one included sub-layout, all under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind looks up every view in a fixed order, breaks out at the first
 * absent one and throws naming that id; otherwise it builds the binding through the private
 * constructor. The include with id layout1 is not stored as a View but wrapped in a
 * LayoutFansGroupTrimsBinding, so its children are reached through that nested binding.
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

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class DialogJoinFansGroupBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivMyHead;

  /**
   * Despite its name this is a RadiusTextView: the view with id layout must be of that type, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusTextView layout;

  /**
   * Holds the nested binding of the included layout rather than the include's root View; that root
   * is the view found under id layout1.
   */
  @NonNull
  public final LayoutFansGroupTrimsBinding layout1;

  @NonNull
  public final TextView tvJoinFansGroup;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private DialogJoinFansGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView ivAnchorHead,
      @NonNull ImageView ivMyHead, @NonNull RadiusTextView layout,
      @NonNull LayoutFansGroupTrimsBinding layout1, @NonNull TextView tvJoinFansGroup,
      @NonNull RadiusTextView tvLevel, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivAnchorHead = ivAnchorHead;
    this.ivMyHead = ivMyHead;
    this.layout = layout;
    this.layout1 = layout1;
    this.tvJoinFansGroup = tvJoinFansGroup;
    this.tvLevel = tvLevel;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root, which bind needs, rather
    // than the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_join_fans_group, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinFansGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break lands after this block with id set to the failed lookup; e.g. if tvRemark is absent,
    // the eleven lookups before it succeed, id is R.id.tvRemark and the thrown message names
    // tvRemark.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivAnchorHead;
      ImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.layout;
      RadiusTextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Typed as plain View because only its binding is kept; the null check comes first so an
      // absent include is reported under layout1.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding object, which is what the layout1 field
      // stores.
      LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

      id = R.id.tvJoinFansGroup;
      TextView tvJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFansGroup == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RadiusTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's ConstraintLayout root, otherwise
      // ClassCastException is thrown.
      return new DialogJoinFansGroupBinding((ConstraintLayout) rootView, imageView, imageView1,
          imageView2, imageView3, imageView4, ivAnchorHead, ivMyHead, layout, binding_layout1,
          tvJoinFansGroup, tvLevel, tvRemark, tvTitle);
    }
    // Reports the first missing view by resource name; lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
