/*
 * Binds the online-audience dialog layout: a ConstraintLayout root with a LinearLayout, two
 * ImageViews, a SlidingTabLayout, two TextViews and a ViewPager. Either inflate overload produces
 * the root and passes it to bind. bind performs seven lookups by id in field order. It returns an
 * instance only if all seven succeed; otherwise it throws with the name of the first id not found.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.liteav.showlive.R;

public final class ShowliveOnlineAudienceDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting the root to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout describeLl;

  public final ImageView ivBack;

  public final ImageView ivFaq;

  public final SlidingTabLayout tabLayout;

  public final TextView textView1;

  public final TextView textView2;

  public final ViewPager viewPager;

  private ShowliveOnlineAudienceDialogBinding(ConstraintLayout rootView,
      LinearLayout describeLl, ImageView ivBack, ImageView ivFaq,
      SlidingTabLayout tabLayout, TextView textView1,
      TextView textView2, ViewPager viewPager) {
    this.rootView = rootView;
    this.describeLl = describeLl;
    this.ivBack = ivBack;
    this.ivFaq = ivFaq;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  public static ShowliveOnlineAudienceDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowliveOnlineAudienceDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params, while false defers attaching
    // to the check below.
    View root = inflater.inflate(R.layout.showlive_online_audience_dialog, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the cast in the return throws
   * ClassCastException.
   */
  public static ShowliveOnlineAudienceDialogBinding bind(View rootView) {
    // Keeps the id of the lookup in progress, so the exception can name the view that was missing.
    int id;
    // The first null lookup exits this block. For example, if textView1 is absent, id holds
    // textView1, and textView2 and viewPager are never looked up.
    missingId: {
      id = R.id.describeLl;
      LinearLayout describeLl = ViewBindings.findChildViewById(rootView, id);
      if (describeLl == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      // tabLayout, ivBack and viewPager ids are also used by the room-manager dialog layouts.
      // Scoping each lookup to rootView keeps matches inside this layout.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ShowliveOnlineAudienceDialogBinding((ConstraintLayout) rootView, describeLl,
          ivBack, ivFaq, tabLayout, textView1, textView2, viewPager);
    }
    // Turns the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
