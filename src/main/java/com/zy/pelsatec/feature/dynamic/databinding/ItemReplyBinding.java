/*
 * Inflates or wraps the item_reply layout and exposes eight children found by ID: text views,
 * image views and a load-more LinearLayout. It also exposes the LinearLayout root a second time as
 * replyRootView. Both inflate overloads pass the tree to bind. bind resolves the children in a
 * fixed order and returns a full binding, or throws naming the first ID it cannot find.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView landlordTv;

  @NonNull
  public final LinearLayout loadMoreLl;

  @NonNull
  public final TextView loadMoreTv;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for a child
   * view.
   */
  @NonNull
  public final LinearLayout replyRootView;

  @NonNull
  public final TextView timeTv;

  /**
   * Reached only through bind, after every lookup succeeds. rootView and replyRootView receive the
   * same instance, and the order of the same-typed TextView parameters must match bind's call.
   */
  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTv,
      @NonNull ImageView headIv, @NonNull ImageView ivOfficial, @NonNull TextView landlordTv,
      @NonNull LinearLayout loadMoreLl, @NonNull TextView loadMoreTv, @NonNull TextView nicknameTv,
      @NonNull LinearLayout replyRootView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.headIv = headIv;
    this.ivOfficial = ivOfficial;
    this.landlordTv = landlordTv;
    this.loadMoreLl = loadMoreLl;
    this.loadMoreTv = loadMoreTv;
    this.nicknameTv = nicknameTv;
    this.replyRootView = replyRootView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view. If comment_tv through landlord_tv
    // exist but load_more_ll does not, the message names load_more_ll and later lookups never run.
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.landlord_tv;
      TextView landlordTv = ViewBindings.findChildViewById(rootView, id);
      if (landlordTv == null) {
        break missingId;
      }

      id = R.id.load_more_ll;
      LinearLayout loadMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLl == null) {
        break missingId;
      }

      id = R.id.load_more_tv;
      TextView loadMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // This cast runs only after the seven lookups above succeed, so a missing child is reported
      // before a non-LinearLayout root would cause ClassCastException.
      LinearLayout replyRootView = (LinearLayout) rootView;

      // time_tv is still checked after the root cast; if it alone is absent, the break reports
      // R.id.time_tv.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemReplyBinding((LinearLayout) rootView, commentTv, headIv, ivOfficial, landlordTv,
          loadMoreLl, loadMoreTv, nicknameTv, replyRootView, timeTv);
    }
    // getResourceName converts the numeric ID into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
