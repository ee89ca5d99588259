/*
 * Binds the dialog_edit_info_picker layout to final fields under a ConstraintLayout root. Its nine
 * required children include a TabLayout, a ViewPager2, an SVGAImageView and a nested
 * ConstraintLayout. inflate produces the root and hands it to bind. bind resolves each child in
 * the order listed and either builds the instance or throws naming the first absent id. Nothing
 * here connects the tabs to the pager; the binding only holds references.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.R;

public final class DialogEditInfoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found inside the root, separate from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final TextView gotoOtherEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, after all nine lookups succeed.
   */
  private DialogEditInfoPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnd, @NonNull TextView gotoOtherEdit, @NonNull ImageView ivClose,
      @NonNull LinearLayout layout, @NonNull SVGAImageView svgaPlayer, @NonNull TabLayout tabLayout,
      @NonNull TextView tvStep, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.gotoOtherEdit = gotoOtherEdit;
    this.ivClose = ivClose;
    this.layout = layout;
    this.svgaPlayer = svgaPlayer;
    this.tabLayout = tabLayout;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditInfoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInfoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned view as the
    // layout root even when a parent is given. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_edit_info_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInfoPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_end;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.goto_other_edit;
      TextView gotoOtherEdit = ViewBindings.findChildViewById(rootView, id);
      if (gotoOtherEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewPager is checked last, so when only it is missing the eight views found before it are
      // discarded and the exception names viewPager.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // bind accepts any View, but this cast fails with ClassCastException unless the root is a
      // ConstraintLayout.
      return new DialogEditInfoPickerBinding((ConstraintLayout) rootView, clEnd, gotoOtherEdit,
          ivClose, layout, svgaPlayer, tabLayout, tvStep, tvTitle, viewPager);
    }
    // getResourceName gives the id's full package:type/entry name; it throws
    // Resources.NotFoundException instead if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
