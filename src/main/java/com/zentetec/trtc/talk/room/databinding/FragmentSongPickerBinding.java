/*
 * Holds typed references to the nine required children of the fragment_song_picker layout, whose
 * root is a LinearLayout. Both inflate overloads lead to bind, which looks the children up in a
 * fixed order and passes them all to the private constructor. That constructor is the only way to
 * build an instance, and every lookup is null-checked before it runs, so every public field of a
 * returned binding is non-null. The fields are final, so a binding stays tied to the views it was
 * built from.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("deprecation")
public final class FragmentSongPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorSongQueue;

  @NonNull
  public final View indicatorSongRequest;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout tabSongQueue;

  @NonNull
  public final LinearLayout tabSongRequest;

  @NonNull
  public final TextView tvQueueCount;

  @NonNull
  public final TextView tvSongQueue;

  @NonNull
  public final TextView tvSongRequest;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSongPickerBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorSongQueue, @NonNull View indicatorSongRequest,
      @NonNull ImageView ivClose, @NonNull LinearLayout tabSongQueue,
      @NonNull LinearLayout tabSongRequest, @NonNull TextView tvQueueCount,
      @NonNull TextView tvSongQueue, @NonNull TextView tvSongRequest,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicatorSongQueue = indicatorSongQueue;
    this.indicatorSongRequest = indicatorSongRequest;
    this.ivClose = ivClose;
    this.tabSongQueue = tabSongQueue;
    this.tabSongRequest = tabSongRequest;
    this.tvQueueCount = tvQueueCount;
    this.tvSongQueue = tvSongQueue;
    this.tvSongRequest = tvSongRequest;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build the root's layout params
    // from, and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_song_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump straight past the constructor call to the error
    // path, with id still holding the ID that was being searched for.
    missingId: {
      id = R.id.indicatorSongQueue;
      View indicatorSongQueue = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSongQueue == null) {
        break missingId;
      }

      id = R.id.indicatorSongRequest;
      View indicatorSongRequest = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSongRequest == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The lookup is generic and returns whatever type the variable asks for. If the view under
      // this ID has another class, the assignment throws ClassCastException rather than the
      // missing-view error.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabSongQueue;
      LinearLayout tabSongQueue = ViewBindings.findChildViewById(rootView, id);
      if (tabSongQueue == null) {
        break missingId;
      }

      id = R.id.tabSongRequest;
      LinearLayout tabSongRequest = ViewBindings.findChildViewById(rootView, id);
      if (tabSongRequest == null) {
        break missingId;
      }

      id = R.id.tvQueueCount;
      TextView tvQueueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueCount == null) {
        break missingId;
      }

      id = R.id.tvSongQueue;
      TextView tvSongQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvSongQueue == null) {
        break missingId;
      }

      id = R.id.tvSongRequest;
      TextView tvSongRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSongRequest == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FragmentSongPickerBinding((LinearLayout) rootView, indicatorSongQueue,
          indicatorSongRequest, ivClose, tabSongQueue, tabSongRequest, tvQueueCount, tvSongQueue,
          tvSongRequest, viewPager);
    }
    // Example: if tvQueueCount is absent, id still equals R.id.tvQueueCount when the block is
    // left, so the message ends with that ID's resource name, of the form package:id/tvQueueCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
