/*
 * Binds the views of the fragment_doudizhu_rank layout to typed final fields, so callers reach
 * them without repeated id lookups. Callers either use one of the inflate overloads or pass an
 * already inflated tree to bind; both paths end in bind, which looks up every required id under
 * the root and hands the results to the private constructor. The first id that cannot be found
 * stops binding with a NullPointerException naming that id, so a binding object only exists with
 * all of its fields set. The root ConstraintLayout also fills the doudizhuRankRoot field.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.mine.R;

public final class FragmentDoudizhuRankBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, and bind stores the
   * same object in doudizhuRankRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once from a non-null lookup in bind, so none of
   * them is null on an existing instance, and each refers to a view inside the tree under
   * rootView.
   */
  @NonNull
  public final ConstraintLayout dataContent;

  /**
   * Not looked up by id: bind casts the root itself into this field, because the id search in bind
   * only covers descendants of the root.
   */
  @NonNull
  public final ConstraintLayout doudizhuRankRoot;

  @NonNull
  public final LinearLayout emptyContent;

  @NonNull
  public final FrameLayout firstRank;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivFirstAvatar;

  @NonNull
  public final ImageView ivGod;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivMyAvatar;

  @NonNull
  public final ShapeableImageView ivSecondAvatar;

  @NonNull
  public final ShapeableImageView ivThirdAvatar;

  @NonNull
  public final ConstraintLayout myRankLayout;

  @NonNull
  public final LinearLayout myScoreLayout;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final FrameLayout secondRank;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final FrameLayout thirdRank;

  @NonNull
  public final FrameLayout ticketLayout;

  @NonNull
  public final TextView tvDayRank;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstScore;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondScore;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdScore;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvWeekRank;

  /**
   * Private, so bind is the only way to get an instance. Parameters arrive in the order bind looks
   * them up, so adding a view means extending the field list, this signature and the call in bind
   * together.
   */
  private FragmentDoudizhuRankBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout dataContent,
                                      @NonNull ConstraintLayout doudizhuRankRoot,
                                      @NonNull LinearLayout emptyContent,
                                      @NonNull FrameLayout firstRank, @NonNull ImageView ivBack,
                                      @NonNull ImageView ivBg,
                                      @NonNull ShapeableImageView ivFirstAvatar,
                                      @NonNull ImageView ivGod, @NonNull ImageView ivHeader,
                                      @NonNull ShapeableImageView ivMyAvatar,
                                      @NonNull ShapeableImageView ivSecondAvatar,
                                      @NonNull ShapeableImageView ivThirdAvatar,
                                      @NonNull ConstraintLayout myRankLayout,
                                      @NonNull LinearLayout myScoreLayout,
                                      @NonNull ConstraintLayout panel,
                                      @NonNull RecyclerView rankRecyclerView,
                                      @NonNull FrameLayout secondRank,
                                      @NonNull FrameLayout tabLayout,
                                      @NonNull LinearLayout tableHeader,
                                      @NonNull FrameLayout thirdRank,
                                      @NonNull FrameLayout ticketLayout,
                                      @NonNull TextView tvDayRank, @NonNull TextView tvFirstName,
                                      @NonNull TextView tvFirstScore, @NonNull TextView tvMyName,
                                      @NonNull TextView tvMyRank, @NonNull TextView tvMyScore,
                                      @NonNull TextView tvPeriod, @NonNull TextView tvSecondName,
                                      @NonNull TextView tvSecondScore,
                                      @NonNull TextView tvThirdName,
                                      @NonNull TextView tvThirdScore, @NonNull TextView tvTicket,
                                      @NonNull TextView tvWeekRank) {
    this.rootView = rootView;
    this.dataContent = dataContent;
    this.doudizhuRankRoot = doudizhuRankRoot;
    this.emptyContent = emptyContent;
    this.firstRank = firstRank;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivFirstAvatar = ivFirstAvatar;
    this.ivGod = ivGod;
    this.ivHeader = ivHeader;
    this.ivMyAvatar = ivMyAvatar;
    this.ivSecondAvatar = ivSecondAvatar;
    this.ivThirdAvatar = ivThirdAvatar;
    this.myRankLayout = myRankLayout;
    this.myScoreLayout = myScoreLayout;
    this.panel = panel;
    this.rankRecyclerView = rankRecyclerView;
    this.secondRank = secondRank;
    this.tabLayout = tabLayout;
    this.tableHeader = tableHeader;
    this.thirdRank = thirdRank;
    this.ticketLayout = ticketLayout;
    this.tvDayRank = tvDayRank;
    this.tvFirstName = tvFirstName;
    this.tvFirstScore = tvFirstScore;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvMyScore = tvMyScore;
    this.tvPeriod = tvPeriod;
    this.tvSecondName = tvSecondName;
    this.tvSecondScore = tvSecondScore;
    this.tvThirdName = tvThirdName;
    this.tvThirdScore = tvThirdScore;
    this.tvTicket = tvTicket;
    this.tvWeekRank = tvWeekRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoudizhuRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoudizhuRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it.
    // attachToRoot is false so inflate returns the layout root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_doudizhu_rank, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so an absent id throws from bind while the root is already
    // added to the parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. It must be a ConstraintLayout, or the cast
   * below throws ClassCastException, and every id checked here must exist among its descendants.
   */
  @NonNull
  public static FragmentDoudizhuRankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // The id is stored before each lookup, so when the block is left, id still names the view
      // that was not found. Ids are checked in alphabetical order, matching the constructor, and
      // only the first absent one is reported.
      id = R.id.dataContent;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when no descendant carries the id, or when rootView is not a ViewGroup.
      ConstraintLayout dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      // This cast sits between lookups and runs after dataContent has been found, so a root of the
      // wrong type fails here with ClassCastException before the remaining ids are checked.
      ConstraintLayout doudizhuRankRoot = (ConstraintLayout) rootView;

      id = R.id.emptyContent;
      LinearLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.firstRank;
      FrameLayout firstRank = ViewBindings.findChildViewById(rootView, id);
      if (firstRank == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivFirstAvatar;
      ShapeableImageView ivFirstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAvatar == null) {
        break missingId;
      }

      id = R.id.ivGod;
      ImageView ivGod = ViewBindings.findChildViewById(rootView, id);
      if (ivGod == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMyAvatar;
      ShapeableImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.ivSecondAvatar;
      ShapeableImageView ivSecondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondAvatar == null) {
        break missingId;
      }

      id = R.id.ivThirdAvatar;
      ShapeableImageView ivThirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdAvatar == null) {
        break missingId;
      }

      id = R.id.myRankLayout;
      ConstraintLayout myRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRankLayout == null) {
        break missingId;
      }

      id = R.id.myScoreLayout;
      LinearLayout myScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (myScoreLayout == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.rankRecyclerView;
      RecyclerView rankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRank;
      FrameLayout secondRank = ViewBindings.findChildViewById(rootView, id);
      if (secondRank == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tableHeader;
      LinearLayout tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.thirdRank;
      FrameLayout thirdRank = ViewBindings.findChildViewById(rootView, id);
      if (thirdRank == null) {
        break missingId;
      }

      id = R.id.ticketLayout;
      FrameLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.tvDayRank;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of being reported as missing.
      TextView tvDayRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRank == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFirstScore;
      TextView tvFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstScore == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvMyRank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tvMyScore;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvSecondName;
      TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tvSecondScore;
      TextView tvSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondScore == null) {
        break missingId;
      }

      id = R.id.tvThirdName;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tvThirdScore;
      TextView tvThirdScore = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdScore == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the 33 id lookups succeeded.
      id = R.id.tvWeekRank;
      TextView tvWeekRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRank == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the private root and as doudizhuRankRoot,
      // so both fields hold the same object.
      return new FragmentDoudizhuRankBinding((ConstraintLayout) rootView, dataContent,
          doudizhuRankRoot, emptyContent, firstRank, ivBack, ivBg, ivFirstAvatar, ivGod, ivHeader,
          ivMyAvatar, ivSecondAvatar, ivThirdAvatar, myRankLayout, myScoreLayout, panel,
          rankRecyclerView, secondRank, tabLayout, tableHeader, thirdRank, ticketLayout, tvDayRank,
          tvFirstName, tvFirstScore, tvMyName, tvMyRank, tvMyScore, tvPeriod, tvSecondName,
          tvSecondScore, tvThirdName, tvThirdScore, tvTicket, tvWeekRank);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if tvPeriod
    // is the first absent view, the message ends with :id/tvPeriod. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
