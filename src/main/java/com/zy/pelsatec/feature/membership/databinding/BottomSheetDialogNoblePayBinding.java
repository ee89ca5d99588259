/*
 * Holds typed references to the views of the bottom_sheet_dialog_noble_pay layout that bind looks
 * up, so callers can use them without their own lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each required view beneath that root in a fixed
 * order and hands them all to the private constructor. If any lookup fails, bind throws rather
 * than returning a partly filled object, so every public field of a returned instance is non-null.
 * Beyond these final view references the instance keeps no state.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

/**
 * Instances only come from bind, because the constructor is private; inflate reaches it through
 * bind as well.
 */
public final class BottomSheetDialogNoblePayBinding implements ViewBinding {
  /**
   * Kept as LinearLayoutCompat because bind casts the view it was given to that type, so a layout
   * whose root is another class fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field's declared type has to match the view class in the layout. The generic lookup in
   * bind casts to this type at the call site, so a mismatch fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView agreeIv;

  @NonNull
  public final LinearLayoutCompat alipayBtn;

  @NonNull
  public final AppCompatTextView buyRuleTv;

  @NonNull
  public final FrameLayout discountOneContainer;

  @NonNull
  public final AppCompatTextView discountOneTv;

  /**
   * Unlike the FrameLayout discountOneContainer and discountTwoContainer, this container is a
   * LinearLayoutCompat; each type follows its own view in the layout, not a shared pattern.
   */
  @NonNull
  public final LinearLayoutCompat discountThreeContainer;

  @NonNull
  public final AppCompatTextView discountThreeTv;

  @NonNull
  public final FrameLayout discountTwoContainer;

  @NonNull
  public final AppCompatTextView discountTwoTv;

  @NonNull
  public final AppCompatTextView moneyOneTv;

  @NonNull
  public final AppCompatTextView moneyThreeTv;

  @NonNull
  public final AppCompatTextView moneyTwoTv;

  @NonNull
  public final AppCompatImageView oneBgImage;

  @NonNull
  public final FrameLayout oneContainer;

  @NonNull
  public final FrameLayout oneImageContainer;

  @NonNull
  public final AppCompatImageView oneNobleImage;

  @NonNull
  public final AppCompatTextView oneUnitTv;

  @NonNull
  public final FrameLayout sixContainer;

  @NonNull
  public final AppCompatTextView srcMoneyOneTv;

  @NonNull
  public final AppCompatTextView srcMoneyThreeTv;

  @NonNull
  public final AppCompatTextView srcMoneyTwoTv;

  @NonNull
  public final AppCompatImageView threeBgImage;

  @NonNull
  public final FrameLayout threeContainer;

  @NonNull
  public final FrameLayout threeImageContainer;

  @NonNull
  public final AppCompatImageView threeNobleImage;

  @NonNull
  public final AppCompatTextView threeUnitTv;

  /**
   * Typed as GradientTextView, so the layout's title view must be that class or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final GradientTextView title;

  @NonNull
  public final AppCompatImageView twoBgImage;

  @NonNull
  public final FrameLayout twoImageContainer;

  @NonNull
  public final AppCompatImageView twoNobleImage;

  @NonNull
  public final AppCompatTextView twoUnitTv;

  @NonNull
  public final LinearLayoutCompat wechatPayBtn;

  /**
   * Only stores the views and checks nothing, relying on bind having found each one. Many
   * parameters share a type, so swapping two arguments would still compile but wire the wrong
   * views to the fields.
   */
  private BottomSheetDialogNoblePayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView agreeIv, @NonNull LinearLayoutCompat alipayBtn,
      @NonNull AppCompatTextView buyRuleTv, @NonNull FrameLayout discountOneContainer,
      @NonNull AppCompatTextView discountOneTv,
      @NonNull LinearLayoutCompat discountThreeContainer, @NonNull AppCompatTextView discountThreeTv,
      @NonNull FrameLayout discountTwoContainer, @NonNull AppCompatTextView discountTwoTv,
      @NonNull AppCompatTextView moneyOneTv, @NonNull AppCompatTextView moneyThreeTv,
      @NonNull AppCompatTextView moneyTwoTv, @NonNull AppCompatImageView oneBgImage,
      @NonNull FrameLayout oneContainer, @NonNull FrameLayout oneImageContainer,
      @NonNull AppCompatImageView oneNobleImage, @NonNull AppCompatTextView oneUnitTv,
      @NonNull FrameLayout sixContainer, @NonNull AppCompatTextView srcMoneyOneTv,
      @NonNull AppCompatTextView srcMoneyThreeTv, @NonNull AppCompatTextView srcMoneyTwoTv,
      @NonNull AppCompatImageView threeBgImage, @NonNull FrameLayout threeContainer,
      @NonNull FrameLayout threeImageContainer, @NonNull AppCompatImageView threeNobleImage,
      @NonNull AppCompatTextView threeUnitTv, @NonNull GradientTextView title,
      @NonNull AppCompatImageView twoBgImage, @NonNull FrameLayout twoImageContainer,
      @NonNull AppCompatImageView twoNobleImage, @NonNull AppCompatTextView twoUnitTv,
      @NonNull LinearLayoutCompat wechatPayBtn) {
    this.rootView = rootView;
    this.agreeIv = agreeIv;
    this.alipayBtn = alipayBtn;
    this.buyRuleTv = buyRuleTv;
    this.discountOneContainer = discountOneContainer;
    this.discountOneTv = discountOneTv;
    this.discountThreeContainer = discountThreeContainer;
    this.discountThreeTv = discountThreeTv;
    this.discountTwoContainer = discountTwoContainer;
    this.discountTwoTv = discountTwoTv;
    this.moneyOneTv = moneyOneTv;
    this.moneyThreeTv = moneyThreeTv;
    this.moneyTwoTv = moneyTwoTv;
    this.oneBgImage = oneBgImage;
    this.oneContainer = oneContainer;
    this.oneImageContainer = oneImageContainer;
    this.oneNobleImage = oneNobleImage;
    this.oneUnitTv = oneUnitTv;
    this.sixContainer = sixContainer;
    this.srcMoneyOneTv = srcMoneyOneTv;
    this.srcMoneyThreeTv = srcMoneyThreeTv;
    this.srcMoneyTwoTv = srcMoneyTwoTv;
    this.threeBgImage = threeBgImage;
    this.threeContainer = threeContainer;
    this.threeImageContainer = threeImageContainer;
    this.threeNobleImage = threeNobleImage;
    this.threeUnitTv = threeUnitTv;
    this.title = title;
    this.twoBgImage = twoBgImage;
    this.twoImageContainer = twoImageContainer;
    this.twoNobleImage = twoNobleImage;
    this.twoUnitTv = twoUnitTv;
    this.wechatPayBtn = wechatPayBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view bind was given, which is the freshly inflated root when the instance came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogNoblePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's own layout attributes against a
    // container; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static BottomSheetDialogNoblePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent produce layout params for the
    // root while the inflater returns the inflated root itself rather than the parent. Adding it
    // afterwards has the same effect as attaching, and bind still gets the layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_noble_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view, or ClassCastException if a found
   * view or the root has the wrong class; it never returns a partly bound object.
   */
  @NonNull
  public static BottomSheetDialogNoblePayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A normal finish returns from inside the block, while break skips the return and leaves id
    // holding the failed lookup. For example, if agreeIv is found but alipayBtn is not, id is
    // R.id.alipayBtn when control leaves, and the exception names that view. Only the first
    // missing view in this order is reported, even when several are absent.
    missingId: {
      id = R.id.agreeIv;
      AppCompatImageView agreeIv = ViewBindings.findChildViewById(rootView, id);
      if (agreeIv == null) {
        break missingId;
      }

      id = R.id.alipayBtn;
      LinearLayoutCompat alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.buyRuleTv;
      AppCompatTextView buyRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (buyRuleTv == null) {
        break missingId;
      }

      id = R.id.discountOneContainer;
      FrameLayout discountOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountOneContainer == null) {
        break missingId;
      }

      id = R.id.discountOneTv;
      AppCompatTextView discountOneTv = ViewBindings.findChildViewById(rootView, id);
      if (discountOneTv == null) {
        break missingId;
      }

      id = R.id.discountThreeContainer;
      LinearLayoutCompat discountThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountThreeContainer == null) {
        break missingId;
      }

      id = R.id.discountThreeTv;
      AppCompatTextView discountThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (discountThreeTv == null) {
        break missingId;
      }

      id = R.id.discountTwoContainer;
      FrameLayout discountTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountTwoContainer == null) {
        break missingId;
      }

      id = R.id.discountTwoTv;
      AppCompatTextView discountTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTwoTv == null) {
        break missingId;
      }

      id = R.id.moneyOneTv;
      AppCompatTextView moneyOneTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyOneTv == null) {
        break missingId;
      }

      id = R.id.moneyThreeTv;
      AppCompatTextView moneyThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyThreeTv == null) {
        break missingId;
      }

      id = R.id.moneyTwoTv;
      AppCompatTextView moneyTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTwoTv == null) {
        break missingId;
      }

      id = R.id.oneBgImage;
      AppCompatImageView oneBgImage = ViewBindings.findChildViewById(rootView, id);
      if (oneBgImage == null) {
        break missingId;
      }

      id = R.id.oneContainer;
      FrameLayout oneContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneContainer == null) {
        break missingId;
      }

      id = R.id.oneImageContainer;
      FrameLayout oneImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneImageContainer == null) {
        break missingId;
      }

      id = R.id.oneNobleImage;
      AppCompatImageView oneNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (oneNobleImage == null) {
        break missingId;
      }

      id = R.id.oneUnitTv;
      AppCompatTextView oneUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (oneUnitTv == null) {
        break missingId;
      }

      id = R.id.sixContainer;
      FrameLayout sixContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixContainer == null) {
        break missingId;
      }

      id = R.id.srcMoneyOneTv;
      AppCompatTextView srcMoneyOneTv = ViewBindings.findChildViewById(rootView, id);
      if (srcMoneyOneTv == null) {
        break missingId;
      }

      id = R.id.srcMoneyThreeTv;
      AppCompatTextView srcMoneyThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (srcMoneyThreeTv == null) {
        break missingId;
      }

      id = R.id.srcMoneyTwoTv;
      AppCompatTextView srcMoneyTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (srcMoneyTwoTv == null) {
        break missingId;
      }

      id = R.id.threeBgImage;
      AppCompatImageView threeBgImage = ViewBindings.findChildViewById(rootView, id);
      if (threeBgImage == null) {
        break missingId;
      }

      id = R.id.threeContainer;
      FrameLayout threeContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeContainer == null) {
        break missingId;
      }

      id = R.id.threeImageContainer;
      FrameLayout threeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeImageContainer == null) {
        break missingId;
      }

      id = R.id.threeNobleImage;
      AppCompatImageView threeNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (threeNobleImage == null) {
        break missingId;
      }

      id = R.id.threeUnitTv;
      AppCompatTextView threeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (threeUnitTv == null) {
        break missingId;
      }

      id = R.id.title;
      GradientTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoBgImage;
      AppCompatImageView twoBgImage = ViewBindings.findChildViewById(rootView, id);
      if (twoBgImage == null) {
        break missingId;
      }

      id = R.id.twoImageContainer;
      FrameLayout twoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoImageContainer == null) {
        break missingId;
      }

      id = R.id.twoNobleImage;
      AppCompatImageView twoNobleImage = ViewBindings.findChildViewById(rootView, id);
      if (twoNobleImage == null) {
        break missingId;
      }

      id = R.id.twoUnitTv;
      AppCompatTextView twoUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (twoUnitTv == null) {
        break missingId;
      }

      id = R.id.wechatPayBtn;
      LinearLayoutCompat wechatPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayBtn == null) {
        break missingId;
      }

      // Reached only after every lookup found a view. The cast of rootView happens here, after all
      // children were found.
      return new BottomSheetDialogNoblePayBinding((LinearLayoutCompat) rootView, agreeIv,
          alipayBtn, buyRuleTv, discountOneContainer, discountOneTv, discountThreeContainer,
          discountThreeTv, discountTwoContainer, discountTwoTv, moneyOneTv, moneyThreeTv,
          moneyTwoTv, oneBgImage, oneContainer, oneImageContainer, oneNobleImage, oneUnitTv,
          sixContainer, srcMoneyOneTv, srcMoneyThreeTv, srcMoneyTwoTv, threeBgImage, threeContainer,
          threeImageContainer, threeNobleImage, threeUnitTv, title, twoBgImage, twoImageContainer,
          twoNobleImage, twoUnitTv, wechatPayBtn);
    }
    // getResourceName gives the full package, type and entry name of the failing id. It throws
    // Resources.NotFoundException instead if that id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
