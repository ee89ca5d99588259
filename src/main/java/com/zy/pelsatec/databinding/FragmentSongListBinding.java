/*
 * Binds the LinearLayout root of the fragment_song_list layout to six typed children: an EditText,
 * a RecyclerView, a LinearLayout and three TextViews. Callers use an inflate overload or call bind
 * on an existing root. bind checks each child and reaches the private constructor only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSongs;

  @NonNull
  public final LinearLayout subTabBar;

  @NonNull
  public final TextView tabCollected;

  @NonNull
  public final TextView tabRecommend;

  @NonNull
  public final TextView tabSung;

  /**
   * tabCollected, tabRecommend and tabSung are all TextView, so the positional order here must
   * match the call in bind; a swap would compile and silently mislabel the fields.
   */
  private FragmentSongListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvSongs, @NonNull LinearLayout subTabBar,
      @NonNull TextView tabCollected, @NonNull TextView tabRecommend, @NonNull TextView tabSung) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvSongs = rvSongs;
    this.subTabBar = subTabBar;
    this.tabCollected = tabCollected;
    this.tabRecommend = tabRecommend;
    this.tabSung = tabSung;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root so bind searches the right tree; the parent only supplies
    // layout params, and addView afterwards requires it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSongs;
      // A view with this id that is not a RecyclerView fails at the assignment with
      // ClassCastException, not through the null check.
      RecyclerView rvSongs = ViewBindings.findChildViewById(rootView, id);
      if (rvSongs == null) {
        break missingId;
      }

      id = R.id.subTabBar;
      LinearLayout subTabBar = ViewBindings.findChildViewById(rootView, id);
      if (subTabBar == null) {
        break missingId;
      }

      id = R.id.tabCollected;
      TextView tabCollected = ViewBindings.findChildViewById(rootView, id);
      if (tabCollected == null) {
        break missingId;
      }

      id = R.id.tabRecommend;
      TextView tabRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tabRecommend == null) {
        break missingId;
      }

      id = R.id.tabSung;
      TextView tabSung = ViewBindings.findChildViewById(rootView, id);
      if (tabSung == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentSongListBinding((LinearLayout) rootView, etSearch, rvSongs, subTabBar,
          tabCollected, tabRecommend, tabSung);
    }
    // If only tabSung is absent, five lookups succeed and the sixth breaks with id at
    // R.id.tabSung, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
