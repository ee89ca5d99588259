/*
 * Exposes the views of the rl_layout_red_packet_pop layout as typed fields, so callers need no
 * lookups of their own. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each required child by id and throws on the first one that is absent. The constructor runs
 * only after every lookup succeeds, so every field of a built instance holds a view. The instance
 * keeps no other state, and container and getRoot() are the same ConstraintLayout object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class RlLayoutRedPacketPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animDown;

  @NonNull
  public final AppCompatImageView animUp;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat redPacketAnim;

  @NonNull
  public final ImageView redPacketHuxian;

  @NonNull
  public final ImageView redPacketPopClose;

  @NonNull
  public final ConstraintLayout redPacketPopContent;

  @NonNull
  public final ShapeableImageView redPacketPopHead;

  @NonNull
  public final TextView redPacketPopLook;

  @NonNull
  public final TextView redPacketPopName;

  @NonNull
  public final ImageView redPacketPopOpen;

  @NonNull
  public final TextView redPacketPopRemark;

  /**
   * Private so that instances come only from bind, after all lookups have returned a view.
   */
  private RlLayoutRedPacketPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animDown, @NonNull AppCompatImageView animUp,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat redPacketAnim,
      @NonNull ImageView redPacketHuxian, @NonNull ImageView redPacketPopClose,
      @NonNull ConstraintLayout redPacketPopContent, @NonNull ShapeableImageView redPacketPopHead,
      @NonNull TextView redPacketPopLook, @NonNull TextView redPacketPopName,
      @NonNull ImageView redPacketPopOpen, @NonNull TextView redPacketPopRemark) {
    this.rootView = rootView;
    this.animDown = animDown;
    this.animUp = animUp;
    this.container = container;
    this.redPacketAnim = redPacketAnim;
    this.redPacketHuxian = redPacketHuxian;
    this.redPacketPopClose = redPacketPopClose;
    this.redPacketPopContent = redPacketPopContent;
    this.redPacketPopHead = redPacketPopHead;
    this.redPacketPopLook = redPacketPopLook;
    this.redPacketPopName = redPacketPopName;
    this.redPacketPopOpen = redPacketPopOpen;
    this.redPacketPopRemark = redPacketPopRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlLayoutRedPacketPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlLayoutRedPacketPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. The attach
    // happens by hand below, so a true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.rl_layout_red_packet_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlLayoutRedPacketPopBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when a break leaves the block it still names the view that
    // was not found.
    int id;
    // Any break here skips the return and falls through to the error path, giving one exit for
    // every missing view.
    missingId: {
      id = R.id.animDown;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none carries the id.
      AppCompatImageView animDown = ViewBindings.findChildViewById(rootView, id);
      if (animDown == null) {
        break missingId;
      }

      id = R.id.animUp;
      AppCompatImageView animUp = ViewBindings.findChildViewById(rootView, id);
      if (animUp == null) {
        break missingId;
      }

      // A cast rather than a search, so there is no null check and id is not reassigned before the
      // next lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.red_packet_Anim;
      LinearLayoutCompat redPacketAnim = ViewBindings.findChildViewById(rootView, id);
      if (redPacketAnim == null) {
        break missingId;
      }

      id = R.id.red_packet_huxian;
      ImageView redPacketHuxian = ViewBindings.findChildViewById(rootView, id);
      if (redPacketHuxian == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_close;
      ImageView redPacketPopClose = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopClose == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_content;
      ConstraintLayout redPacketPopContent = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopContent == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_head;
      ShapeableImageView redPacketPopHead = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopHead == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_look;
      TextView redPacketPopLook = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopLook == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_name;
      TextView redPacketPopName = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopName == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_open;
      ImageView redPacketPopOpen = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopOpen == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_remark;
      TextView redPacketPopRemark = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopRemark == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new RlLayoutRedPacketPopBinding((ConstraintLayout) rootView, animDown, animUp,
          container, redPacketAnim, redPacketHuxian, redPacketPopClose, redPacketPopContent,
          redPacketPopHead, redPacketPopLook, redPacketPopName, redPacketPopOpen,
          redPacketPopRemark);
    }
    // getResourceName gives the full name of the failing id in the form package:id/entry, for
    // example ending in id/red_packet_pop_close when that view is absent, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
