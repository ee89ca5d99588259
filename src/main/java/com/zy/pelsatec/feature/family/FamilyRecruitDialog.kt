/*
 * Lets a family member compose a recruitment in a bottom popup: how many people, how many diamonds
 * each, and a slogan. Each numeric field opens NumberInputDialog, and the result is clamped to its
 * minimum. After each change, tvDeplete shows the total cost, count × reward. The slogan is
 * prefilled from FamilyState's family declaration and is edited through InputDialog. Publish
 * validates the range, the reward, the slogan and the balance in that order, correcting a bad
 * value and stopping at the first failure. On success it hands (count, reward, slogan) to the
 * listener from setListener, which must be set before publishing. The popup does not dismiss
 * itself after publishing.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.dialogs.InputDialog
import com.zy.pelsatec.dialogs.NumberInputDialog
import com.zy.pelsatec.feature.family.databinding.DialogFamilyRecruitBinding
import app.family.FamilyState
import helper.FamilyHelper

class FamilyRecruitDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: DialogFamilyRecruitBinding
    /**
     * Both values start at 0, so Publish is rejected until the user has set them.
     */
    private var personCount: Int = 0
    private var rewardPerPerson: Int = 0
    private var slogan: String? = null
    /**
     * Set by the caller before show, since it is displayed once in onCreate and compared against
     * the total cost at publish.
     */
    var diamond: Int = 0
    /**
     * lateinit, so pressing Publish before setListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (Int, Int, String) -> Unit

    override fun getImplLayoutId(): Int = R.layout.dialog_family_recruit

    override fun onCreate() {
        super.onCreate()
        binding = DialogFamilyRecruitBinding.bind(popupImplView)

        binding.tvNumber.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                val dialog = NumberInputDialog(context)
                dialog.setHint(if (personCount > 0) personCount.toString() else "请输入")
                // The input dialog caps entry at 100 people, and applyPersonCount enforces only
                // the minimum of 5.
                dialog.setMaxCount(100)
                dialog.setListener { result -> applyPersonCount(result) }
                dialog.show()
            }
        })

        binding.tvReward.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                val dialog = NumberInputDialog(context)
                dialog.setHint(if (rewardPerPerson > 0) rewardPerPerson.toString() else "请输入")
                dialog.setMaxCount(100000)
                dialog.setListener { result -> applyRewardPerPerson(result) }
                dialog.show()
            }
        })

        binding.tvSlogan.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                val currentContent = binding.tvSlogan.text.toString()
                val dialog = InputDialog(context).apply {
                    setLengthOnly(true)
                    setHint("请输入您的招募宣言")
                    setInitialText(currentContent)
                    setMaxLength(40)
                    setDialogTitle("招募宣言")
                    // The edited text is written only to the view. Publish reads the slogan back
                    // from tvSlogan, not from the field.
                    setSaveCallback { text -> this@FamilyRecruitDialog.binding.tvSlogan.text = text }
                }
                dialog.show()
            }
        })

        // Falls back to null when no family is held, which leaves the slogan view empty.
        slogan = if (FamilyState.hasFamilyWrap()) {
            FamilyState.familyWrap?.family?.declaration
        } else {
            null
        }
        binding.tvSlogan.text = slogan
        binding.tvDiamond.text = diamond.toString()

        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.ivRecharge.setOnClickListener(this::onRechargeClick)
        binding.btnPublish.setOnClickListener(this::onPublishClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onPublishClick(view: View) {
        if (DoubleClickUtils.isFastDoubleClick()) return

        // Out-of-range counts are reset to 5, and the cost is recomputed before returning, so the
        // user must tap again. For example, count 0 and reward 10 become count 5 with "(共消耗50钻石)".
        if (personCount < 5 || personCount > 100) {
            ToastUtil.toastShortMessage("人数需不能少于5人，不能大于100人")
            binding.tvNumber.text = "5"
            personCount = 5
            val deplete = personCount * rewardPerPerson
            binding.tvDeplete.text = if (deplete > 0) "(共消耗${deplete}钻石)" else ""
            return
        }

        // The same reset-and-return pattern is used, with a floor of 3 diamonds per person.
        if (rewardPerPerson < 3) {
            binding.tvReward.text = "3"
            rewardPerPerson = 3
            val deplete = personCount * rewardPerPerson
            binding.tvDeplete.text = if (deplete > 0) "(共消耗${deplete}钻石)" else ""
            ToastUtil.toastShortMessage("招募奖励至少3钻石")
            return
        }

        val content = binding.tvSlogan.text.toString()
        slogan = content
        // The view text is never null, so this effectively rejects an empty slogan.
        if (slogan.isNullOrEmpty()) {
            ToastUtil.toastShortMessage("宣言为空")
            return
        }

        // For example, 20 people × 10 diamonds = 200. A balance of 150 shows a toast and opens
        // recharge, but only when the context is a FragmentActivity.
        val total = personCount * rewardPerPerson
        if (diamond < total) {
            ToastUtil.toastShortMessage("钻石不足")
            (context as? FragmentActivity)?.let {
                FamilyHelper.openRecharge(it)
            }
            return
        }

        listener(personCount, rewardPerPerson, content)
    }

    private fun onRechargeClick(view: View) {
        (context as? FragmentActivity)?.let {
            FamilyHelper.openRecharge(it)
        }
    }

    /**
     * The dialog result is stringified, and an empty value or one below 5 falls back to 5.
     */
    private fun applyPersonCount(result: Any?) {
        val input = result.toString()
        if (input.isNotEmpty() && input.toInt() >= 5) {
            binding.tvNumber.text = input
            personCount = input.toInt()
        } else {
            ToastUtil.toastShortMessage("至少5人")
            binding.tvNumber.text = "5"
            personCount = 5
        }
        // The cost label is blank while either factor is 0, so it appears only once both count and
        // reward are positive.
        val deplete = personCount * rewardPerPerson
        binding.tvDeplete.text = if (deplete > 0) "(共消耗${deplete}钻石)" else ""
    }

    /**
     * This mirrors applyPersonCount, with a floor of 3 instead of 5.
     */
    private fun applyRewardPerPerson(result: Any?) {
        val input = result.toString()
        if (input.isNotEmpty() && input.toInt() >= 3) {
            binding.tvReward.text = input
            rewardPerPerson = input.toInt()
        } else {
            ToastUtil.toastShortMessage("至少3钻石")
            binding.tvReward.text = "3"
            rewardPerPerson = 3
        }
        val deplete = personCount * rewardPerPerson
        binding.tvDeplete.text = if (deplete > 0) "(共消耗${deplete}钻石)" else ""
    }

    fun setListener(listener: (Int, Int, String) -> Unit) {
        this.listener = listener
    }
}
