/*
 * Binds the fragment_song_list_container layout to its LinearLayout root and six child views: an
 * EditText, a nested LinearLayout, a ViewPager2 and three TextViews, each exposed as a final
 * field. inflate builds the views, optionally adds the root to a parent, and calls bind. bind
 * finds each id under the root in a fixed order and creates the object only when all six are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSongListContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearch;

  /**
   * This LinearLayout is a child and is separate from the root returned by getRoot.
   */
  public final LinearLayout searchBarContainer;

  public final ViewPager2 subViewPager;

  /**
   * tabCollected, tabRecommend and tabSung are plain TextViews. Nothing in this class links them
   * to subViewPager.
   */
  public final TextView tabCollected;

  public final TextView tabRecommend;

  public final TextView tabSung;

  /**
   * The arguments follow the same order bind uses for its lookups.
   */
  private FragmentSongListContainerBinding(LinearLayout rootView, EditText etSearch,
      LinearLayout searchBarContainer, ViewPager2 subViewPager,
      TextView tabCollected, TextView tabRecommend, TextView tabSung) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchBarContainer = searchBarContainer;
    this.subViewPager = subViewPager;
    this.tabCollected = tabCollected;
    this.tabRecommend = tabRecommend;
    this.tabSung = tabSung;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSongListContainerBinding inflate(LayoutInflater inflater) {
    // Passing null gives the root no parent-derived LayoutParams, so its XML layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  public static FragmentSongListContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching is done by the addView that follows.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_song_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSongListContainerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // etSearch is checked first. If etSearch and tabSung are both missing, the message names
      // etSearch.
      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      LinearLayout searchBarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.subViewPager;
      // The class is ViewPager2 from androidx.viewpager2. A view of another class with this id
      // throws ClassCastException.
      ViewPager2 subViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (subViewPager == null) {
        break missingId;
      }

      id = R.id.tabCollected;
      TextView tabCollected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabCollected == null) {
        break missingId;
      }

      id = R.id.tabRecommend;
      TextView tabRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabRecommend == null) {
        break missingId;
      }

      id = R.id.tabSung;
      TextView tabSung = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSung == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException even when
      // all six children were found.
      return new FragmentSongListContainerBinding((LinearLayout) rootView, etSearch,
          searchBarContainer, subViewPager, tabCollected, tabRecommend, tabSung);
    }
    // getResourceName maps the missing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
