/*
 * Binds the dialog_relation_space layout and holds seventeen required child views: a nested
 * ConstraintLayout, two AvatarPanel views, five image views, a ProgressBar, seven text views and a
 * ViewPager2. inflate creates the view tree unattached, optionally adds it to a parent, then hands
 * it to bind. bind checks the ids one after another and stops at the first absent view with a
 * NullPointerException carrying its resource name. The constructor runs only after every lookup
 * has succeeded, so each public field is non-null once a binding exists. All fields are final, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class DialogRelationSpaceBinding implements ViewBinding {
  /**
   * Private. getRoot exposes it as the ConstraintLayout the layout starts with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root. It is a separate view from rootView and is found by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout clTogetherTime;

  /**
   * AvatarPanel comes from an outside UI library. Its id must resolve to that exact class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlaymateUpgrade;

  @NonNull
  public final ImageView ivRelationOperation;

  @NonNull
  public final ImageView ivSubTabAll;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNotebook;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationTitle;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTogetherTime;

  @NonNull
  public final TextView tvUpgradeTips;

  /**
   * The last view bind checks. If it is missing, every earlier lookup has already succeeded before
   * the exception is thrown.
   */
  @NonNull
  public final ViewPager2 vp2RelationSpace;

  private DialogRelationSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTogetherTime, @NonNull AvatarPanel headLeft,
      @NonNull AvatarPanel headRight, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlaymateUpgrade, @NonNull ImageView ivRelationOperation,
      @NonNull ImageView ivSubTabAll, @NonNull ImageView ivTabSelect,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNotebook,
      @NonNull TextView tvProgressText, @NonNull TextView tvRelation,
      @NonNull TextView tvRelationTitle, @NonNull TextView tvTask,
      @NonNull TextView tvTogetherTime, @NonNull TextView tvUpgradeTips,
      @NonNull ViewPager2 vp2RelationSpace) {
    this.rootView = rootView;
    this.clTogetherTime = clTogetherTime;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivClose = ivClose;
    this.ivPlaymateUpgrade = ivPlaymateUpgrade;
    this.ivRelationOperation = ivRelationOperation;
    this.ivSubTabAll = ivSubTabAll;
    this.ivTabSelect = ivTabSelect;
    this.progressBar = progressBar;
    this.tvNotebook = tvNotebook;
    this.tvProgressText = tvProgressText;
    this.tvRelation = tvRelation;
    this.tvRelationTitle = tvRelationTitle;
    this.tvTask = tvTask;
    this.tvTogetherTime = tvTogetherTime;
    this.tvUpgradeTips = tvUpgradeTips;
    this.vp2RelationSpace = vp2RelationSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelationSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The resulting root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root even when a parent is given.
    // The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_relation_space, parent, false);
    // Attaching is done by hand so that bind can still receive the inflated root. A null parent
    // with this flag set makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the new tree for the seventeen ids. If any is absent, the inflated view is
    // dropped and the exception propagates to the caller.
    return bind(root);
  }

  @NonNull
  public static DialogRelationSpaceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search. Breaking out of this block leaves the first missing
    // view's id, which the code below turns into a name.
    missingId: {
      id = R.id.cl_together_time;
      // findChildViewById is generic, so the target variable's type decides the cast. A view of a
      // different class under this id throws ClassCastException, not the missing-view error.
      ConstraintLayout clTogetherTime = ViewBindings.findChildViewById(rootView, id);
      if (clTogetherTime == null) {
        break missingId;
      }

      id = R.id.head_left;
      // Like headRight below, this is checked separately. A layout with only one AvatarPanel fails
      // at whichever id it lacks.
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_playmate_upgrade;
      ImageView ivPlaymateUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaymateUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_relation_operation;
      ImageView ivRelationOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationOperation == null) {
        break missingId;
      }

      id = R.id.iv_sub_tab_all;
      ImageView ivSubTabAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTabAll == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The id name is used as it stands. Only its presence and its ProgressBar type are checked
      // here.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_notebook;
      TextView tvNotebook = ViewBindings.findChildViewById(rootView, id);
      if (tvNotebook == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relation_title;
      TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_together_time;
      TextView tvTogetherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherTime == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tips;
      TextView tvUpgradeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTips == null) {
        break missingId;
      }

      id = R.id.vp2_relation_space;
      ViewPager2 vp2RelationSpace = ViewBindings.findChildViewById(rootView, id);
      if (vp2RelationSpace == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. The root cast
      // fails if the layout root is not a ConstraintLayout.
      return new DialogRelationSpaceBinding((ConstraintLayout) rootView, clTogetherTime, headLeft,
          headRight, ivClose, ivPlaymateUpgrade, ivRelationOperation, ivSubTabAll, ivTabSelect,
          progressBar, tvNotebook, tvProgressText, tvRelation, tvRelationTitle, tvTask,
          tvTogetherTime, tvUpgradeTips, vp2RelationSpace);
    }
    // Reached only through a break. getResourceName gives the readable name of the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
