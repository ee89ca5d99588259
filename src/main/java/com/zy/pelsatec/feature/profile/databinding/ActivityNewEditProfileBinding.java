/*
 * Holds typed references to the views of the activity_new_edit_profile layout, so callers can
 * reach them without repeated ID lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every required child by resource ID, wraps the two included
 * sub-layouts in their own binding objects, and hands everything to the private constructor in a
 * single call. An instance therefore exists only when every lookup succeeded, and each of its
 * fields is set exactly once. If any lookup fails, bind throws with the missing resource name and
 * no instance is created.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.widgets.MineHobbyItemView;
import com.zy.pelsatec.widgets.MineItemView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor is private, so the static bind method is the only way to obtain an instance.
 */
public final class ActivityNewEditProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout only when it builds
   * the instance, so a root of another type fails with ClassCastException after every child lookup
   * has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addQuestionTv;

  @NonNull
  public final MineItemView appointmentOpinionItem;

  /**
   * Holds a binding object rather than a View. It is built by IncludeProfilePlayAudioBinding.bind
   * on the child found under R.id.audioContainer, so the included views are reached through that
   * object's own fields.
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

  /**
   * The binding stores only the reference. The caller must attach an adapter and a layout manager
   * before this RecyclerView can show any items.
   */
  @NonNull
  public final RecyclerView interviewRcv;

  @NonNull
  public final TextView interviewRewardTv;

  @NonNull
  public final TextView interviewTitleTv;

  /**
   * The only field typed as the Material ShapeableImageView; every other image field is a plain
   * ImageView. The cast in bind depends on the layout declaring this exact class under
   * R.id.introduce_mask_iv.
   */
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
   * Also a nested binding, built by IncludeMylabelViewBinding.bind on the child under
   * R.id.mylabel_cl. It is not the ConstraintLayout view itself.
   */
  @NonNull
  public final IncludeMylabelViewBinding mylabelCl;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final MineItemView nicknameItem;

  /**
   * A RecyclerView, unlike photoAlbumRv below, which the code types as a RelativeLayout. Keep the
   * two apart when wiring adapters or toggling visibility.
   */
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

  /**
   * Its resource ID is R.id.textView1, written in camelCase, while most IDs here use underscores.
   */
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

  @NonNull
  public final RelativeLayout voiceRl;

  @NonNull
  public final TextView voiceTitleTv;

  @NonNull
  public final MineItemView weightItem;

  /**
   * Receives one argument per field, in the same order as the field declarations, and stores each
   * one unchanged. No argument can be null, because bind checks every lookup before it reaches
   * this call. The two included layouts arrive as binding objects, not views.
   */
  private ActivityNewEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addQuestionTv, @NonNull MineItemView appointmentOpinionItem,
      @NonNull IncludeProfilePlayAudioBinding audioContainer, @NonNull ImageView backBtn,
      @NonNull TextView birthReward, @NonNull MineItemView birthdayItem,
      @NonNull MineItemView buyCarItem, @NonNull MineItemView buyHourseItem,
      @NonNull MineItemView cohabitationItem, @NonNull ImageView coverVideoMask,
      @NonNull TextView coverVideoStatus, @NonNull TextView declarationRewardTv,
      @NonNull ImageView declarationRightIv, @NonNull RelativeLayout declarationRl,
      @NonNull TextView declarationStatusTv, @NonNull TextView declarationTitleTv,
      @NonNull TextView declarationTv, @NonNull TextView defaultHeadTv,
      @NonNull MineItemView educationItem, @NonNull MineItemView emotionStateItem,
      @NonNull MineHobbyItemView foodItem, @NonNull TextView galleryRewardTv,
      @NonNull ImageView galleryRightIv, @NonNull TextView galleryTitleTv,
      @NonNull MineItemView genderItem, @NonNull TextView goRecordingTv,
      @NonNull ImageView goVideoIv, @NonNull ImageView headImg, @NonNull ImageView headMaskImg,
      @NonNull TextView headRewardTv, @NonNull ImageView headRightIv,
      @NonNull RelativeLayout headRl, @NonNull TextView headStatusTv, @NonNull TextView headTipTv,
      @NonNull MineItemView heightItem, @NonNull MineHobbyItemView hobbyItem,
      @NonNull MineItemView hometownItem, @NonNull MineItemView incomeItem,
      @NonNull RecyclerView interviewRcv, @NonNull TextView interviewRewardTv,
      @NonNull TextView interviewTitleTv, @NonNull ShapeableImageView introduceMaskIv,
      @NonNull TextView introduceStatusTv, @NonNull ConstraintLayout introduceYourselfCl,
      @NonNull TextView introduceYourselfRewardTv, @NonNull TextView introduceYourselfTv,
      @NonNull MineItemView livingSituationItem, @NonNull MineHobbyItemView movieItem,
      @NonNull MineHobbyItemView musicItem, @NonNull TextView myhobbyRewardTv,
      @NonNull TextView myhobbyTitleTv, @NonNull IncludeMylabelViewBinding mylabelCl,
      @NonNull NestedScrollView nestScroll, @NonNull MineItemView nicknameItem,
      @NonNull RecyclerView photoAlbumRcv, @NonNull RelativeLayout photoAlbumRv,
      @NonNull TextView previewBtn, @NonNull MineItemView professionItem,
      @NonNull TextView profileDegreeTv, @NonNull TextView profileRewardTv,
      @NonNull MineItemView purposeItem, @NonNull TextView saveBtn, @NonNull ImageView selfIv,
      @NonNull MineHobbyItemView sportItem, @NonNull TextView textView1,
      @NonNull ImageView videoPlayIv, @NonNull TextView videoRewardTv,
      @NonNull ImageView videoRightIv, @NonNull ConstraintLayout videoRl,
      @NonNull TextView videoTitleTv, @NonNull ImageView voiceChangeIv,
      @NonNull TextView voiceRewardTv, @NonNull RelativeLayout voiceRl,
      @NonNull TextView voiceTitleTv, @NonNull MineItemView weightItem) {
    // All fields are final, so these assignments are the only time they are set. A binding keeps
    // pointing at the same view tree for its whole life.
    this.rootView = rootView;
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
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater cannot turn the root's XML layout
   * attributes into layout parameters, so whoever later adds the root to a container must supply
   * them.
   */
  @NonNull
  public static ActivityNewEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false and attaches by hand afterwards. This way the
   * returned binding's root is the layout's own root, never the parent. When attachToParent is
   * true, parent must be non-null, or the addView call throws NullPointerException. Example:
   * inflate(inflater, container, true) inflates with container's layout parameters, appends the
   * root as container's last child, then binds it.
   */
  @NonNull
  public static ActivityNewEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with false lets the inflater create layout parameters that match the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.activity_new_edit_profile, parent, false);
    // Attaching happens only on request. When attachToParent is false and parent is non-null, the
    // parent is used solely to build the layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so the root is already a child of parent when bind runs, including
    // when bind throws for a missing view.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not just one from inflate, so it can wrap a tree inflated
   * elsewhere. Lookups go through ViewBindings.findChildViewById on the children below rootView.
   * The result is returned only if all required IDs resolve.
   */
  @NonNull
  public static ActivityNewEditProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    // The labeled block has a single exit that does not return: a break on a failed lookup. So the
    // code after the block runs only when a view is missing, and id then holds the ID that failed.
    // Example: if back_btn is absent, the first three lookups succeed, id becomes R.id.back_btn,
    // the break fires, and the exception names that resource.
    missingId: {
      // id is reassigned before every lookup so that the error path always reports the most recent
      // ID tried, never an earlier one that succeeded.
      id = R.id.add_question_tv;
      // findChildViewById is generic, so its result is cast to the declared local type. A view of
      // a different class under this ID throws ClassCastException instead of the missing-view
      // error below.
      TextView addQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionTv == null) {
        break missingId;
      }

      // The lookup order decides only which ID is reported when several are missing. The first
      // missing one in this sequence wins, and later ones are never checked.
      id = R.id.appointment_opinion_item;
      MineItemView appointmentOpinionItem = ViewBindings.findChildViewById(rootView, id);
      if (appointmentOpinionItem == null) {
        break missingId;
      }

      id = R.id.audioContainer;
      // Typed as plain View because the constructor receives a binding built from it, not this
      // view itself.
      View audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }
      // The wrapper is built right after the null check and before the remaining lookups, so it is
      // ready when the constructor call at the end needs it.
      IncludeProfilePlayAudioBinding binding_audioContainer = IncludeProfilePlayAudioBinding.bind(audioContainer);

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthReward;
      TextView birthReward = ViewBindings.findChildViewById(rootView, id);
      if (birthReward == null) {
        break missingId;
      }

      id = R.id.birthday_item;
      MineItemView birthdayItem = ViewBindings.findChildViewById(rootView, id);
      if (birthdayItem == null) {
        break missingId;
      }

      id = R.id.buy_car_item;
      MineItemView buyCarItem = ViewBindings.findChildViewById(rootView, id);
      if (buyCarItem == null) {
        break missingId;
      }

      id = R.id.buy_hourse_item;
      MineItemView buyHourseItem = ViewBindings.findChildViewById(rootView, id);
      if (buyHourseItem == null) {
        break missingId;
      }

      id = R.id.cohabitation_item;
      MineItemView cohabitationItem = ViewBindings.findChildViewById(rootView, id);
      if (cohabitationItem == null) {
        break missingId;
      }

      id = R.id.cover_video_mask;
      ImageView coverVideoMask = ViewBindings.findChildViewById(rootView, id);
      if (coverVideoMask == null) {
        break missingId;
      }

      id = R.id.cover_video_status;
      TextView coverVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (coverVideoStatus == null) {
        break missingId;
      }

      id = R.id.declaration_reward_tv;
      TextView declarationRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (declarationRewardTv == null) {
        break missingId;
      }

      id = R.id.declaration_right_iv;
      ImageView declarationRightIv = ViewBindings.findChildViewById(rootView, id);
      if (declarationRightIv == null) {
        break missingId;
      }

      // Several containers are typed as RelativeLayout here. The layout must declare that class or
      // a subclass under this ID, or the implicit cast fails.
      id = R.id.declaration_rl;
      RelativeLayout declarationRl = ViewBindings.findChildViewById(rootView, id);
      if (declarationRl == null) {
        break missingId;
      }

      // This ID mixes camelCase and underscores (declarationStatus_tv). The reference must match
      // that spelling exactly or the code will not compile.
      id = R.id.declarationStatus_tv;
      TextView declarationStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (declarationStatusTv == null) {
        break missingId;
      }

      id = R.id.declaration_title_tv;
      TextView declarationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (declarationTitleTv == null) {
        break missingId;
      }

      id = R.id.declaration_tv;
      TextView declarationTv = ViewBindings.findChildViewById(rootView, id);
      if (declarationTv == null) {
        break missingId;
      }

      id = R.id.default_head_tv;
      TextView defaultHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeadTv == null) {
        break missingId;
      }

      id = R.id.education_item;
      MineItemView educationItem = ViewBindings.findChildViewById(rootView, id);
      if (educationItem == null) {
        break missingId;
      }

      id = R.id.emotion_state_item;
      MineItemView emotionStateItem = ViewBindings.findChildViewById(rootView, id);
      if (emotionStateItem == null) {
        break missingId;
      }

      id = R.id.food_item;
      MineHobbyItemView foodItem = ViewBindings.findChildViewById(rootView, id);
      if (foodItem == null) {
        break missingId;
      }

      id = R.id.gallery_reward_tv;
      TextView galleryRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRewardTv == null) {
        break missingId;
      }

      id = R.id.gallery_right_iv;
      ImageView galleryRightIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryRightIv == null) {
        break missingId;
      }

      id = R.id.gallery_title_tv;
      TextView galleryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitleTv == null) {
        break missingId;
      }

      id = R.id.gender_item;
      MineItemView genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }

      id = R.id.go_recording_tv;
      TextView goRecordingTv = ViewBindings.findChildViewById(rootView, id);
      if (goRecordingTv == null) {
        break missingId;
      }

      id = R.id.go_video_iv;
      ImageView goVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (goVideoIv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_mask_img;
      ImageView headMaskImg = ViewBindings.findChildViewById(rootView, id);
      if (headMaskImg == null) {
        break missingId;
      }

      id = R.id.head_reward_tv;
      TextView headRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (headRewardTv == null) {
        break missingId;
      }

      id = R.id.head_right_iv;
      ImageView headRightIv = ViewBindings.findChildViewById(rootView, id);
      if (headRightIv == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.head_status_tv;
      TextView headStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (headStatusTv == null) {
        break missingId;
      }

      id = R.id.head_tip_tv;
      TextView headTipTv = ViewBindings.findChildViewById(rootView, id);
      if (headTipTv == null) {
        break missingId;
      }

      id = R.id.height_item;
      MineItemView heightItem = ViewBindings.findChildViewById(rootView, id);
      if (heightItem == null) {
        break missingId;
      }

      id = R.id.hobby_item;
      MineHobbyItemView hobbyItem = ViewBindings.findChildViewById(rootView, id);
      if (hobbyItem == null) {
        break missingId;
      }

      id = R.id.hometown_item;
      MineItemView hometownItem = ViewBindings.findChildViewById(rootView, id);
      if (hometownItem == null) {
        break missingId;
      }

      id = R.id.income_item;
      MineItemView incomeItem = ViewBindings.findChildViewById(rootView, id);
      if (incomeItem == null) {
        break missingId;
      }

      // Only the RecyclerView reference is checked. Its adapter and items are outside this
      // method's concern.
      id = R.id.interview_rcv;
      RecyclerView interviewRcv = ViewBindings.findChildViewById(rootView, id);
      if (interviewRcv == null) {
        break missingId;
      }

      id = R.id.interview_reward_tv;
      TextView interviewRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (interviewRewardTv == null) {
        break missingId;
      }

      id = R.id.interview_title_tv;
      TextView interviewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (interviewTitleTv == null) {
        break missingId;
      }

      id = R.id.introduce_mask_iv;
      // Cast to ShapeableImageView. A plain ImageView under introduce_mask_iv would pass the null
      // check but fail this cast.
      ShapeableImageView introduceMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (introduceMaskIv == null) {
        break missingId;
      }

      id = R.id.introduce_status_tv;
      TextView introduceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceStatusTv == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, like video_rl further down. Both casts depend on the layout
      // using that class.
      id = R.id.introduce_yourself_cl;
      ConstraintLayout introduceYourselfCl = ViewBindings.findChildViewById(rootView, id);
      if (introduceYourselfCl == null) {
        break missingId;
      }

      id = R.id.introduce_yourself_reward_tv;
      TextView introduceYourselfRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceYourselfRewardTv == null) {
        break missingId;
      }

      id = R.id.introduce_yourself_tv;
      TextView introduceYourselfTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceYourselfTv == null) {
        break missingId;
      }

      id = R.id.living_situation_item;
      MineItemView livingSituationItem = ViewBindings.findChildViewById(rootView, id);
      if (livingSituationItem == null) {
        break missingId;
      }

      id = R.id.movie_item;
      MineHobbyItemView movieItem = ViewBindings.findChildViewById(rootView, id);
      if (movieItem == null) {
        break missingId;
      }

      id = R.id.music_item;
      MineHobbyItemView musicItem = ViewBindings.findChildViewById(rootView, id);
      if (musicItem == null) {
        break missingId;
      }

      id = R.id.myhobby_reward_tv;
      TextView myhobbyRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (myhobbyRewardTv == null) {
        break missingId;
      }

      id = R.id.myhobby_title_tv;
      TextView myhobbyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (myhobbyTitleTv == null) {
        break missingId;
      }

      id = R.id.mylabel_cl;
      // Typed as View for the same reason as audioContainer: it is wrapped in its own binding
      // before use.
      View mylabelCl = ViewBindings.findChildViewById(rootView, id);
      if (mylabelCl == null) {
        break missingId;
      }
      // Wrapped immediately, mirroring the audioContainer step, so only the wrapper survives to
      // the constructor call.
      IncludeMylabelViewBinding binding_mylabelCl = IncludeMylabelViewBinding.bind(mylabelCl);

      // The scroll container is looked up like any other child. It is neither the root nor a
      // parent the other lookups depend on, because every lookup starts from rootView.
      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.nickname_item;
      MineItemView nicknameItem = ViewBindings.findChildViewById(rootView, id);
      if (nicknameItem == null) {
        break missingId;
      }

      id = R.id.photo_album_rcv;
      RecyclerView photoAlbumRcv = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumRcv == null) {
        break missingId;
      }

      // Despite the similar name, this is the RelativeLayout looked up under photo_album_rv,
      // separate from the RecyclerView under photo_album_rcv above.
      id = R.id.photo_album_rv;
      RelativeLayout photoAlbumRv = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumRv == null) {
        break missingId;
      }

      id = R.id.preview_btn;
      TextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.profession_item;
      MineItemView professionItem = ViewBindings.findChildViewById(rootView, id);
      if (professionItem == null) {
        break missingId;
      }

      id = R.id.profile_degree_tv;
      TextView profileDegreeTv = ViewBindings.findChildViewById(rootView, id);
      if (profileDegreeTv == null) {
        break missingId;
      }

      id = R.id.profile_reward_tv;
      TextView profileRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (profileRewardTv == null) {
        break missingId;
      }

      id = R.id.purpose_item;
      MineItemView purposeItem = ViewBindings.findChildViewById(rootView, id);
      if (purposeItem == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.self_iv;
      ImageView selfIv = ViewBindings.findChildViewById(rootView, id);
      if (selfIv == null) {
        break missingId;
      }

      id = R.id.sport_item;
      MineHobbyItemView sportItem = ViewBindings.findChildViewById(rootView, id);
      if (sportItem == null) {
        break missingId;
      }

      // Uses the camelCase resource ID R.id.textView1, matching the field of the same name.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      ImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      id = R.id.video_reward_tv;
      TextView videoRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (videoRewardTv == null) {
        break missingId;
      }

      id = R.id.video_right_iv;
      ImageView videoRightIv = ViewBindings.findChildViewById(rootView, id);
      if (videoRightIv == null) {
        break missingId;
      }

      // The second ConstraintLayout lookup. A change of container class in the layout needs the
      // matching type change here and in the field.
      id = R.id.video_rl;
      ConstraintLayout videoRl = ViewBindings.findChildViewById(rootView, id);
      if (videoRl == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTv == null) {
        break missingId;
      }

      id = R.id.voice_change_iv;
      ImageView voiceChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceChangeIv == null) {
        break missingId;
      }

      id = R.id.voice_reward_tv;
      TextView voiceRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceRewardTv == null) {
        break missingId;
      }

      id = R.id.voice_rl;
      RelativeLayout voiceRl = ViewBindings.findChildViewById(rootView, id);
      if (voiceRl == null) {
        break missingId;
      }

      id = R.id.voice_title_tv;
      TextView voiceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTitleTv == null) {
        break missingId;
      }

      // This is the last check. Passing it means every required ID resolved, so the return below
      // always receives non-null arguments.
      id = R.id.weight_item;
      MineItemView weightItem = ViewBindings.findChildViewById(rootView, id);
      if (weightItem == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two nested bindings are passed in
      // place of their views, and rootView is cast to LinearLayout only here.
      return new ActivityNewEditProfileBinding((LinearLayout) rootView, addQuestionTv,
          appointmentOpinionItem, binding_audioContainer, backBtn, birthReward, birthdayItem,
          buyCarItem, buyHourseItem, cohabitationItem, coverVideoMask, coverVideoStatus,
          declarationRewardTv, declarationRightIv, declarationRl, declarationStatusTv,
          declarationTitleTv, declarationTv, defaultHeadTv, educationItem, emotionStateItem,
          foodItem, galleryRewardTv, galleryRightIv, galleryTitleTv, genderItem, goRecordingTv,
          goVideoIv, headImg, headMaskImg, headRewardTv, headRightIv, headRl, headStatusTv,
          headTipTv, heightItem, hobbyItem, hometownItem, incomeItem, interviewRcv,
          interviewRewardTv, interviewTitleTv, introduceMaskIv, introduceStatusTv,
          introduceYourselfCl, introduceYourselfRewardTv, introduceYourselfTv,
          livingSituationItem, movieItem, musicItem, myhobbyRewardTv, myhobbyTitleTv,
          binding_mylabelCl, nestScroll, nicknameItem, photoAlbumRcv, photoAlbumRv, previewBtn,
          professionItem, profileDegreeTv, profileRewardTv, purposeItem, saveBtn, selfIv,
          sportItem, textView1, videoPlayIv, videoRewardTv, videoRightIv, videoRl, videoTitleTv,
          voiceChangeIv, voiceRewardTv, voiceRl, voiceTitleTv, weightItem);
    }
    // getResourceName turns the numeric ID into the package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a missing required view. Its message reads "Missing required
    // view with ID: " followed by the resolved name, for example the package, then :id/back_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
