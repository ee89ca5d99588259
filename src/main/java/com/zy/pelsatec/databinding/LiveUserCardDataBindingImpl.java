/*
 * Binds the live user card layout by resolving 73 view slots once from the inflated root and
 * passing them, cast to their concrete types, to the superclass constructor, which keeps them as
 * public fields. The static id table maps resource ids to slot numbers. Slots 0 and 1 have no
 * entry there, so the data binding library finds them by their view tags instead. The layout has
 * no variables and no observed fields, so the dirty flag only records whether a rebind was
 * requested: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarageTalkTalkChatInviteOnSeatBinding;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.family.databinding.CardComponentFamilyLevelBinding;

/**
 * Instances come from the public constructor, which does the view mapping. The private constructor
 * only wires the mapped slots into fields, so each root is walked once per binding.
 */
public class LiveUserCardDataBindingImpl extends LiveUserCardDataBinding {

    /**
     * No layout is attached through the include mechanism. The two nested layouts are found by id
     * like ordinary views and wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps resource id to slot index in the bindings array. Each index here is the one the
        // constructor reads back, so adding or renumbering an id means changing both places, and
        // every index must stay below the count of 73 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the roots of nested layouts, which the constructor wraps in their own
        // binding classes rather than storing as plain views.
        sViewsWithIds.put(R.id.familyLevelView, 2);
        sViewsWithIds.put(R.id.inviteEntryPanel, 3);
        sViewsWithIds.put(R.id.clickView, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.bgView, 6);
        sViewsWithIds.put(R.id.ivDressBg, 7);
        sViewsWithIds.put(R.id.svgaDressBg, 8);
        sViewsWithIds.put(R.id.userIdTv, 9);
        sViewsWithIds.put(R.id.copyTv, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.layout2, 12);
        sViewsWithIds.put(R.id.userNameTv, 13);
        sViewsWithIds.put(R.id.partyRoleTv, 14);
        sViewsWithIds.put(R.id.anchorLevelTv, 15);
        sViewsWithIds.put(R.id.positionTv, 16);
        sViewsWithIds.put(R.id.positionNewTv, 17);
        sViewsWithIds.put(R.id.subIv, 18);
        sViewsWithIds.put(R.id.iv_drill_small_icon, 19);
        sViewsWithIds.put(R.id.userManagerTv, 20);
        sViewsWithIds.put(R.id.ivPersonalityTitles, 21);
        sViewsWithIds.put(R.id.ageTv, 22);
        sViewsWithIds.put(R.id.layout, 23);
        sViewsWithIds.put(R.id.richLevelTv, 24);
        sViewsWithIds.put(R.id.charmLevelTv, 25);
        sViewsWithIds.put(R.id.fansNumTv, 26);
        sViewsWithIds.put(R.id.giftWall, 27);
        sViewsWithIds.put(R.id.familyBgView, 28);
        sViewsWithIds.put(R.id.familyIcon, 29);
        sViewsWithIds.put(R.id.familyNameTv, 30);
        sViewsWithIds.put(R.id.line1, 31);
        sViewsWithIds.put(R.id.familyNumberTv, 32);
        sViewsWithIds.put(R.id.line2, 33);
        sViewsWithIds.put(R.id.familyPositionTv, 34);
        sViewsWithIds.put(R.id.familyEntryIv, 35);
        sViewsWithIds.put(R.id.familyGroup, 36);
        sViewsWithIds.put(R.id.familyInviteIcon, 37);
        sViewsWithIds.put(R.id.familyTextView1, 38);
        sViewsWithIds.put(R.id.familyInviteBtn, 39);
        sViewsWithIds.put(R.id.familyInviteGroup, 40);
        sViewsWithIds.put(R.id.fansGroupLayout, 41);
        sViewsWithIds.put(R.id.anchorHeadIv, 42);
        sViewsWithIds.put(R.id.myHeadIv, 43);
        sViewsWithIds.put(R.id.fansGroupNameTv, 44);
        sViewsWithIds.put(R.id.fansGroupLevel, 45);
        sViewsWithIds.put(R.id.fansGroupTipsTv, 46);
        sViewsWithIds.put(R.id.cl_affinity, 47);
        sViewsWithIds.put(R.id.tv_affinity_left, 48);
        sViewsWithIds.put(R.id.tv_affinity_right, 49);
        sViewsWithIds.put(R.id.iv_go, 50);
        sViewsWithIds.put(R.id.affinityView1, 51);
        sViewsWithIds.put(R.id.affinityView2, 52);
        sViewsWithIds.put(R.id.affinityView3, 53);
        sViewsWithIds.put(R.id.affinityView4, 54);
        sViewsWithIds.put(R.id.view1, 55);
        sViewsWithIds.put(R.id.bottomLL, 56);
        sViewsWithIds.put(R.id.aiteTaTv, 57);
        sViewsWithIds.put(R.id.goLiveRoomTv, 58);
        sViewsWithIds.put(R.id.view3, 59);
        sViewsWithIds.put(R.id.followLl, 60);
        sViewsWithIds.put(R.id.followIv, 61);
        sViewsWithIds.put(R.id.followTv, 62);
        sViewsWithIds.put(R.id.sendGift, 63);
        sViewsWithIds.put(R.id.gift, 64);
        sViewsWithIds.put(R.id.view2, 65);
        sViewsWithIds.put(R.id.messageLl, 66);
        sViewsWithIds.put(R.id.headIv, 67);
        sViewsWithIds.put(R.id.cpHeadIv, 68);
        sViewsWithIds.put(R.id.cpIconIv, 69);
        sViewsWithIds.put(R.id.addAttentionBtn, 70);
        sViewsWithIds.put(R.id.anchorTv, 71);
        sViewsWithIds.put(R.id.ivWish, 72);
    }

    /**
     * The outer ConstraintLayout, slot 0, has no entry in the id table. It is kept only so its tag
     * can be cleared after mapping.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as all ones so the binding counts as pending from construction. After that, only 1 or
     * 0 is written.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns 73 entries indexed by slot, with null for any
     * slot whose view is not in the layout.
     */
    public LiveUserCardDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 73, sIncludes,
                sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor's parameter order, not slot order; for example,
     * slot 70 comes first and slot 59 last. A slot whose view type differs from its cast fails
     * with ClassCastException during inflation. The two nested layouts are null-checked before
     * bind, and 0 is passed as the local field count because nothing is observed.
     */
    private LiveUserCardDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[70], (com.zy.pelsatec.family.affinity.AffinityHeadView) bindings[51],
                (com.zy.pelsatec.family.affinity.AffinityHeadView) bindings[52],
                (com.zy.pelsatec.family.affinity.AffinityHeadView) bindings[53],
                (com.zy.pelsatec.family.affinity.AffinityHeadView) bindings[54],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[57],
                (com.tencent.qcloud.tim.uikit.component.CircleImageView) bindings[42],
                (com.tencent.qcloud.tuicore.view.AnchorLiveMsgView) bindings[15],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[71],
                (android.view.View) bindings[6],
                (android.widget.LinearLayout) bindings[56],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[47],
                (android.view.View) bindings[4],
                (android.widget.TextView) bindings[10],
                (com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel) bindings[68],
                (android.widget.ImageView) bindings[69],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[28],
                (android.widget.ImageView) bindings[35],
                (androidx.constraintlayout.widget.Group) bindings[36],
                (android.widget.ImageView) bindings[29],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[39],
                (androidx.constraintlayout.widget.Group) bindings[40],
                (android.widget.ImageView) bindings[37],
                bindings[2] != null ? CardComponentFamilyLevelBinding.bind((android.view.View) bindings[2]) : null,
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[34],
                (android.widget.TextView) bindings[38],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[41],
                (com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView) bindings[45],
                (android.widget.TextView) bindings[44],
                (android.widget.TextView) bindings[46],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[26],
                (android.widget.ImageView) bindings[61],
                (android.widget.LinearLayout) bindings[60],
                (android.widget.TextView) bindings[62],
                (android.widget.TextView) bindings[64],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[27],
                (android.widget.TextView) bindings[58],
                (com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel) bindings[67],
                bindings[3] != null ? TuibarageTalkTalkChatInviteOnSeatBinding.bind((android.view.View) bindings[3]) : null,
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[50],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[21],
                (android.widget.ImageView) bindings[72],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
                (android.widget.LinearLayout) bindings[12],
                (android.view.View) bindings[31],
                (android.view.View) bindings[33],
                (android.widget.LinearLayout) bindings[66],
                (com.tencent.qcloud.tim.uikit.component.CircleImageView) bindings[43],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[14],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[16],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[24],
                (android.widget.LinearLayout) bindings[63],
                (androidx.appcompat.widget.AppCompatImageView) bindings[18],
                (com.opensource.svgaplayer.SVGAImageView) bindings[8],
                (android.widget.TextView) bindings[48],
                (android.widget.TextView) bindings[49],
                (android.widget.TextView) bindings[9],
                (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[20],
                (android.widget.TextView) bindings[13],
                (android.view.View) bindings[5],
                (android.view.View) bindings[55],
                (android.view.View) bindings[65],
                (android.view.View) bindings[59]
        );
        // Slot 1 is located by its tag during mapping. Clearing the tag afterwards leaves it free
        // for other uses.
        cardLayout.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty so one binding pass runs after construction.
        invalidateAll();
    }

    /**
     * Forces a full pass. With no expressions, that pass only resets the flag.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock because invalidation may come from
        // a thread other than the one running executeBindings.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released. The base class schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable is registered, because the local field count is 0, so every change
     * notification is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, a binding pass only resets the flag to 0, which keeps
        // hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

}
