/*
 * Wraps one inflated layout with a LinearLayout root and thirteen required descendants, among them
 * an EditText, a CheckBox, a NestedScrollView and several image and text views, each exposed as a
 * final field. The inflate overloads build the view tree from the layout resource and hand its
 * root to bind. bind looks up every child by id and stops at the first one not found; otherwise it
 * passes all of them to the private constructor. Instances therefore never hold a null view, and
 * no field changes after construction.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

public final class ActivityIntroduceYouselfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView contentLengthTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView fqaIv;

  @NonNull
  public final TextView learnOthersTv;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final CheckBox syncDynamicCb;

  @NonNull
  public final TextView syncDynamicTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Declared only as View, so callers that need a particular widget type must cast it themselves.
   */
  @NonNull
  public final View toolBar;

  /**
   * Private so the only way to obtain an instance is through bind, after every argument has been
   * checked for null.
   */
  private ActivityIntroduceYouselfBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull EditText contentEt, @NonNull TextView contentLengthTv, @NonNull ImageView deleteIv,
      @NonNull ImageView fqaIv, @NonNull TextView learnOthersTv,
      @NonNull NestedScrollView nestScroll, @NonNull ImageView photoIv,
      @NonNull CheckBox syncDynamicCb, @NonNull TextView syncDynamicTv,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View toolBar) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.contentEt = contentEt;
    this.contentLengthTv = contentLengthTv;
    this.deleteIv = deleteIv;
    this.fqaIv = fqaIv;
    this.learnOthersTv = learnOthersTv;
    this.nestScroll = nestScroll;
    this.photoIv = photoIv;
    this.syncDynamicCb = syncDynamicCb;
    this.syncDynamicTv = syncDynamicTv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceYouselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ActivityIntroduceYouselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root rather
    // than parent, which bind requires. The root is added to parent afterwards only on request, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_introduce_youself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceYouselfBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set, instead of repeating the throw after each check.
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.content_length_tv;
      TextView contentLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (contentLengthTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.fqa_iv;
      ImageView fqaIv = ViewBindings.findChildViewById(rootView, id);
      if (fqaIv == null) {
        break missingId;
      }

      id = R.id.learn_others_tv;
      TextView learnOthersTv = ViewBindings.findChildViewById(rootView, id);
      if (learnOthersTv == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.sync_dynamic_cb;
      CheckBox syncDynamicCb = ViewBindings.findChildViewById(rootView, id);
      if (syncDynamicCb == null) {
        break missingId;
      }

      id = R.id.sync_dynamic_tv;
      TextView syncDynamicTv = ViewBindings.findChildViewById(rootView, id);
      if (syncDynamicTv == null) {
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

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; if bind is handed a view of another
      // type, it throws ClassCastException here after all lookups succeed.
      return new ActivityIntroduceYouselfBinding((LinearLayout) rootView, addIv, contentEt,
          contentLengthTv, deleteIv, fqaIv, learnOthersTv, nestScroll, photoIv, syncDynamicCb,
          syncDynamicTv, textView1, textView2, toolBar);
    }
    // Example: if content_et is missing, the add_iv lookup succeeds, id is left at
    // R.id.content_et, and the message names the package:id/content_et resource; later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
