/*
 * Exposes the views of fragment_simple_chat, a ConstraintLayout root with seven required children,
 * as typed final fields. These children include a share bottom sheet with its close icon, text and
 * button, a MessageLayout, a StateLayout and a RecyclerView. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the children in a fixed order and either returns
 * a binding holding all seven or throws, naming the first absent id. Callers then use the fields
 * directly, and getRoot returns the ConstraintLayout to add or set as the content view.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimpleChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetShareItem;

  @NonNull
  public final AppCompatImageView closeShareItemIv;

  /**
   * Typed as MessageLayout despite the field name, so callers get that class's own methods without
   * a cast.
   */
  @NonNull
  public final MessageLayout messageRecyclerView;

  @NonNull
  public final AppCompatTextView shareContentTv;

  @NonNull
  public final AppCompatTextView shareItemBtn;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Private; instances exist only after bind has found all seven children, which keeps every field
   * non-null.
   */
  private FragmentSimpleChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetShareItem,
      @NonNull AppCompatImageView closeShareItemIv,
      @NonNull MessageLayout messageRecyclerView, @NonNull AppCompatTextView shareContentTv,
      @NonNull AppCompatTextView shareItemBtn, @NonNull StateLayout stateLayout,
      @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetShareItem = bottomSheetShareItem;
    this.closeShareItemIv = closeShareItemIv;
    this.messageRecyclerView = messageRecyclerView;
    this.shareContentTv = shareContentTv;
    this.shareItemBtn = shareItemBtn;
    this.stateLayout = stateLayout;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated from the root's XML attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the ConstraintLayout root rather than parent. Any
    // parent given still shapes the LayoutParams. When attachToParent is true, addView attaches
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_simple_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Seven lookups run in this order, and the first null one ends the block. For example, if
      // both stateLayout and usersRecyclerView are absent, only stateLayout is reported.
      id = R.id.bottomSheetShareItem;
      ConstraintLayout bottomSheetShareItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareItem == null) {
        break missingId;
      }

      id = R.id.closeShareItemIv;
      AppCompatImageView closeShareItemIv = ViewBindings.findChildViewById(rootView, id);
      if (closeShareItemIv == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      MessageLayout messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareContentTv;
      AppCompatTextView shareContentTv = ViewBindings.findChildViewById(rootView, id);
      if (shareContentTv == null) {
        break missingId;
      }

      id = R.id.shareItemBtn;
      AppCompatTextView shareItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareItemBtn == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.usersRecyclerView;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The cast needs the bound view to be the layout's ConstraintLayout root; any other view
      // type throws ClassCastException.
      return new FragmentSimpleChatBinding((ConstraintLayout) rootView, bottomSheetShareItem,
          closeShareItemIv, messageRecyclerView, shareContentTv, shareItemBtn, stateLayout,
          usersRecyclerView);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName gives its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
