/*
 * Declares the typed view holder for the fragment_mine layout. It is an abstract ViewDataBinding
 * whose sixty-two final fields point at views from that layout, each set once through the
 * constructor. Callers get an instance through the static inflate and bind factories. The
 * non-deprecated ones fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those hand R.layout.fragment_mine to ViewDataBinding's own inflate or bind logic and
 * cast the result to this type. MineFragmentDataBindingImpl makes the concrete constructor call:
 * it pulls each view out of an indexed array and passes them in the parameter order declared here.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.widgets.CustomCommonTabLayout;
import com.zy.pelsatec.widgets.MineItemView;

/**
 * Abstract so that inflate and bind can return whatever subclass the data binding library pairs
 * with fragment_mine, while code using the screen depends only on these fields.
 */
public abstract class MineFragmentDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView buyVipBtn;

    @NonNull
    public final TextView charmLevelTv;

    @NonNull
    public final ConstraintLayout clNewUserSign;

    @NonNull
    public final TextView editPersonalInformation;

    @NonNull
    public final TextView familyItem;

    @NonNull
    public final ImageView firstCharge;

    /**
     * The only field typed as AvatarPanel; MineFragmentDataBindingImpl fills it from bindings[3],
     * the slot mapped to R.id.head_img.
     */
    @NonNull
    public final AvatarPanel headImg;

    @NonNull
    public final ImageView headStatusIv;

    @NonNull
    public final TextView headStatusTv;

    @NonNull
    public final ImageView hongbaoImg;

    @NonNull
    public final LinearLayout iLikeLayout;

    @NonNull
    public final ImageView imageView1;

    /**
     * A ShapeableImageView rather than a plain ImageView; it comes from bindings[43], the slot for
     * R.id.imageView5.
     */
    @NonNull
    public final ShapeableImageView imageView5;

    @NonNull
    public final MineItemView itemAuthenticate;

    @NonNull
    public final MineItemView itemBindInviteApply;

    @NonNull
    public final MineItemView itemBindInviteCode;

    @NonNull
    public final ConstraintLayout itemDressUp;

    @NonNull
    public final MineItemView itemGiftWall;

    @NonNull
    public final MineItemView itemGoddess;

    @NonNull
    public final MineItemView itemGuard;

    @NonNull
    public final MineItemView itemHelper;

    @NonNull
    public final TextView itemIncome;

    @NonNull
    public final TextView itemInvitation;

    @NonNull
    public final MineItemView itemMyActivity;

    @NonNull
    public final ConstraintLayout itemRecharge;

    @NonNull
    public final MineItemView itemRecorder;

    @NonNull
    public final MineItemView itemSetting;

    @NonNull
    public final ConstraintLayout itemTask;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivDressIcon;

    @NonNull
    public final ImageView ivDrillIcon;

    /**
     * Despite the iv prefix this is a TextView, as are ivPrivilegeLabel and rechargeIv, so it
     * takes text calls and not image calls.
     */
    @NonNull
    public final TextView ivDrillLabel;

    @NonNull
    public final ImageView ivNickState;

    @NonNull
    public final ImageView ivNobleIcon;

    @NonNull
    public final TextView ivPrivilegeLabel;

    @NonNull
    public final ImageView ivTaskIcon;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ConstraintLayout llDrillEntrance;

    @NonNull
    public final ConstraintLayout llPrivilegeEntrance;

    @NonNull
    public final LinearLayout moneyLl;

    @NonNull
    public final TextView myLikedNumber;

    /**
     * Held as a plain View, like topView, so only View-level calls such as visibility changes
     * apply without a cast.
     */
    @NonNull
    public final View newTaskTip;

    @NonNull
    public final TextView nicknameTv;

    @NonNull
    public final TextView prideLevelTv;

    @NonNull
    public final TextView rechargeIv;

    @NonNull
    public final TextView signBtn;

    @NonNull
    public final ConstraintLayout signLayout;

    /**
     * RecyclerView from bindings[49]; nothing in this binding gives it an adapter or a layout
     * manager.
     */
    @NonNull
    public final RecyclerView signRcv;

    /**
     * Despite its name this is a NestedScrollView. It takes bindings[0] and is the only view whose
     * tag MineFragmentDataBindingImpl clears after construction.
     */
    @NonNull
    public final NestedScrollView smartRefreshLayout;

    /**
     * Typed as the project's CustomCommonTabLayout and filled from bindings[50], the slot for
     * R.id.tabLayout.
     */
    @NonNull
    public final CustomCommonTabLayout tabLayout;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView vipRewardDesTv;

    @NonNull
    public final TextView vipRewardNumTv;

    @NonNull
    public final TextView vipSignBtn;

    @NonNull
    public final ImageView vipSignIcon;

    @NonNull
    public final ImageView vipSignTipIv;

    @NonNull
    public final LinearLayout whoLikeMeLayout;

    @NonNull
    public final TextView whoLikeMeNumber;

    @NonNull
    public final LinearLayout whoLookedMeLayout;

    @NonNull
    public final TextView whoLookedMeNumber;

    /**
     * Parameters are sorted by field name, not by layout order, and MineFragmentDataBindingImpl
     * passes its casts in exactly this sequence. Many neighbours share a type (TextView,
     * ImageView, MineItemView). Reordering or inserting a parameter here without matching the Impl
     * could therefore still compile but wire the wrong view to a field.
     */
    public MineFragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView buyVipBtn, TextView charmLevelTv, ConstraintLayout clNewUserSign,
                                      TextView editPersonalInformation, TextView familyItem, ImageView firstCharge,
                                      AvatarPanel headImg, ImageView headStatusIv, TextView headStatusTv,
                                      ImageView hongbaoImg, LinearLayout iLikeLayout, ImageView imageView1,
                                      ShapeableImageView imageView5, MineItemView itemAuthenticate,
                                      MineItemView itemBindInviteApply, MineItemView itemBindInviteCode,
                                      ConstraintLayout itemDressUp, MineItemView itemGiftWall, MineItemView itemGoddess,
                                      MineItemView itemGuard, MineItemView itemHelper, TextView itemIncome,
                                      TextView itemInvitation, MineItemView itemMyActivity,
                                      ConstraintLayout itemRecharge, MineItemView itemRecorder, MineItemView itemSetting,
                                      ConstraintLayout itemTask, ImageView ivCopy, ImageView ivDressIcon,
                                      ImageView ivDrillIcon, TextView ivDrillLabel, ImageView ivNickState,
                                      ImageView ivNobleIcon, TextView ivPrivilegeLabel, ImageView ivTaskIcon,
                                      ImageView ivVip, ConstraintLayout llDrillEntrance,
                                      ConstraintLayout llPrivilegeEntrance, LinearLayout moneyLl,
                                      TextView myLikedNumber, View newTaskTip, TextView nicknameTv,
                                      TextView prideLevelTv, TextView rechargeIv, TextView signBtn,
                                      ConstraintLayout signLayout, RecyclerView signRcv,
                                      NestedScrollView smartRefreshLayout, CustomCommonTabLayout tabLayout, View topView,
                                      TextView tvTask, TextView userId, TextView vipRewardDesTv,
                                      TextView vipRewardNumTv, TextView vipSignBtn, ImageView vipSignIcon,
                                      ImageView vipSignTipIv, LinearLayout whoLikeMeLayout, TextView whoLikeMeNumber,
                                      LinearLayout whoLookedMeLayout, TextView whoLookedMeNumber) {
        // The Impl passes 0 as _localFieldCount, so the base class keeps no slots for watched
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments only: the views are neither null-checked nor configured here, and each
        // reference stays fixed for the life of the binding.
        this.buyVipBtn = buyVipBtn;
        this.charmLevelTv = charmLevelTv;
        this.clNewUserSign = clNewUserSign;
        this.editPersonalInformation = editPersonalInformation;
        this.familyItem = familyItem;
        this.firstCharge = firstCharge;
        this.headImg = headImg;
        this.headStatusIv = headStatusIv;
        this.headStatusTv = headStatusTv;
        this.hongbaoImg = hongbaoImg;
        this.iLikeLayout = iLikeLayout;
        this.imageView1 = imageView1;
        this.imageView5 = imageView5;
        this.itemAuthenticate = itemAuthenticate;
        this.itemBindInviteApply = itemBindInviteApply;
        this.itemBindInviteCode = itemBindInviteCode;
        this.itemDressUp = itemDressUp;
        this.itemGiftWall = itemGiftWall;
        this.itemGoddess = itemGoddess;
        this.itemGuard = itemGuard;
        this.itemHelper = itemHelper;
        this.itemIncome = itemIncome;
        this.itemInvitation = itemInvitation;
        this.itemMyActivity = itemMyActivity;
        this.itemRecharge = itemRecharge;
        this.itemRecorder = itemRecorder;
        this.itemSetting = itemSetting;
        this.itemTask = itemTask;
        this.ivCopy = ivCopy;
        this.ivDressIcon = ivDressIcon;
        this.ivDrillIcon = ivDrillIcon;
        this.ivDrillLabel = ivDrillLabel;
        this.ivNickState = ivNickState;
        this.ivNobleIcon = ivNobleIcon;
        this.ivPrivilegeLabel = ivPrivilegeLabel;
        this.ivTaskIcon = ivTaskIcon;
        this.ivVip = ivVip;
        this.llDrillEntrance = llDrillEntrance;
        this.llPrivilegeEntrance = llPrivilegeEntrance;
        this.moneyLl = moneyLl;
        this.myLikedNumber = myLikedNumber;
        this.newTaskTip = newTaskTip;
        this.nicknameTv = nicknameTv;
        this.prideLevelTv = prideLevelTv;
        this.rechargeIv = rechargeIv;
        this.signBtn = signBtn;
        this.signLayout = signLayout;
        this.signRcv = signRcv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabLayout = tabLayout;
        this.topView = topView;
        this.tvTask = tvTask;
        this.userId = userId;
        this.vipRewardDesTv = vipRewardDesTv;
        this.vipRewardNumTv = vipRewardNumTv;
        this.vipSignBtn = vipSignBtn;
        this.vipSignIcon = vipSignIcon;
        this.vipSignTipIv = vipSignTipIv;
        this.whoLikeMeLayout = whoLikeMeLayout;
        this.whoLikeMeNumber = whoLikeMeNumber;
        this.whoLookedMeLayout = whoLookedMeLayout;
        this.whoLookedMeNumber = whoLookedMeNumber;
    }

    @NonNull
    public static MineFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: a non-null root supplies layout params, and with
        // attachToRoot true the inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view tree already inflated from fragment_mine; this only wraps it and inflates nothing
     * new.
     */
    public static MineFragmentDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_mine and returns the binding the library
        // pairs with that layout id. The explicit type argument gives the result this static type.
        return ViewDataBinding.<MineFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MineFragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<MineFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    @Deprecated
    public static MineFragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding's static bind returns the base type. It
        // throws ClassCastException if the library hands back a binding of another class.
        return (MineFragmentDataBinding)bind(component, view, R.layout.fragment_mine);
    }
}
