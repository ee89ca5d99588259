/*
 * Centre popup that shows the gift-bag members of a recharge in a grid. setData fills the list the
 * adapter is built on, and onCreate picks the column count and side margins from how many members
 * there are.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.feature.recharge.R
import com.zy.pelsatec.feature.recharge.databinding.DialogRechargeSuccessBinding
import com.zy.gamlib.bean.RechargeResponse
import app.recharge.GiftBagAdapter

class RechargeSuccessDialog(context: Context) : CenterPopupView(context) {

    /**
     * Lazy, so binding happens only once popupImplView exists, on first use in onCreate.
     */
    private val binding by lazy { DialogRechargeSuccessBinding.bind(popupImplView) }
    val dataList = mutableListOf<RechargeResponse.GiftBagMember>()
    private val giftAdapter by lazy {
        GiftBagAdapter(R.layout.item_recharge_reward_gift_bag).apply { setFirstRecharge(true); setList(dataList) }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_recharge_success

    /**
     * This must run before onCreate, which is where columns and margins are chosen from the list
     * size.
     */
    fun setData(members: List<RechargeResponse.GiftBagMember>) {
        dataList.clear()
        dataList.addAll(members)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvConfirm.setOnClickListener { dismiss() }
        binding.rvGift.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = giftAdapter
            isNestedScrollingEnabled = false
        }
        updateGiftLayout()
    }

    private fun updateGiftLayout() {
        val marginPx = recyclerHorizontalMargin
        val recyclerView = binding.rvGift
        // The cast requires the RecyclerView's parent to give it margin layout params, otherwise
        // it throws.
        val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = marginPx
        params.rightMargin = marginPx
        recyclerView.layoutParams = params
        (recyclerView.layoutManager as? GridLayoutManager)?.spanCount = spanCount
        giftAdapter.notifyDataSetChanged()
    }

    /**
     * Sizes 1, 2, 4, 6 and 8 have set layouts. Any other count, such as 3, falls back to 2 columns
     * with a 48dp margin.
     */
    private val spanCount: Int
        get() = when (dataList.size) {
            1 -> 1
            2, 4 -> 2
            6 -> 3
            8 -> 4
            else -> 2
        }

    private val recyclerHorizontalMargin: Int
        get() = when (dataList.size) {
            1 -> dpToPx(60)
            2 -> dpToPx(25)
            4 -> dpToPx(48)
            6 -> dpToPx(20)
            8 -> 0
            else -> dpToPx(48)
        }

}
