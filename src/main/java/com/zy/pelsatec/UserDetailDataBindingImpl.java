/*
 * Concrete binding for the user-detail layout. A static block records two included layouts and
 * twenty-nine view ids, each paired with its slot in a 32-entry bindings array. mapBindings fills
 * that array from the root view, and the private constructor hands each slot to the superclass
 * fields. The layout declares no variables, so binding work only clears a dirty-flag word and
 * forwards executeBindings, invalidateAll, pending checks and the lifecycle owner to the two
 * nested bindings. The nested top-tip binding is handled as local field 0; a change to all of its
 * properties sets flag bit 0 so a rebind becomes pending.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserDetailDataBindingImpl extends UserDetailDataBinding {

    /**
     * Describes layouts included inside slot 0, the root: slot 1 takes layout_next_page and slot 2
     * takes layout_top_tip, each paired with its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the length of the bindings array. Slot 0 is the root, 1 and 2 are the includes,
        // and 3 to 31 are the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_next_page", "layout_top_tip"},
            new int[] {1, 2},
            new int[] {com.zy.pelsatec.R.layout.layout_next_page, com.zy.pelsatec.R.layout.layout_top_tip});
        // Maps each view id to its slot so mapBindings can store the view found with that id at
        // that index. A slot changed here must match the index the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_scroll, 3);
        sViewsWithIds.put(R.id.bannerContainer, 4);
        sViewsWithIds.put(R.id.user_photos_banner, 5);
        sViewsWithIds.put(R.id.view_mask, 6);
        sViewsWithIds.put(R.id.indicator_rcv, 7);
        sViewsWithIds.put(R.id.svga_player, 8);
        sViewsWithIds.put(R.id.voice_signature_ll, 9);
        sViewsWithIds.put(R.id.play_rl, 10);
        sViewsWithIds.put(R.id.play_iv, 11);
        sViewsWithIds.put(R.id.play_svag, 12);
        sViewsWithIds.put(R.id.signature_like_tv, 13);
        sViewsWithIds.put(R.id.userDetailInfoView, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.ll_title, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.iv_more, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.tvFollow, 22);
        sViewsWithIds.put(R.id.tvMessage, 23);
        sViewsWithIds.put(R.id.llSayHi, 24);
        sViewsWithIds.put(R.id.ivHeart, 25);
        sViewsWithIds.put(R.id.tvSayHi, 26);
        sViewsWithIds.put(R.id.tv_remain_times, 27);
        sViewsWithIds.put(R.id.ivGratiaTag, 28);
        sViewsWithIds.put(R.id.tip_svga, 29);
        sViewsWithIds.put(R.id.animView, 30);
        sViewsWithIds.put(R.id.giftNumberView, 31);
    }
    // views
    @Nullable
    private final com.zy.pelsatec.databinding.LayoutNextPageBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public UserDetailDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the filled array. It runs before
        // delegating because the private constructor assigns the final fields from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private UserDetailDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; onFieldChange treats local field 0 as tipPage. Each cast
        // index must match its slot in sViewsWithIds; for example, R.id.animView was put at 30, so
        // bindings[30] becomes animView.
        super(bindingComponent, root, 1
            , (com.tencent.qgame.animplayer.AnimView) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (com.zy.pelsatec.widgets.GiftNumberView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.zy.pelsatec.databinding.LayoutTopTipBinding) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (com.zy.pelsatec.widgets.UserDetailInfoView) bindings[14]
            , (com.youth.banner.Banner) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // The next-page include carries no id here, so it is kept as a private field rather than a
        // public one. setContainedBinding records this binding as its container.
        this.mboundView0 = (com.zy.pelsatec.databinding.LayoutNextPageBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout placed on the root, which mapBindings used to assign
        // this slot.
        this.mboundView01.setTag(null);
        setContainedBinding(this.tipPage);
        // Stores this binding on root, so a later lookup on the same view returns it instead of
        // mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views get bound without the
        // caller invalidating.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-binding flag in the mapping at the end of the class.
                // It is assigned rather than ORed in, because a full pass covers any older bits.
                mDirtyFlags = 0x2L;
        }
        // Nested bindings keep their own dirty flags, so each is invalidated separately.
        // requestRebind then schedules the pass for this binding.
        mboundView0.invalidateAll();
        tipPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each nested binding in turn; pending
        // work in any of them returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (tipPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout. The method returns true for any variableId
        // without reading or storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner, so their observation follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        tipPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, tipPage, is handled; any other id returns false, which means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTipPage((com.zy.pelsatec.databinding.LayoutTopTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipPage(com.zy.pelsatec.databinding.LayoutTopTipBinding TipPage, int fieldId) {
        // BR._all means the nested binding reported every property changed. Setting 0x1L, flag 0,
        // and returning true tells the base class a rebind is needed; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested passes run, so a change raised during them sets
            // fresh bits instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // With no variables of its own, the pass only runs each nested binding's pending work:
        // next-page first, then top-tip.
        executeBindingsOn(mboundView0);
        executeBindingsOn(tipPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TipPage
        flag 1 (0x2L): null
    flag mapping end*/
}
