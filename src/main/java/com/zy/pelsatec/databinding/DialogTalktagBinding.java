/*
 * Wraps the dialog_talktag layout: a ConstraintLayout root with a back ImageView, a title, a
 * confirm TextView, a SmartRefreshLayout and a RecyclerView. inflate creates the tree unattached,
 * adds it to the parent when asked, then calls bind. bind resolves the five views by id one after
 * another and stops at the first absent one. It then throws a NullPointerException with that
 * resource name rather than return a partly filled binding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.R;

public final class DialogTalktagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView confirmBtn;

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
  public static DialogTalktagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, so a view nested inside another container is still found.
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

      // Reached only when all five lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogTalktagBinding((ConstraintLayout) rootView, backIv, confirmBtn,
          smartRefreshLayout, talkTopicRcv, titleTv);
    }
    // getResourceName gives the full package:type/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTalktagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalktagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_talktag, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
