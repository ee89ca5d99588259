/*
 * Wraps the noble_item_right_open layout, a LinearLayoutCompat root, in typed view references.
 * inflate builds the view tree and hands it to bind. bind looks up nine descendants by id in a
 * fixed order and keeps the last id it tried. The first lookup that returns null breaks out of the
 * labeled block, and a NullPointerException names that id's resource. When every lookup succeeds,
 * the root and the views go to the private constructor. The root is stored twice, as rootView and
 * as cPanel.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class NobleItemRightOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView: bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayoutCompat cPanel;

  @NonNull
  public final AppCompatTextView lastInfo;

  @NonNull
  public final View navigationBarSpace;

  @NonNull
  public final ConstraintLayout nobleContainer;

  @NonNull
  public final LinearLayoutCompat openContainer;

  @NonNull
  public final AppCompatTextView openInfo;

  @NonNull
  public final AppCompatTextView rightOpen;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView titleIcon;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private NobleItemRightOpenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cPanel, @NonNull AppCompatTextView lastInfo,
      @NonNull View navigationBarSpace, @NonNull ConstraintLayout nobleContainer,
      @NonNull LinearLayoutCompat openContainer, @NonNull AppCompatTextView openInfo,
      @NonNull AppCompatTextView rightOpen, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatImageView titleIcon) {
    this.rootView = rootView;
    this.cPanel = cPanel;
    this.lastInfo = lastInfo;
    this.navigationBarSpace = navigationBarSpace;
    this.nobleContainer = nobleContainer;
    this.openContainer = openContainer;
    this.openInfo = openInfo;
    this.rightOpen = rightOpen;
    this.subTitle = subTitle;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NobleItemRightOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NobleItemRightOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so parent only supplies layout params here. The
    // view is added just below when attachToParent is true, and parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.noble_item_right_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NobleItemRightOpenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below; a full match returns from
    // inside it.
    missingId: {
      // This cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.lastInfo;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; the declared type is taken on trust.
      AppCompatTextView lastInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastInfo == null) {
        break missingId;
      }

      id = R.id.navigationBarSpace;
      View navigationBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarSpace == null) {
        break missingId;
      }

      id = R.id.nobleContainer;
      ConstraintLayout nobleContainer = ViewBindings.findChildViewById(rootView, id);
      if (nobleContainer == null) {
        break missingId;
      }

      id = R.id.openContainer;
      LinearLayoutCompat openContainer = ViewBindings.findChildViewById(rootView, id);
      if (openContainer == null) {
        break missingId;
      }

      id = R.id.openInfo;
      AppCompatTextView openInfo = ViewBindings.findChildViewById(rootView, id);
      if (openInfo == null) {
        break missingId;
      }

      id = R.id.rightOpen;
      AppCompatTextView rightOpen = ViewBindings.findChildViewById(rootView, id);
      if (rightOpen == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // The root fills both the rootView and cPanel parameters.
      return new NobleItemRightOpenBinding((LinearLayoutCompat) rootView, root, lastInfo,
          navigationBarSpace, nobleContainer, openContainer, openInfo, rightOpen, subTitle, title,
          titleIcon);
    }
    // getResourceName returns a "package:type/entry" name. For example, a missing title gives a
    // message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
