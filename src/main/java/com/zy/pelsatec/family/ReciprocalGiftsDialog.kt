/*
 * Shows a gift offer from a GiftEvent (the gift's image, title, HTML discount text and price, plus
 * an avatar) and runs a caller-supplied callback when the positive button is tapped. Callers must
 * assign giftEvent before the dialog is created; avatar and block are optional.
 */
package com.zy.pelsatec.family

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.modules.message.GiftEvent
import com.zy.pelsatec.R
import com.pelsatec.base.setOnClick
import com.zy.pelsatec.databinding.DialogReciprocalGiftsBinding
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.pelsatec.utils.PointReporter

class ReciprocalGiftsDialog(val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    lateinit var binding: DialogReciprocalGiftsBinding

    lateinit var giftEvent: GiftEvent
    var avatar = ""
    /**
     * Run on each positive-button tap; the dialog does not dismiss itself there.
     */
    var block: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading an unassigned lateinit would throw, so the dialog closes instead of showing an
        // empty layout.
        if (!this::giftEvent.isInitialized || giftEvent.gift == null) {
            LogUtils.e("ReciprocalGiftsDialog", "giftEvent is not initialized or gift is null")
            dismiss()
            return
        }
        try {
            binding = DialogReciprocalGiftsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            ImageLoader2.loadImage(
                context,
                binding.giftIv,
                giftEvent.gift.staticImgUrl
            )
            binding.tvGiftName.text = giftEvent.gift.title
            // discountDesc is parsed as HTML so its markup renders as styled text.
            binding.tvDesc.text = Html.fromHtml(giftEvent.discountDesc)
            binding.diamondText.text = giftEvent.srcPrice
            binding.positiveBtn.setOnClick { block?.invoke() }
            ImageLoader2.loadImage(
                context,
                binding.avatar,
                avatar
            )
            // Reported only after every view is filled, so a failed bind logs no show event.
            PointReporter.trackSimpleEvent("reciprocal_gift_alert_show")
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while filling views closes the dialog rather than leaving it
            // half-filled.
            dismiss()
        }
    }
}
