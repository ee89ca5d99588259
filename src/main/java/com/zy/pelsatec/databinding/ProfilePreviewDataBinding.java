/*
 * Holds typed references to the views of the activity_profile_preview layout, so callers reach
 * each view through a field instead of looking it up by id. The static inflate methods build the
 * view tree from that layout, and the bind methods attach to a tree that already exists. Both
 * paths go through ViewDataBinding, using the default binding component unless one is passed in.
 * The concrete subclass maps view ids to slots and hands every view to the single constructor. The
 * constructor only stores them in final fields, so each field points at the same view for the life
 * of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.LabelsView;

/**
 * Declared abstract, so the object returned by inflate or bind is a subclass instance that
 * supplies the views and the rebinding logic.
 */
public abstract class ProfilePreviewDataBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appbarLayout;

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
   * SVGAImageView from the svgaplayer library, which plays SVGA animation files rather than
   * showing a static image.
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
   * Banner widget from the youth banner library; the subclass reads it from slot 3 of its bindings
   * array.
   */
  @NonNull
  public final Banner userPhotosBanner;

  @NonNull
  public final ImageView verifyIv;

  @NonNull
  public final TextView verifyTv;

  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout voiceSignatureLl;

  @NonNull
  public final TextView weightTxt;

  /**
   * Stores each view passed in. The parameters follow the same alphabetical order as the fields,
   * so a caller must supply views in exactly this order. Swapping two arguments of the same type
   * still compiles but points a field at the wrong view. The subclass passes 0 for
   * _localFieldCount because it tracks no observable fields.
   */
  public ProfilePreviewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityMain, AppBarLayout appbarLayout, ConstraintLayout charmLevelLl,
      TextView charmLevelTv, TextView declarationTv, TextView editBtn, ConstraintLayout fansNumLl,
      ConstraintLayout giftWallLl, TextView giftWallTitle, TextView heightTxt,
      ImageView imageView1, RecyclerView indicatorRcv, TextView inductionContentTv,
      TextView inductionSelfTv, RecyclerView interviewRcv, TextView interviewTv,
      ImageView ivAge, ImageView ivBack, ImageView ivDrillSmallIcon, ImageView ivMadel,
      LinearLayout llAge, LinearLayout llAppointment, ConstraintLayout llBottom,
      LinearLayout llBuyCar, LinearLayout llBuyHouse, LinearLayout llCohabitation,
      LinearLayout llEducation, LinearLayout llEmotion, LinearLayout llHometown,
      LinearLayout llIncome, LinearLayout llJob, LinearLayout llLiving,
      LinearLayout llPurpose, LinearLayout llTitle, LinearLayout llView1,
      LinearLayout llView2, LinearLayout llView3, LinearLayout llView4,
      ConstraintLayout lvLl, LinearLayout madelRl, LabelsView myHobby,
      LabelsView myLabels, ImageView myPhotoIv, ImageView playIv, RelativeLayout playRl,
      SVGAImageView playSvag, ConstraintLayout richLevelLl, TextView richLevelTv,
      TextView signatureLikeTv, TextView text1, TextView text2, TextView text3,
      TextView textView3, TextView textView4, TextView textView5, TextView textView7,
      TextView textView8, ImageView tipIv, Toolbar toolbar, TextView tvAddress,
      TextView tvAge, TextView tvBase, TextView tvBuyCar, TextView tvBuyHourse,
      TextView tvCohabitation, TextView tvCopy, TextView tvFansNum, TextView tvGiftWallNum,
      TextView tvLivingSituation, TextView tvTitle, TextView tvUserAppointment,
      TextView tvUserEducation, TextView tvUserHeight, TextView tvUserHometown,
      TextView tvUserIncome, TextView tvUserJob, TextView tvUserPurpose, TextView tvUserWight,
      TextView tvZodiac, TextView userId, TextView userMarriage, TextView userName,
      Banner userPhotosBanner, ImageView verifyIv, TextView verifyTv, View viewMask,
      RelativeLayout voiceSignatureLl, TextView weightTxt) {
    // Lets ViewDataBinding keep the binding component, the root view and the observable field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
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
   * Inflates activity_profile_preview with the default component. When attachToRoot is true, the
   * new tree is added to root. When root is non-null but attachToRoot is false, root only provides
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ProfilePreviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set app-wide through DataBindingUtil, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component; this overload is
   * marked deprecated.
   */
  @Deprecated
  @NonNull
  public static ProfilePreviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for the new tree, typed
    // here as this class.
    return ViewDataBinding.<ProfilePreviewDataBinding>inflateInternal(inflater, R.layout.activity_profile_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters reach the root view and the result is
   * attached nowhere.
   */
  @NonNull
  public static ProfilePreviewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePreviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the no-parent case of the single-argument inflate above.
    return ViewDataBinding.<ProfilePreviewDataBinding>inflateInternal(inflater, R.layout.activity_profile_preview, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_profile_preview, using the default component;
   * view is the root of that tree.
   */
  public static ProfilePreviewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePreviewDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this class.
    return (ProfilePreviewDataBinding)bind(component, view, R.layout.activity_profile_preview);
  }
}
