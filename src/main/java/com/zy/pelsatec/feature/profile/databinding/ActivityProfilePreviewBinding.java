/*
 * Binds the views of the activity_profile_preview layout to typed, final fields so screen code can
 * use them without its own id lookups. Control enters through inflate, which builds the view tree
 * and passes its root to bind, or goes straight to bind when the tree already exists. bind looks
 * up 89 ids in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. When every id is found it hands all the views to the private constructor, which
 * stores each one once. The binding keeps no other state; it only holds references into the tree
 * it was given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ActivityProfilePreviewBinding implements ViewBinding {
  /**
   * The top of the bound tree, held privately and exposed through getRoot. bind gets it by casting
   * the view it was passed, not by an id lookup, so it is the one reference here that needs no id
   * in the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.activity_main. Each field name is its id turned from snake case
   * into camel case, as tv_buy_hourse becomes tvBuyHourse; ids already in camel case, such as
   * giftWallTitle, keep their spelling.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  /**
   * AppBarLayout comes from the Material components library. Like every field here it is non-null
   * once bind succeeds, because bind throws rather than build a binding with any view absent.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed ConstraintLayout, so the view under charm_level_ll must be a ConstraintLayout or a
   * subclass of it.
   */
  @NonNull
  public final ConstraintLayout charmLevelLl;

  @NonNull
  public final TextView charmLevelTv;

  @NonNull
  public final TextView declarationTv;

  /**
   * Declared as TextView, so any TextView subclass under edit_btn binds here, a Button among them.
   * Only TextView methods are reachable without a cast.
   */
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
   * Holds the RecyclerView only. Nothing here sets a layout manager or adapter, so the code using
   * this binding must attach them before the list can show items.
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

  /**
   * Typed ConstraintLayout, unlike the LinearLayout fields that share its ll prefix, so the prefix
   * is no guide to the type; go by the declaration when changing the layout.
   */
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

  /**
   * Typed LinearLayout although its id is madel_rl. The declared type, not the id, decides which
   * view class the layout must use under that id.
   */
  @NonNull
  public final LinearLayout madelRl;

  /**
   * LabelsView is imported from a widgets package outside this file. bind only checks that a view
   * of this type sits under my_hobby and does no setup on it.
   */
  @NonNull
  public final LabelsView myHobby;

  @NonNull
  public final LabelsView myLabels;

  @NonNull
  public final ImageView myPhotoIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout playRl;

  /**
   * SVGAImageView is the view class of the SVGA player library. Binding it calls nothing on it, so
   * starting any playback is left to the caller.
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
   * This is the AppCompat Toolbar from androidx, not android.widget.Toolbar, and it is the type
   * AppCompatActivity.setSupportActionBar accepts. The layout must use this same class under
   * toolbar.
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

  @NonNull
  public final TextView tvLivingSituation;

  /**
   * RadiusTextView is imported from a separate widgets library. The field type requires that class
   * or a subclass under tv_medal_wall.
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
   * Banner is the view class of the imported banner library. bind only locates it and leaves all
   * of its setup to the caller.
   */
  @NonNull
  public final Banner userPhotosBanner;

  @NonNull
  public final ImageView verifyIv;

  @NonNull
  public final TextView verifyTv;

  /**
   * Declared as plain View, so any view class may sit under view_mask, and its lookup can fail
   * only on absence.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout voiceSignatureLl;

  /**
   * The last of the 89 view fields. A view added to this binding needs a field here, a lookup in
   * bind and a constructor parameter, each placed in the same position.
   */
  @NonNull
  public final TextView weightTxt;

  /**
   * Private, so bind is the only way to build a binding. Its 90 parameters are positional and most
   * of them share the type TextView. Swapping two of them, in the signature or in the call in
   * bind, still compiles and silently wires a field to the wrong view, so keep parameter order,
   * field order and lookup order matched.
   */
  private ActivityProfilePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout charmLevelLl, @NonNull TextView charmLevelTv,
      @NonNull TextView declarationTv, @NonNull TextView editBtn,
      @NonNull ConstraintLayout fansNumLl, @NonNull ConstraintLayout giftWallLl,
      @NonNull TextView giftWallTitle, @NonNull TextView heightTxt, @NonNull ImageView imageView1,
      @NonNull RecyclerView indicatorRcv, @NonNull TextView inductionContentTv,
      @NonNull TextView inductionSelfTv, @NonNull RecyclerView interviewRcv,
      @NonNull TextView interviewTv, @NonNull ImageView ivAge, @NonNull ImageView ivBack,
      @NonNull ImageView ivDrillSmallIcon, @NonNull ImageView ivMadel, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llAppointment, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llBuyCar, @NonNull LinearLayout llBuyHouse,
      @NonNull LinearLayout llCohabitation, @NonNull LinearLayout llEducation,
      @NonNull LinearLayout llEmotion, @NonNull LinearLayout llHometown,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llJob, @NonNull LinearLayout llLiving,
      @NonNull LinearLayout llPurpose, @NonNull LinearLayout llTitle, @NonNull LinearLayout llView1,
      @NonNull LinearLayout llView2, @NonNull LinearLayout llView3, @NonNull LinearLayout llView4,
      @NonNull ConstraintLayout lvLl, @NonNull LinearLayout madelRl, @NonNull LabelsView myHobby,
      @NonNull LabelsView myLabels, @NonNull ImageView myPhotoIv, @NonNull ImageView playIv,
      @NonNull RelativeLayout playRl, @NonNull SVGAImageView playSvag,
      @NonNull ConstraintLayout richLevelLl, @NonNull TextView richLevelTv,
      @NonNull TextView signatureLikeTv, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull ImageView tipIv, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAge, @NonNull TextView tvBase, @NonNull TextView tvBuyCar,
      @NonNull TextView tvBuyHourse, @NonNull TextView tvCohabitation, @NonNull TextView tvCopy,
      @NonNull TextView tvFansNum, @NonNull TextView tvGiftWallNum,
      @NonNull TextView tvLivingSituation, @NonNull RadiusTextView tvMedalWall,
      @NonNull TextView tvTitle, @NonNull TextView tvUserAppointment,
      @NonNull TextView tvUserEducation, @NonNull TextView tvUserHeight,
      @NonNull TextView tvUserHometown, @NonNull TextView tvUserIncome, @NonNull TextView tvUserJob,
      @NonNull TextView tvUserPurpose, @NonNull TextView tvUserWight, @NonNull TextView tvZodiac,
      @NonNull TextView userId, @NonNull TextView userMarriage, @NonNull TextView userName,
      @NonNull Banner userPhotosBanner, @NonNull ImageView verifyIv, @NonNull TextView verifyTv,
      @NonNull View viewMask, @NonNull RelativeLayout voiceSignatureLl,
      @NonNull TextView weightTxt) {
    // Each argument is stored once and never reassigned, since every field is final. The binding
    // therefore points at the same views for its whole life, whatever later happens to the tree.
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appbarLayout = appbarLayout;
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
    this.myHobby = myHobby;
    this.myLabels = myLabels;
    this.myPhotoIv = myPhotoIv;
    this.playIv = playIv;
    this.playRl = playRl;
    this.playSvag = playSvag;
    this.richLevelLl = richLevelLl;
    this.richLevelTv = richLevelTv;
    this.signatureLikeTv = signatureLikeTv;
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
    this.weightTxt = weightTxt;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without a cast. It returns the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, as when the root will be handed to
   * setContentView. With no parent the inflater has nothing to build layout params from, so the
   * root's own layout_width and layout_height are not applied at this point.
   */
  @NonNull
  public static ActivityProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, still shapes the root's layout params even though inflation itself never
   * attaches. When attachToParent is true, parent is used directly and so must be non-null.
   */
  @NonNull
  public static ActivityProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes the inflater return the layout's own root instead of the
    // parent, so root is always the view bind expects. Attaching, when asked for, is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_profile_preview, parent, false);
    if (attachToParent) {
      // Added after inflation so the same root, not the parent, goes on to bind. The lookups that
      // follow search below this root, so attaching it does not change what they find.
      parent.addView(root);
    }
    // A failure in bind also surfaces from inflate. When attachToParent is true, that failure
    // comes after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding over a tree that already exists. rootView must be a ConstraintLayout, since
   * it is cast at the end, and must hold a view under each of the 89 ids. Lookups run one after
   * another and the first miss ends the method, so one call reports at most one missing id even
   * when several are absent.
   */
  @NonNull
  public static ActivityProfilePreviewBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found ends the lookup with its id.
    int id;
    // The labeled block lets each failed check jump to the shared throw below with a single break.
    // The successful path returns from inside the block, so the code after it runs only after a
    // miss.
    missingId: {
      // id is set before each lookup, so at any break it still holds the id that was just searched
      // for and not found.
      id = R.id.activity_main;
      CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Example of a miss: if no view carries charm_level_ll, id already holds that value and the
      // lookup returns null. The break then skips the remaining 86 lookups, and the thrown message
      // names charm_level_ll.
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

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // A wrong type fails differently from a miss. If indicator_rcv names a view that is not a
      // RecyclerView, the generic result is cast on assignment and bind throws ClassCastException
      // here, before the null check runs.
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

      // Looked up as ConstraintLayout to match its field. Changing the view class under ll_bottom
      // means changing this local, the field and the constructor parameter together.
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

      id = R.id.madel_rl;
      LinearLayout madelRl = ViewBindings.findChildViewById(rootView, id);
      if (madelRl == null) {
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

      // Lookup order only decides which id gets reported. A view under play_svag is reached only
      // after every id above it has been found.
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

      // The local is the androidx Toolbar imported above, so a platform Toolbar under this id
      // fails the cast here.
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

      id = R.id.tv_living_situation;
      TextView tvLivingSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingSituation == null) {
        break missingId;
      }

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

      // Banner is located but not configured; what it shows depends entirely on calls made after
      // bind returns.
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

      // View is the widest type, so this lookup can fail only when no view carries view_mask,
      // never on type.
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

      // The last lookup. Reaching the return below means all 89 views were found with their
      // declared types.
      id = R.id.weight_txt;
      TextView weightTxt = ViewBindings.findChildViewById(rootView, id);
      if (weightTxt == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root that is not a ConstraintLayout
      // therefore passes all the lookups and then fails with ClassCastException. The arguments
      // must follow the constructor's parameter order exactly.
      return new ActivityProfilePreviewBinding((ConstraintLayout) rootView, activityMain,
          appbarLayout, charmLevelLl, charmLevelTv, declarationTv, editBtn, fansNumLl, giftWallLl,
          giftWallTitle, heightTxt, imageView1, indicatorRcv, inductionContentTv, inductionSelfTv,
          interviewRcv, interviewTv, ivAge, ivBack, ivDrillSmallIcon, ivMadel, llAge, llAppointment,
          llBottom, llBuyCar, llBuyHouse, llCohabitation, llEducation, llEmotion, llHometown,
          llIncome, llJob, llLiving, llPurpose, llTitle, llView1, llView2, llView3, llView4, lvLl,
          madelRl, myHobby, myLabels, myPhotoIv, playIv, playRl, playSvag, richLevelLl,
          richLevelTv, signatureLikeTv, text1, text2, text3, textView3, textView4, textView5,
          textView7, textView8, tipIv, toolbar, tvAddress, tvAge, tvBase, tvBuyCar, tvBuyHourse,
          tvCohabitation, tvCopy, tvFansNum, tvGiftWallNum, tvLivingSituation, tvMedalWall, tvTitle,
          tvUserAppointment, tvUserEducation, tvUserHeight, tvUserHometown, tvUserIncome, tvUserJob,
          tvUserPurpose, tvUserWight, tvZodiac, userId, userMarriage, userName, userPhotosBanner,
          verifyIv, verifyTv, viewMask, voiceSignatureLl, weightTxt);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry. The message then shows a readable id, such as one ending in id/tv_copy,
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers that want to catch a
    // layout mismatch must catch that type. No binding is ever half built, because none exists
    // until every lookup has passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
