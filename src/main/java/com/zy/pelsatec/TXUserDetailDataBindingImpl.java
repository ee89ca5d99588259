/*
 * Binds the user detail screen. The static tables tell mapBindings where each view id and the two
 * included layouts go in a 31-slot array. The private constructor passes the typed views to
 * TXUserDetailDataBinding, keeps the root and the next-page include in private fields, and links
 * both includes as children. One dirty-flag word, guarded by this object's lock, records pending
 * work: a tip-include change sets 0x1, invalidateAll sets 0x2, and executeBindings clears it
 * before running both children. Only the tip include is an observed local field; the next-page
 * include is reached through forwarding in executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner.
 */
package com.zy.pelsatec;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.databinding.LayoutTopTipBinding;

public class TXUserDetailDataBindingImpl extends TXUserDetailDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-one slots, matching mapBindings. The first argument 0 places both includes
        // directly inside the root ConstraintLayout at slot 0; slot 1 is the next-page binding,
        // slot 2 the tip binding, and slots 3 to 30 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0
            , new String[] {"layout_next_page", "layout_top_tip"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_next_page,
                R.layout.layout_top_tip});
        // Slot numbers here are read back by the bindings[n] casts in the private constructor, so
        // each pair must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 3);
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.user_photos_banner, 5);
        sViewsWithIds.put(R.id.view_mask, 6);
        sViewsWithIds.put(R.id.indicator_rcv, 7);
        sViewsWithIds.put(R.id.voice_signature_ll, 8);
        sViewsWithIds.put(R.id.play_rl, 9);
        sViewsWithIds.put(R.id.play_iv, 10);
        sViewsWithIds.put(R.id.signature_like_tv, 11);
        sViewsWithIds.put(R.id.userDetailInfoView, 12);
        sViewsWithIds.put(R.id.frameLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.ll_title, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tvFollow, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.tvMessage, 21);
        sViewsWithIds.put(R.id.llSayHi, 22);
        sViewsWithIds.put(R.id.ivHeart, 23);
        sViewsWithIds.put(R.id.tvSayHi, 24);
        sViewsWithIds.put(R.id.tv_remain_times, 25);
        sViewsWithIds.put(R.id.ivGratiaTag, 26);
        sViewsWithIds.put(R.id.tip_svga, 27);
        sViewsWithIds.put(R.id.animView, 28);
        sViewsWithIds.put(R.id.giftNumberView, 29);
        sViewsWithIds.put(R.id.svga_player, 30);
    }
    /**
     * Starts with every bit set until the constructor's final invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held privately because the public base class exposes only the tip include; it is not an
     * observed local field.
     */
    @Nullable
    private final com.zy.pelsatec.databinding.LayoutNextPageBinding mboundView1;

    public TXUserDetailDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    // flag 0x1: the included top tip layout changed
    private boolean onChangeTipPage(LayoutTopTipBinding tipPage, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1; for example, flags of 0 become 1,
        // and hasPendingBindings then reports true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so changes during their execution set
            // new bits for the next pass; the next-page include runs before the tip include.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.tipPage);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock first, then each child is asked in turn
        // outside it.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.tipPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the tip change bit and marks a full rebind; both children are
            // invalidated before requestRebind schedules the pass.
            mDirtyFlags = 2L;
        }
        this.mboundView1.invalidateAll();
        this.tipPage.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.tipPage.setLifecycleOwner(lifecycleOwner);
    }

    private TXUserDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields (the tip include at local id 0); the casts are
        // positional and must follow both the base constructor's parameter order and the slot
        // table.
        super(bindingComponent, root, 1
            , (com.tencent.qgame.animplayer.AnimView) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (com.zy.pelsatec.widgets.GiftNumberView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[30]
            , (com.zy.pelsatec.databinding.LayoutTopTipBinding) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (com.zy.pelsatec.widgets.UserDetailInfoView) bindings[12]
            , (com.youth.banner.Banner) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Assigned after super because this field belongs to this class, not the base;
        // setContainedBinding routes its rebind requests through this binding.
        this.mboundView1 = (com.zy.pelsatec.databinding.LayoutNextPageBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is absent from sViewsWithIds, so mapBindings locates it by its tag, which is
        // cleared once the view is captured.
        this.mboundView0.setTag(null);
        setContainedBinding(this.tipPage);
        // Stores this binding on root for DataBindingUtil.getBinding; invalidateAll runs last
        // because it calls into both includes, which are assigned by then.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the tip include, is watched; any other id returns false without
        // touching the flags.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTipPage((LayoutTopTipBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
