/*
 * Holds direct references to the views of the gam_ragment_lucky_red_package layout, so callers
 * read fields instead of searching the tree by id. Callers get an instance from one of the inflate
 * methods, which build the layout and pass its root to bind, or they call bind on a root they
 * already have. bind looks up the 27 child views in a fixed order and stops at the first one it
 * cannot find. It turns that id into a resource name for the exception message. Only a complete
 * set of views reaches the private constructor, so every public field of a returned instance is
 * non-null.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was made from, and each inflate call yields a new binding.
 */
public final class GamRagmentLuckyRedPackageBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, and exposed only through getRoot, which returns
   * this same object.
   */
  private final ConstraintLayout rootView;

  public final TextView amount;

  public final LinearLayoutCompat amountContainer;

  public final AppCompatImageView diamondIcon;

  public final AppCompatEditText etMoney;

  public final AppCompatEditText etRedPackage;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id and makes no cast.
   */
  public final View header;

  public final TextView payUnit;

  public final TextView recharge;

  public final AppCompatImageView redPacketIcon;

  public final AppCompatTextView rightArrow;

  public final TextView rlBalance;

  public final LinearLayoutCompat rlBalanceContainer;

  public final AppCompatTextView rlBtnSend;

  public final ConstraintLayout rlContainerTwo;

  public final EditText rlEtContent;

  public final RelativeLayout rlRlOne;

  public final RelativeLayout rlRlThree;

  public final RelativeLayout rlRlTwo;

  public final AppCompatTextView rlTvConverNum;

  public final TextView rlTvGe;

  public final TextView rlTvInputLeft;

  public final TextView rlTvLeftMoney;

  public final AppCompatTextView rlTvRedPacketNum;

  public final TextView rlTvSendNum;

  public final TextView rlTvSign;

  public final TextView rlTvWarning;

  public final Toolbar toolbar;

  /**
   * Private, so only bind can create an instance, after checking all 27 lookups for null. The
   * arguments map one-to-one onto the fields in declaration order.
   */
  private GamRagmentLuckyRedPackageBinding(ConstraintLayout rootView,
      TextView amount, LinearLayoutCompat amountContainer,
      AppCompatImageView diamondIcon, AppCompatEditText etMoney,
      AppCompatEditText etRedPackage, View header, TextView payUnit,
      TextView recharge, AppCompatImageView redPacketIcon,
      AppCompatTextView rightArrow, TextView rlBalance,
      LinearLayoutCompat rlBalanceContainer, AppCompatTextView rlBtnSend,
      ConstraintLayout rlContainerTwo, EditText rlEtContent,
      RelativeLayout rlRlOne, RelativeLayout rlRlThree,
      RelativeLayout rlRlTwo, AppCompatTextView rlTvConverNum,
      TextView rlTvGe, TextView rlTvInputLeft, TextView rlTvLeftMoney,
      AppCompatTextView rlTvRedPacketNum, TextView rlTvSendNum,
      TextView rlTvSign, TextView rlTvWarning, Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountContainer = amountContainer;
    this.diamondIcon = diamondIcon;
    this.etMoney = etMoney;
    this.etRedPackage = etRedPackage;
    this.header = header;
    this.payUnit = payUnit;
    this.recharge = recharge;
    this.redPacketIcon = redPacketIcon;
    this.rightArrow = rightArrow;
    this.rlBalance = rlBalance;
    this.rlBalanceContainer = rlBalanceContainer;
    this.rlBtnSend = rlBtnSend;
    this.rlContainerTwo = rlContainerTwo;
    this.rlEtContent = rlEtContent;
    this.rlRlOne = rlRlOne;
    this.rlRlThree = rlRlThree;
    this.rlRlTwo = rlRlTwo;
    this.rlTvConverNum = rlTvConverNum;
    this.rlTvGe = rlTvGe;
    this.rlTvInputLeft = rlTvInputLeft;
    this.rlTvLeftMoney = rlTvLeftMoney;
    this.rlTvRedPacketNum = rlTvRedPacketNum;
    this.rlTvSendNum = rlTvSendNum;
    this.rlTvSign = rlTvSign;
    this.rlTvWarning = rlTvWarning;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root object that was passed to bind, narrowed to ConstraintLayout by the cast
   * there.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached view: with no parent, the inflated root gets no layout parameters from a
   * container and is added nowhere.
   */
  public static GamRagmentLuckyRedPackageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  public static GamRagmentLuckyRedPackageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from parent
    // and still return the inflated view itself. With true it would return parent instead, and
    // bind would look up views on the wrong object.
    View root = inflater.inflate(R.layout.gam_ragment_lucky_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding views with all 27 ids, whether
   * it was inflated here or elsewhere. A missing id ends in a NullPointerException that names it.
   * A view found under an id but of another class, or a root that is not a ConstraintLayout, ends
   * in a ClassCastException.
   */
  public static GamRagmentLuckyRedPackageBinding bind(View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Each break leaves this labeled block before the constructor call and falls through to the
    // error path, with id still holding the failed lookup. For example, if amount and
    // amountContainer are found but diamondIcon is not, id is R.id.diamondIcon when the block
    // exits.
    missingId: {
      id = R.id.amount;
      // The cast runs before the null check. A null result casts without error, but a found view
      // of another class throws here, before its id can reach the message.
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountContainer;
      LinearLayoutCompat amountContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.diamondIcon;
      AppCompatImageView diamondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.etMoney;
      AppCompatEditText etMoney = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etRedPackage;
      AppCompatEditText etRedPackage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRedPackage == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.payUnit;
      TextView payUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payUnit == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.redPacketIcon;
      AppCompatImageView redPacketIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketIcon == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatTextView rightArrow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rlBalance;
      TextView rlBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rlBalanceContainer;
      LinearLayoutCompat rlBalanceContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rlBalanceContainer == null) {
        break missingId;
      }

      id = R.id.rlBtnSend;
      AppCompatTextView rlBtnSend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rlBtnSend == null) {
        break missingId;
      }

      id = R.id.rlContainerTwo;
      ConstraintLayout rlContainerTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainerTwo == null) {
        break missingId;
      }

      id = R.id.rlEtContent;
      EditText rlEtContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (rlEtContent == null) {
        break missingId;
      }

      id = R.id.rlRlOne;
      RelativeLayout rlRlOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRlOne == null) {
        break missingId;
      }

      id = R.id.rlRlThree;
      RelativeLayout rlRlThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRlThree == null) {
        break missingId;
      }

      id = R.id.rlRlTwo;
      RelativeLayout rlRlTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRlTwo == null) {
        break missingId;
      }

      id = R.id.rlTvConverNum;
      AppCompatTextView rlTvConverNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTvConverNum == null) {
        break missingId;
      }

      id = R.id.rlTvGe;
      TextView rlTvGe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTvGe == null) {
        break missingId;
      }

      id = R.id.rlTvInputLeft;
      TextView rlTvInputLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTvInputLeft == null) {
        break missingId;
      }

      id = R.id.rlTvLeftMoney;
      TextView rlTvLeftMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTvLeftMoney == null) {
        break missingId;
      }

      id = R.id.rlTvRedPacketNum;
      AppCompatTextView rlTvRedPacketNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTvRedPacketNum == null) {
        break missingId;
      }

      id = R.id.rlTvSendNum;
      TextView rlTvSendNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTvSendNum == null) {
        break missingId;
      }

      id = R.id.rlTvSign;
      TextView rlTvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTvSign == null) {
        break missingId;
      }

      id = R.id.rlTvWarning;
      TextView rlTvWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlTvWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast here is where a root of another class
      // fails.
      return new GamRagmentLuckyRedPackageBinding((ConstraintLayout) rootView, amount,
          amountContainer, diamondIcon, etMoney, etRedPackage, header, payUnit, recharge,
          redPacketIcon, rightArrow, rlBalance, rlBalanceContainer, rlBtnSend, rlContainerTwo,
          rlEtContent, rlRlOne, rlRlThree, rlRlTwo, rlTvConverNum, rlTvGe, rlTvInputLeft,
          rlTvLeftMoney, rlTvRedPacketNum, rlTvSendNum, rlTvSign, rlTvWarning, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in order, so only the first missing view is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
