/*
 * Binds the dialog_edit_info_picker layout to an object holding typed references to its root
 * ConstraintLayout and ten descendant views, among them a TabLayout, a ViewPager2 and an
 * SVGAImageView. Both inflate methods end in bind, which is also the entry point for a view
 * inflated elsewhere. bind looks every view up by id and only then calls the private constructor.
 * The fields are final and assigned once, so a binding never changes which views it points to. If
 * any view is absent, bind reports the first one in its lookup order and throws rather than return
 * a partial binding.
 */
package com.zy.pelsatec.feature.mine.databinding;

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
import com.zy.pelsatec.feature.mine.R;

public final class DialogEditInfoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final TextView gotoOtherEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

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
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private DialogEditInfoPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnd, @NonNull TextView gotoOtherEdit,
      @NonNull ImageView ivClose, @NonNull LinearLayout layout, @NonNull LinearLayout layout2,
      @NonNull SVGAImageView svgaPlayer, @NonNull TabLayout tabLayout, @NonNull TextView tvStep,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.gotoOtherEdit = gotoOtherEdit;
    this.ivClose = ivClose;
    this.layout = layout;
    this.layout2 = layout2;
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
    // Shorthand for no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditInfoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's root and not the
    // parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_edit_info_picker, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditInfoPickerBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw.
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

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogEditInfoPickerBinding((ConstraintLayout) rootView, clEnd, gotoOtherEdit,
          ivClose, layout, layout2, svgaPlayer, tabLayout, tvStep, tvTitle, viewPager);
    }
    // With tv_step absent, for example, the lookups for cl_end through tabLayout succeed, id is
    // left at R.id.tv_step, and the message carries tv_step's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
