/*
 * Binds the fragment_paipai_apply_guest_list layout to its LinearLayout root and three typed child
 * views held in final fields. Both inflate overloads end in bind, the only caller of the private
 * constructor. An instance therefore exists only when every child was found under the root;
 * otherwise bind throws and no object is returned.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.trtc.talk.room.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaipaiApplyGuestListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadiusTextView btnApplyPaiPai;

  public final FrameLayout guestListContainer;

  public final TextView tvTitle;

  private FragmentPaipaiApplyGuestListBinding(LinearLayout rootView,
      RadiusTextView btnApplyPaiPai, FrameLayout guestListContainer,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnApplyPaiPai = btnApplyPaiPai;
    this.guestListContainer = guestListContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPaipaiApplyGuestListBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  public static FragmentPaipaiApplyGuestListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; that is done by hand below, and parent only supplies
    // LayoutParams. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_paipai_apply_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaipaiApplyGuestListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order. If btnApplyPaiPai and tvTitle are both absent, the message
      // names btnApplyPaiPai.
      id = R.id.btnApplyPaiPai;
      RadiusTextView btnApplyPaiPai = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPaiPai == null) {
        break missingId;
      }

      id = R.id.guestListContainer;
      FrameLayout guestListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (guestListContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // when all three children exist.
      return new FragmentPaipaiApplyGuestListBinding((LinearLayout) rootView, btnApplyPaiPai,
          guestListContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
