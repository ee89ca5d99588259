/*
 * Holds typed, final references to the views of the activity_new_edit_profile layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in one of ViewDataBinding's protected helpers, bind or inflateInternal, with
 * the layout id fixed to R.layout.activity_new_edit_profile, and casts the result to this type.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. NewEditProfileDataBindingImpl finds each view and feeds it to the constructor
 * here, so the fields are set once at construction and never reassigned.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.MineHobbyItemView;
import com.zy.pelsatec.widgets.MineItemView;

/**
 * Abstract: locating the views and the rebinding lifecycle (dirty flags, executeBindings) live in
 * NewEditProfileDataBindingImpl, which extends this class and supplies every constructor argument.
 */
public abstract class NewEditProfileDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView addQuestionTv;

  @NonNull
  public final MineItemView appointmentOpinionItem;

  /**
   * A binding object for an included layout rather than a plain view;
   * NewEditProfileDataBindingImpl builds it from the view in mapping slot 3, and the views inside
   * that include are reached through this object's own fields.
   */
  @NonNull
  public final IncludeProfilePlayAudioBinding audioContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView birthReward;

  @NonNull
  public final MineItemView birthdayItem;

  @NonNull
  public final MineItemView buyCarItem;

  @NonNull
  public final MineItemView buyHourseItem;

  @NonNull
  public final MineItemView cohabitationItem;

  @NonNull
  public final ImageView coverVideoMask;

  @NonNull
  public final TextView coverVideoStatus;

  @NonNull
  public final TextView declarationRewardTv;

  @NonNull
  public final ImageView declarationRightIv;

  @NonNull
  public final RelativeLayout declarationRl;

  @NonNull
  public final TextView declarationStatusTv;

  @NonNull
  public final TextView declarationTitleTv;

  @NonNull
  public final TextView declarationTv;

  @NonNull
  public final TextView defaultHeadTv;

  @NonNull
  public final MineItemView educationItem;

  @NonNull
  public final MineItemView emotionStateItem;

  @NonNull
  public final MineHobbyItemView foodItem;

  @NonNull
  public final TextView galleryRewardTv;

  @NonNull
  public final ImageView galleryRightIv;

  @NonNull
  public final TextView galleryTitleTv;

  @NonNull
  public final MineItemView genderItem;

  @NonNull
  public final TextView goRecordingTv;

  @NonNull
  public final ImageView goVideoIv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView headMaskImg;

  @NonNull
  public final TextView headRewardTv;

  @NonNull
  public final ImageView headRightIv;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView headStatusTv;

  @NonNull
  public final TextView headTipTv;

  @NonNull
  public final MineItemView heightItem;

  @NonNull
  public final MineHobbyItemView hobbyItem;

  @NonNull
  public final MineItemView hometownItem;

  @NonNull
  public final MineItemView incomeItem;

  @NonNull
  public final RecyclerView interviewRcv;

  @NonNull
  public final TextView interviewRewardTv;

  @NonNull
  public final TextView interviewTitleTv;

  @NonNull
  public final ShapeableImageView introduceMaskIv;

  @NonNull
  public final TextView introduceStatusTv;

  @NonNull
  public final ConstraintLayout introduceYourselfCl;

  @NonNull
  public final TextView introduceYourselfRewardTv;

  @NonNull
  public final TextView introduceYourselfTv;

  @NonNull
  public final MineItemView livingSituationItem;

  @NonNull
  public final MineHobbyItemView movieItem;

  @NonNull
  public final MineHobbyItemView musicItem;

  @NonNull
  public final TextView myhobbyRewardTv;

  @NonNull
  public final TextView myhobbyTitleTv;

  /**
   * A nested binding like audioContainer, built from the view in mapping slot 4, so label views
   * are reached as mylabelCl's fields rather than directly on this class.
   */
  @NonNull
  public final IncludeMylabelViewBinding mylabelCl;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final MineItemView nicknameItem;

  @NonNull
  public final RecyclerView photoAlbumRcv;

  @NonNull
  public final RelativeLayout photoAlbumRv;

  @NonNull
  public final TextView previewBtn;

  @NonNull
  public final MineItemView professionItem;

  @NonNull
  public final TextView profileDegreeTv;

  @NonNull
  public final TextView profileRewardTv;

  @NonNull
  public final MineItemView purposeItem;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ImageView selfIv;

  @NonNull
  public final MineHobbyItemView sportItem;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView videoPlayIv;

  @NonNull
  public final TextView videoRewardTv;

  @NonNull
  public final ImageView videoRightIv;

  @NonNull
  public final ConstraintLayout videoRl;

  @NonNull
  public final TextView videoTitleTv;

  @NonNull
  public final ImageView voiceChangeIv;

  @NonNull
  public final TextView voiceRewardTv;

  /**
   * Unlike most views here, this one's slot (2) has no entry in NewEditProfileDataBindingImpl's id
   * table, and that class resets its tag to null after mapping.
   */
  @NonNull
  public final RelativeLayout voiceRl;

  @NonNull
  public final TextView voiceTitleTv;

  @NonNull
  public final MineItemView weightItem;

  /**
   * Arguments are matched purely by position, so their order must stay identical to the casts in
   * NewEditProfileDataBindingImpl's private constructor. Swapping two of the same type, for
   * example two TextViews, still compiles but wires each field to the other's view.
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
   * passes 0.
   */
  public NewEditProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addQuestionTv, MineItemView appointmentOpinionItem,
      IncludeProfilePlayAudioBinding audioContainer, ImageView backBtn, TextView birthReward,
      MineItemView birthdayItem, MineItemView buyCarItem, MineItemView buyHourseItem,
      MineItemView cohabitationItem, ImageView coverVideoMask, TextView coverVideoStatus,
      TextView declarationRewardTv, ImageView declarationRightIv, RelativeLayout declarationRl,
      TextView declarationStatusTv, TextView declarationTitleTv, TextView declarationTv,
      TextView defaultHeadTv, MineItemView educationItem, MineItemView emotionStateItem,
      MineHobbyItemView foodItem, TextView galleryRewardTv, ImageView galleryRightIv,
      TextView galleryTitleTv, MineItemView genderItem, TextView goRecordingTv,
      ImageView goVideoIv, ImageView headImg, ImageView headMaskImg, TextView headRewardTv,
      ImageView headRightIv, RelativeLayout headRl, TextView headStatusTv, TextView headTipTv,
      MineItemView heightItem, MineHobbyItemView hobbyItem, MineItemView hometownItem,
      MineItemView incomeItem, RecyclerView interviewRcv, TextView interviewRewardTv,
      TextView interviewTitleTv, ShapeableImageView introduceMaskIv, TextView introduceStatusTv,
      ConstraintLayout introduceYourselfCl, TextView introduceYourselfRewardTv,
      TextView introduceYourselfTv, MineItemView livingSituationItem, MineHobbyItemView movieItem,
      MineHobbyItemView musicItem, TextView myhobbyRewardTv, TextView myhobbyTitleTv,
      IncludeMylabelViewBinding mylabelCl, NestedScrollView nestScroll, MineItemView nicknameItem,
      RecyclerView photoAlbumRcv, RelativeLayout photoAlbumRv, TextView previewBtn,
      MineItemView professionItem, TextView profileDegreeTv, TextView profileRewardTv,
      MineItemView purposeItem, TextView saveBtn, ImageView selfIv, MineHobbyItemView sportItem,
      TextView textView1, ImageView videoPlayIv, TextView videoRewardTv, ImageView videoRightIv,
      ConstraintLayout videoRl, TextView videoTitleTv, ImageView voiceChangeIv,
      TextView voiceRewardTv, RelativeLayout voiceRl, TextView voiceTitleTv,
      MineItemView weightItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field just keeps the reference it is given; nothing is checked or copied, so a null
    // argument stays null in its field.
    this.addQuestionTv = addQuestionTv;
    this.appointmentOpinionItem = appointmentOpinionItem;
    this.audioContainer = audioContainer;
    this.backBtn = backBtn;
    this.birthReward = birthReward;
    this.birthdayItem = birthdayItem;
    this.buyCarItem = buyCarItem;
    this.buyHourseItem = buyHourseItem;
    this.cohabitationItem = cohabitationItem;
    this.coverVideoMask = coverVideoMask;
    this.coverVideoStatus = coverVideoStatus;
    this.declarationRewardTv = declarationRewardTv;
    this.declarationRightIv = declarationRightIv;
    this.declarationRl = declarationRl;
    this.declarationStatusTv = declarationStatusTv;
    this.declarationTitleTv = declarationTitleTv;
    this.declarationTv = declarationTv;
    this.defaultHeadTv = defaultHeadTv;
    this.educationItem = educationItem;
    this.emotionStateItem = emotionStateItem;
    this.foodItem = foodItem;
    this.galleryRewardTv = galleryRewardTv;
    this.galleryRightIv = galleryRightIv;
    this.galleryTitleTv = galleryTitleTv;
    this.genderItem = genderItem;
    this.goRecordingTv = goRecordingTv;
    this.goVideoIv = goVideoIv;
    this.headImg = headImg;
    this.headMaskImg = headMaskImg;
    this.headRewardTv = headRewardTv;
    this.headRightIv = headRightIv;
    this.headRl = headRl;
    this.headStatusTv = headStatusTv;
    this.headTipTv = headTipTv;
    this.heightItem = heightItem;
    this.hobbyItem = hobbyItem;
    this.hometownItem = hometownItem;
    this.incomeItem = incomeItem;
    this.interviewRcv = interviewRcv;
    this.interviewRewardTv = interviewRewardTv;
    this.interviewTitleTv = interviewTitleTv;
    this.introduceMaskIv = introduceMaskIv;
    this.introduceStatusTv = introduceStatusTv;
    this.introduceYourselfCl = introduceYourselfCl;
    this.introduceYourselfRewardTv = introduceYourselfRewardTv;
    this.introduceYourselfTv = introduceYourselfTv;
    this.livingSituationItem = livingSituationItem;
    this.movieItem = movieItem;
    this.musicItem = musicItem;
    this.myhobbyRewardTv = myhobbyRewardTv;
    this.myhobbyTitleTv = myhobbyTitleTv;
    this.mylabelCl = mylabelCl;
    this.nestScroll = nestScroll;
    this.nicknameItem = nicknameItem;
    this.photoAlbumRcv = photoAlbumRcv;
    this.photoAlbumRv = photoAlbumRv;
    this.previewBtn = previewBtn;
    this.professionItem = professionItem;
    this.profileDegreeTv = profileDegreeTv;
    this.profileRewardTv = profileRewardTv;
    this.purposeItem = purposeItem;
    this.saveBtn = saveBtn;
    this.selfIv = selfIv;
    this.sportItem = sportItem;
    this.textView1 = textView1;
    this.videoPlayIv = videoPlayIv;
    this.videoRewardTv = videoRewardTv;
    this.videoRightIv = videoRightIv;
    this.videoRl = videoRl;
    this.videoTitleTv = videoTitleTv;
    this.voiceChangeIv = voiceChangeIv;
    this.voiceRewardTv = voiceRewardTv;
    this.voiceRl = voiceRl;
    this.voiceTitleTv = voiceTitleTv;
    this.weightItem = weightItem;
  }

  /**
   * Attaches to a view already inflated from activity_new_edit_profile instead of inflating again,
   * using the app-wide default component and delegating to the two-argument bind.
   */
  public static NewEditProfileDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh copy of the layout. With attachToRoot true the new hierarchy is added to
   * root; with false a non-null root only supplies layout parameters, following LayoutInflater's
   * rules.
   */
  @NonNull
  public static NewEditProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is done by ViewDataBinding.bind for the fixed layout id, and the cast assumes that
   * layout id resolves to this binding type.
   */
  @Deprecated
  public static NewEditProfileDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NewEditProfileDataBinding)bind(bindingComponent, view, R.layout.activity_new_edit_profile);
  }

  /**
   * Same as the three-argument inflate but with a caller-chosen component, which may be null.
   */
  @Deprecated
  @NonNull
  public static NewEditProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NewEditProfileDataBinding)inflateInternal(inflater, R.layout.activity_new_edit_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the binding's root
   * view into a window or parent itself.
   */
  @NonNull
  public static NewEditProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewEditProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means no parent layout parameters are applied to the new
    // root view.
    return (NewEditProfileDataBinding)inflateInternal(inflater, R.layout.activity_new_edit_profile, null, false, bindingComponent);
  }
}
