/*
 * Wraps the dialog_chat_quick_greet layout, holding typed references to a nested ConstraintLayout,
 * four RecyclerViews, a Button, a CommonTabLayout and three TextViews under a ConstraintLayout
 * root. Both inflate overloads build the tree and pass it to bind. bind checks ten ids one after
 * another and stops at the first one that is absent. The root is cast only when the instance is
 * built.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChatQuickGreetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found by its id and is a different view from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rcvAudioChoose;

  @NonNull
  public final RecyclerView rcvChoose;

  @NonNull
  public final RecyclerView rcvPhotoChoose;

  @NonNull
  public final RecyclerView rcvWordChoose;

  @NonNull
  public final Button sayHelloBtn;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView topTv;

  private DialogChatQuickGreetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rcvAudioChoose,
      @NonNull RecyclerView rcvChoose, @NonNull RecyclerView rcvPhotoChoose,
      @NonNull RecyclerView rcvWordChoose, @NonNull Button sayHelloBtn,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.rcvAudioChoose = rcvAudioChoose;
    this.rcvChoose = rcvChoose;
    this.rcvPhotoChoose = rcvPhotoChoose;
    this.rcvWordChoose = rcvWordChoose;
    this.sayHelloBtn = sayHelloBtn;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatQuickGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Adding the view happens separately
   * and only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogChatQuickGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_quick_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatQuickGreetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The ten lookups run in this order. The first null breaks out with id still set to that
    // view's id, and any later views are never searched for.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rcv_audio_choose;
      RecyclerView rcvAudioChoose = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvAudioChoose == null) {
        break missingId;
      }

      id = R.id.rcv_choose;
      RecyclerView rcvChoose = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvChoose == null) {
        break missingId;
      }

      id = R.id.rcv_photo_choose;
      RecyclerView rcvPhotoChoose = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvPhotoChoose == null) {
        break missingId;
      }

      id = R.id.rcv_word_choose;
      RecyclerView rcvWordChoose = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvWordChoose == null) {
        break missingId;
      }

      id = R.id.say_hello_btn;
      Button sayHelloBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sayHelloBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // If a view with this id has a different class, the cast throws ClassCastException. It does
      // not take the missing-view path.
      CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups have succeeded. A root that is not a
      // ConstraintLayout therefore fails only once every child is known to exist.
      return new DialogChatQuickGreetBinding((ConstraintLayout) rootView, layout, rcvAudioChoose,
          rcvChoose, rcvPhotoChoose, rcvWordChoose, sayHelloBtn, tabLayout, textView1, textView2,
          topTv);
    }
    // For example, if rcv_photo_choose is absent, id holds R.id.rcv_photo_choose. The exception
    // message then ends with that id's package:id/rcv_photo_choose name, while rcv_word_choose and
    // the views after it are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
