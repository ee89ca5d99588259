/*
 * Gives typed access to the 26 named views of the dialog_live_play_bill layout, including two
 * RecyclerViews, two ConstraintLayout Group helpers and a ProgressBar. Callers either inflate the
 * layout through one of the two inflate overloads or hand an existing root to bind, and both paths
 * end in bind. bind looks up each view by id in the order the fields are declared, stops at the
 * first absent one and throws a NullPointerException carrying its resource name. Only a full set
 * of views, with the root cast to ConstraintLayout, reaches the private constructor, so every
 * public field of an instance is non-null.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class DialogLivePlayBillBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the 26 public fields are views that bind found within
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnInsert;

  @NonNull
  public final ImageView btnToggle;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references;
   * the binding stores it like any other view, so which views it controls is set only in the
   * layout.
   */
  @NonNull
  public final Group emptyGroup;

  /**
   * Typed as RadiusTextView, so the element with this id must be that class or a subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final RadiusTextView emptyView;

  @NonNull
  public final ImageView ivAddMenu;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivRemoveMenu;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvInsert;

  @NonNull
  public final RecyclerView rcvPlay;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Group toggleGroup;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadiusTextView view1;

  /**
   * Private, so the only way to build a binding is through bind, after each argument has passed
   * its null check; fields never change afterwards.
   */
  private DialogLivePlayBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView btnInsert,
      @NonNull ImageView btnToggle, @NonNull Group emptyGroup, @NonNull RadiusTextView emptyView,
      @NonNull ImageView ivAddMenu, @NonNull ImageView ivEmpty, @NonNull ImageView ivRemoveMenu,
      @NonNull View line, @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvInsert,
      @NonNull RecyclerView rcvPlay, @NonNull RelativeLayout rlLoading,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull Group toggleGroup,
      @NonNull TextView tvDescription, @NonNull TextView tvEmpty, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvRemove, @NonNull TextView tvRequest, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle, @NonNull RadiusTextView view1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnInsert = btnInsert;
    this.btnToggle = btnToggle;
    this.emptyGroup = emptyGroup;
    this.emptyView = emptyView;
    this.ivAddMenu = ivAddMenu;
    this.ivEmpty = ivEmpty;
    this.ivRemoveMenu = ivRemoveMenu;
    this.line = line;
    this.progressBar = progressBar;
    this.rcvInsert = rcvInsert;
    this.rcvPlay = rcvPlay;
    this.rlLoading = rlLoading;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toggleGroup = toggleGroup;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvRemove = tvRemove;
    this.tvRequest = tvRequest;
    this.tvSelectAll = tvSelectAll;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, returning the
   * same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePlayBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not turned into layout
    // parameters until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePlayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only lends its layout
    // parameter type. The root is attached by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_play_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePlayBillBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks to the throw after it, leaving id set to the view
    // that was missing; the return inside is reached only when all 26 lookups succeed.
    missingId: {
      // The layout ids btn_cancel and btn_confirm are snake_case while their fields are camelCase;
      // the lookup uses the id exactly as declared in R.id.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnInsert;
      TextView btnInsert = ViewBindings.findChildViewById(rootView, id);
      if (btnInsert == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      ImageView btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      // Group helpers are found by id like ordinary views, so a layout without this Group aborts
      // the bind just as a missing widget would.
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RadiusTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivAddMenu;
      ImageView ivAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMenu == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivRemoveMenu;
      ImageView ivRemoveMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Order matters only for the message: rcvInsert is checked before rcvPlay, so if both are
      // missing the exception names rcvInsert and rcvPlay is never looked up.
      id = R.id.rcvInsert;
      RecyclerView rcvInsert = ViewBindings.findChildViewById(rootView, id);
      if (rcvInsert == null) {
        break missingId;
      }

      id = R.id.rcvPlay;
      RecyclerView rcvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlay == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      Group toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; if view1 alone is missing, all 25 earlier views were found and then
      // dropped, since nothing is returned.
      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casting the root happens only here, so a root of another class passes every lookup and
      // then throws ClassCastException instead of the missing-view exception.
      return new DialogLivePlayBillBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnInsert, btnToggle, emptyGroup, emptyView, ivAddMenu, ivEmpty, ivRemoveMenu, line,
          progressBar, rcvInsert, rcvPlay, rlLoading, textView1, textView2, toggleGroup,
          tvDescription, tvEmpty, tvEmptyTitle, tvRemove, tvRequest, tvSelectAll, tvSetting, tvTitle,
          view1);
    }
    // Reached only through a break; getResourceName renders id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
