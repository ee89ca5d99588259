/*
 * Shows a non-cancelable dialog announcing a charm level increase, built from a CharmLevelUpData
 * passed as JSON in the fragment arguments. newInstance serializes the data, and initViews reads
 * it back, fills the level texts and sorts the benefits into text, voice and video rows. Each row
 * is hidden when no benefit matches it. When the cost changed, a row shows the old and new cost
 * with the new price highlighted. An empty-state view appears when all three rows are hidden.
 * Confirm opens the settingToll web page and closes the dialog.
 */
package com.zy.pelsatec.dialogs

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.home.databinding.DialogFragmentCharmLevelUpBinding
import com.zy.pelsatec.model.responseBean.CharmLevelBenefit
import com.zy.pelsatec.model.responseBean.CharmLevelUpData
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.WebActivity
import java.util.Locale

class CharmLevelUpDialogFragment : BaseDialogFragment<DialogFragmentCharmLevelUpBinding>() {

    companion object {
        private const val KEY_DATA = "key_data"

        fun newInstance(data: CharmLevelUpData): CharmLevelUpDialogFragment {
            return CharmLevelUpDialogFragment().apply {
                arguments = Bundle().apply {
                    // The data travels as a JSON string under KEY_DATA, and initViews must parse
                    // it with the same key and class.
                    putString(KEY_DATA, GsonUtils.toJson(data))
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DialogFragmentCharmLevelUpBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View) {
        // If parsing yields null, a default CharmLevelUpData is bound instead, so the views are
        // still filled.
        val data = GsonUtils.fromJson(
            arguments?.getString(KEY_DATA),
            CharmLevelUpData::class.java
        ) ?: CharmLevelUpData()

        bindLevels(data)
        bindBenefits(data)

        dataBinding.tvConfirm.setOnThrottleClickListener {
            // With no attached context the web page is skipped, but the dialog is still dismissed.
            context?.let {
                WebActivity.startWithUrlAndTitle(
                    it,
                    WebUrlHelper.buildBaseUrl(WebUrlHelper.settingToll),
                    "收费设置"
                )
            }
            // The state-loss variant avoids the exception thrown when dismissing after the host's
            // state was saved.
            dismissAllowingStateLoss()
        }

        dataBinding.ivClose.setOnThrottleClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * With both cancel paths disabled, only the confirm and close buttons can close the dialog.
     */
    override fun isBackCancelable(): Boolean = false

    override fun isTouchOutsideCancelable(): Boolean = false

    fun bindLevels(data: CharmLevelUpData) {
        dataBinding.tvBadgeLevel.text = data.newLevel.toString()
        dataBinding.tvOldLevel.text = "Lv.${data.oldLevel}"
        dataBinding.tvNewLevel.text = "Lv.${data.newLevel}"
        dataBinding.tvOldLevelDesc.text = "魅力值${data.oldLevel}级"
        dataBinding.tvNewLevelDesc.text = "魅力值${data.newLevel}级"
    }

    fun bindBenefits(data: CharmLevelUpData) {
        // associateBy keeps the last benefit per kind, so if two benefits classify as VOICE only
        // the later one is shown. UNKNOWN entries are grouped but never read.
        val benefitsByKind = data.benefits.associateBy { it.classifyBenefit() }
        val textBenefit = benefitsByKind[BenefitKind.TEXT]
        val voiceBenefit = benefitsByKind[BenefitKind.VOICE]
        val videoBenefit = benefitsByKind[BenefitKind.VIDEO]

        bindBenefitRow(
            row = dataBinding.layoutTextBenefit,
            textView = dataBinding.tvTextBenefit,
            arrowView = dataBinding.ivTextBenefitArrow,
            benefit = textBenefit,
            fallbackLabel = "文字调价"
        )
        bindBenefitRow(
            row = dataBinding.layoutVoiceBenefit,
            textView = dataBinding.tvVoiceBenefit,
            arrowView = dataBinding.ivVoiceBenefitArrow,
            benefit = voiceBenefit,
            fallbackLabel = "语音通话调价"
        )
        bindBenefitRow(
            row = dataBinding.layoutVideoBenefit,
            textView = dataBinding.tvVideoBenefit,
            arrowView = dataBinding.ivVideoBenefitArrow,
            benefit = videoBenefit,
            fallbackLabel = "视频通话调价"
        )

        // UNKNOWN benefits do not count, so a list holding only those still shows the empty view.
        dataBinding.tvEmptyBenefit.visibility = if (
            textBenefit == null && voiceBenefit == null && videoBenefit == null
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun bindBenefitRow(
        row: View,
        textView: TextView,
        arrowView: ImageView,
        benefit: CharmLevelBenefit?,
        fallbackLabel: String
    ) {
        // A missing benefit hides the whole row, including its arrow.
        if (benefit == null) {
            row.visibility = View.GONE
            return
        }

        row.visibility = View.VISIBLE
        textView.text = buildBenefitText(benefit, fallbackLabel)
        arrowView.visibility = if (benefit.hasPriceChange()) View.VISIBLE else View.GONE
    }

    /**
     * An old cost of zero or below never counts as a change. For example, old 0 and new 20 gives
     * false, while old 10 and new 20 gives true.
     */
    fun CharmLevelBenefit.hasPriceChange(): Boolean {
        return oldCost > 0 && oldCost != newCost
    }

    fun buildBenefitText(benefit: CharmLevelBenefit, fallbackLabel: String): CharSequence {
        // A blank server name falls back to the row's own label.
        val label = benefit.name.takeIf { it.isNotBlank() } ?: fallbackLabel
        val contentText = if (benefit.hasPriceChange()) {
            "$label：${benefit.oldCost} → ${benefit.newCost}"
        } else {
            "$label：${benefit.newCost}"
        }

        return SpannableStringBuilder(contentText).apply {
            if (benefit.hasPriceChange()) {
                // Highlight from the new price to the end of the text
                val priceText = benefit.newCost.toString()
                // The span runs from the first occurrence of the new price text to the end. If the
                // text is not found, no highlight is set.
                val start = contentText.indexOf(priceText)
                if (start >= 0) {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF6B98")),
                        start,
                        contentText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    /**
     * The conditions are tried in order, so a type 1 benefit whose name contains the text keyword
     * becomes TEXT. A benefit matching none of them is UNKNOWN.
     */
    fun CharmLevelBenefit.classifyBenefit(): BenefitKind {
        val normalizedName = name.lowercase(Locale.ROOT)
        return when {
            type == 0 || normalizedName.contains("文字") -> BenefitKind.TEXT
            type == 1 || normalizedName.contains("语音") -> BenefitKind.VOICE
            type == 2 || normalizedName.contains("视频") -> BenefitKind.VIDEO
            else -> BenefitKind.UNKNOWN
        }
    }

    /**
     * UNKNOWN marks benefits that fit no row, and the dialog never displays them.
     */
    enum class BenefitKind {
        TEXT,
        VOICE,
        VIDEO,
        UNKNOWN
    }
}
