/*
 * Binds the rl_item_redpacket_detail_header layout, a ConstraintLayout root, to twelve public
 * final fields. inflate loads the layout without attaching it, adds it to a parent only when
 * attachToParent is set, and passes the root to bind. bind looks up each child in a fixed order,
 * remembering the current ID so that a failed lookup is reported by its resource name. It calls
 * the private constructor only when all twelve exist, so a built binding never holds a null view.
 */
package com.zy.pelsatec.feature.redpacket.databinding;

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
import com.zy.pelsatec.feature.redpacket.R;

public final class RlItemRedpacketDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView expireAction;

  /**
   * Declared as plain View, so any view class under this ID is accepted.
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
   * Typed as android.widget.Space; a view of another class under this ID fails at the assignment
   * in bind.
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
   * Seven parameters are AppCompatTextView and two are LinearLayoutCompat, so swapping same-typed
   * arguments in bind would compile yet store views in the wrong fields.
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
    // Uses no parent, so layout params for the root are not generated and the binding is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlItemRedpacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.rl_item_redpacket_detail_header, parent, false);
    // True requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlItemRedpacketDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Because id is set before each lookup, a break leaves it naming the failing view. If several
    // are absent, only the first in this order is reported, starting at avatar and ending at
    // userName.
    missingId: {
      id = R.id.avatar;
      // The generic lookup casts unchecked, so a view of the wrong class under this ID throws
      // ClassCastException here instead of reaching the null check.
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

      // The cast to ConstraintLayout throws ClassCastException if the inflated root is some other
      // layout type.
      return new RlItemRedpacketDetailHeaderBinding((ConstraintLayout) rootView, avatar,
          expireAction, line, message, money, moneyContainer, moneyDiamond, payUnit, space,
          statisticsTV, userInfoContainer, userName);
    }
    // The name has package:type/entry form, so an absent money view produces a message ending in
    // id/money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
