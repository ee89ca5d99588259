/*
 * Builds the concrete binding for activity_profile_preview. A static table gives each view id a
 * fixed slot, mapBindings fills an 89-entry array from the inflated tree, and the private
 * constructor casts each slot to its view type for the parent constructor. The layout has no
 * variables or observable fields, so the rebinding cycle only toggles a dirty flag. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * it, all under a lock on this object.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class ProfilePreviewDataBindingImpl extends ProfilePreviewDataBinding {

    /**
     * Null, so mapBindings is given no included layouts to build nested bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 88. Slot 0 is left for the
     * root view, which is why mapBindings is given a size of 89. For example,
     * R.id.user_photos_banner maps to 3, so bindings[3] is cast to Banner and stored as
     * userPhotosBanner.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id needs a distinct slot. Adding one means a new slot number here, a matching cast
        // in the constructor and a larger size in mapBindings.
        sViewsWithIds.put(R.id.activity_main, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.user_photos_banner, 3);
        sViewsWithIds.put(R.id.view_mask, 4);
        sViewsWithIds.put(R.id.indicator_rcv, 5);
        sViewsWithIds.put(R.id.voice_signature_ll, 6);
        sViewsWithIds.put(R.id.play_rl, 7);
        sViewsWithIds.put(R.id.play_iv, 8);
        sViewsWithIds.put(R.id.play_svag, 9);
        sViewsWithIds.put(R.id.signature_like_tv, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ll_title, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.user_name, 15);
        sViewsWithIds.put(R.id.iv_drill_small_icon, 16);
        sViewsWithIds.put(R.id.user_id, 17);
        sViewsWithIds.put(R.id.tv_copy, 18);
        sViewsWithIds.put(R.id.ll_age, 19);
        sViewsWithIds.put(R.id.iv_age, 20);
        sViewsWithIds.put(R.id.tv_age, 21);
        sViewsWithIds.put(R.id.tv_zodiac, 22);
        sViewsWithIds.put(R.id.tv_address, 23);
        sViewsWithIds.put(R.id.imageView1, 24);
        sViewsWithIds.put(R.id.verify_tv, 25);
        sViewsWithIds.put(R.id.verify_iv, 26);
        sViewsWithIds.put(R.id.madel_rl, 27);
        sViewsWithIds.put(R.id.ivMadel, 28);
        sViewsWithIds.put(R.id.lv_ll, 29);
        sViewsWithIds.put(R.id.rich_level_ll, 30);
        sViewsWithIds.put(R.id.text1, 31);
        sViewsWithIds.put(R.id.rich_level_tv, 32);
        sViewsWithIds.put(R.id.charm_level_ll, 33);
        sViewsWithIds.put(R.id.text2, 34);
        sViewsWithIds.put(R.id.charm_level_tv, 35);
        sViewsWithIds.put(R.id.fans_num_ll, 36);
        sViewsWithIds.put(R.id.text3, 37);
        sViewsWithIds.put(R.id.tv_fans_num, 38);
        sViewsWithIds.put(R.id.gift_wall_ll, 39);
        sViewsWithIds.put(R.id.giftWallTitle, 40);
        sViewsWithIds.put(R.id.tvGiftWallNum, 41);
        sViewsWithIds.put(R.id.tv_base, 42);
        sViewsWithIds.put(R.id.ll_view1, 43);
        sViewsWithIds.put(R.id.height_txt, 44);
        sViewsWithIds.put(R.id.tv_user_height, 45);
        sViewsWithIds.put(R.id.weight_txt, 46);
        sViewsWithIds.put(R.id.tv_user_wight, 47);
        sViewsWithIds.put(R.id.ll_purpose, 48);
        sViewsWithIds.put(R.id.tv_user_purpose, 49);
        sViewsWithIds.put(R.id.ll_emotion, 50);
        sViewsWithIds.put(R.id.user_marriage, 51);
        sViewsWithIds.put(R.id.ll_view2, 52);
        sViewsWithIds.put(R.id.ll_appointment, 53);
        sViewsWithIds.put(R.id.tv_user_appointment, 54);
        sViewsWithIds.put(R.id.ll_education, 55);
        sViewsWithIds.put(R.id.tv_user_education, 56);
        sViewsWithIds.put(R.id.ll_job, 57);
        sViewsWithIds.put(R.id.tv_user_job, 58);
        sViewsWithIds.put(R.id.ll_view3, 59);
        sViewsWithIds.put(R.id.ll_income, 60);
        sViewsWithIds.put(R.id.tv_user_income, 61);
        sViewsWithIds.put(R.id.ll_hometown, 62);
        sViewsWithIds.put(R.id.tv_user_hometown, 63);
        sViewsWithIds.put(R.id.ll_living, 64);
        sViewsWithIds.put(R.id.tv_living_situation, 65);
        sViewsWithIds.put(R.id.ll_view4, 66);
        sViewsWithIds.put(R.id.ll_cohabitation, 67);
        sViewsWithIds.put(R.id.tv_cohabitation, 68);
        sViewsWithIds.put(R.id.ll_buy_house, 69);
        sViewsWithIds.put(R.id.tv_buy_hourse, 70);
        sViewsWithIds.put(R.id.ll_buy_car, 71);
        sViewsWithIds.put(R.id.tv_buy_car, 72);
        sViewsWithIds.put(R.id.textView3, 73);
        sViewsWithIds.put(R.id.declaration_tv, 74);
        sViewsWithIds.put(R.id.textView4, 75);
        sViewsWithIds.put(R.id.induction_self_tv, 76);
        sViewsWithIds.put(R.id.induction_content_tv, 77);
        sViewsWithIds.put(R.id.my_photo_iv, 78);
        sViewsWithIds.put(R.id.textView5, 79);
        sViewsWithIds.put(R.id.my_labels, 80);
        sViewsWithIds.put(R.id.textView7, 81);
        sViewsWithIds.put(R.id.my_hobby, 82);
        sViewsWithIds.put(R.id.textView8, 83);
        sViewsWithIds.put(R.id.interview_tv, 84);
        sViewsWithIds.put(R.id.interview_rcv, 85);
        sViewsWithIds.put(R.id.ll_bottom, 86);
        sViewsWithIds.put(R.id.edit_btn, 87);
        sViewsWithIds.put(R.id.tip_iv, 88);
    }
    /**
     * Root view of the layout, taken from slot 0; it has no public field of its own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the views under root and places each one whose id is in sViewsWithIds into
     * its slot. That array then feeds the private constructor.
     */
    public ProfilePreviewDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the parent's parameter order, which is alphabetical by field, not by
     * slot. For example, the third argument, charmLevelLl, comes from slot 33, and the fourth,
     * charmLevelTv, from slot 35. A slot holding a view of another type throws ClassCastException
     * here.
     */
    private ProfilePreviewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (com.zy.pelsatec.widgets.LabelsView) bindings[82]
            , (com.zy.pelsatec.widgets.LabelsView) bindings[80]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ImageView) bindings[88]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[46]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has finished walking the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so code holding only the view can find the
        // binding again.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * The flag is a long, whose writes Java does not make atomic on their own. Writing it under
     * the same lock as hasPendingBindings and executeBindings keeps them from reading a
     * half-written value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flag; right after construction it
     * returns true because mDirtyFlags is 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true comes back for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0. There are no expressions to evaluate, so every view keeps
     * whatever state callers set on it directly.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll runs; after
     * that only 0 and 1 are written.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
