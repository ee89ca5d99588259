/*
 * Binds the item_edit_info_tag_select layout to typed references: inflate expands the layout and
 * passes its root to bind. bind finds seven required descendants by id and stores them, with the
 * ConstraintLayout root, in an immutable holder. Both entry paths end in the same lookups and
 * throw the same exception when a view is absent.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditInfoTagSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxTag;

  @NonNull
  public final TextView lastStep;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView tvMainTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubTips;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ItemEditInfoTagSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxTag, @NonNull TextView lastStep,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView nextStep,
      @NonNull TextView tvMainTips, @NonNull TextView tvSave, @NonNull TextView tvSubTips) {
    this.rootView = rootView;
    this.flexboxTag = flexboxTag;
    this.lastStep = lastStep;
    this.nestedScroll = nestedScroll;
    this.nextStep = nextStep;
    this.tvMainTips = tvMainTips;
    this.tvSave = tvSave;
    this.tvSubTips = tvSubTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditInfoTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build LayoutParams for the root; attaching is always done
    // by hand below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_edit_info_tag_select, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoTagSelectBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first absent view; if
    // flexbox_tag is found but last_step is not, the message names last_step.
    missingId: {
      id = R.id.flexbox_tag;
      FlexboxLayout flexboxTag = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTag == null) {
        break missingId;
      }

      id = R.id.last_step;
      TextView lastStep = ViewBindings.findChildViewById(rootView, id);
      if (lastStep == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.tv_main_tips;
      TextView tvMainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sub_tips;
      TextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemEditInfoTagSelectBinding((ConstraintLayout) rootView, flexboxTag, lastStep,
          nestedScroll, nextStep, tvMainTips, tvSave, tvSubTips);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
