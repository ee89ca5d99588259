/*
 * Gives callers typed references to the twenty child views of the showlive_dialog_more_action
 * layout and to its ConstraintLayout root, so they need no findViewById calls of their own. A
 * caller gets an instance from inflate, which inflates the layout and passes its root to bind, or
 * calls bind directly on a view tree that already exists. bind finds every child by id before it
 * builds the object, so a constructed binding has no null field. If an id is absent, bind throws a
 * NullPointerException that names it. The fields are final and set only in the private
 * constructor, so the references stay fixed for the binding's lifetime.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;

public final class ShowliveDialogMoreActionBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout, and callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is non-null once a binding exists, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final LinearLayout beautyView;

  @NonNull
  public final ImageView effectIv;

  @NonNull
  public final LinearLayout effectSwitchLayout;

  @NonNull
  public final TextView effectTv;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llFanGroup;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final LinearLayout llWishList;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView muteTv;

  @NonNull
  public final LinearLayout muteView;

  @NonNull
  public final LinearLayout programLayout;

  @NonNull
  public final LinearLayout roomManagerView;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvMusic;

  /**
   * Only bind calls this, after all twenty lookups succeed. Many neighbouring parameters share a
   * type, such as the LinearLayout run from llCamera to llWishList. A reordered argument in bind
   * would still compile but would store the wrong view in a field.
   */
  private ShowliveDialogMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout beautyView, @NonNull ImageView effectIv,
      @NonNull LinearLayout effectSwitchLayout, @NonNull TextView effectTv,
      @NonNull ImageView ivMusic, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llFanGroup, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llSticker, @NonNull LinearLayout llWishList, @NonNull ImageView muteIv,
      @NonNull TextView muteTv, @NonNull LinearLayout muteView,
      @NonNull LinearLayout programLayout, @NonNull LinearLayout roomManagerView,
      @NonNull LinearLayout shareView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvMusic) {
    this.rootView = rootView;
    this.beautyView = beautyView;
    this.effectIv = effectIv;
    this.effectSwitchLayout = effectSwitchLayout;
    this.effectTv = effectTv;
    this.ivMusic = ivMusic;
    this.llCamera = llCamera;
    this.llFanGroup = llFanGroup;
    this.llMusic = llMusic;
    this.llSticker = llSticker;
    this.llWishList = llWishList;
    this.muteIv = muteIv;
    this.muteTv = muteTv;
    this.muteView = muteView;
    this.programLayout = programLayout;
    this.roomManagerView = roomManagerView;
    this.shareView = shareView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvMusic = tvMusic;
  }

  /**
   * Returns the top-level view unchanged; callers attach or show this view, not any single child
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams from the root's layout_* attributes. The
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ShowliveDialogMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws a
   * NullPointerException. A null parent with false behaves like the one-argument overload.
   */
  @NonNull
  public static ShowliveDialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given, so the parent only supplies LayoutParams.
    // Attaching happens separately below so that bind receives the layout's own root rather than
    // the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.showlive_dialog_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding these ids. A different root type
   * makes the cast at construction throw ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ShowliveDialogMoreActionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Each failed lookup breaks out of the labeled block to one shared error path. At that point
    // id still holds the last id tried, which is the missing one.
    missingId: {
      // Lookups run in field order, so only the first missing id is reported. If effectIv and
      // tvMusic were both absent, the message would name effectIv.
      id = R.id.beautyView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id set on the root would not be found.
      LinearLayout beautyView = ViewBindings.findChildViewById(rootView, id);
      if (beautyView == null) {
        break missingId;
      }

      id = R.id.effectIv;
      ImageView effectIv = ViewBindings.findChildViewById(rootView, id);
      if (effectIv == null) {
        break missingId;
      }

      id = R.id.effectSwitchLayout;
      LinearLayout effectSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectSwitchLayout == null) {
        break missingId;
      }

      id = R.id.effectTv;
      TextView effectTv = ViewBindings.findChildViewById(rootView, id);
      if (effectTv == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llFanGroup;
      LinearLayout llFanGroup = ViewBindings.findChildViewById(rootView, id);
      if (llFanGroup == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.llSticker;
      LinearLayout llSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSticker == null) {
        break missingId;
      }

      id = R.id.llWishList;
      LinearLayout llWishList = ViewBindings.findChildViewById(rootView, id);
      if (llWishList == null) {
        break missingId;
      }

      id = R.id.muteIv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.muteTv;
      TextView muteTv = ViewBindings.findChildViewById(rootView, id);
      if (muteTv == null) {
        break missingId;
      }

      id = R.id.muteView;
      LinearLayout muteView = ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.programLayout;
      LinearLayout programLayout = ViewBindings.findChildViewById(rootView, id);
      if (programLayout == null) {
        break missingId;
      }

      id = R.id.roomManagerView;
      LinearLayout roomManagerView = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerView == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view.
      return new ShowliveDialogMoreActionBinding((ConstraintLayout) rootView, beautyView, effectIv,
          effectSwitchLayout, effectTv, ivMusic, llCamera, llFanGroup, llMusic, llSticker,
          llWishList, muteIv, muteTv, muteView, programLayout, roomManagerView, shareView, textView1,
          textView2, textView3, tvMusic);
    }
    // Turns the numeric id into its full resource name. If the sixth lookup fails after five
    // succeed, id is R.id.llCamera and the message ends with "id/llCamera" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
