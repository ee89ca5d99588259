/*
 * Binds the layout_greet_word_footer layout: a LinearLayout root with two TextViews and two
 * ConstraintLayouts. inflate parses the layout and sends the root to bind. bind looks up every
 * child by id and either builds the binding or throws, naming the first child it could not find.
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

public final class LayoutGreetWordFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerTextTv3;

  @NonNull
  public final ConstraintLayout goAddCl;

  @NonNull
  public final ConstraintLayout randomChooseCl;

  @NonNull
  public final TextView randomChooseTv;

  private LayoutGreetWordFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerTextTv3, @NonNull ConstraintLayout goAddCl,
      @NonNull ConstraintLayout randomChooseCl, @NonNull TextView randomChooseTv) {
    this.rootView = rootView;
    this.footerTextTv3 = footerTextTv3;
    this.goAddCl = goAddCl;
    this.randomChooseCl = randomChooseCl;
    this.randomChooseTv = randomChooseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetWordFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetWordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the layout root and not the parent. addView
    // then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_greet_word_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetWordFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookup order sets which id is reported. For example, with footer_text_tv3 and go_add_cl
    // present but random_choose_cl absent, the message names random_choose_cl.
    missingId: {
      id = R.id.footer_text_tv3;
      TextView footerTextTv3 = ViewBindings.findChildViewById(rootView, id);
      if (footerTextTv3 == null) {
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

      id = R.id.random_choose_tv;
      // findChildViewById is generic, so a view with this id that is not a TextView throws
      // ClassCastException here instead of breaking out.
      TextView randomChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (randomChooseTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutGreetWordFooterBinding((LinearLayout) rootView, footerTextTv3, goAddCl,
          randomChooseCl, randomChooseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
