/*
 * Holds typed, non-null references to the views of the fragment_mine layout, so callers can reach
 * them without repeated id lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind walks 69 required ids in a fixed order and casts each match to its
 * declared type. It stops at the first id with no matching descendant and throws a
 * NullPointerException that names that resource. On success it hands every view to the private
 * constructor, which stores them in final fields; the instance keeps no other state.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.widgets.CustomCommonTabLayout;
import com.zy.pelsatec.widgets.MineItemView;
import com.zy.gamlib.base.view.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * Instances do not change after construction: every field is final and is assigned once from bind.
 * A binding therefore reflects the view tree it was built from, and a freshly inflated layout
 * needs a freshly built binding.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Each public view field is non-null once construction completes, because bind throws before
     * reaching the constructor if any lookup returns null. Code holding a binding therefore needs
     * no null checks on these fields.
     */
    public final TextView buyVipBtn;
    public final TextView charmLevelTv;
    public final ConstraintLayout clNewUserSign;
    public final TextView editPersonalInformation;
    public final TextView familyItem;
    public final ImageView firstCharge;
    /**
     * Typed as AvatarPanel from the gamlib module. bind casts the view found at head_img to this
     * type, so the layout must declare that class or a subclass there.
     */
    public final AvatarPanel headImg;
    public final ImageView headStatusIv;
    public final TextView headStatusTv;
    public final ImageView hongbaoImg;
    public final LinearLayout iLikeLayout;
    public final ImageView imageView1;
    public final ShapeableImageView imageView5;
    /**
     * MineItemView comes from this app's widgets package. Several item entries use it, but others
     * use ConstraintLayout or TextView. Changing a widget's class in the layout means changing the
     * matching field and parameter types too.
     */
    public final MineItemView itemAuthenticate;
    public final MineItemView itemBindInviteApply;
    public final MineItemView itemBindInviteCode;
    public final ConstraintLayout itemDressUp;
    public final MineItemView itemGiftWall;
    public final MineItemView itemGoddess;
    public final MineItemView itemGuard;
    public final MineItemView itemHelper;
    public final TextView itemIncome;
    public final TextView itemInvitation;
    public final MineItemView itemMedalWall;
    public final MineItemView itemMyActivity;
    public final ConstraintLayout itemPropsCenter;
    public final ConstraintLayout itemRecharge;
    public final MineItemView itemRecorder;
    public final MineItemView itemSecurityCenter;
    public final MineItemView itemSetting;
    public final ConstraintLayout itemTask;
    public final ImageView ivCopy;
    public final ImageView ivDressIcon;
    public final ImageView ivDrillIcon;
    public final TextView ivDrillLabel;
    public final ImageView ivNickState;
    public final ImageView ivNobleIcon;
    public final TextView ivPrivilegeLabel;
    public final ImageView ivPropsIcon1;
    public final ImageView ivPropsIcon2;
    public final ImageView ivPropsIcon3;
    public final ImageView ivTaskIcon;
    public final ImageView ivVip;
    public final ConstraintLayout llDrillEntrance;
    public final ConstraintLayout llPrivilegeEntrance;
    public final TextView medalWallTv;
    public final LinearLayout moneyLl;
    public final TextView myLikedNumber;
    /**
     * Declared as plain View, like topView. Any widget carrying new_task_tip satisfies the lookup
     * without a cast failure, and callers see only the View API unless they cast it themselves.
     */
    public final View newTaskTip;
    public final TextView nicknameTv;
    public final TextView prideLevelTv;
    public final TextView rechargeIv;
    public final TextView signBtn;
    public final ConstraintLayout signLayout;
    public final RecyclerView signRcv;
    /**
     * The same object as smartRefreshLayout. It is kept private and handed out through getRoot,
     * which is what the ViewBinding interface requires.
     */
    private final NestedScrollView rootView;
    /**
     * Not looked up by id: bind assigns it the root view itself, so this field and getRoot always
     * return the same NestedScrollView instance.
     */
    public final NestedScrollView smartRefreshLayout;
    public final CustomCommonTabLayout tabLayout;
    public final View topView;
    public final RadiusTextView tvPropsNum;
    public final TextView tvTask;
    public final TextView userId;
    public final TextView vipRewardDesTv;
    public final TextView vipRewardNumTv;
    public final TextView vipSignBtn;
    public final ImageView vipSignIcon;
    public final ImageView vipSignTipIv;
    public final LinearLayout whoLikeMeLayout;
    public final TextView whoLikeMeNumber;
    public final LinearLayout whoLookedMeLayout;
    public final TextView whoLookedMeNumber;

    /**
     * Private, and within this class only bind calls it, so every instance passes through bind's
     * checks. Parameters are positional and many neighbours share a type. Swapping two TextView
     * arguments would still compile but would store each view in the other's field.
     */
    private FragmentMineBinding(NestedScrollView rootView, TextView buyVipBtn, TextView charmLevelTv,
            ConstraintLayout clNewUserSign, TextView editPersonalInformation, TextView familyItem,
            ImageView firstCharge, AvatarPanel headImg, ImageView headStatusIv, TextView headStatusTv,
            ImageView hongbaoImg, LinearLayout iLikeLayout, ImageView imageView1,
            ShapeableImageView imageView5, MineItemView itemAuthenticate, MineItemView itemBindInviteApply,
            MineItemView itemBindInviteCode, ConstraintLayout itemDressUp, MineItemView itemGiftWall,
            MineItemView itemGoddess, MineItemView itemGuard, MineItemView itemHelper,
            TextView itemIncome, TextView itemInvitation, MineItemView itemMedalWall,
            MineItemView itemMyActivity, ConstraintLayout itemPropsCenter, ConstraintLayout itemRecharge,
            MineItemView itemRecorder, MineItemView itemSecurityCenter, MineItemView itemSetting,
            ConstraintLayout itemTask, ImageView ivCopy, ImageView ivDressIcon, ImageView ivDrillIcon,
            TextView ivDrillLabel, ImageView ivNickState, ImageView ivNobleIcon,
            TextView ivPrivilegeLabel, ImageView ivPropsIcon1, ImageView ivPropsIcon2,
            ImageView ivPropsIcon3, ImageView ivTaskIcon, ImageView ivVip, ConstraintLayout llDrillEntrance,
            ConstraintLayout llPrivilegeEntrance, TextView medalWallTv, LinearLayout moneyLl,
            TextView myLikedNumber, View newTaskTip, TextView nicknameTv, TextView prideLevelTv,
            TextView rechargeIv, TextView signBtn, ConstraintLayout signLayout, RecyclerView signRcv,
            NestedScrollView smartRefreshLayout, CustomCommonTabLayout tabLayout, View topView,
            RadiusTextView tvPropsNum, TextView tvTask, TextView userId, TextView vipRewardDesTv,
            TextView vipRewardNumTv, TextView vipSignBtn, ImageView vipSignIcon, ImageView vipSignTipIv,
            LinearLayout whoLikeMeLayout, TextView whoLikeMeNumber, LinearLayout whoLookedMeLayout,
            TextView whoLookedMeNumber) {
        // The constructor runs no checks and stores each argument as given. The non-null guarantee
        // on the fields rests on bind having validated every lookup first.
        this.rootView = rootView;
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
        this.itemMedalWall = itemMedalWall;
        this.itemMyActivity = itemMyActivity;
        this.itemPropsCenter = itemPropsCenter;
        this.itemRecharge = itemRecharge;
        this.itemRecorder = itemRecorder;
        this.itemSecurityCenter = itemSecurityCenter;
        this.itemSetting = itemSetting;
        this.itemTask = itemTask;
        this.ivCopy = ivCopy;
        this.ivDressIcon = ivDressIcon;
        this.ivDrillIcon = ivDrillIcon;
        this.ivDrillLabel = ivDrillLabel;
        this.ivNickState = ivNickState;
        this.ivNobleIcon = ivNobleIcon;
        this.ivPrivilegeLabel = ivPrivilegeLabel;
        this.ivPropsIcon1 = ivPropsIcon1;
        this.ivPropsIcon2 = ivPropsIcon2;
        this.ivPropsIcon3 = ivPropsIcon3;
        this.ivTaskIcon = ivTaskIcon;
        this.ivVip = ivVip;
        this.llDrillEntrance = llDrillEntrance;
        this.llPrivilegeEntrance = llPrivilegeEntrance;
        this.medalWallTv = medalWallTv;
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
        this.tvPropsNum = tvPropsNum;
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

    /**
     * Narrows the ViewBinding return type to NestedScrollView. This works because bind already
     * cast the root to that class before construction.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form for when no parent is available. The returned root is attached to nothing,
     * and the caller must add it to a container or set it as content.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes in the layout file are not applied at this point.
        return inflate(inflater, null, false);
    }

    /**
     * Preconditions: parent must be non-null whenever attachToParent is true. If parent is null,
     * attachToParent must be false.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. This way
        // inflate returns the layout's own root rather than the parent, and bind receives that
        // root. A non-null parent is still used to generate the root's layout params.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // The view is attached by hand here instead of by the inflater. addView calls parent
        // directly, so a null parent with attachToParent true throws at this line.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been attached. If a required view is missing, the exception
        // is thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Also usable on a root that was inflated elsewhere. rootView must be a NestedScrollView, and
     * it must contain every required id among its descendants, not only as the root's own id.
     */
    public static FragmentMineBinding bind(View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A labeled block gives one exit for every failed lookup. A break skips the return and
        // lands at the throw below. The success path returns from inside the block, so the throw
        // is reached only after a break.
        missingId: {
            // The order of lookups sets which id is reported. Only the first missing one is named,
            // and lookups after it never run.
            id = R.id.buy_vip_btn;
            // findChildViewById is generic, so the cast to TextView happens at this assignment. A
            // view that has this id but is not a TextView raises ClassCastException here instead
            // of taking the break.
            TextView buyVipBtn = ViewBindings.findChildViewById(rootView, id);
            // A null means no descendant of rootView carries this id. The break leaves id holding
            // this value, and that is the resource the exception will name.
            if (buyVipBtn == null) {
                break missingId;
            }

            // Example: if buy_vip_btn is found but charm_level_tv is absent, the break below
            // leaves id equal to R.id.charm_level_tv. The exception names that resource, even if
            // views later in the list are also missing.
            id = R.id.charm_level_tv;
            TextView charmLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (charmLevelTv == null) {
                break missingId;
            }

            id = R.id.clNewUserSign;
            ConstraintLayout clNewUserSign = ViewBindings.findChildViewById(rootView, id);
            if (clNewUserSign == null) {
                break missingId;
            }

            id = R.id.edit_personal_information;
            TextView editPersonalInformation = ViewBindings.findChildViewById(rootView, id);
            if (editPersonalInformation == null) {
                break missingId;
            }

            id = R.id.familyItem;
            TextView familyItem = ViewBindings.findChildViewById(rootView, id);
            if (familyItem == null) {
                break missingId;
            }

            id = R.id.first_charge;
            ImageView firstCharge = ViewBindings.findChildViewById(rootView, id);
            if (firstCharge == null) {
                break missingId;
            }

            id = R.id.head_img;
            AvatarPanel headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.head_status_iv;
            ImageView headStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (headStatusIv == null) {
                break missingId;
            }

            id = R.id.head_status_tv;
            TextView headStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (headStatusTv == null) {
                break missingId;
            }

            id = R.id.hongbao_img;
            ImageView hongbaoImg = ViewBindings.findChildViewById(rootView, id);
            if (hongbaoImg == null) {
                break missingId;
            }

            id = R.id.i_like_layout;
            LinearLayout iLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (iLikeLayout == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            // ShapeableImageView comes from the Material Components library. The view at
            // imageView5 must be that class or a subclass for the implicit cast to succeed.
            id = R.id.imageView5;
            ShapeableImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.itemAuthenticate;
            MineItemView itemAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (itemAuthenticate == null) {
                break missingId;
            }

            id = R.id.itemBindInviteApply;
            MineItemView itemBindInviteApply = ViewBindings.findChildViewById(rootView, id);
            if (itemBindInviteApply == null) {
                break missingId;
            }

            id = R.id.itemBindInviteCode;
            MineItemView itemBindInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (itemBindInviteCode == null) {
                break missingId;
            }

            // Unlike most item entries, this one must be a ConstraintLayout in the layout.
            // itemPropsCenter, itemRecharge and itemTask have the same requirement.
            id = R.id.itemDressUp;
            ConstraintLayout itemDressUp = ViewBindings.findChildViewById(rootView, id);
            if (itemDressUp == null) {
                break missingId;
            }

            id = R.id.itemGiftWall;
            MineItemView itemGiftWall = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftWall == null) {
                break missingId;
            }

            id = R.id.itemGoddess;
            MineItemView itemGoddess = ViewBindings.findChildViewById(rootView, id);
            if (itemGoddess == null) {
                break missingId;
            }

            id = R.id.itemGuard;
            MineItemView itemGuard = ViewBindings.findChildViewById(rootView, id);
            if (itemGuard == null) {
                break missingId;
            }

            id = R.id.itemHelper;
            MineItemView itemHelper = ViewBindings.findChildViewById(rootView, id);
            if (itemHelper == null) {
                break missingId;
            }

            id = R.id.itemIncome;
            TextView itemIncome = ViewBindings.findChildViewById(rootView, id);
            if (itemIncome == null) {
                break missingId;
            }

            id = R.id.itemInvitation;
            TextView itemInvitation = ViewBindings.findChildViewById(rootView, id);
            if (itemInvitation == null) {
                break missingId;
            }

            id = R.id.itemMedalWall;
            MineItemView itemMedalWall = ViewBindings.findChildViewById(rootView, id);
            if (itemMedalWall == null) {
                break missingId;
            }

            id = R.id.itemMyActivity;
            MineItemView itemMyActivity = ViewBindings.findChildViewById(rootView, id);
            if (itemMyActivity == null) {
                break missingId;
            }

            id = R.id.itemPropsCenter;
            ConstraintLayout itemPropsCenter = ViewBindings.findChildViewById(rootView, id);
            if (itemPropsCenter == null) {
                break missingId;
            }

            id = R.id.itemRecharge;
            ConstraintLayout itemRecharge = ViewBindings.findChildViewById(rootView, id);
            if (itemRecharge == null) {
                break missingId;
            }

            id = R.id.itemRecorder;
            MineItemView itemRecorder = ViewBindings.findChildViewById(rootView, id);
            if (itemRecorder == null) {
                break missingId;
            }

            id = R.id.itemSecurityCenter;
            MineItemView itemSecurityCenter = ViewBindings.findChildViewById(rootView, id);
            if (itemSecurityCenter == null) {
                break missingId;
            }

            id = R.id.itemSetting;
            MineItemView itemSetting = ViewBindings.findChildViewById(rootView, id);
            if (itemSetting == null) {
                break missingId;
            }

            id = R.id.itemTask;
            ConstraintLayout itemTask = ViewBindings.findChildViewById(rootView, id);
            if (itemTask == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_dress_icon;
            ImageView ivDressIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDressIcon == null) {
                break missingId;
            }

            id = R.id.iv_drill_icon;
            ImageView ivDrillIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDrillIcon == null) {
                break missingId;
            }

            id = R.id.iv_drill_label;
            TextView ivDrillLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivDrillLabel == null) {
                break missingId;
            }

            id = R.id.ivNickState;
            ImageView ivNickState = ViewBindings.findChildViewById(rootView, id);
            if (ivNickState == null) {
                break missingId;
            }

            id = R.id.iv_noble_icon;
            ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNobleIcon == null) {
                break missingId;
            }

            id = R.id.iv_privilege_label;
            TextView ivPrivilegeLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivilegeLabel == null) {
                break missingId;
            }

            id = R.id.ivPropsIcon1;
            ImageView ivPropsIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPropsIcon1 == null) {
                break missingId;
            }

            id = R.id.ivPropsIcon2;
            ImageView ivPropsIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPropsIcon2 == null) {
                break missingId;
            }

            id = R.id.ivPropsIcon3;
            ImageView ivPropsIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPropsIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_task_icon;
            ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskIcon == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.ll_drill_entrance;
            ConstraintLayout llDrillEntrance = ViewBindings.findChildViewById(rootView, id);
            if (llDrillEntrance == null) {
                break missingId;
            }

            id = R.id.ll_privilege_entrance;
            ConstraintLayout llPrivilegeEntrance = ViewBindings.findChildViewById(rootView, id);
            if (llPrivilegeEntrance == null) {
                break missingId;
            }

            id = R.id.medal_wall_tv;
            TextView medalWallTv = ViewBindings.findChildViewById(rootView, id);
            if (medalWallTv == null) {
                break missingId;
            }

            id = R.id.money_ll;
            LinearLayout moneyLl = ViewBindings.findChildViewById(rootView, id);
            if (moneyLl == null) {
                break missingId;
            }

            id = R.id.my_liked_number;
            TextView myLikedNumber = ViewBindings.findChildViewById(rootView, id);
            if (myLikedNumber == null) {
                break missingId;
            }

            // Because the target type is View, this lookup can fail only when the id is absent,
            // never because of the view's class.
            id = R.id.new_task_tip;
            View newTaskTip = ViewBindings.findChildViewById(rootView, id);
            if (newTaskTip == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTv == null) {
                break missingId;
            }

            id = R.id.pride_level_tv;
            TextView prideLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (prideLevelTv == null) {
                break missingId;
            }

            id = R.id.recharge_iv;
            TextView rechargeIv = ViewBindings.findChildViewById(rootView, id);
            if (rechargeIv == null) {
                break missingId;
            }

            id = R.id.sign_btn;
            TextView signBtn = ViewBindings.findChildViewById(rootView, id);
            if (signBtn == null) {
                break missingId;
            }

            id = R.id.sign_layout;
            ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
            if (signLayout == null) {
                break missingId;
            }

            id = R.id.sign_rcv;
            RecyclerView signRcv = ViewBindings.findChildViewById(rootView, id);
            if (signRcv == null) {
                break missingId;
            }

            // The root is not searched for by id, because findChildViewById looks only below
            // rootView and would not find the root itself. The cast throws ClassCastException if
            // the layout's root is not a NestedScrollView. id is not updated here, so the root
            // never appears in the missing-view message.
            NestedScrollView smartRefreshLayout = (NestedScrollView) rootView;

            // CustomCommonTabLayout comes from this app's widgets package. A plain tab layout
            // placed at this id would fail the cast.
            id = R.id.tabLayout;
            CustomCommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // RadiusTextView comes from the gamlib widgets package. A plain TextView at tvPropsNum
            // would fail the cast, even though most other text fields accept one.
            id = R.id.tvPropsNum;
            RadiusTextView tvPropsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsNum == null) {
                break missingId;
            }

            id = R.id.tv_task;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.vip_reward_des_tv;
            TextView vipRewardDesTv = ViewBindings.findChildViewById(rootView, id);
            if (vipRewardDesTv == null) {
                break missingId;
            }

            id = R.id.vip_reward_num_tv;
            TextView vipRewardNumTv = ViewBindings.findChildViewById(rootView, id);
            if (vipRewardNumTv == null) {
                break missingId;
            }

            id = R.id.vip_sign_btn;
            TextView vipSignBtn = ViewBindings.findChildViewById(rootView, id);
            if (vipSignBtn == null) {
                break missingId;
            }

            id = R.id.vip_sign_icon;
            ImageView vipSignIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipSignIcon == null) {
                break missingId;
            }

            id = R.id.vip_sign_tip_iv;
            ImageView vipSignTipIv = ViewBindings.findChildViewById(rootView, id);
            if (vipSignTipIv == null) {
                break missingId;
            }

            id = R.id.who_like_me_layout;
            LinearLayout whoLikeMeLayout = ViewBindings.findChildViewById(rootView, id);
            if (whoLikeMeLayout == null) {
                break missingId;
            }

            id = R.id.who_like_me_number;
            TextView whoLikeMeNumber = ViewBindings.findChildViewById(rootView, id);
            if (whoLikeMeNumber == null) {
                break missingId;
            }

            id = R.id.who_looked_me_layout;
            LinearLayout whoLookedMeLayout = ViewBindings.findChildViewById(rootView, id);
            if (whoLookedMeLayout == null) {
                break missingId;
            }

            // This is the last of the 69 lookups. Passing this check means every required
            // descendant was found with a compatible type.
            id = R.id.who_looked_me_number;
            TextView whoLookedMeNumber = ViewBindings.findChildViewById(rootView, id);
            if (whoLookedMeNumber == null) {
                break missingId;
            }

            // The root is cast again here; it is the same object already held as
            // smartRefreshLayout. The argument list must match the constructor's parameter order
            // position by position.
            return new FragmentMineBinding((NestedScrollView) rootView, buyVipBtn, charmLevelTv,
                    clNewUserSign, editPersonalInformation, familyItem, firstCharge, headImg,
                    headStatusIv, headStatusTv, hongbaoImg, iLikeLayout, imageView1, imageView5,
                    itemAuthenticate, itemBindInviteApply, itemBindInviteCode, itemDressUp,
                    itemGiftWall, itemGoddess, itemGuard, itemHelper, itemIncome, itemInvitation,
                    itemMedalWall, itemMyActivity, itemPropsCenter, itemRecharge, itemRecorder,
                    itemSecurityCenter, itemSetting, itemTask, ivCopy, ivDressIcon, ivDrillIcon,
                    ivDrillLabel, ivNickState, ivNobleIcon, ivPrivilegeLabel, ivPropsIcon1,
                    ivPropsIcon2, ivPropsIcon3, ivTaskIcon, ivVip, llDrillEntrance,
                    llPrivilegeEntrance, medalWallTv, moneyLl, myLikedNumber, newTaskTip, nicknameTv,
                    prideLevelTv, rechargeIv, signBtn, signLayout, signRcv, smartRefreshLayout,
                    tabLayout, topView, tvPropsNum, tvTask, userId, vipRewardDesTv, vipRewardNumTv,
                    vipSignBtn, vipSignIcon, vipSignTipIv, whoLikeMeLayout, whoLikeMeNumber,
                    whoLookedMeLayout, whoLookedMeNumber);
        }
        // getResourceName turns the numeric id into its package:type/entry form. With
        // charm_level_tv missing, the message ends in a name of the form
        // package:id/charm_level_tv, where the package part is whatever the resources report. The
        // local String can reuse the label's name because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name. Callers that catch
        // exceptions around inflation should expect this type for a layout that lacks a required
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
