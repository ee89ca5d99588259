/*
 * Binds the activity_perfect_person_data view tree, whose root is a NestedScrollView. inflate
 * builds the tree and bind looks up sixteen descendants in a fixed order, throwing for the first
 * one missing. The root's own id is met by casting the root rather than by a search, so nestScroll
 * and getRoot return the same object. The view with id include is kept as a plain View with no
 * nested binding, so nothing inside it is exposed here.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ActivityPerfectPersonDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ageRightIv;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edInviteCode;

  @NonNull
  public final EditText edNickname;

  @NonNull
  public final TextView femaleBtn;

  /**
   * Only the included layout's root is held; a caller must search inside it for that layout's
   * children.
   */
  @NonNull
  public final View include;

  @NonNull
  public final FrameLayout inviteCodeFl;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final TextView maleBtn;

  /**
   * The layout root itself carries this id, so this field and rootView hold the same object.
   */
  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final TextView nicknameTitle;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTip;

  private ActivityPerfectPersonDataBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ageRightIv, @NonNull TextView ageTitle, @NonNull Button btnNext,
      @NonNull EditText edInviteCode, @NonNull EditText edNickname, @NonNull TextView femaleBtn,
      @NonNull View include, @NonNull FrameLayout inviteCodeFl, @NonNull ImageView ivHead,
      @NonNull View line, @NonNull TextView maleBtn, @NonNull NestedScrollView nestScroll,
      @NonNull TextView nicknameTitle, @NonNull TextView sexTitle, @NonNull TextView tvAge,
      @NonNull TextView tvRandom, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ageRightIv = ageRightIv;
    this.ageTitle = ageTitle;
    this.btnNext = btnNext;
    this.edInviteCode = edInviteCode;
    this.edNickname = edNickname;
    this.femaleBtn = femaleBtn;
    this.include = include;
    this.inviteCodeFl = inviteCodeFl;
    this.ivHead = ivHead;
    this.line = line;
    this.maleBtn = maleBtn;
    this.nestScroll = nestScroll;
    this.nicknameTitle = nicknameTitle;
    this.sexTitle = sexTitle;
    this.tvAge = tvAge;
    this.tvRandom = tvRandom;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment stays with the addView call below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_perfect_person_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is non-null. A missing id throws a NullPointerException naming it, and
   * a root that is not a NestedScrollView throws ClassCastException at the cast partway through
   * the lookups.
   */
  @NonNull
  public static ActivityPerfectPersonDataBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.age_right_iv;
      ImageView ageRightIv = ViewBindings.findChildViewById(rootView, id);
      if (ageRightIv == null) {
        break missingId;
      }

      id = R.id.age_title;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_invite_code;
      EditText edInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edInviteCode == null) {
        break missingId;
      }

      id = R.id.ed_nickname;
      EditText edNickname = ViewBindings.findChildViewById(rootView, id);
      if (edNickname == null) {
        break missingId;
      }

      id = R.id.female_btn;
      TextView femaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleBtn == null) {
        break missingId;
      }

      id = R.id.include;
      // Unlike a nested binding, the view is stored as found, with no further checks on its
      // children.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.inviteCodeFl;
      FrameLayout inviteCodeFl = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeFl == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.male_btn;
      TextView maleBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleBtn == null) {
        break missingId;
      }

      // The root is cast instead of searched, because findChildViewById skips the view it starts
      // from. A wrong root type fails here, before nickname_title, sex_title, tv_age, tv_random
      // and tv_tip are checked.
      NestedScrollView nestScroll = (NestedScrollView) rootView;

      id = R.id.nickname_title;
      TextView nicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTitle == null) {
        break missingId;
      }

      id = R.id.sex_title;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is passed twice, as the getRoot value and as the nestScroll field.
      return new ActivityPerfectPersonDataBinding((NestedScrollView) rootView, ageRightIv,
          ageTitle, btnNext, edInviteCode, edNickname, femaleBtn, include, inviteCodeFl, ivHead,
          line, maleBtn, nestScroll, nicknameTitle, sexTitle, tvAge, tvRandom, tvTip);
    }
    // Only the first absent id is reported. For example, if age_right_iv and tv_tip are both
    // missing, the break happens at the first lookup, so the message names age_right_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
