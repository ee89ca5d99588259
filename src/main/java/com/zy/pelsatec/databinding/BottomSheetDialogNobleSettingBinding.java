/*
 * Binds the bottom_sheet_dialog_noble_setting layout to typed view references. The inflate
 * overloads load the layout and pass its root to bind, which looks up every required child by id
 * and hands them to the private constructor. Six numbered rows are exposed. Rows one, three, four,
 * five and six each have a container, a title and content text; row two has a container, a title
 * and a SwitchButton. Six plain View lines and a StateLayout are also exposed. If construction
 * succeeds, every field is set and final; if any id is absent, bind throws instead of returning a
 * partial object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.suke.widget.SwitchButton;
import com.zy.pelsatec.R;

/**
 * Holds no state beyond the views captured when bind ran, so each instance belongs to exactly one
 * inflated view tree.
 */
public final class BottomSheetDialogNobleSettingBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it with the FrameLayout type
   * that bind casts it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fiveContainer;

  @NonNull
  public final AppCompatTextView fiveContent;

  @NonNull
  public final AppCompatTextView fiveTitle;

  @NonNull
  public final ConstraintLayout fourContainer;

  @NonNull
  public final AppCompatTextView fourContent;

  @NonNull
  public final AppCompatTextView fourTitle;

  /**
   * The six line fields are typed as plain View, so bind accepts any view class under those ids,
   * and callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final AppCompatTextView oneContent;

  @NonNull
  public final AppCompatTextView oneTitle;

  @NonNull
  public final ConstraintLayout sixContainer;

  @NonNull
  public final AppCompatTextView sixContent;

  @NonNull
  public final AppCompatTextView sixTitle;

  /**
   * Typed as the StateLayout class from com.drake.statelayout; bind casts whatever view carries
   * this id to that class.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ConstraintLayout threeContainer;

  @NonNull
  public final AppCompatTextView threeContent;

  @NonNull
  public final AppCompatTextView threeTitle;

  @NonNull
  public final ConstraintLayout twoContainer;

  /**
   * Row two carries this SwitchButton where the other five rows carry a content text view.
   */
  @NonNull
  public final SwitchButton twoSwitchBtn;

  @NonNull
  public final AppCompatTextView twoTitle;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate, and that
   * path guarantees every argument was found in the tree.
   */
  private BottomSheetDialogNobleSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fiveContainer, @NonNull AppCompatTextView fiveContent,
      @NonNull AppCompatTextView fiveTitle, @NonNull ConstraintLayout fourContainer,
      @NonNull AppCompatTextView fourContent, @NonNull AppCompatTextView fourTitle,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull ConstraintLayout oneContainer,
      @NonNull AppCompatTextView oneContent, @NonNull AppCompatTextView oneTitle,
      @NonNull ConstraintLayout sixContainer, @NonNull AppCompatTextView sixContent,
      @NonNull AppCompatTextView sixTitle, @NonNull StateLayout stateLayout,
      @NonNull ConstraintLayout threeContainer, @NonNull AppCompatTextView threeContent,
      @NonNull AppCompatTextView threeTitle, @NonNull ConstraintLayout twoContainer,
      @NonNull SwitchButton twoSwitchBtn, @NonNull AppCompatTextView twoTitle) {
    this.rootView = rootView;
    this.fiveContainer = fiveContainer;
    this.fiveContent = fiveContent;
    this.fiveTitle = fiveTitle;
    this.fourContainer = fourContainer;
    this.fourContent = fourContent;
    this.fourTitle = fourTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.oneContainer = oneContainer;
    this.oneContent = oneContent;
    this.oneTitle = oneTitle;
    this.sixContainer = sixContainer;
    this.sixContent = sixContent;
    this.sixTitle = sixTitle;
    this.stateLayout = stateLayout;
    this.threeContainer = threeContainer;
    this.threeContent = threeContent;
    this.threeTitle = threeTitle;
    this.twoContainer = twoContainer;
    this.twoSwitchBtn = twoSwitchBtn;
    this.twoTitle = twoTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout; this is valid because bind has
   * already cast the root before construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static BottomSheetDialogNobleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static BottomSheetDialogNobleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always giving false lets the inflater derive layout params from it,
    // but leaves attaching to this method, so the value bound is the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_noble_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the fixed order below and stops at the first one whose lookup returns null, so
   * when several views are absent only the earliest in that order is reported.
   */
  @NonNull
  public static BottomSheetDialogNobleSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the id that failed.
    int id;
    // The block is left either by the return at its end or by a break; falling out of it always
    // means a view was absent, and control then reaches the throw.
    missingId: {
      id = R.id.fiveContainer;
      // findChildViewById searches below rootView, not rootView itself, and its generic return is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than breaking.
      ConstraintLayout fiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (fiveContainer == null) {
        break missingId;
      }

      id = R.id.fiveContent;
      AppCompatTextView fiveContent = ViewBindings.findChildViewById(rootView, id);
      if (fiveContent == null) {
        break missingId;
      }

      id = R.id.fiveTitle;
      AppCompatTextView fiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiveTitle == null) {
        break missingId;
      }

      id = R.id.fourContainer;
      ConstraintLayout fourContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourContainer == null) {
        break missingId;
      }

      id = R.id.fourContent;
      AppCompatTextView fourContent = ViewBindings.findChildViewById(rootView, id);
      if (fourContent == null) {
        break missingId;
      }

      id = R.id.fourTitle;
      AppCompatTextView fourTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.oneContainer;
      ConstraintLayout oneContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneContainer == null) {
        break missingId;
      }

      id = R.id.oneContent;
      AppCompatTextView oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) {
        break missingId;
      }

      id = R.id.oneTitle;
      AppCompatTextView oneTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTitle == null) {
        break missingId;
      }

      id = R.id.sixContainer;
      ConstraintLayout sixContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixContainer == null) {
        break missingId;
      }

      id = R.id.sixContent;
      AppCompatTextView sixContent = ViewBindings.findChildViewById(rootView, id);
      if (sixContent == null) {
        break missingId;
      }

      id = R.id.sixTitle;
      AppCompatTextView sixTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixTitle == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.threeContainer;
      ConstraintLayout threeContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeContainer == null) {
        break missingId;
      }

      id = R.id.threeContent;
      AppCompatTextView threeContent = ViewBindings.findChildViewById(rootView, id);
      if (threeContent == null) {
        break missingId;
      }

      id = R.id.threeTitle;
      AppCompatTextView threeTitle = ViewBindings.findChildViewById(rootView, id);
      if (threeTitle == null) {
        break missingId;
      }

      id = R.id.twoContainer;
      ConstraintLayout twoContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoContainer == null) {
        break missingId;
      }

      id = R.id.twoSwitchBtn;
      SwitchButton twoSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoSwitchBtn == null) {
        break missingId;
      }

      id = R.id.twoTitle;
      AppCompatTextView twoTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast then requires the root to be
      // a FrameLayout and throws ClassCastException for any other class.
      return new BottomSheetDialogNobleSettingBinding((FrameLayout) rootView, fiveContainer,
          fiveContent, fiveTitle, fourContainer, fourContent, fourTitle, line1, line2, line3, line4,
          line5, line6, oneContainer, oneContent, oneTitle, sixContainer, sixContent, sixTitle,
          stateLayout, threeContainer, threeContent, threeTitle, twoContainer, twoSwitchBtn,
          twoTitle);
    }
    // Converts the failing numeric id into its full resource name. For example, if every lookup
    // before twoSwitchBtn succeeds and that one returns null, id holds R.id.twoSwitchBtn, and the
    // message ends with a name of the form package:id/twoSwitchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
