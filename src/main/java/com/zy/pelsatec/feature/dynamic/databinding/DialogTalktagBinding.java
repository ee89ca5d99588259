/*
 * Binds the views of the talk tag dialog, a ConstraintLayout root, to typed fields. These are a
 * back image, confirm and title texts, a SmartRefreshLayout and a RecyclerView. The inflate
 * overloads inflate dialog_talktag and delegate to bind. bind resolves five child ids in order and
 * throws for the first missing one; otherwise it casts the root and builds the binding.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the resource 'dialog_talktag.xml'.
 */
public final class DialogTalktagBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the root passed to bind, cast to ConstraintLayout once every
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Its id is written smartRefreshLayout in camel case, unlike the underscored ids of the other
   * views, so the lookup uses R.id.smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView talkTopicRcv;

  @NonNull
  public final TextView titleTv;

  private DialogTalktagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView confirmBtn, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView talkTopicRcv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.confirmBtn = confirmBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.talkTopicRcv = talkTopicRcv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalktagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalktagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only supplies layout params. The attach is done by
    // addView afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_talktag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalktagBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // For example, when only title_tv is missing, the four earlier lookups succeed and the
    // exception names title_tv. Each lookup searches only under the rootView passed in, so a view
    // with the same id in another layout is never picked up.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.talk_topic_rcv;
      RecyclerView talkTopicRcv = ViewBindings.findChildViewById(rootView, id);
      if (talkTopicRcv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogTalktagBinding((ConstraintLayout) rootView, backIv, confirmBtn,
          smartRefreshLayout, talkTopicRcv, titleTv);
    }
    // getResourceName converts the failing id to a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
