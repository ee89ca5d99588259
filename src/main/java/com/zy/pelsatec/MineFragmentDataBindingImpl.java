/*
 * Supplies the concrete fragment_mine binding. A static table maps each layout view id to a slot
 * number. The public constructor then has the library walk the view tree and fill a 62-slot array
 * by that table, and the private constructor casts each slot to the field type
 * MineFragmentDataBinding expects. No variables or observable fields are bound, so after
 * construction the only live state is mDirtyFlags, a bit set guarded by the instance lock.
 * invalidateAll marks it dirty and requests a rebind, hasPendingBindings reports any non-zero
 * flags, and executeBindings clears them without touching a view.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MineFragmentDataBindingImpl extends MineFragmentDataBinding  {

    /**
     * Null, so mapBindings treats no child layout as an included binding that needs its own slot
     * range.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is not listed, and every slot from
     * 1 to 61 appears once and is read by the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.edit_personal_information, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.head_status_iv, 4);
        sViewsWithIds.put(R.id.head_status_tv, 5);
        sViewsWithIds.put(R.id.hongbao_img, 6);
        sViewsWithIds.put(R.id.nickname_tv, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.ivNickState, 9);
        sViewsWithIds.put(R.id.user_id, 10);
        sViewsWithIds.put(R.id.iv_copy, 11);
        sViewsWithIds.put(R.id.pride_level_tv, 12);
        sViewsWithIds.put(R.id.charm_level_tv, 13);
        sViewsWithIds.put(R.id.i_like_layout, 14);
        sViewsWithIds.put(R.id.my_liked_number, 15);
        sViewsWithIds.put(R.id.who_like_me_layout, 16);
        sViewsWithIds.put(R.id.who_like_me_number, 17);
        sViewsWithIds.put(R.id.who_looked_me_layout, 18);
        sViewsWithIds.put(R.id.who_looked_me_number, 19);
        sViewsWithIds.put(R.id.imageView1, 20);
        // Worked example: R.id.buy_vip_btn maps to 21, mapBindings stores that view in
        // bindings[21], and the first cast in the private constructor hands it to buyVipBtn.
        sViewsWithIds.put(R.id.buy_vip_btn, 21);
        sViewsWithIds.put(R.id.money_ll, 22);
        sViewsWithIds.put(R.id.familyItem, 23);
        sViewsWithIds.put(R.id.itemInvitation, 24);
        sViewsWithIds.put(R.id.itemRecharge, 25);
        sViewsWithIds.put(R.id.recharge_iv, 26);
        sViewsWithIds.put(R.id.first_charge, 27);
        sViewsWithIds.put(R.id.itemIncome, 28);
        sViewsWithIds.put(R.id.itemTask, 29);
        sViewsWithIds.put(R.id.iv_task_icon, 30);
        sViewsWithIds.put(R.id.tv_task, 31);
        sViewsWithIds.put(R.id.new_task_tip, 32);
        sViewsWithIds.put(R.id.ll_privilege_entrance, 33);
        sViewsWithIds.put(R.id.iv_noble_icon, 34);
        sViewsWithIds.put(R.id.iv_privilege_label, 35);
        sViewsWithIds.put(R.id.ll_drill_entrance, 36);
        sViewsWithIds.put(R.id.iv_drill_icon, 37);
        sViewsWithIds.put(R.id.iv_drill_label, 38);
        sViewsWithIds.put(R.id.itemDressUp, 39);
        sViewsWithIds.put(R.id.iv_dress_icon, 40);
        sViewsWithIds.put(R.id.sign_layout, 41);
        sViewsWithIds.put(R.id.clNewUserSign, 42);
        sViewsWithIds.put(R.id.imageView5, 43);
        sViewsWithIds.put(R.id.vip_sign_icon, 44);
        sViewsWithIds.put(R.id.vip_reward_num_tv, 45);
        sViewsWithIds.put(R.id.vip_reward_des_tv, 46);
        sViewsWithIds.put(R.id.vip_sign_btn, 47);
        sViewsWithIds.put(R.id.vip_sign_tip_iv, 48);
        sViewsWithIds.put(R.id.sign_rcv, 49);
        sViewsWithIds.put(R.id.tabLayout, 50);
        sViewsWithIds.put(R.id.sign_btn, 51);
        sViewsWithIds.put(R.id.itemMyActivity, 52);
        sViewsWithIds.put(R.id.itemGiftWall, 53);
        sViewsWithIds.put(R.id.itemGuard, 54);
        sViewsWithIds.put(R.id.itemGoddess, 55);
        sViewsWithIds.put(R.id.itemRecorder, 56);
        sViewsWithIds.put(R.id.itemBindInviteCode, 57);
        sViewsWithIds.put(R.id.itemBindInviteApply, 58);
        sViewsWithIds.put(R.id.itemAuthenticate, 59);
        sViewsWithIds.put(R.id.itemHelper, 60);
        sViewsWithIds.put(R.id.itemSetting, 61);
    }

    public MineFragmentDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the array size: slot 0 plus the 61 slots listed in sViewsWithIds. Adding an id
        // with slot 62 or above without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private MineFragmentDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts follow the parameter order of
        // MineFragmentDataBinding's constructor, not slot order, which is why bindings[21] comes
        // first and bindings[0] sits near the end.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[43]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[59]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[58]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[53]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[55]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[54]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[60]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[56]
            , (com.zy.pelsatec.widgets.MineItemView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zy.pelsatec.widgets.CustomCommonTabLayout) bindings[50]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the slot-0 view's tag before setRootTag records this binding on root, so the
        // binding can later be looked up from that root view.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings pass; since nothing is bound, that pass only resets
        // the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags after construction takes this lock. requestRebind is called
        // after the block, so scheduling happens without holding it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding registers no observables (local field
        // count 0), so no field change can mark it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views. Clearing the flags is what makes hasPendingBindings return
        // false once the scheduled pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
