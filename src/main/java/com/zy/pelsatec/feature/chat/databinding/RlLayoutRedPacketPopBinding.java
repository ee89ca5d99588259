/*
 * Wraps the red packet popup layout and exposes its child views as typed final fields. Both
 * inflate overloads end in bind, which looks up each required child by id and throws if any is
 * absent. As a result, a binding instance only exists when every field is non-null. The root
 * ConstraintLayout is held twice: once behind getRoot and once as the public container field.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.chat.R;

public final class RlLayoutRedPacketPopBinding implements ViewBinding {
  /**
   * The exact view handed to bind; getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView animDown;

  public final AppCompatImageView animUp;

  /**
   * Same object as rootView, not a separate child, because bind casts the root into this slot.
   */
  public final ConstraintLayout container;

  public final LinearLayoutCompat redPacketAnim;

  public final ImageView redPacketHuxian;

  public final ImageView redPacketPopClose;

  public final ConstraintLayout redPacketPopContent;

  public final ShapeableImageView redPacketPopHead;

  public final TextView redPacketPopLook;

  public final TextView redPacketPopName;

  public final ImageView redPacketPopOpen;

  public final TextView redPacketPopRemark;

  /**
   * Private, so bind is the only way in, and bind calls it only after all eleven child lookups
   * have succeeded.
   */
  private RlLayoutRedPacketPopBinding(ConstraintLayout rootView, AppCompatImageView animDown,
      AppCompatImageView animUp, ConstraintLayout container, LinearLayoutCompat redPacketAnim,
      ImageView redPacketHuxian, ImageView redPacketPopClose,
      ConstraintLayout redPacketPopContent, ShapeableImageView redPacketPopHead,
      TextView redPacketPopLook, TextView redPacketPopName, ImageView redPacketPopOpen,
      TextView redPacketPopRemark) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and the caller must add
   * getRoot to a container itself.
   */
  public static RlLayoutRedPacketPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  public static RlLayoutRedPacketPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so layout params are resolved against it, but always false to the inflater.
    // That way the returned view is the layout root itself, which is what bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.rl_layout_red_packet_pop, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the root as the value passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RlLayoutRedPacketPopBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below, skipping
    // construction.
    missingId: {
      id = R.id.animDown;
      // Searches only the descendants of rootView and yields null when no child has the id.
      AppCompatImageView animDown = ViewBindings.findChildViewById(rootView, id);
      if (animDown == null) {
        break missingId;
      }

      id = R.id.animUp;
      AppCompatImageView animUp = ViewBindings.findChildViewById(rootView, id);
      if (animUp == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, so rootView must be a ConstraintLayout or
      // this throws ClassCastException.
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

      // Reached only when all lookups returned non-null views.
      return new RlLayoutRedPacketPopBinding((ConstraintLayout) rootView, animDown, animUp,
          container, redPacketAnim, redPacketHuxian, redPacketPopClose, redPacketPopContent,
          redPacketPopHead, redPacketPopLook, redPacketPopName, redPacketPopOpen,
          redPacketPopRemark);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
