/*
 * Gives typed access to every view of the dialog_airdrop layout, so callers never look views up by
 * id. Either inflate overload builds the view tree and hands it to bind. bind can also be called
 * on a tree inflated elsewhere. It finds each required child in a fixed order and passes them all
 * to the private constructor. If any child is absent, building stops with a NullPointerException
 * naming that id, so a returned binding has all its final references set.
 */
package com.zy.pelsatec.feature.chat.databinding;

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

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAirdropBinding implements ViewBinding {
  /**
   * Outer root of the inflated layout, returned by getRoot. It is distinct from the public
   * rootView field, which is a child with id rootView found inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * These are ConstraintLayout Group helpers. Setting a group's visibility applies to every view
   * it references, so these fields act as handles for showing or hiding sets of views together.
   */
  @NonNull
  public final Group groupAll;

  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelaySel;

  @NonNull
  public final ImageView ivDoubt;

  @NonNull
  public final ImageView ivNowSel;

  @NonNull
  public final ImageView ivSendAirdrop;

  @NonNull
  public final RecyclerView rcvAirdrop;

  @NonNull
  public final RecyclerView rcvRecords;

  /**
   * Inner ConstraintLayout found by R.id.rootView beneath the outer root. In bind it sits in a
   * local named rootView_ and goes to the constructor's rootView parameter, while the cast outer
   * root goes to rootView_. The two names therefore swap between bind and the fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelaySend;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvNowSend;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewTitleBg;

  private DialogAirdropBinding(@NonNull ConstraintLayout rootView_, @NonNull Group groupAll,
      @NonNull Group groupLeft, @NonNull Group groupRight, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelaySel, @NonNull ImageView ivDoubt, @NonNull ImageView ivNowSel,
      @NonNull ImageView ivSendAirdrop, @NonNull RecyclerView rcvAirdrop,
      @NonNull RecyclerView rcvRecords, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDelaySend, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvNowSend, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull View view, @NonNull View viewSecond, @NonNull View viewTitleBg) {
    this.rootView_ = rootView_;
    this.groupAll = groupAll;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.ivClose = ivClose;
    this.ivDelaySel = ivDelaySel;
    this.ivDoubt = ivDoubt;
    this.ivNowSel = ivNowSel;
    this.ivSendAirdrop = ivSendAirdrop;
    this.rcvAirdrop = rcvAirdrop;
    this.rcvRecords = rcvRecords;
    this.rootView = rootView;
    this.tvDelaySend = tvDelaySend;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvNowSend = tvNowSend;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.view = view;
    this.viewSecond = viewSecond;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root, not the inner rootView child.
    return rootView_;
  }

  @NonNull
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the value passed on
    // is the layout's own root rather than the parent. The parent still supplies layout params
    // when given.
    View root = inflater.inflate(R.layout.dialog_airdrop, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirdropBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call. The local
    // id still holds the id of that lookup for the error path below.
    missingId: {
      // Example: if ivDoubt is absent, the six lookups before it succeed. id holds R.id.ivDoubt at
      // the break, and the exception message names that resource.
      id = R.id.groupAll;
      Group groupAll = ViewBindings.findChildViewById(rootView, id);
      if (groupAll == null) {
        break missingId;
      }

      id = R.id.groupLeft;
      Group groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.groupRight;
      Group groupRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDelaySel;
      ImageView ivDelaySel = ViewBindings.findChildViewById(rootView, id);
      if (ivDelaySel == null) {
        break missingId;
      }

      id = R.id.ivDoubt;
      ImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.ivNowSel;
      ImageView ivNowSel = ViewBindings.findChildViewById(rootView, id);
      if (ivNowSel == null) {
        break missingId;
      }

      id = R.id.ivSendAirdrop;
      ImageView ivSendAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAirdrop == null) {
        break missingId;
      }

      id = R.id.rcvAirdrop;
      RecyclerView rcvAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (rcvAirdrop == null) {
        break missingId;
      }

      id = R.id.rcvRecords;
      RecyclerView rcvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecords == null) {
        break missingId;
      }

      // The local is named rootView_ because the parameter rootView already names the outer view
      // being bound.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvDelaySend;
      TextView tvDelaySend = ViewBindings.findChildViewById(rootView, id);
      if (tvDelaySend == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvNowSend;
      TextView tvNowSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNowSend == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogAirdropBinding((ConstraintLayout) rootView, groupAll, groupLeft, groupRight,
          ivClose, ivDelaySel, ivDoubt, ivNowSel, ivSendAirdrop, rcvAirdrop, rcvRecords, rootView_,
          tvDelaySend, tvDes1, tvDes2, tvNowSend, tvTitle1, tvTitle2, view, viewSecond,
          viewTitleBg);
    }
    // getResourceName turns the failed numeric id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
