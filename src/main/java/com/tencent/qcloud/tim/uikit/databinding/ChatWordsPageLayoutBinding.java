/*
 * Connects R.layout.chat_words_page_layout, a LinearLayout root containing one RecyclerView with
 * id rcv_words, to a typed binding. inflate passes the new root to bind, and bind either returns
 * the binding or throws if rcv_words is absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatWordsPageLayoutBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final RecyclerView rcvWords;

  private ChatWordsPageLayoutBinding(LinearLayout rootView,
      RecyclerView rcvWords) {
    this.rootView = rootView;
    this.rcvWords = rcvWords;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatWordsPageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatWordsPageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root itself goes to bind. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_words_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatWordsPageLayoutBinding bind(View rootView) {
    // A missing required child ends the block and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rcv_words;
      RecyclerView rcvWords = ViewBindings.findChildViewById(rootView, id);
      if (rcvWords == null) {
        break missingId;
      }

      // Reached only when rcv_words was found; a root of another type throws ClassCastException at
      // this cast.
      return new ChatWordsPageLayoutBinding((LinearLayout) rootView, rcvWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
