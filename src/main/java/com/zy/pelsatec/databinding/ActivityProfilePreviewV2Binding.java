/*
 * Holds direct references to the views of the activity_profile_preview_v2 layout, so callers can
 * reach each widget through a field instead of searching the tree by id. Creation runs one way:
 * either inflate method builds the tree from R.layout.activity_profile_preview_v2 and passes its
 * root to bind. bind looks up every child by its R.id value and passes all of them to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that id, so an
 * instance exists only when every field could be filled. Once built, the object's fields are final
 * and point into the one tree whose root getRoot returns.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.syvadex.tianliao.R;
import com.youth.banner.Banner;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * Implements ViewBinding, whose only method here is getRoot. The class is final and its
 * constructor private, so bind is the only way to get an instance. No subclass can add fields that
 * bind would leave unset.
 */
public final class ActivityProfilePreviewV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot. bind gets it by
   * casting the view it was given, so it is the same object whose children were searched for every
   * other field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the id whose name converts to this field
   * name. For example, R.id.activity_main fills activityMain and R.id.charm_level_ll fills
   * charmLevelLl. The declared type is the type that lookup was assigned to.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authImageLayout;

  @NonNull
  public final ConstraintLayout authLayout;

  @NonNull
  public final ConstraintLayout authNameLayout;

  @NonNull
  public final AppCompatTextView authTextTitle;

  @NonNull
  public final AppCompatImageView avatarAuthImage;

  @NonNull
  public final AppCompatImageView avatarAuthStatusImage;

  @NonNull
  public final AppCompatTextView avatarAuthText;

  @NonNull
  public final ConstraintLayout charmLevelLl;

  @NonNull
  public final TextView charmLevelTv;

  @NonNull
  public final TextView declarationTv;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ConstraintLayout fansNumLl;

  @NonNull
  public final ConstraintLayout giftWallLl;

  @NonNull
  public final TextView giftWallTitle;

  @NonNull
  public final TextView heightTxt;

  @NonNull
  public final ImageView imageView1;

  /**
   * indicatorRcv and interviewRcv are bound as bare RecyclerViews. Nothing in this class sets an
   * adapter or layout manager on either, so the code holding the binding must do that before they
   * show anything.
   */
  @NonNull
  public final RecyclerView indicatorRcv;

  @NonNull
  public final TextView inductionContentTv;

  @NonNull
  public final TextView inductionSelfTv;

  @NonNull
  public final RecyclerView interviewRcv;

  @NonNull
  public final TextView interviewTv;

  @NonNull
  public final TextView introduceContentTv;

  @NonNull
  public final ImageView introduceIv;

  @NonNull
  public final ConstraintLayout introduceLayout;

  @NonNull
  public final TextView introduceTitleTv;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrillSmallIcon;

  @NonNull
  public final ImageView ivMadel;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llBuyCar;

  @NonNull
  public final LinearLayout llBuyHouse;

  @NonNull
  public final LinearLayout llCohabitation;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llEmotion;

  @NonNull
  public final LinearLayout llHometown;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout llPurpose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final LinearLayout llView4;

  @NonNull
  public final ConstraintLayout lvLl;

  @NonNull
  public final LinearLayout madelRl;

  @NonNull
  public final AppCompatImageView mobileAuthImage;

  @NonNull
  public final AppCompatImageView mobileAuthStatusImage;

  @NonNull
  public final AppCompatTextView mobileAuthText;

  @NonNull
  public final ConstraintLayout mobileNameLayout;

  /**
   * LabelsView comes from the app's own widgets package. bind only locates and casts it, and reads
   * or writes none of its state.
   */
  @NonNull
  public final LabelsView myHobby;

  @NonNull
  public final LabelsView myLabels;

  @NonNull
  public final ImageView myPhotoIv;

  @NonNull
  public final AppCompatImageView nameAuthImage;

  @NonNull
  public final AppCompatImageView nameAuthStatusImage;

  @NonNull
  public final AppCompatTextView nameAuthText;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout playRl;

  /**
   * The SVGAImageView is held like any other child. bind neither loads nor starts an animation on
   * it; both are left to the holder of the binding.
   */
  @NonNull
  public final SVGAImageView playSvag;

  @NonNull
  public final ConstraintLayout richLevelLl;

  @NonNull
  public final TextView richLevelTv;

  @NonNull
  public final TextView signatureLikeTv;

  @NonNull
  public final ShapeableImageView strokeIv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView tipIv;

  /**
   * Bound as a plain child. Installing it as an action bar, or giving it navigation handling, is
   * up to the caller.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvBuyCar;

  @NonNull
  public final TextView tvBuyHourse;

  @NonNull
  public final TextView tvCohabitation;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGiftWallNum;

  /**
   * Typed AppCompatTextView, unlike most text fields here, because its lookup assigns to that
   * type. A layout that put a different class under R.id.tvId would fail at that assignment, not
   * on the missing-view path.
   */
  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final TextView tvLivingSituation;

  /**
   * RadiusTextView comes from a separate widgets package. Like the other custom views, bind only
   * casts it and configures nothing.
   */
  @NonNull
  public final RadiusTextView tvMedalWall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAppointment;

  @NonNull
  public final TextView tvUserEducation;

  @NonNull
  public final TextView tvUserHeight;

  @NonNull
  public final TextView tvUserHometown;

  @NonNull
  public final TextView tvUserIncome;

  @NonNull
  public final TextView tvUserJob;

  @NonNull
  public final TextView tvUserPurpose;

  @NonNull
  public final TextView tvUserWight;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userMarriage;

  @NonNull
  public final TextView userName;

  /**
   * The banner is bound but not set up here. Any adapter, data or indicator for it must come from
   * the caller.
   */
  @NonNull
  public final Banner userPhotosBanner;

  @NonNull
  public final ImageView verifyIv;

  @NonNull
  public final TextView verifyTv;

  /**
   * Declared as plain View, so any widget class under R.id.view_mask satisfies the lookup. bind
   * checks only that the view is present.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout voiceSignatureLl;

  @NonNull
  public final TextView weightTxt;

  private ActivityProfilePreviewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authImageLayout, @NonNull ConstraintLayout authLayout,
      @NonNull ConstraintLayout authNameLayout, @NonNull AppCompatTextView authTextTitle,
      @NonNull AppCompatImageView avatarAuthImage, @NonNull AppCompatImageView avatarAuthStatusImage,
      @NonNull AppCompatTextView avatarAuthText, @NonNull ConstraintLayout charmLevelLl,
      @NonNull TextView charmLevelTv, @NonNull TextView declarationTv, @NonNull TextView editBtn,
      @NonNull ConstraintLayout fansNumLl, @NonNull ConstraintLayout giftWallLl,
      @NonNull TextView giftWallTitle, @NonNull TextView heightTxt, @NonNull ImageView imageView1,
      @NonNull RecyclerView indicatorRcv, @NonNull TextView inductionContentTv,
      @NonNull TextView inductionSelfTv, @NonNull RecyclerView interviewRcv,
      @NonNull TextView interviewTv, @NonNull TextView introduceContentTv,
      @NonNull ImageView introduceIv, @NonNull ConstraintLayout introduceLayout,
      @NonNull TextView introduceTitleTv, @NonNull ImageView ivAge, @NonNull ImageView ivBack,
      @NonNull ImageView ivDrillSmallIcon, @NonNull ImageView ivMadel, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llAppointment, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llBuyCar, @NonNull LinearLayout llBuyHouse,
      @NonNull LinearLayout llCohabitation, @NonNull LinearLayout llEducation,
      @NonNull LinearLayout llEmotion, @NonNull LinearLayout llHometown,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llJob, @NonNull LinearLayout llLiving,
      @NonNull LinearLayout llPurpose, @NonNull LinearLayout llTitle, @NonNull LinearLayout llView1,
      @NonNull LinearLayout llView2, @NonNull LinearLayout llView3, @NonNull LinearLayout llView4,
      @NonNull ConstraintLayout lvLl, @NonNull LinearLayout madelRl,
      @NonNull AppCompatImageView mobileAuthImage,
      @NonNull AppCompatImageView mobileAuthStatusImage, @NonNull AppCompatTextView mobileAuthText,
      @NonNull ConstraintLayout mobileNameLayout, @NonNull LabelsView myHobby,
      @NonNull LabelsView myLabels, @NonNull ImageView myPhotoIv,
      @NonNull AppCompatImageView nameAuthImage, @NonNull AppCompatImageView nameAuthStatusImage,
      @NonNull AppCompatTextView nameAuthText, @NonNull ImageView playIv,
      @NonNull RelativeLayout playRl, @NonNull SVGAImageView playSvag,
      @NonNull ConstraintLayout richLevelLl, @NonNull TextView richLevelTv,
      @NonNull TextView signatureLikeTv, @NonNull ShapeableImageView strokeIv, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull ImageView tipIv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvBase,
      @NonNull TextView tvBuyCar, @NonNull TextView tvBuyHourse, @NonNull TextView tvCohabitation,
      @NonNull TextView tvCopy, @NonNull TextView tvFansNum, @NonNull TextView tvGiftWallNum,
      @NonNull AppCompatTextView tvId, @NonNull TextView tvLivingSituation,
      @NonNull RadiusTextView tvMedalWall, @NonNull TextView tvTitle,
      @NonNull TextView tvUserAppointment, @NonNull TextView tvUserEducation,
      @NonNull TextView tvUserHeight, @NonNull TextView tvUserHometown,
      @NonNull TextView tvUserIncome, @NonNull TextView tvUserJob, @NonNull TextView tvUserPurpose,
      @NonNull TextView tvUserWight, @NonNull TextView tvZodiac, @NonNull TextView userId,
      @NonNull TextView userMarriage, @NonNull TextView userName,
      @NonNull Banner userPhotosBanner, @NonNull ImageView verifyIv, @NonNull TextView verifyTv,
      @NonNull View viewMask, @NonNull RelativeLayout voiceSignatureLl,
      @NonNull TextView weightTxt) {
    // rootView is the cast root, not a looked-up child. It is stored like the rest, but bind never
    // searched for it by id.
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appbarLayout = appbarLayout;
    this.authImageLayout = authImageLayout;
    this.authLayout = authLayout;
    this.authNameLayout = authNameLayout;
    this.authTextTitle = authTextTitle;
    this.avatarAuthImage = avatarAuthImage;
    this.avatarAuthStatusImage = avatarAuthStatusImage;
    this.avatarAuthText = avatarAuthText;
    this.charmLevelLl = charmLevelLl;
    this.charmLevelTv = charmLevelTv;
    this.declarationTv = declarationTv;
    this.editBtn = editBtn;
    this.fansNumLl = fansNumLl;
    this.giftWallLl = giftWallLl;
    this.giftWallTitle = giftWallTitle;
    this.heightTxt = heightTxt;
    this.imageView1 = imageView1;
    this.indicatorRcv = indicatorRcv;
    this.inductionContentTv = inductionContentTv;
    this.inductionSelfTv = inductionSelfTv;
    this.interviewRcv = interviewRcv;
    this.interviewTv = interviewTv;
    this.introduceContentTv = introduceContentTv;
    this.introduceIv = introduceIv;
    this.introduceLayout = introduceLayout;
    this.introduceTitleTv = introduceTitleTv;
    this.ivAge = ivAge;
    this.ivBack = ivBack;
    this.ivDrillSmallIcon = ivDrillSmallIcon;
    this.ivMadel = ivMadel;
    this.llAge = llAge;
    this.llAppointment = llAppointment;
    this.llBottom = llBottom;
    this.llBuyCar = llBuyCar;
    this.llBuyHouse = llBuyHouse;
    this.llCohabitation = llCohabitation;
    this.llEducation = llEducation;
    this.llEmotion = llEmotion;
    this.llHometown = llHometown;
    this.llIncome = llIncome;
    this.llJob = llJob;
    this.llLiving = llLiving;
    this.llPurpose = llPurpose;
    this.llTitle = llTitle;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.llView4 = llView4;
    this.lvLl = lvLl;
    this.madelRl = madelRl;
    this.mobileAuthImage = mobileAuthImage;
    this.mobileAuthStatusImage = mobileAuthStatusImage;
    this.mobileAuthText = mobileAuthText;
    this.mobileNameLayout = mobileNameLayout;
    this.myHobby = myHobby;
    this.myLabels = myLabels;
    this.myPhotoIv = myPhotoIv;
    this.nameAuthImage = nameAuthImage;
    this.nameAuthStatusImage = nameAuthStatusImage;
    this.nameAuthText = nameAuthText;
    this.playIv = playIv;
    this.playRl = playRl;
    this.playSvag = playSvag;
    this.richLevelLl = richLevelLl;
    this.richLevelTv = richLevelTv;
    this.signatureLikeTv = signatureLikeTv;
    this.strokeIv = strokeIv;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tipIv = tipIv;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBase = tvBase;
    this.tvBuyCar = tvBuyCar;
    this.tvBuyHourse = tvBuyHourse;
    this.tvCohabitation = tvCohabitation;
    this.tvCopy = tvCopy;
    this.tvFansNum = tvFansNum;
    this.tvGiftWallNum = tvGiftWallNum;
    this.tvId = tvId;
    this.tvLivingSituation = tvLivingSituation;
    this.tvMedalWall = tvMedalWall;
    this.tvTitle = tvTitle;
    this.tvUserAppointment = tvUserAppointment;
    this.tvUserEducation = tvUserEducation;
    this.tvUserHeight = tvUserHeight;
    this.tvUserHometown = tvUserHometown;
    this.tvUserIncome = tvUserIncome;
    this.tvUserJob = tvUserJob;
    this.tvUserPurpose = tvUserPurpose;
    this.tvUserWight = tvUserWight;
    this.tvZodiac = tvZodiac;
    this.userId = userId;
    this.userMarriage = userMarriage;
    this.userName = userName;
    this.userPhotosBanner = userPhotosBanner;
    this.verifyIv = verifyIv;
    this.verifyTv = verifyTv;
    this.viewMask = viewMask;
    this.voiceSignatureLl = voiceSignatureLl;
    // After this assignment every field is set and, being final, cannot change. The binding keeps
    // pointing at these views even if they are later detached from the tree or the tree is
    // discarded.
    this.weightTxt = weightTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, typed as ConstraintLayout, which narrows the View return type
    // declared by ViewBinding. Every call returns the same object.
    return rootView;
  }

  @NonNull
  public static ActivityProfilePreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The tree is built with no container to supply layout
    // parameters for its root, and it stays detached, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search and
    // cast the parent. Passing parent still lets the inflater build layout parameters for the root
    // from that container.
    View root = inflater.inflate(R.layout.activity_profile_preview_v2, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. When
    // it is false, a null parent is accepted, which is how the one-argument overload calls this.
    if (attachToParent) {
      // The root is added before bind runs. If a child is then missing, the tree is already inside
      // parent when the NullPointerException is thrown.
      parent.addView(root);
    }
    // All id lookups and validation happen in bind. This method adds nothing beyond creating the
    // tree and optionally attaching it.
    return bind(root);
  }

  /**
   * Accepts any view whose children hold this layout's ids, not only one produced by inflate, for
   * example a root inflated elsewhere from the same layout. Lookups use
   * ViewBindings.findChildViewById, which searches the subtrees of rootView's children rather than
   * rootView itself. If an id appears twice, the first match in child order is taken. The final
   * cast requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityProfilePreviewV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block used as a forward jump. Every break missingId skips the remaining lookups
    // and the return, and lands on the exception code after the block. The success path leaves
    // only through the return inside it.
    missingId: {
      // First lookup. If rootView is not a ViewGroup, findChildViewById returns null at once, so
      // bind fails here and reports R.id.activity_main even though nothing was searched.
      id = R.id.activity_main;
      // The lookup's generic return type is inferred from the local's type, so the cast to
      // CoordinatorLayout happens at this assignment. A view of an unrelated class under this id
      // throws ClassCastException instead of reaching the missing-id path. The same holds for
      // every lookup below.
      CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authImageLayout;
      ConstraintLayout authImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authImageLayout == null) {
        break missingId;
      }

      id = R.id.authLayout;
      ConstraintLayout authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.authNameLayout;
      ConstraintLayout authNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (authNameLayout == null) {
        break missingId;
      }

      id = R.id.authTextTitle;
      AppCompatTextView authTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTextTitle == null) {
        break missingId;
      }

      id = R.id.avatarAuthImage;
      AppCompatImageView avatarAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthImage == null) {
        break missingId;
      }

      // The avatar, mobile and name groups each take an image, a status image and a text as
      // separate required lookups. One missing status image fails bind as a whole, even if the
      // rest of its group is present.
      id = R.id.avatarAuthStatusImage;
      AppCompatImageView avatarAuthStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthStatusImage == null) {
        break missingId;
      }

      id = R.id.avatarAuthText;
      AppCompatTextView avatarAuthText = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthText == null) {
        break missingId;
      }

      // Ids mix snake_case, as here, with camelCase, as in R.id.authTextTitle. To find the field
      // for an id named in the exception, drop each underscore and capitalise the letter after it:
      // charm_level_ll becomes charmLevelLl.
      id = R.id.charm_level_ll;
      ConstraintLayout charmLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelLl == null) {
        break missingId;
      }

      id = R.id.charm_level_tv;
      TextView charmLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelTv == null) {
        break missingId;
      }

      id = R.id.declaration_tv;
      TextView declarationTv = ViewBindings.findChildViewById(rootView, id);
      if (declarationTv == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.fans_num_ll;
      ConstraintLayout fansNumLl = ViewBindings.findChildViewById(rootView, id);
      if (fansNumLl == null) {
        break missingId;
      }

      id = R.id.gift_wall_ll;
      ConstraintLayout giftWallLl = ViewBindings.findChildViewById(rootView, id);
      if (giftWallLl == null) {
        break missingId;
      }

      id = R.id.giftWallTitle;
      TextView giftWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftWallTitle == null) {
        break missingId;
      }

      id = R.id.height_txt;
      TextView heightTxt = ViewBindings.findChildViewById(rootView, id);
      if (heightTxt == null) {
        break missingId;
      }

      // Generic ids such as imageView1, text1 to text3, and textView3, textView4, textView5,
      // textView7 and textView8 are required like all the others. Removing any of them from the
      // layout makes bind throw.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.indicator_rcv;
      RecyclerView indicatorRcv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRcv == null) {
        break missingId;
      }

      id = R.id.induction_content_tv;
      TextView inductionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (inductionContentTv == null) {
        break missingId;
      }

      id = R.id.induction_self_tv;
      TextView inductionSelfTv = ViewBindings.findChildViewById(rootView, id);
      if (inductionSelfTv == null) {
        break missingId;
      }

      id = R.id.interview_rcv;
      RecyclerView interviewRcv = ViewBindings.findChildViewById(rootView, id);
      if (interviewRcv == null) {
        break missingId;
      }

      id = R.id.interview_tv;
      TextView interviewTv = ViewBindings.findChildViewById(rootView, id);
      if (interviewTv == null) {
        break missingId;
      }

      id = R.id.introduceContentTv;
      TextView introduceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceContentTv == null) {
        break missingId;
      }

      id = R.id.introduceIv;
      ImageView introduceIv = ViewBindings.findChildViewById(rootView, id);
      if (introduceIv == null) {
        break missingId;
      }

      id = R.id.introduceLayout;
      ConstraintLayout introduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (introduceLayout == null) {
        break missingId;
      }

      id = R.id.introduceTitleTv;
      TextView introduceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_age;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_drill_small_icon;
      ImageView ivDrillSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillSmallIcon == null) {
        break missingId;
      }

      id = R.id.ivMadel;
      ImageView ivMadel = ViewBindings.findChildViewById(rootView, id);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_appointment;
      LinearLayout llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      // The ll prefix does not fix the type. ll_bottom is read as ConstraintLayout while the other
      // ll_ ids are LinearLayout, so a field's type follows what its lookup assigns, not its name.
      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy_car;
      LinearLayout llBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (llBuyCar == null) {
        break missingId;
      }

      id = R.id.ll_buy_house;
      LinearLayout llBuyHouse = ViewBindings.findChildViewById(rootView, id);
      if (llBuyHouse == null) {
        break missingId;
      }

      id = R.id.ll_cohabitation;
      LinearLayout llCohabitation = ViewBindings.findChildViewById(rootView, id);
      if (llCohabitation == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = ViewBindings.findChildViewById(rootView, id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_emotion;
      LinearLayout llEmotion = ViewBindings.findChildViewById(rootView, id);
      if (llEmotion == null) {
        break missingId;
      }

      id = R.id.ll_hometown;
      LinearLayout llHometown = ViewBindings.findChildViewById(rootView, id);
      if (llHometown == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayout llJob = ViewBindings.findChildViewById(rootView, id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.ll_purpose;
      LinearLayout llPurpose = ViewBindings.findChildViewById(rootView, id);
      if (llPurpose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.ll_view3;
      LinearLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.ll_view4;
      LinearLayout llView4 = ViewBindings.findChildViewById(rootView, id);
      if (llView4 == null) {
        break missingId;
      }

      id = R.id.lv_ll;
      ConstraintLayout lvLl = ViewBindings.findChildViewById(rootView, id);
      if (lvLl == null) {
        break missingId;
      }

      // madel_rl is looked up as LinearLayout. As with ll_bottom, the suffix says nothing about
      // the class the code requires.
      id = R.id.madel_rl;
      LinearLayout madelRl = ViewBindings.findChildViewById(rootView, id);
      if (madelRl == null) {
        break missingId;
      }

      id = R.id.mobileAuthImage;
      AppCompatImageView mobileAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (mobileAuthImage == null) {
        break missingId;
      }

      id = R.id.mobileAuthStatusImage;
      AppCompatImageView mobileAuthStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (mobileAuthStatusImage == null) {
        break missingId;
      }

      id = R.id.mobileAuthText;
      AppCompatTextView mobileAuthText = ViewBindings.findChildViewById(rootView, id);
      if (mobileAuthText == null) {
        break missingId;
      }

      id = R.id.mobileNameLayout;
      ConstraintLayout mobileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNameLayout == null) {
        break missingId;
      }

      id = R.id.my_hobby;
      LabelsView myHobby = ViewBindings.findChildViewById(rootView, id);
      if (myHobby == null) {
        break missingId;
      }

      id = R.id.my_labels;
      LabelsView myLabels = ViewBindings.findChildViewById(rootView, id);
      if (myLabels == null) {
        break missingId;
      }

      id = R.id.my_photo_iv;
      ImageView myPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (myPhotoIv == null) {
        break missingId;
      }

      id = R.id.nameAuthImage;
      AppCompatImageView nameAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthImage == null) {
        break missingId;
      }

      id = R.id.nameAuthStatusImage;
      AppCompatImageView nameAuthStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthStatusImage == null) {
        break missingId;
      }

      id = R.id.nameAuthText;
      AppCompatTextView nameAuthText = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthText == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playRl = ViewBindings.findChildViewById(rootView, id);
      if (playRl == null) {
        break missingId;
      }

      // Assigned to SVGAImageView, so the layout must declare exactly that class, or a subclass,
      // under R.id.play_svag for the cast at this line to pass.
      id = R.id.play_svag;
      SVGAImageView playSvag = ViewBindings.findChildViewById(rootView, id);
      if (playSvag == null) {
        break missingId;
      }

      id = R.id.rich_level_ll;
      ConstraintLayout richLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (richLevelLl == null) {
        break missingId;
      }

      id = R.id.rich_level_tv;
      TextView richLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (richLevelTv == null) {
        break missingId;
      }

      id = R.id.signature_like_tv;
      TextView signatureLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureLikeTv == null) {
        break missingId;
      }

      id = R.id.stroke_iv;
      ShapeableImageView strokeIv = ViewBindings.findChildViewById(rootView, id);
      if (strokeIv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tip_iv;
      ImageView tipIv = ViewBindings.findChildViewById(rootView, id);
      if (tipIv == null) {
        break missingId;
      }

      // Toolbar here is the AndroidX appcompat class imported above. A layout using the platform
      // android.widget.Toolbar under this id would fail the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_buy_car;
      TextView tvBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCar == null) {
        break missingId;
      }

      // The id constant must match the layout's id exactly, spelling included. If they differ, the
      // lookup returns null and bind throws with this id's name.
      id = R.id.tv_buy_hourse;
      TextView tvBuyHourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHourse == null) {
        break missingId;
      }

      id = R.id.tv_cohabitation;
      TextView tvCohabitation = ViewBindings.findChildViewById(rootView, id);
      if (tvCohabitation == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvGiftWallNum;
      TextView tvGiftWallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWallNum == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_living_situation;
      TextView tvLivingSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingSituation == null) {
        break missingId;
      }

      // RadiusTextView must be the declared class, or a subclass, under R.id.tv_medal_wall. A
      // plain TextView there would pass the search but fail this cast.
      id = R.id.tv_medal_wall;
      RadiusTextView tvMedalWall = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalWall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_appointment;
      TextView tvUserAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAppointment == null) {
        break missingId;
      }

      id = R.id.tv_user_education;
      TextView tvUserEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEducation == null) {
        break missingId;
      }

      id = R.id.tv_user_height;
      TextView tvUserHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeight == null) {
        break missingId;
      }

      id = R.id.tv_user_hometown;
      TextView tvUserHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHometown == null) {
        break missingId;
      }

      id = R.id.tv_user_income;
      TextView tvUserIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIncome == null) {
        break missingId;
      }

      id = R.id.tv_user_job;
      TextView tvUserJob = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJob == null) {
        break missingId;
      }

      id = R.id.tv_user_purpose;
      TextView tvUserPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPurpose == null) {
        break missingId;
      }

      id = R.id.tv_user_wight;
      TextView tvUserWight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWight == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_marriage;
      TextView userMarriage = ViewBindings.findChildViewById(rootView, id);
      if (userMarriage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photos_banner;
      Banner userPhotosBanner = ViewBindings.findChildViewById(rootView, id);
      if (userPhotosBanner == null) {
        break missingId;
      }

      id = R.id.verify_iv;
      ImageView verifyIv = ViewBindings.findChildViewById(rootView, id);
      if (verifyIv == null) {
        break missingId;
      }

      id = R.id.verify_tv;
      TextView verifyTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv == null) {
        break missingId;
      }

      // Assigned to plain View, so this lookup can fail only because the view is absent, never
      // because of its class.
      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.voice_signature_ll;
      RelativeLayout voiceSignatureLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceSignatureLl == null) {
        break missingId;
      }

      // Last lookup. If it passes, every child has been found and control reaches the constructor
      // call. A new child needs a lookup in this block, a constructor parameter and a field, all
      // in matching positions.
      id = R.id.weight_txt;
      TextView weightTxt = ViewBindings.findChildViewById(rootView, id);
      if (weightTxt == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed. A root of another
      // class therefore throws ClassCastException here, after the searches, not a missing-view
      // error. The locals are passed in the constructor's parameter order.
      return new ActivityProfilePreviewV2Binding((ConstraintLayout) rootView, activityMain,
          appbarLayout, authImageLayout, authLayout, authNameLayout, authTextTitle, avatarAuthImage,
          avatarAuthStatusImage, avatarAuthText, charmLevelLl, charmLevelTv, declarationTv, editBtn,
          fansNumLl, giftWallLl, giftWallTitle, heightTxt, imageView1, indicatorRcv,
          inductionContentTv, inductionSelfTv, interviewRcv, interviewTv, introduceContentTv,
          introduceIv, introduceLayout, introduceTitleTv, ivAge, ivBack, ivDrillSmallIcon, ivMadel,
          llAge, llAppointment, llBottom, llBuyCar, llBuyHouse, llCohabitation, llEducation,
          llEmotion, llHometown, llIncome, llJob, llLiving, llPurpose, llTitle, llView1, llView2,
          llView3, llView4, lvLl, madelRl, mobileAuthImage, mobileAuthStatusImage, mobileAuthText,
          mobileNameLayout, myHobby, myLabels, myPhotoIv, nameAuthImage, nameAuthStatusImage,
          nameAuthText, playIv, playRl, playSvag, richLevelLl, richLevelTv, signatureLikeTv,
          strokeIv, text1, text2, text3, textView3, textView4, textView5, textView7, textView8,
          tipIv, toolbar, tvAddress, tvAge, tvBase, tvBuyCar, tvBuyHourse, tvCohabitation, tvCopy,
          tvFansNum, tvGiftWallNum, tvId, tvLivingSituation, tvMedalWall, tvTitle, tvUserAppointment,
          tvUserEducation, tvUserHeight, tvUserHometown, tvUserIncome, tvUserJob, tvUserPurpose,
          tvUserWight, tvZodiac, userId, userMarriage, userName, userPhotosBanner, verifyIv,
          verifyTv, viewMask, voiceSignatureLl, weightTxt);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name of the form package:type/entry, so a missing R.id.tv_age gives a name ending in
    // :id/tv_age. It throws Resources.NotFoundException if rootView's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several are absent. With both tv_age and
    // weight_txt missing, the tv_age lookup runs first and breaks, so weight_txt is never
    // searched. Throwing rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
