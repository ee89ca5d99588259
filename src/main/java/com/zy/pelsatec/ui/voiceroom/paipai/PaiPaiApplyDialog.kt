/*
 * Shows a bottom sheet where the user picks a relation, a duration and a base price, then submits
 * the application through PaiPaiViewModel. Options come from viewModel.loadApplyOptions;
 * OptionsCallback hands a successful result to onOptionsLoaded, which refills the three chip lists
 * and sets their default selections. Each chip's position in its adapter indexes the matching
 * options list, except base prices, where chip 0 is the custom price and chip k is
 * basePrices[k-1]. submitApply reads the three selections, and ApplyCallback closes the sheet when
 * the result code is 0.
 */
package com.zy.pelsatec.ui.voiceroom.paipai

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.AppInfoHolder
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.databinding.DialogPaipaiApplyBinding
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.dialogs.TextInputDialog
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyBasePrice
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyDuration
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyOptionsResponse
import com.zy.pelsatec.ui.voiceroom.bean.PaiPaiApplyRelation
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

class PaiPaiApplyDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogPaipaiApplyBinding

    private val viewModel by lazy {
        ViewModelProvider(this)[PaiPaiViewModel::class.java]
    }

    /**
     * Set through setRoomId before showing, or restored from saved state; an empty string is still
     * passed to the view model.
     */
    private var roomId: String = ""
    private var relations: List<PaiPaiApplyRelation> = mutableListOf()
    private var durations: List<PaiPaiApplyDuration> = emptyList()
    private var basePrices: List<PaiPaiApplyBasePrice> = emptyList()

    /**
     * Value the user typed in the price dialog; it stays null until a valid entry is accepted and
     * is reset on every options load.
     */
    private var customPrice: PaiPaiApplyBasePrice? = null
    private var priceDialog: TextInputDialog? = null

    private val relationAdapter by lazy { PaiPaiChipAdapter() }
    private val durationAdapter by lazy { PaiPaiChipAdapter() }
    private val basePriceAdapter by lazy { PaiPaiChipAdapter() }

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    companion object {
        private const val KEY_ROOM_ID = "room_id"

        fun newInstance(): PaiPaiApplyDialog = PaiPaiApplyDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPaipaiApplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ROOM_ID, roomId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored value replaces the one set by setRoomId, and it is copied to the view model
        // before options are requested.
        savedInstanceState?.getString(KEY_ROOM_ID)?.let { roomId = it }
        viewModel.roomId = roomId

        binding.contentTv.text = "1底价=1${AppInfoHolder.coinName}礼物"

        setupChipRecycler(binding.rvRelations, relationAdapter)
        setupChipRecycler(binding.rvDurations, durationAdapter)
        setupChipRecycler(binding.rvBasePrices, basePriceAdapter)

        observeOptions()

        binding.btnSubmit.setOnClickListener { submitApply() }
    }

    private fun submitApply() {
        // Any selection with no matching option makes submit do nothing, and no message is shown.
        val relation = relations.getOrNull(relationAdapter.getSelectedPosition()) ?: return
        val duration = durations.getOrNull(durationAdapter.getSelectedPosition()) ?: return
        // The first base price chip stands for the custom price
        val basePrice = if (basePriceAdapter.getSelectedPosition() == 0) {
            customPrice
        } else {
            // Chips after the custom one are shifted by one; for chips ["自定义","100","200"],
            // position 2 maps to basePrices[1] (200). Position 0 with no accepted custom price
            // yields null and aborts.
            basePrices.getOrNull(basePriceAdapter.getSelectedPosition() - 1)
        } ?: return

        viewModel.submitApply(relation, duration, basePrice, ApplyCallback(viewLifecycleOwner))
    }

    private inner class OptionsCallback(viewLifecycleOwner: LifecycleOwner) : ToastResponseObserver<PaiPaiApplyOptionsResponse?>(viewLifecycleOwner) {
        override fun onSuccessful(response: GamResponse<PaiPaiApplyOptionsResponse?>) {
            super.onSuccessful(response)
            // Options are applied only for result code 0 with non-null data; otherwise the lists
            // keep their previous contents.
            if (response.resultCode == 0) {
                response.data?.let { onOptionsLoaded(it) }
            }
        }
    }

    private inner class ApplyCallback(viewLifecycleOwner: LifecycleOwner) : ToastResponseObserver<Any?>(viewLifecycleOwner) {
        override fun onSuccessful(response: GamResponse<Any?>) {
            super.onSuccessful(response)
            if (response.resultCode == 0) {
                ToastUtil.toastShortMessage("申请成功")
                dismissAllowingStateLoss()
            }
        }
    }

    private fun onOptionsLoaded(response: PaiPaiApplyOptionsResponse) {
        // Because customPrice is cleared here, bindBasePrices below always selects the first fixed
        // price (chip 1) rather than the custom chip.
        relations = response.relations.toMutableList()
        durations = response.durations
        basePrices = response.basePrices
        customPrice = null

        bindRelations()
        setChipItems(durationAdapter, durations.map { it.name })
        bindBasePrices()
    }

    private class SpacingItemDecoration(private val gap: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item except the first gets a left gap; the first item, or a view with no
            // adapter position (-1), gets no gap.
            val position = parent.getChildAdapterPosition(view)
            if (position > 0) {
                outRect.left = gap
            }
        }
    }

    override fun getSheetHeight(): Int {
        return AutoSizeUtils.dp2px(requireContext(), 440f)
    }

    private fun setupChipRecycler(recycler: RecyclerView, adapter: PaiPaiChipAdapter) {
        recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recycler.addItemDecoration(SpacingItemDecoration(8.dpToPx()))
        recycler.adapter = adapter
        // This default listener is replaced for the base price list by bindBasePrices.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.select(position)
        }
    }


    private fun bindRelations() {
        setChipItems(relationAdapter, relations.map { it.name })
        if (relations.isEmpty()) {
            relationAdapter.clearSelection()
        } else {
            // The first relation is preselected, so submit can go through without the user
            // touching this list.
            relationAdapter.select(0)
        }
    }

    private fun bindBasePrices() {
        if (basePrices.isEmpty()) {
            setChipItems(basePriceAdapter, emptyList())
            basePriceAdapter.clearSelection()
            return
        }
        val items = listOf("自定义") + basePrices.map { it.value.toString() }
        setChipItems(basePriceAdapter, items)
        // Tapping chip 0 opens the input dialog instead of selecting it; chip 0 becomes selected
        // only after a valid value is accepted.
        basePriceAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                showCustomPriceDialog()
            } else {
                basePriceAdapter.select(position)
            }
        }

        if (customPrice != null) {
            basePriceAdapter.select(0)
        } else if (basePrices.isNotEmpty()) {
            basePriceAdapter.select(1)
        } else {
            basePriceAdapter.clearSelection()
        }
    }

    private fun showCustomPriceDialog() {
        // Stops a second input dialog from opening while one is still showing.
        if (priceDialog?.isShow == true) return
        // The smallest fixed price sets the lower bound; with no fixed prices the dialog never
        // opens.
        val minPrice = basePrices.minOfOrNull { it.value } ?: return
        val dialog = TextInputDialog(requireContext()).apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setMaxLength(6)
            customPrice?.value?.toString()?.let { setContent(it) }
            setClickCallBack {
                // Empty or non-numeric input returns quietly and shows no toast.
                val value = it.toString().trim().toLongOrNull() ?: return@setClickCallBack
                // Example: with fixed prices 50 and 100, the minimum is 50, so 30 is rejected. The
                // length limit of 6 lets 999999 be typed, and the next check rejects it. An entry
                // of 500 is accepted.
                if (value < minPrice) {
                    ToastUtil.toastShortMessage("底价不能低于最小固定底价")
                    return@setClickCallBack
                }
                if (value > 100000L) {
                    ToastUtil.toastShortMessage("底价最高为100000${AppInfoHolder.coinName}")
                    return@setClickCallBack
                }
                // After both checks the value is at most 100000, so toInt cannot overflow.
                customPrice = PaiPaiApplyBasePrice("自定义", value.toInt())
                updateCustomPriceChip()
                basePriceAdapter.select(0)
            }
        }
        priceDialog = dialog
        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .autoOpenSoftInput(true)
            .autoDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun updateCustomPriceChip() {
        val text = customPrice?.value?.toString() ?: "自定义"
        // Overwrites the label of chip 0 with the chosen number, or restores the custom label when
        // there is none; nothing happens while the list is empty.
        if (basePriceAdapter.data.isEmpty()) return
        basePriceAdapter.data[0] = text
        basePriceAdapter.notifyItemChanged(0)
    }

    private fun setChipItems(adapter: PaiPaiChipAdapter, items: List<String>) {
        adapter.setNewInstance(items.toMutableList())
    }

    private fun observeOptions() {
        viewModel.loadApplyOptions(OptionsCallback(viewLifecycleOwner))
    }
}
