/*
 * Holds typed references to the root and the 48 required child views of the
 * message_adapter_item_content layout, whose root must be a RelativeLayout. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child id in a fixed order and builds the
 * instance only when every lookup succeeds. The first absent id stops the search and raises a
 * NullPointerException that names it. Once built, the object never changes, because every field is
 * final and the private constructor sets each one exactly once.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.zy.gamlib.base.view.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding means code that holds only the interface can still reach the root
 * through getRoot. The named child views are reachable only through this concrete type's public
 * fields.
 */
public final class MessageAdapterItemContentBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. It is the same object that was passed to
   * bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null for the whole life of the object, because bind never
   * constructs the binding while any lookup is null. Callers can therefore use these fields
   * without null checks.
   */
  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final AppCompatTextView age1;

  @NonNull
  public final FrameLayout ageContainer;

  @NonNull
  public final FrameLayout ageContainer1;

  /**
   * This field is typed as the module's own UnreadCountTextView rather than a plain TextView. The
   * lookup in bind is generic, so a view of another class at audio_unread fails with a
   * ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final AppCompatTextView famaleValue;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLeftDrillDesignation;

  @NonNull
  public final ImageView ivLeftDrillSmallIcon;

  @NonNull
  public final ImageView ivQuote;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivRightDrillDesignation;

  @NonNull
  public final ImageView ivRightDrillSmallIcon;

  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final AppCompatImageView leftLabelIcon;

  /**
   * AvatarPanel comes from a separate library package. This field and rightUserHead are both
   * required, so the layout must contain both left_user_head and right_user_head.
   */
  @NonNull
  public final AvatarPanel leftUserHead;

  @NonNull
  public final LinearLayout llAiInspirationGenerating;

  @NonNull
  public final LinearLayout llLeftLabel;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRightLabel;

  @NonNull
  public final AppCompatTextView maleValue;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  /**
   * The empty-item binding in this package also exposes a msgContentFl and a chatTimeTv, found by
   * the same ids msg_content_fl and chat_time_tv. Code that handles both item kinds can rely on
   * the same field names.
   */
  @NonNull
  public final FrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  @NonNull
  public final ProgressBar pbAiInspirationGenerating;

  @NonNull
  public final LinearLayoutCompat propContainer;

  @NonNull
  public final AppCompatTextView rightLabel;

  @NonNull
  public final AppCompatImageView rightLabelIcon;

  @NonNull
  public final AvatarPanel rightUserHead;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final TextView tvAiInspirationGenerating;

  @NonNull
  public final TextView tvCityLeft;

  @NonNull
  public final TextView tvCityRight;

  @NonNull
  public final TextView tvFamilyLeft;

  @NonNull
  public final TextView tvFamilyRight;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTimeOut;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteAudio;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final LinearLayoutCompat userNameContainer;

  @NonNull
  public final TextView userNameTv;

  /**
   * The constructor is private, so instances come only from bind. Many parameters share a type,
   * such as TextView and AppCompatTextView. Reordering a parameter here, or an argument in the
   * call inside bind, still compiles but silently hands a field the wrong view, so the two orders
   * must match.
   */
  private MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView age, @NonNull AppCompatTextView age1,
      @NonNull FrameLayout ageContainer, @NonNull FrameLayout ageContainer1,
      @NonNull UnreadCountTextView audioUnread, @NonNull TextView chatTimeTv,
      @NonNull AppCompatTextView famaleValue, @NonNull TextView isReadTv, @NonNull ImageView ivFree,
      @NonNull ImageView ivGift, @NonNull ImageView ivLeftDrillDesignation,
      @NonNull ImageView ivLeftDrillSmallIcon, @NonNull ImageView ivQuote,
      @NonNull ImageView ivReward, @NonNull ImageView ivRightDrillDesignation,
      @NonNull ImageView ivRightDrillSmallIcon, @NonNull AppCompatTextView leftLabel,
      @NonNull AppCompatImageView leftLabelIcon, @NonNull AvatarPanel leftUserHead,
      @NonNull LinearLayout llAiInspirationGenerating, @NonNull LinearLayout llLeftLabel,
      @NonNull LinearLayout llQuote, @NonNull LinearLayout llReward,
      @NonNull LinearLayout llRightLabel, @NonNull AppCompatTextView maleValue,
      @NonNull ProgressBar messageSendingPb, @NonNull ImageView messageStatusIv,
      @NonNull FrameLayout msgContentFl, @NonNull LinearLayout msgContentLl,
      @NonNull ProgressBar pbAiInspirationGenerating, @NonNull LinearLayoutCompat propContainer,
      @NonNull AppCompatTextView rightLabel, @NonNull AppCompatImageView rightLabelIcon,
      @NonNull AvatarPanel rightUserHead, @NonNull RelativeLayout rlGift,
      @NonNull TextView tvAiInspirationGenerating, @NonNull TextView tvCityLeft,
      @NonNull TextView tvCityRight, @NonNull TextView tvFamilyLeft, @NonNull TextView tvFamilyRight,
      @NonNull TextView tvGift, @NonNull TextView tvGiftName, @NonNull TextView tvGiftTimeOut,
      @NonNull TextView tvQuote, @NonNull TextView tvQuoteAudio, @NonNull TextView tvReward,
      @NonNull LinearLayoutCompat userNameContainer, @NonNull TextView userNameTv) {
    // These assignments do no copying and no checks; the non-null guarantee comes from bind, not
    // from here.
    this.rootView = rootView;
    this.age = age;
    this.age1 = age1;
    this.ageContainer = ageContainer;
    this.ageContainer1 = ageContainer1;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.famaleValue = famaleValue;
    this.isReadTv = isReadTv;
    this.ivFree = ivFree;
    this.ivGift = ivGift;
    this.ivLeftDrillDesignation = ivLeftDrillDesignation;
    this.ivLeftDrillSmallIcon = ivLeftDrillSmallIcon;
    this.ivQuote = ivQuote;
    this.ivReward = ivReward;
    this.ivRightDrillDesignation = ivRightDrillDesignation;
    this.ivRightDrillSmallIcon = ivRightDrillSmallIcon;
    this.leftLabel = leftLabel;
    this.leftLabelIcon = leftLabelIcon;
    this.leftUserHead = leftUserHead;
    this.llAiInspirationGenerating = llAiInspirationGenerating;
    this.llLeftLabel = llLeftLabel;
    this.llQuote = llQuote;
    this.llReward = llReward;
    this.llRightLabel = llRightLabel;
    this.maleValue = maleValue;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.pbAiInspirationGenerating = pbAiInspirationGenerating;
    this.propContainer = propContainer;
    this.rightLabel = rightLabel;
    this.rightLabelIcon = rightLabelIcon;
    this.rightUserHead = rightUserHead;
    this.rlGift = rlGift;
    this.tvAiInspirationGenerating = tvAiInspirationGenerating;
    this.tvCityLeft = tvCityLeft;
    this.tvCityRight = tvCityRight;
    this.tvFamilyLeft = tvFamilyLeft;
    this.tvFamilyRight = tvFamilyRight;
    this.tvGift = tvGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftTimeOut = tvGiftTimeOut;
    this.tvQuote = tvQuote;
    this.tvQuoteAudio = tvQuoteAudio;
    this.tvReward = tvReward;
    this.userNameContainer = userNameContainer;
    this.userNameTv = userNameTv;
  }

  /**
   * This is a covariant override that returns RelativeLayout instead of View, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes from the XML are not turned into
   * layout params, and the view is attached nowhere. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater so that the root's layout params are built for that
   * parent's type. Attaching is always left to the explicit addView below, so the binding's root
   * stays the inflated layout rather than the parent.
   */
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached. A missing child therefore throws while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Any view is accepted here, but it must be a RelativeLayout that contains every required id.
   * Otherwise the missing-view check or the final cast throws, and no partial binding is ever
   * returned.
   */
  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup leaves the labeled block with id still holding the id that failed, and the
    // error path below reads it from there. Only a complete set of views reaches the return inside
    // the block.
    missingId: {
      id = R.id.age;
      // findChildViewById searches the descendants of rootView's children and returns null when
      // rootView is not a ViewGroup, so a lookup never matches rootView itself. When an id occurs
      // more than once, the match under the earliest child wins.
      AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age1;
      AppCompatTextView age1 = ViewBindings.findChildViewById(rootView, id);
      if (age1 == null) {
        break missingId;
      }

      id = R.id.ageContainer;
      FrameLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageContainer == null) {
        break missingId;
      }

      id = R.id.ageContainer1;
      FrameLayout ageContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (ageContainer1 == null) {
        break missingId;
      }

      // This lookup carries the generic type of its target variable, so it returns an
      // UnreadCountTextView. A different view class at this id fails here with a
      // ClassCastException.
      id = R.id.audio_unread;
      UnreadCountTextView audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.famaleValue;
      AppCompatTextView famaleValue = ViewBindings.findChildViewById(rootView, id);
      if (famaleValue == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_left_drill_designation;
      ImageView ivLeftDrillDesignation = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDrillDesignation == null) {
        break missingId;
      }

      id = R.id.iv_left_drill_small_icon;
      ImageView ivLeftDrillSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDrillSmallIcon == null) {
        break missingId;
      }

      id = R.id.ivQuote;
      ImageView ivQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivQuote == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_right_drill_designation;
      ImageView ivRightDrillDesignation = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDrillDesignation == null) {
        break missingId;
      }

      id = R.id.iv_right_drill_small_icon;
      ImageView ivRightDrillSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDrillSmallIcon == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      AppCompatTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.leftLabelIcon;
      AppCompatImageView leftLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftLabelIcon == null) {
        break missingId;
      }

      // The left and right avatar, label, city and family views are each looked up separately. The
      // lookups do not depend on which side a message is drawn on; both sides must always be
      // present.
      id = R.id.left_user_head;
      AvatarPanel leftUserHead = ViewBindings.findChildViewById(rootView, id);
      if (leftUserHead == null) {
        break missingId;
      }

      id = R.id.llAiInspirationGenerating;
      LinearLayout llAiInspirationGenerating = ViewBindings.findChildViewById(rootView, id);
      if (llAiInspirationGenerating == null) {
        break missingId;
      }

      id = R.id.llLeftLabel;
      LinearLayout llLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLabel == null) {
        break missingId;
      }

      id = R.id.llQuote;
      LinearLayout llQuote = ViewBindings.findChildViewById(rootView, id);
      if (llQuote == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.llRightLabel;
      LinearLayout llRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (llRightLabel == null) {
        break missingId;
      }

      id = R.id.maleValue;
      AppCompatTextView maleValue = ViewBindings.findChildViewById(rootView, id);
      if (maleValue == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      // msg_content_fl and msg_content_ll are distinct ids that are both required. Renaming either
      // one in the layout makes every bind fail at that point.
      id = R.id.msg_content_fl;
      FrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.pbAiInspirationGenerating;
      ProgressBar pbAiInspirationGenerating = ViewBindings.findChildViewById(rootView, id);
      if (pbAiInspirationGenerating == null) {
        break missingId;
      }

      id = R.id.propContainer;
      LinearLayoutCompat propContainer = ViewBindings.findChildViewById(rootView, id);
      if (propContainer == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      AppCompatTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.rightLabelIcon;
      AppCompatImageView rightLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightLabelIcon == null) {
        break missingId;
      }

      id = R.id.right_user_head;
      AvatarPanel rightUserHead = ViewBindings.findChildViewById(rootView, id);
      if (rightUserHead == null) {
        break missingId;
      }

      id = R.id.rlGift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.tvAiInspirationGenerating;
      TextView tvAiInspirationGenerating = ViewBindings.findChildViewById(rootView, id);
      if (tvAiInspirationGenerating == null) {
        break missingId;
      }

      // A layout that drops tv_city_left still fails here, even if it keeps tv_city_right, because
      // every id in this method is mandatory.
      id = R.id.tv_city_left;
      TextView tvCityLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLeft == null) {
        break missingId;
      }

      id = R.id.tv_city_right;
      TextView tvCityRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCityRight == null) {
        break missingId;
      }

      id = R.id.tv_family_left;
      TextView tvFamilyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLeft == null) {
        break missingId;
      }

      id = R.id.tv_family_right;
      TextView tvFamilyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRight == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftTimeOut;
      TextView tvGiftTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTimeOut == null) {
        break missingId;
      }

      id = R.id.tvQuote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tvQuoteAudio;
      TextView tvQuoteAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteAudio == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.userNameContainer;
      LinearLayoutCompat userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      // user_name_tv is checked last, so it is reported only when every earlier id was found. The
      // error names only the first missing view in this order, so a maintainer may need several
      // runs to find every missing id.
      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast runs only after all the lookups succeed. A root that is a ViewGroup other than
      // RelativeLayout and holds every id therefore throws a ClassCastException here. A root that
      // is not a ViewGroup never gets this far, because its first lookup, age, already returns
      // null.
      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, age, age1, ageContainer,
          ageContainer1, audioUnread, chatTimeTv, famaleValue, isReadTv, ivFree, ivGift,
          ivLeftDrillDesignation, ivLeftDrillSmallIcon, ivQuote, ivReward, ivRightDrillDesignation,
          ivRightDrillSmallIcon, leftLabel, leftLabelIcon, leftUserHead, llAiInspirationGenerating,
          llLeftLabel, llQuote, llReward, llRightLabel, maleValue, messageSendingPb,
          messageStatusIv, msgContentFl, msgContentLl, pbAiInspirationGenerating, propContainer,
          rightLabel, rightLabelIcon, rightUserHead, rlGift, tvAiInspirationGenerating, tvCityLeft,
          tvCityRight, tvFamilyLeft, tvFamilyRight, tvGift, tvGiftName, tvGiftTimeOut, tvQuote,
          tvQuoteAudio, tvReward, userNameContainer, userNameTv);
    }
    // getResourceName gives the full resource name, in package:id/entry form. For example, if a
    // root lacks only tvGift, every lookup up to tvGiftName succeeds, id is left at R.id.tvGift,
    // and the message ends in ":id/tvGift".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, not as a dedicated type, so a caller that
    // wants to recover has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
