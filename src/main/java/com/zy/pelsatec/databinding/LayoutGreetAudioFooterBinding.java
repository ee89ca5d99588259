/*
 * Binds the layout_greet_audio_footer layout: a LinearLayout root with two TextViews and two
 * ConstraintLayouts found by id. inflate creates the views and hands the root to bind. bind
 * returns a binding only when all four children exist; otherwise it throws NullPointerException
 * naming the first one it could not find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class LayoutGreetAudioFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerAudioTv1;

  @NonNull
  public final TextView footerAudioTv3;

  @NonNull
  public final ConstraintLayout goAddCl;

  @NonNull
  public final ConstraintLayout randomChooseCl;

  private LayoutGreetAudioFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerAudioTv1, @NonNull TextView footerAudioTv3,
      @NonNull ConstraintLayout goAddCl, @NonNull ConstraintLayout randomChooseCl) {
    this.rootView = rootView;
    this.footerAudioTv1 = footerAudioTv1;
    this.footerAudioTv3 = footerAudioTv3;
    this.goAddCl = goAddCl;
    this.randomChooseCl = randomChooseCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetAudioFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetAudioFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the root itself; attaching happens
    // afterwards only if asked. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_greet_audio_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetAudioFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Checks run tv1, tv3, go_add_cl, random_choose_cl. If tv1 and tv3 are found but go_add_cl is
    // not, the break leaves id at go_add_cl and the message names it.
    missingId: {
      id = R.id.footer_audio_tv1;
      TextView footerAudioTv1 = ViewBindings.findChildViewById(rootView, id);
      if (footerAudioTv1 == null) {
        break missingId;
      }

      id = R.id.footer_audio_tv3;
      TextView footerAudioTv3 = ViewBindings.findChildViewById(rootView, id);
      if (footerAudioTv3 == null) {
        break missingId;
      }

      id = R.id.go_add_cl;
      ConstraintLayout goAddCl = ViewBindings.findChildViewById(rootView, id);
      if (goAddCl == null) {
        break missingId;
      }

      id = R.id.random_choose_cl;
      ConstraintLayout randomChooseCl = ViewBindings.findChildViewById(rootView, id);
      if (randomChooseCl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new LayoutGreetAudioFooterBinding((LinearLayout) rootView, footerAudioTv1,
          footerAudioTv3, goAddCl, randomChooseCl);
    }
    // Reached only through a break; id then holds the first absent view's id, which
    // getResourceName turns into text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
