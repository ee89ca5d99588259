/*
 * Binds the rl_item_redpacket_detail_header layout to typed fields for twelve views under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind looks up each id
 * in order from avatar to userName and throws on the first one absent. Otherwise it passes all
 * twelve views to the private constructor, which only stores them. The fields are final and
 * non-null once an instance exists, so callers can use any of them without null checks.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class RlItemRedpacketDetailHeaderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout. bind's cast fails with
   * ClassCastException if the layout root changes type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView expireAction;

  /**
   * Typed only as View, because bind asks for no narrower class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final LinearLayoutCompat moneyContainer;

  @NonNull
  public final AppCompatTextView moneyDiamond;

  @NonNull
  public final AppCompatTextView payUnit;

  /**
   * A Space draws nothing, yet it is a required lookup like the rest, so deleting it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView statisticsTV;

  @NonNull
  public final LinearLayoutCompat userInfoContainer;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so that only bind can create an instance, and only after all twelve lookups succeed.
   */
  private RlItemRedpacketDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView expireAction,
      @NonNull View line, @NonNull AppCompatTextView message, @NonNull AppCompatTextView money,
      @NonNull LinearLayoutCompat moneyContainer, @NonNull AppCompatTextView moneyDiamond,
      @NonNull AppCompatTextView payUnit, @NonNull Space space,
      @NonNull AppCompatTextView statisticsTV, @NonNull LinearLayoutCompat userInfoContainer,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.expireAction = expireAction;
    this.line = line;
    this.message = message;
    this.money = money;
    this.moneyContainer = moneyContainer;
    this.moneyDiamond = moneyDiamond;
    this.payUnit = payUnit;
    this.space = space;
    this.statisticsTV = statisticsTV;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlItemRedpacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not turned into LayoutParams. The
    // caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlItemRedpacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the header root rather than the parent.
    // attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.rl_item_redpacket_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlItemRedpacketDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are missing. If both avatar and
    // userName are absent, the message names avatar.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.expireAction;
      AppCompatTextView expireAction = ViewBindings.findChildViewById(rootView, id);
      if (expireAction == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyContainer;
      LinearLayoutCompat moneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyContainer == null) {
        break missingId;
      }

      id = R.id.moneyDiamond;
      AppCompatTextView moneyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (moneyDiamond == null) {
        break missingId;
      }

      id = R.id.payUnit;
      AppCompatTextView payUnit = ViewBindings.findChildViewById(rootView, id);
      if (payUnit == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statisticsTV;
      AppCompatTextView statisticsTV = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTV == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      LinearLayoutCompat userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast is checked only here, after every lookup. A wrong root type therefore
      // surfaces as ClassCastException rather than as the missing-view message.
      return new RlItemRedpacketDetailHeaderBinding((ConstraintLayout) rootView, avatar,
          expireAction, line, message, money, moneyContainer, moneyDiamond, payUnit, space,
          statisticsTV, userInfoContainer, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing. It means the layout lacks a
    // view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
