/*
 * Inflates the dialog_man_quick_greet layout and binds its LinearLayout root to twelve typed child
 * views: image and text views, two RecyclerViews, a Button and two container layouts. Both inflate
 * overloads go through bind, which checks the twelve ids one after another and hands them to the
 * private constructor only when none is missing. The first absent id ends the search with a
 * NullPointerException that names it. A layout edit that drops or renames one of these ids
 * therefore fails when the dialog is first bound, not later on field access.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class DialogManQuickGreetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView lastSayhiNumTv;

  @NonNull
  public final ImageView randomWomenIv;

  /**
   * The two container fields differ in type: randomWomenLl is a LinearLayout and wordLl a
   * RelativeLayout. Each must match the layout's view under its id for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout randomWomenLl;

  @NonNull
  public final TextView randomWomenTv;

  @NonNull
  public final RecyclerView rcvBoys;

  @NonNull
  public final RecyclerView rcvWordChoose;

  @NonNull
  public final Button sayHelloBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout wordLl;

  @NonNull
  public final TextView wordNameTv;

  @NonNull
  public final ImageView wordNextIv;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   * Arguments follow the same order as the lookups.
   */
  private DialogManQuickGreetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView lastSayhiNumTv, @NonNull ImageView randomWomenIv,
      @NonNull LinearLayout randomWomenLl, @NonNull TextView randomWomenTv,
      @NonNull RecyclerView rcvBoys, @NonNull RecyclerView rcvWordChoose,
      @NonNull Button sayHelloBtn, @NonNull TextView textView1, @NonNull RelativeLayout wordLl,
      @NonNull TextView wordNameTv, @NonNull ImageView wordNextIv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.lastSayhiNumTv = lastSayhiNumTv;
    this.randomWomenIv = randomWomenIv;
    this.randomWomenLl = randomWomenLl;
    this.randomWomenTv = randomWomenTv;
    this.rcvBoys = rcvBoys;
    this.rcvWordChoose = rcvWordChoose;
    this.sayHelloBtn = sayHelloBtn;
    this.textView1 = textView1;
    this.wordLl = wordLl;
    this.wordNameTv = wordNameTv;
    this.wordNextIv = wordNextIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManQuickGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches manually afterward. The parent, when given, only
   * supplies layout params to the inflated root, and attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static DialogManQuickGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_man_quick_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManQuickGreetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, from close_img to word_next_iv, which decides which id is
    // reported when several are missing at once.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.last_sayhi_num_tv;
      TextView lastSayhiNumTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSayhiNumTv == null) {
        break missingId;
      }

      id = R.id.random_women_iv;
      ImageView randomWomenIv = ViewBindings.findChildViewById(rootView, id);
      if (randomWomenIv == null) {
        break missingId;
      }

      id = R.id.random_women_ll;
      LinearLayout randomWomenLl = ViewBindings.findChildViewById(rootView, id);
      if (randomWomenLl == null) {
        break missingId;
      }

      id = R.id.random_women_tv;
      TextView randomWomenTv = ViewBindings.findChildViewById(rootView, id);
      if (randomWomenTv == null) {
        break missingId;
      }

      id = R.id.rcv_boys;
      RecyclerView rcvBoys = ViewBindings.findChildViewById(rootView, id);
      if (rcvBoys == null) {
        break missingId;
      }

      id = R.id.rcv_word_choose;
      RecyclerView rcvWordChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcvWordChoose == null) {
        break missingId;
      }

      id = R.id.say_hello_btn;
      Button sayHelloBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.word_ll;
      RelativeLayout wordLl = ViewBindings.findChildViewById(rootView, id);
      if (wordLl == null) {
        break missingId;
      }

      id = R.id.word_name_tv;
      TextView wordNameTv = ViewBindings.findChildViewById(rootView, id);
      if (wordNameTv == null) {
        break missingId;
      }

      id = R.id.word_next_iv;
      ImageView wordNextIv = ViewBindings.findChildViewById(rootView, id);
      if (wordNextIv == null) {
        break missingId;
      }

      // Casting the passed view to LinearLayout means bind also expects the layout's root to be
      // that type; otherwise a ClassCastException is raised here after all twelve lookups pass.
      return new DialogManQuickGreetBinding((LinearLayout) rootView, closeImg, lastSayhiNumTv,
          randomWomenIv, randomWomenLl, randomWomenTv, rcvBoys, rcvWordChoose, sayHelloBtn,
          textView1, wordLl, wordNameTv, wordNextIv);
    }
    // For example, if rcv_boys were gone, five views would already be found and discarded, id
    // would hold R.id.rcv_boys, and its full resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
