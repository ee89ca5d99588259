/*
 * Gives typed access to the seven child views of the member list item layout, which sit under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks the
 * children up in a fixed order and calls the private constructor only after every lookup succeeds,
 * so no partly bound instance is ever returned. A missing child stops the process with a
 * NullPointerException that names that child's resource.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.base.view.AvatarPanel;

public final class RecyclerviewMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel avatarPanel;

  @NonNull
  public final ImageView ivHeadStroke;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatTextView stateLabel;

  @NonNull
  public final SVGAImageView svgStatus;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStatusBg;

  private RecyclerviewMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel avatarPanel, @NonNull ImageView ivHeadStroke,
      @NonNull AppCompatImageView ivOnline, @NonNull AppCompatTextView stateLabel,
      @NonNull SVGAImageView svgStatus, @NonNull AppCompatTextView title, @NonNull View vStatusBg) {
    this.rootView = rootView;
    this.avatarPanel = avatarPanel;
    this.ivHeadStroke = ivHeadStroke;
    this.ivOnline = ivOnline;
    this.stateLabel = stateLabel;
    this.svgStatus = svgStatus;
    this.title = title;
    this.vStatusBg = vStatusBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params; the addView call attaches it on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatarPanel, ivHeadStroke, ivOnline, stateLabel, svg_status, title,
    // v_status_bg; if ivOnline and title were both absent, the exception would name only ivOnline,
    // because the first failure ends the chain.
    missingId: {
      id = R.id.avatarPanel;
      AvatarPanel avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.ivHeadStroke;
      ImageView ivHeadStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadStroke == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      AppCompatTextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.svg_status;
      SVGAImageView svgStatus = ViewBindings.findChildViewById(rootView, id);
      if (svgStatus == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_status_bg;
      View vStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBg == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all seven children were found; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new RecyclerviewMemberItemBinding((ConstraintLayout) rootView, avatarPanel,
          ivHeadStroke, ivOnline, stateLabel, svgStatus, title, vStatusBg);
    }
    // Reached only through a break, so id holds the id that returned null; its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
