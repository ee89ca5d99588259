/*
 * Holds typed references to the top-level ConstraintLayout and seven child views of the
 * item_ml_find_header_hot layout, so callers can use fields instead of looking views up by id.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also wrap a tree
 * that was inflated elsewhere. bind finds the children in a fixed order. It returns a binding only
 * when every child is present, so a binding it creates never holds a null view; otherwise it
 * throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemMlFindHeaderHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupMsgTip;

  @NonNull
  public final ImageView ivTipUserHead;

  @NonNull
  public final View msgTipBg;

  @NonNull
  public final RecyclerView rcvTopic;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so instances come only from bind after all seven views have been found.
   */
  private ItemMlFindHeaderHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMsgTip, @NonNull ImageView ivTipUserHead, @NonNull View msgTipBg,
      @NonNull RecyclerView rcvTopic, @NonNull TextView tvMsgTip, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.groupMsgTip = groupMsgTip;
    this.ivTipUserHead = ivTipUserHead;
    this.msgTipBg = msgTipBg;
    this.rcvTopic = rcvTopic;
    this.tvMsgTip = tvMsgTip;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMlFindHeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMlFindHeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, but a non-null parent still lets LayoutInflater give the
    // root layout params that suit that parent; adding the view, when asked for, happens as a
    // separate step below.
    View root = inflater.inflate(R.layout.item_ml_find_header_hot, parent, false);
    // When attachToParent is true, the parent must be non-null because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMlFindHeaderHotBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id; the
    // block returns normally only when all seven lookups succeed.
    missingId: {
      id = R.id.groupMsgTip;
      Group groupMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (groupMsgTip == null) {
        break missingId;
      }

      id = R.id.ivTipUserHead;
      ImageView ivTipUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipUserHead == null) {
        break missingId;
      }

      id = R.id.msgTipBg;
      View msgTipBg = ViewBindings.findChildViewById(rootView, id);
      if (msgTipBg == null) {
        break missingId;
      }

      id = R.id.rcvTopic;
      RecyclerView rcvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopic == null) {
        break missingId;
      }

      id = R.id.tvMsgTip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemMlFindHeaderHotBinding((ConstraintLayout) rootView, groupMsgTip, ivTipUserHead,
          msgTipBg, rcvTopic, tvMsgTip, view7, view8);
    }
    // Turns the numeric id into its resource name, so a missing tvMsgTip gives a message ending in
    // a name of the form package:id/tvMsgTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
