/*
 * Shows a bottom dialog offering a reciprocal gift, filled from a GiftEvent and an avatar URL.
 * Both fields must be set before the dialog is shown, because onCreate reads them once. If there
 * is no gift, or if building the view throws, the dialog dismisses itself.
 */
package com.zy.pelsatec.feature.family

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.tencent.qcloud.tim.uikit.modules.message.GiftEvent
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.feature.family.databinding.DialogReciprocalGiftsBinding
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.pelsatec.utils.PointReporter
import family.log.FamilyLogger

class ReciprocalGiftsDialog(private val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {
    lateinit var binding: DialogReciprocalGiftsBinding
    lateinit var giftEvent: GiftEvent
    var onPositiveClick: (() -> Unit)? = null
    var avatarUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before inflation, so binding stays uninitialized when there is no event or no
        // gift.
        if (!::giftEvent.isInitialized || giftEvent.gift == null) {
            FamilyLogger.logTaggedDebug("ReciprocalGiftsDialog", "giftEvent is not initialized or gift is null")
            dismiss()
            return
        } else {
            FamilyLogger.logTaggedDebug("ReciprocalGiftsDialog", giftEvent.gift.toJson2())
        }
        try {
            binding = DialogReciprocalGiftsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            GlideImageLoader.loadPlaceholder(activity, binding.giftIv, giftEvent.gift.staticImgUrl)
            binding.tvGiftName.text = giftEvent.gift.title
            binding.tvDesc.text = Html.fromHtml(giftEvent.discountDesc)
            binding.diamondText.text = giftEvent.srcPrice
            // The button only invokes the callback, and this code does not dismiss the dialog.
            binding.positiveBtn.setOnSingleClickListener {
                onPositiveClick?.invoke()
            }
            // avatarUrl is read here, so a value set after onCreate is not shown.
            GlideImageLoader.loadPlaceholder(activity, binding.avatar, avatarUrl)
            PointReporter.reportEventAlt("reciprocal_gift_alert_show")
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
        }
    }
}
