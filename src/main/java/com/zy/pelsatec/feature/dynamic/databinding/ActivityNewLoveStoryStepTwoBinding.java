/*
 * Binds the activity_new_love_story_step_two layout, which has a LinearLayout root, to eight typed
 * fields. The inflate methods inflate the layout and hand its root to bind, and bind looks up each
 * id in turn and builds the binding only when all of them are present. A missing id stops the
 * lookups and raises a NullPointerException naming that id, so a returned binding never holds a
 * null view.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewLoveStoryStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView photoRcv;

  @NonNull
  public final TextView storyLengthTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  /**
   * toolBar and view1 are typed only as View, so a widget of any class with those ids satisfies
   * bind.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final View view1;

  private ActivityNewLoveStoryStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEt, @NonNull RecyclerView photoRcv, @NonNull TextView storyLengthTv,
      @NonNull TextView submitBtn, @NonNull TextView textView1, @NonNull TextView textView3,
      @NonNull View toolBar, @NonNull View view1) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.photoRcv = photoRcv;
    this.storyLengthTv = storyLengthTv;
    this.submitBtn = submitBtn;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.toolBar = toolBar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoveStoryStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added to the parent afterwards only
   * when asked, so bind always receives the layout's own root rather than the parent.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityNewLoveStoryStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_love_story_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoveStoryStepTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Lookups run in the order below, so when both story_length_tv and submit_btn are absent, the
    // error names story_length_tv.
    missingId: {
      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.photo_rcv;
      RecyclerView photoRcv = ViewBindings.findChildViewById(rootView, id);
      if (photoRcv == null) {
        break missingId;
      }

      id = R.id.story_length_tv;
      TextView storyLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (storyLengthTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a root of another class fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityNewLoveStoryStepTwoBinding((LinearLayout) rootView, contentEt, photoRcv,
          storyLengthTv, submitBtn, textView1, textView3, toolBar, view1);
    }
    // The message carries the full resource name from getResourceName in package:type/entry form,
    // for example ending in id/content_et when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
