/*
 * Gives typed access to the views of the item_edit_info_tag_select layout. The inflate overloads
 * inflate the layout, optionally attach it to a parent and then call bind, which can also wrap a
 * view that is already inflated. bind looks up a FlexboxLayout, a NestedScrollView and five
 * TextView children in order, then builds the binding through the private constructor. A binding
 * exists only when all seven views were found.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zy.pelsatec.feature.profile.R;

public final class ItemEditInfoTagSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so any other root type fails
   * with a ClassCastException.
   */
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
   * Private so that bind, which checks every view for null first, is the sole creator.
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
    // Inflates detached: with no parent, the root gets no parent layout params and is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by the addView below. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_edit_info_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoTagSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of the labelled block skips the return, and id is left at the failed lookup.
    // For example, if flexbox_tag and last_step resolve but nestedScroll does not, id is
    // R.id.nestedScroll when the throw runs.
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

      return new ItemEditInfoTagSelectBinding((ConstraintLayout) rootView, flexboxTag, lastStep,
          nestedScroll, nextStep, tvMainTips, tvSave, tvSubTips);
    }
    // Runs only after a break, so the message always names the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
