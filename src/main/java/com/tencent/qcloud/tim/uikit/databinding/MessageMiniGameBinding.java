/*
 * Holds typed references to twenty-one child views of the message_mini_game layout and to its
 * ConstraintLayout root, so callers can read fields instead of calling findViewById. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each child id in
 * a fixed order and builds an instance only when all of them are found; otherwise it throws and
 * names the first missing id. Every field is final and set once in the private constructor, so one
 * instance always belongs to one inflated view tree.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageMiniGameBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is kept private and exposed only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view id the
   * group references in the layout, so one call shows or hides a whole block of views.
   */
  @NonNull
  public final Group groupDdzResult;

  /**
   * A second Group; changing its visibility affects all of its referenced views together.
   */
  @NonNull
  public final Group groupGaming;

  /**
   * A third Group. It works like the other two, so callers usually switch between these groups to
   * change which set of views is visible.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivDdzPlayer1;

  @NonNull
  public final ImageView ivDdzPlayer2;

  @NonNull
  public final ImageView ivDdzPlayer3;

  @NonNull
  public final ImageView ivDdzResult1;

  @NonNull
  public final ImageView ivDdzResult2;

  @NonNull
  public final ImageView ivDdzResult3;

  @NonNull
  public final ImageView ivGameBackground;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivLoser;

  @NonNull
  public final ImageView ivLoss;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final ImageView ivWinner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDdzState;

  @NonNull
  public final TextView tvGameDescription;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private MessageMiniGameBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupDdzResult,
      @NonNull Group groupGaming, @NonNull Group groupResult, @NonNull ImageView ivDdzPlayer1,
      @NonNull ImageView ivDdzPlayer2, @NonNull ImageView ivDdzPlayer3,
      @NonNull ImageView ivDdzResult1, @NonNull ImageView ivDdzResult2,
      @NonNull ImageView ivDdzResult3, @NonNull ImageView ivGameBackground,
      @NonNull ImageView ivGameIcon, @NonNull ImageView ivLoser, @NonNull ImageView ivLoss,
      @NonNull ImageView ivVs, @NonNull ImageView ivWin, @NonNull ImageView ivWinner,
      @NonNull TextView tvContent, @NonNull TextView tvDdzState, @NonNull TextView tvGameDescription,
      @NonNull TextView tvGameName, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.groupDdzResult = groupDdzResult;
    this.groupGaming = groupGaming;
    this.groupResult = groupResult;
    this.ivDdzPlayer1 = ivDdzPlayer1;
    this.ivDdzPlayer2 = ivDdzPlayer2;
    this.ivDdzPlayer3 = ivDdzPlayer3;
    this.ivDdzResult1 = ivDdzResult1;
    this.ivDdzResult2 = ivDdzResult2;
    this.ivDdzResult3 = ivDdzResult3;
    this.ivGameBackground = ivGameBackground;
    this.ivGameIcon = ivGameIcon;
    this.ivLoser = ivLoser;
    this.ivLoss = ivLoss;
    this.ivVs = ivVs;
    this.ivWin = ivWin;
    this.ivWinner = ivWinner;
    this.tvContent = tvContent;
    this.tvDdzState = tvDdzState;
    this.tvGameDescription = tvGameDescription;
    this.tvGameName = tvGameName;
    this.tvSeconds = tvSeconds;
  }

  /**
   * Returns the same view that bind received. Callers add it to a parent or use it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static MessageMiniGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so inflate returns the layout's own
   * root rather than parent. When attachToParent is true, the root is then added with addView.
   * Passing parent still lets the inflater build layout params for the root. parent must be
   * non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static MessageMiniGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_mini_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMiniGameBinding bind(@NonNull View rootView) {
    // id always holds the last id that was looked up, so when the labeled block is left early it
    // identifies the view that was not found.
    int id;
    // Each lookup runs in order, and the first null breaks out of the block. For example, if
    // tvContent is absent, the 16 earlier lookups succeed, id stays at R.id.tvContent, and the
    // method throws with that resource name. No later lookup is attempted.
    missingId: {
      id = R.id.groupDdzResult;
      Group groupDdzResult = ViewBindings.findChildViewById(rootView, id);
      if (groupDdzResult == null) {
        break missingId;
      }

      id = R.id.groupGaming;
      Group groupGaming = ViewBindings.findChildViewById(rootView, id);
      if (groupGaming == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.ivDdzPlayer1;
      ImageView ivDdzPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDdzPlayer1 == null) {
        break missingId;
      }

      id = R.id.ivDdzPlayer2;
      ImageView ivDdzPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDdzPlayer2 == null) {
        break missingId;
      }

      id = R.id.ivDdzPlayer3;
      ImageView ivDdzPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDdzPlayer3 == null) {
        break missingId;
      }

      id = R.id.ivDdzResult1;
      ImageView ivDdzResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDdzResult1 == null) {
        break missingId;
      }

      id = R.id.ivDdzResult2;
      ImageView ivDdzResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDdzResult2 == null) {
        break missingId;
      }

      id = R.id.ivDdzResult3;
      ImageView ivDdzResult3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDdzResult3 == null) {
        break missingId;
      }

      id = R.id.ivGameBackground;
      ImageView ivGameBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBackground == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivLoser;
      ImageView ivLoser = ViewBindings.findChildViewById(rootView, id);
      if (ivLoser == null) {
        break missingId;
      }

      id = R.id.ivLoss;
      ImageView ivLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivLoss == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ivWin;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.ivWinner;
      ImageView ivWinner = ViewBindings.findChildViewById(rootView, id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDdzState;
      TextView tvDdzState = ViewBindings.findChildViewById(rootView, id);
      if (tvDdzState == null) {
        break missingId;
      }

      id = R.id.tvGameDescription;
      TextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing bind a root of any other type fails here
      // with ClassCastException.
      return new MessageMiniGameBinding((ConstraintLayout) rootView, groupDdzResult, groupGaming,
          groupResult, ivDdzPlayer1, ivDdzPlayer2, ivDdzPlayer3, ivDdzResult1, ivDdzResult2,
          ivDdzResult3, ivGameBackground, ivGameIcon, ivLoser, ivLoss, ivVs, ivWin, ivWinner,
          tvContent, tvDdzState, tvGameDescription, tvGameName, tvSeconds);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
