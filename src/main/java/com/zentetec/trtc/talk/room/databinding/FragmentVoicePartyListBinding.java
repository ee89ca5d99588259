/*
 * Holds typed references to the fragment_voice_party_list layout: a FrameLayout root with an
 * included empty-state layout, a RecyclerView and a SmartRefreshLayout. bind finds the include
 * first and binds it through ItemEmptyPartyBinding.bind, which is shown in this package. A missing
 * goFamilyBtn or list_null_tv inside the include therefore throws from that bind before roomRcv or
 * smartRefreshLayout are checked. Both inflate overloads delegate to bind after inflating.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("deprecation")
public final class FragmentVoicePartyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the included layout as an ItemEmptyPartyBinding, whose bind needs the included root to
   * be a LinearLayout.
   */
  @NonNull
  public final ItemEmptyPartyBinding include;

  @NonNull
  public final RecyclerView roomRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentVoicePartyListBinding(@NonNull FrameLayout rootView,
      @NonNull ItemEmptyPartyBinding include, @NonNull RecyclerView roomRcv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.include = include;
    this.roomRcv = roomRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoicePartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoicePartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the root is only added to the parent below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voice_party_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoicePartyListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Inside ItemEmptyPartyBinding.bind, this included view is cast to LinearLayout and also
      // becomes that binding's listNull field. Any failure there carries the included layout's own
      // child ID, not R.id.include.
      ItemEmptyPartyBinding binding_include = ItemEmptyPartyBinding.bind(include);

      id = R.id.roomRcv;
      RecyclerView roomRcv = ViewBindings.findChildViewById(rootView, id);
      if (roomRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when the include and both other children exist; the root must be a
      // FrameLayout or the cast throws.
      return new FragmentVoicePartyListBinding((FrameLayout) rootView, binding_include, roomRcv,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if roomRcv is missing, id holds R.id.roomRcv when the block is left, so the message
    // names roomRcv and not the include checked before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
